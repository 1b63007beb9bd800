/*
 * Removes the release target at the captured position from the model, refreshes this adapter and
 * flags the activity modified.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.view.View

class ReleaseToRemoveClickListener(
    private val adapter: ReleaseToAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // ReleaseToAdapter offers this action only when at least two targets exist, so one target
        // always remains.
        adapter.activity.model.releaseTo.removeAt(position)
        adapter.postNotifyChanged()
        adapter.activity.isModified = true
    }
}
