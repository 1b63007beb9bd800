/*
 * On click, switches the model's current exercise group to the given key, refreshes the exercise
 * list and bindings, and marks the form as modified.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.view.View
import com.dalvorio.common.dialog.MenuDialog

internal class ExerciseGroupClickListener(
    private val key: Int,
    private val activity: KnowledgeReleaseActivity,
    private val dialog: MenuDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.model.changeCurrentGroupId(key)
        activity.exerciseAdapter.postNotifyChanged()
        activity.model.notifyChange()
        activity.isModified = true
    }
}
