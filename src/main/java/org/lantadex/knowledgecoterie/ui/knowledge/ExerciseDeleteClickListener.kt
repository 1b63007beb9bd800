/*
 * Deletes one question after the user confirms. A tap opens a confirmation dialog, and only its
 * confirm button removes the question at the captured position. That button then refreshes the
 * exercise list, marks the activity modified and closes the dialog.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.view.View
import com.dalvorio.common.dialog.ConfirmDialog
import com.lantadex.knowledgecoterie.R

class ExerciseDeleteClickListener(
    private val adapter: ExerciseAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        ConfirmDialog(adapter.activity).also { confirmDialog ->
            confirmDialog.setText(R.string.confirm_delete)
            confirmDialog.setSureListener {
                // All changes sit inside the sure listener, so dismissing the dialog any other way
                // leaves the model untouched.
                adapter.activity.model.questionDelete(position)
                adapter.activity.exerciseAdapter.postNotifyChanged()
                adapter.activity.isModified = true
                confirmDialog.dismiss()
            }
        }.show()

    }
}
