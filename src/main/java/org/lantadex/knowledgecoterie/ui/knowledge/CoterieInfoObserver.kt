/*
 * Loads the form data for the knowledge release screen whenever the coterie info changes. A
 * positive knowledge id means existing knowledge, so a KnowledgeInfoObserver takes over. Otherwise
 * the form is a new draft filled from the knowledge cache, and the current coterie is made sure to
 * be a release target. Both paths end by telling the model to refresh its bindings.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import androidx.lifecycle.Observer
import org.lantadex.knowledgecoterie.entity.CoterieInfo
import org.lantadex.knowledgecoterie.entity.cache.KnowledgeCache
import org.lantadex.knowledgecoterie.entity.json.ReleaseTargetJson
import org.lantadex.knowledgecoterie.service.FileHelper

internal class CoterieInfoObserver(private val activity: KnowledgeReleaseActivity) : Observer<CoterieInfo> {
    override fun onChanged(data: CoterieInfo?) {
        // A zero or negative id counts as new knowledge.
        if (activity.model.knowledgeId > 0) {
            activity.model.knowledgeInfoLoader.bindLifecycleOwner(activity).observe(KnowledgeInfoObserver(activity))
        } else {
            // The current coterie is always a release target of a new knowledge
            if (!activity.model.releaseTo.any { it.coterieId == activity.coterieId }) {
                val target = ReleaseTargetJson()
                target.coterieName = activity.model.coterieName
                target.coterieId = activity.model.coterieId
                target.groupId = activity.model.groupId
                activity.model.releaseTo.add(target)
            }
            // Each cache delivery refreshes both adapters and the image, then copies the cached
            // classification onto the current coterie's target.
            activity.model.knowledgeCacheLoader.bindLifecycleOwner(activity).observe(object : Observer<KnowledgeCache> {
                override fun onChanged(data: KnowledgeCache?) {
                    activity.exerciseAdapter.postNotifyChanged()
                    activity.contentAdapter.postNotifyChanged()
                    activity.model.notifyChange()
                    FileHelper.setImageResource(activity.binding.imageUi.imageView, activity.model.cloudId, activity.model.imageUrl)
                    activity.model.releaseTo.firstOrNull { it.coterieId == activity.coterieId }?.let {
                        it.classificationName = activity.model.knowledgeCacheLoader.value!!.classificationName
                        it.classificationId = activity.model.knowledgeCacheLoader.value!!.classificationId
                    }
                }
            })
            activity.releaseToAdapter.postNotifyChanged()
        }
        activity.model.notifyChange()
    }
}
