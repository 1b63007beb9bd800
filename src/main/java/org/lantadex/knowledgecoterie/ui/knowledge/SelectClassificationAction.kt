/*
 * Applies the classification picked for a release target. When its id differs from the target's
 * current id, the name and id are copied onto the target, and the target is stored back at the
 * same position. Only that row is redrawn, and the activity is marked modified.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.entity.ClassificationTree
import org.lantadex.knowledgecoterie.entity.json.ReleaseTargetJson

class SelectClassificationAction(
        private val adapter: ReleaseToAdapter,
        private val info: ReleaseTargetJson,
        private val position: Int
) : (ClassificationTree) -> Unit {
    override fun invoke(classificationTree: ClassificationTree) {
        // Choosing the classification that is already set changes nothing and leaves isModified as
        // it was.
        if (classificationTree.id != info.classificationId) {
            info.classificationName = classificationTree.name
            info.classificationId = classificationTree.id
            adapter.activity.model.releaseTo[position] = info
            // Only this row is rebound, unlike the other list actions, which refresh the whole
            // list.
            adapter.activity.releaseToAdapter.notifyItemChanged(position)
            adapter.activity.isModified = true
        }
    }
}
