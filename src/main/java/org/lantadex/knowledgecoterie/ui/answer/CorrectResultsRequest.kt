/*
 * Sends the serialized answers for correction, keyed by the model's knowledge id and user id.
 */
package org.lantadex.knowledgecoterie.ui.answer

import org.lantadex.knowledgecoterie.App

internal class CorrectResultsRequest(private val task: AnswerCorrectTask, private val content: String) {
    suspend operator fun invoke() = App.answerService.correct(task.model.knowledgeId, task.model.userId, content)
}
