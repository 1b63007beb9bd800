/*
 * Passes each question it receives straight to the release activity's addQuestion, as a function
 * value.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.entity.json.QuestionJson

internal class AddQuestionHandler(private val activity: KnowledgeReleaseActivity) : (QuestionJson) -> Unit {
    override fun invoke(question: QuestionJson) {
        activity.addQuestion(question)
    }
}
