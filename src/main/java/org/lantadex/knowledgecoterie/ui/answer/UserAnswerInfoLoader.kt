/*
 * Loads one user's answers for a knowledge item. source() streams rows from the local answer DAO.
 * load() fetches a range from answerService using the model's start and end, and rewraps the paged
 * reply as Results. saveForeach and delete write back to the DAO. onDataChanged clears
 * model.answerInfoMap before the base class handles the list, and onDataItemChanged puts each item
 * back keyed by questionId.
 */
package org.lantadex.knowledgecoterie.ui.answer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.AnswerInfo
import org.lantadex.knowledgecoterie.loader.ListDataLoader
import org.lantadex.knowledgecoterie.model.Results

class UserAnswerInfoLoader(private val model: AnswerViewModel, owner: ViewModel) :
    ListDataLoader<AnswerInfo>(owner) {

    override fun source(): LiveData<List<AnswerInfo>> {
        return App.answerInfoDao.findByUser(model.knowledgeId, model.userId)
    }

    override suspend fun load(): Results<List<AnswerInfo>> {
        val paging = App.answerService.result(
            knowledgeId = model.knowledgeId,
            userId = model.userId,
            start = model.start,
            end = model.end
        )
        return Results<List<AnswerInfo>>().also {
            it.timestamp = paging.timestamp
            it.message = paging.message
            // Only the rows are kept, and data is null when the reply has no paging body.
            it.data = paging.data?.rows
            it.status = paging.status
            it.code = paging.code
        }
    }

    override suspend fun saveForeach(info: AnswerInfo) {
        App.answerInfoDao.replace(info)
    }

    override suspend fun delete() {
        // This deletes by knowledgeId alone; userId is not passed.
        App.answerInfoDao.delete(model.knowledgeId)
    }

    override fun onDataChanged(data: List<AnswerInfo>) {
        model.answerInfoMap.clear()
        super.onDataChanged(data)
    }

    override fun onDataItemChanged(item: AnswerInfo) {
        // A later item with the same questionId replaces the earlier one.
        model.answerInfoMap[item.questionId] = item
    }

}
