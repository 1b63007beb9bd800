/*
 * Adds a coterie the user picked as a release target. A coterie in a different group is refused
 * with a toast. Otherwise a classification screen opens, and the item it returns is used to build
 * a target that is appended to the release list.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import com.dalvorio.common.dialog.ToastDialog
import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.entity.UserCoterieList
import org.lantadex.knowledgecoterie.entity.json.ReleaseTargetJson
import org.lantadex.knowledgecoterie.ui.coterie.ClassificationActivity

internal class ReleaseToCoterieHandler(private val activity: KnowledgeReleaseActivity) : (UserCoterieList) -> Unit {
    override fun invoke(userCoterie: UserCoterieList) {
        // A null group id counts as 0, so it matches only a model group id of 0.
        if (activity.model.groupId != (userCoterie.groupId ?: 0L)) {
            ToastDialog(activity).setText(R.string.knowledge_cannot_release_to_difference_cloud).show()
            return
        }
        ClassificationActivity.start(activity, userCoterie.id, 2, -1L) { item ->
            val target = ReleaseTargetJson()
            // An item id of 0 or less leaves the target without a classification.
            if (item.id > 0) {
                target.classificationName = item.name
                target.classificationId = item.id
            }
            target.groupId = userCoterie.groupId ?: 0L
            target.coterieName = userCoterie.name
            target.coterieId = userCoterie.id
            activity.model.releaseTo.add(target)
            activity.releaseToAdapter.postNotifyChanged()
            activity.isModified = true
        }
    }
}
