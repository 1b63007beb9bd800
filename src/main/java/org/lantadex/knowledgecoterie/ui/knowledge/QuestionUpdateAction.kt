/*
 * Handles the result of a question edit by replacing the question at the captured position through
 * the model, refreshing the exercise list and marking the activity modified.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.entity.json.QuestionJson

class QuestionUpdateAction(
    private val adapter: ExerciseAdapter,
    private val position: Int
) : (QuestionJson) -> Unit {
    override fun invoke(json: QuestionJson) {
        adapter.activity.model.questionUpdate(position, json)
        adapter.activity.exerciseAdapter.postNotifyChanged()
        adapter.activity.isModified = true
    }
}
