/*
 * A menu action that moves the question at the captured position one place up in the model, then
 * refreshes the exercise list and flags the activity modified.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.view.View

class ExerciseMoveUpClickListener(
    private val adapter: ExerciseAdapter, private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.activity.model.questionMoveUp(position)
        adapter.activity.exerciseAdapter.postNotifyChanged()
        adapter.activity.isModified = true
    }
}
