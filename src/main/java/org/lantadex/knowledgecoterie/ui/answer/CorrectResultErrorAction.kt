/*
 * Dismiss action that shows the correction result's message using the task's context.
 */
package org.lantadex.knowledgecoterie.ui.answer

import org.lantadex.knowledgecoterie.model.Complete

internal class CorrectResultErrorAction(private val task: AnswerCorrectTask, private val results: Complete<*>) : () -> Unit {
    override fun invoke() {
        results.showMessage(task.context)
    }
}
