/*
 * Serves answers for the view model's knowledgeId to a ListDataLoader. load() fetches them from
 * answerService for the current user, saveForeach stores each row with answerInfoDao.replace, and
 * source() exposes the stored rows for that knowledge and user as LiveData. onDataChanged matches
 * those answers against exerciseMap questions to rebuild hasAnswerGroupMap.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.AnswerInfo
import org.lantadex.knowledgecoterie.loader.ListDataLoader
import org.lantadex.knowledgecoterie.model.Results

class AnswerInfoLoader(private val viewModel: KnowledgeInfoViewModel, owner: ViewModel) :
    ListDataLoader<AnswerInfo>(owner) {
    override suspend fun delete() {
        // Passes only knowledgeId, while source() also filters by userId.
        App.answerInfoDao.delete(viewModel.knowledgeId)
    }

    // Unwraps the paged answer list into a plain list result
    override suspend fun load(): Results<List<AnswerInfo>> {
        val results = App.answerService.result(viewModel.knowledgeId, App.app.userId)
        return Results<List<AnswerInfo>>().apply {
            timestamp = results.timestamp
            message = results.message
            // If the response has no data, data stays null rather than an empty list.
            data = results.data?.rows
            status = results.status
            code = results.code
        }
    }

    override fun source(): LiveData<List<AnswerInfo>> {
        return App.answerInfoDao.findByUser(viewModel.knowledgeId, App.app.userId)
    }

    override suspend fun saveForeach(info: AnswerInfo) {
        App.answerInfoDao.replace(info)
    }

    // Marks every exercise group that has at least one answered question
    override fun onDataChanged(data: List<AnswerInfo>) {
        // Cleared first, since the loop only ever sets true: a group whose answers disappeared
        // would otherwise keep its old flag.
        viewModel.hasAnswerGroupMap.clear()
        viewModel.exerciseMap.forEach {
            it.value.questions?.forEach { question ->
                if (data.any { answerInfo -> answerInfo.questionId == question.questionId }) {
                    viewModel.hasAnswerGroupMap[it.key] = true
                }
            }
        }
    }
}
