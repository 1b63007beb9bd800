/*
 * Shows the model's question list as one-line rows labelled with the question id and name. A tap
 * opens the question editor with a QuestionUpdateAction bound to that row. A long press opens a
 * menu dialog offering move up, move down and delete. Each menu entry is a listener object that
 * changes the model by position, refreshes this list and marks the activity modified.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalvorio.common.dialog.MenuDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding
import org.lantadex.knowledgecoterie.entity.json.QuestionJson
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewListAdapter

class ExerciseAdapter(val activity: KnowledgeReleaseActivity) :
    RecyclerViewListAdapter<QuestionJson, UiOneLineKeyValueArrowBinding>() {

    /**
     * The list is read from the model on each call, so rows follow the in-place changes made by
     * the move, delete and update listeners.
     */
    override fun getData(): List<QuestionJson> = activity.model.questionList

    override fun onBindViewHolder(
        holder: RecyclerViewHolder<UiOneLineKeyValueArrowBinding>,
        info: QuestionJson,
        position: Int
    ) {
        // For example, question id 3 with name Sets is labelled "3.Sets".
        holder.binding.label = "${info.questionId}.${info.questionName}"
    }

    override fun onItemClickListener(
        holder: RecyclerViewHolder<UiOneLineKeyValueArrowBinding>,
        info: QuestionJson,
        position: Int
    ) {
        activity.openQuestionEdit(info, QuestionUpdateAction(this, position))
    }

    override fun onItemLongClickListener(
        holder: RecyclerViewHolder<UiOneLineKeyValueArrowBinding>,
        info: QuestionJson,
        position: Int
    ): Boolean {
        MenuDialog(activity).also { dialog ->
            if (position > 0) {
                dialog.addData(
                    MenuDialog.MenuBean().also {
                        it.setName(activity.getString(R.string.move_up))
                        it.setListener(ExerciseMoveUpClickListener(this, position))
                    })
            }
            // Move down is left out for the last row. With 4 items, position 3 gets only move up
            // and delete, and a lone item gets only delete.
            if (position < itemCount - 1) {
                dialog.addData(
                    MenuDialog.MenuBean().also {
                        it.setName(activity.getString(R.string.move_down))
                        it.setListener(ExerciseMoveDownClickListener(this, position))
                    })
            }

            // Delete is offered for every row, including the only one.
            dialog.addData(
                MenuDialog.MenuBean().also {
                    it.setName(activity.getString(R.string.delete))
                    it.setListener(ExerciseDeleteClickListener(this, position))
                }
            )
        }.setView(holder.itemView).show()
        // Returning true marks the long press as handled, whichever entries were added.
        return true
    }

    /**
     * The binding is inflated from the parent's context rather than the passed inflater, and it is
     * not attached to the parent because the RecyclerView adds the row itself.
     */
    override fun createViewHolderBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): UiOneLineKeyValueArrowBinding =
        UiOneLineKeyValueArrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
