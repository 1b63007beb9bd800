/*
 * Wraps a question callback as a function object, passing each question through unchanged.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.entity.json.QuestionJson

internal class ForwardQuestionHandler(private val complete: (QuestionJson) -> Unit) : (QuestionJson) -> Unit {
    override fun invoke(question: QuestionJson) {
        complete(question)
    }
}
