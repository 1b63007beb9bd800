/*
 * Reacts to each knowledge record update by refreshing both lists and the model's bound fields,
 * then reloading the cover image from the model's cloud id and image URL.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import androidx.lifecycle.Observer
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.service.FileHelper

class KnowledgeInfoObserver(private val activity: KnowledgeReleaseActivity) :
    Observer<KnowledgeInfo?> {
    override fun onChanged(info: KnowledgeInfo?) {
        // The incoming value is never read; everything is taken from the model, so a null update
        // still refreshes from the model's current state.
        activity.exerciseAdapter.postNotifyChanged()
        activity.contentAdapter.postNotifyChanged()
        activity.model.notifyChange()
        with(activity.binding.imageUi.imageView) {
            FileHelper.setImageResource(this, activity.model.cloudId, activity.model.imageUrl)
        }
    }
}
