/*
 * Saves the content of each answered question as a cache row in one Room transaction, then runs
 * complete after the transaction returns.
 */
package org.lantadex.knowledgecoterie.ui.answer

import androidx.room.withTransaction

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.cache.AnswerCache

internal suspend fun AnswerViewModel.saveCacheBody(complete: () -> Unit) {
    App.db.withTransaction{
        for(item in questionList){
            val answerInfo = answerInfoMap[item.questionId]
            // Questions with no entry in answerInfoMap are skipped, so they write no cache row.
            if(answerInfo != null){
                val cache = AnswerCache().apply {
                    questionId = item.questionId
                    knowledgeId = this@saveCacheBody.knowledgeId
                    userId =  App.app.userId
                    content = answerInfo.content
                }
                App.answerCacheDao.replace(cache)
            }
        }
    }
    complete()
}
