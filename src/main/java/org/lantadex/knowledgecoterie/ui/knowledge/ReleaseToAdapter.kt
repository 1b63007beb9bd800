/*
 * Lists the model's release targets, each showing a coterie name and its chosen classification. A
 * tap opens ClassificationActivity for that target's coterie, and the picked classification
 * returns through SelectClassificationAction, which rewrites that row in place. A long press
 * offers delete only when more than one target exists, so this menu can never empty the list.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalvorio.common.dialog.MenuDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding
import org.lantadex.knowledgecoterie.entity.json.ReleaseTargetJson
import org.lantadex.knowledgecoterie.ui.coterie.ClassificationActivity
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewListAdapter

class ReleaseToAdapter(val activity: KnowledgeReleaseActivity) :
        RecyclerViewListAdapter<ReleaseTargetJson, UiOneLineKeyValueArrowBinding>() {

    /**
     * The list is read from the model on each call, so removals and replacements appear after the
     * next refresh.
     */
    override fun getData(): List<ReleaseTargetJson> = activity.model.releaseTo

    override fun onBindViewHolder(
            holder: RecyclerViewHolder<UiOneLineKeyValueArrowBinding>,
            info: ReleaseTargetJson,
            position: Int
    ) {
        // Coterie name, followed by the classification in brackets when one is set
        holder.binding.label = (info.coterieName
                ?: "") + (info.classificationName?.run {
            // For example, coterie Math with classification Algebra shows "Math[Algebra]". A null
            // or blank classification shows just "Math", and a null coterie name leaves only the
            // bracket part.
            if (isBlank()) "" else "[${info.classificationName}]"
        }
                ?: "")
        holder.binding.labelView.invalidate()
    }

    override fun onItemClickListener(
            holder: RecyclerViewHolder<UiOneLineKeyValueArrowBinding>,
            info: ReleaseTargetJson,
            position: Int
    ) {
        // Classification selection is opened within this target's coterie, and the choice is
        // applied to this row's position.
        ClassificationActivity.start(
                activity,
                info.coterieId,
                2,
                -1,
                SelectClassificationAction(this, info, position)
        )
    }

    override fun onItemLongClickListener(
            holder: RecyclerViewHolder<UiOneLineKeyValueArrowBinding>,
            info: ReleaseTargetJson,
            position: Int
    ): Boolean {
        // With a single target nothing is shown, yet true is still returned, so the long press
        // counts as handled.
        if (itemCount > 1) {
            MenuDialog(activity).also { dialog ->
                dialog.addData(
                        MenuDialog.MenuBean().also {
                            it.setName(activity.getString(R.string.delete))
                            it.setListener(ReleaseToRemoveClickListener(this, position))
                        })
            }.setView(holder.itemView).show()
        }
        return true
    }

    override fun createViewHolderBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): UiOneLineKeyValueArrowBinding =
            UiOneLineKeyValueArrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
