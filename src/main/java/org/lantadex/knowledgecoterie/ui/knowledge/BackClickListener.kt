/*
 * Confirms leaving the release screen: it closes the dialog, then asks the activity's model to
 * save its cache and passes along a callback that finishes the activity.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.view.View
import com.dalvorio.common.dialog.ConfirmDialog

class BackClickListener(val activity: KnowledgeReleaseActivity, private val dialog: ConfirmDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // Finishing is handed to saveCache as a callback rather than called here, so saveCache
        // decides when the activity closes.
        activity.model.saveCache(FinishActivityAction(this))
    }
}
