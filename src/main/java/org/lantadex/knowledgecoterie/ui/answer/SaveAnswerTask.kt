/*
 * Stores one answer record through the DAO's replace and runs the callback after that write
 * returns.
 */
package org.lantadex.knowledgecoterie.ui.answer

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.AnswerInfo

internal class SaveAnswerTask(private val answerInfo: AnswerInfo, private val onComplete: () -> Unit) {
    suspend operator fun invoke() {
        App.answerInfoDao.replace(answerInfo)
        onComplete()
    }
}
