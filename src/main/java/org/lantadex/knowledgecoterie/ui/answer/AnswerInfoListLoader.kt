/*
 * Loads answer records for the model's knowledge and question ids. The remote load maps the
 * service response into Results. The local source observes the DAO, delete clears stored records
 * by knowledge id, and each saved item is written with replace. Changed data is mirrored into
 * model.answerInfoList.
 */
package org.lantadex.knowledgecoterie.ui.answer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.AnswerInfo
import org.lantadex.knowledgecoterie.loader.ListDataLoader
import org.lantadex.knowledgecoterie.model.Results

class AnswerInfoListLoader(private val model: AnswerViewModel, lifecycle: ViewModel) : ListDataLoader<AnswerInfo>(lifecycle) {

    override fun source(): LiveData<List<AnswerInfo>> {
        return App.answerInfoDao.findBySubject(model.knowledgeId, model.questionId)
    }

    override suspend fun delete() {
        App.answerInfoDao.delete(model.knowledgeId)
    }

    override suspend fun saveForeach(item: AnswerInfo) {
        App.answerInfoDao.replace(item)
    }

    override fun onDataChanged(data: List<AnswerInfo>) {
        // Clearing before the base handling means items added during that handling start from an
        // empty list.
        model.answerInfoList.clear()
        super.onDataChanged(data)
    }

    override fun onDataItemChanged(item: AnswerInfo) {
        model.answerInfoList.add(item)
    }

    override suspend fun load(): Results<List<AnswerInfo>> {
        // The model's start and end values bound the query, and a null data body leaves data null.
        val result = App.answerService.result(model.knowledgeId, questionId = model.questionId, start = model.start, end = model.end)
        // The service fields are copied one at a time into a fresh Results holding only the rows
        // list.
        val results = Results<List<AnswerInfo>>()
        results.timestamp = result.timestamp
        results.message = result.message
        results.data = result.data?.rows
        results.status = result.status
        results.code = result.code
        return results
    }
}
