/*
 * A paged list of messages, either the user's own or verification messages, chosen by an int extra
 * that the two companion starters put in the intent. onCreate hands that type to the view model,
 * binds the layout, then builds a paging adapter and binds the model's data loader to it. The
 * filter menu sets the model's filter code and refreshes the adapter. A long-press puts the
 * adapter into delete mode, which swaps the toolbar's icon button for a text button. The text
 * button deletes the checked rows, and the icon menu clears every message after a confirmation.
 */
package org.lantadex.knowledgecoterie.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels

import com.dalvorio.common.dialog.ConfirmDialog
import com.dalvorio.common.dialog.MenuDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityMessageBinding
import com.lantadex.knowledgecoterie.databinding.ActivityMessageItemBinding

import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.MessageList
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.ui.answer.ExercisesCorrectActivity
import org.lantadex.knowledgecoterie.ui.answer.ExercisesMyAnswerActivity
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity
import org.lantadex.knowledgecoterie.view.adapter.EditMode
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter

class MessageActivity : BaseActivity() {
    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and outlives
     * configuration changes.
     */
    private val model: MessageViewModel by viewModels()
    private lateinit var binding: ActivityMessageBinding
    /**
     * Assigned only in onCreate; delete, the filter listeners and the toolbar handlers read it, so
     * they must not run before onCreate.
     */
    private lateinit var pagingDataAdapter: RecyclerViewPagingAdapter<MessageList, ActivityMessageItemBinding>

    companion object {
        // The same key is written by both starters and read by modelType.
        private const val MODEL_TYPE_KEY = "modelType"

        @JvmStatic
        fun myMessage(activity: BaseActivity) {
            Intent(activity, MessageActivity::class.java).apply {
                // 0 selects the user's own messages, which is also the default when the extra is
                // missing.
                putExtra(MODEL_TYPE_KEY, 0)
                activity.startActivity(this)
            }
        }

        @JvmStatic
        fun validatorMessage(activity: BaseActivity) {
            Intent(activity, MessageActivity::class.java).apply {
                // 1 is the only value pageTitle treats as verification messages.
                putExtra(MODEL_TYPE_KEY, 1)
                activity.startActivity(this)
            }
        }
    }

    /**
     * Lazy so the intent is read on first use in onCreate, after the activity has received it
     * rather than at construction.
     */
    private val modelType by lazy { intent.getIntExtra(MODEL_TYPE_KEY, 0) }

    // model type 1 lists verification messages, anything else the user's own messages
    private fun pageTitle() =
        if (modelType == 1) getString(R.string.authentication_message)
        else getString(R.string.my_message)


    /**
     * Once the model reports completion, edit mode is cleared. Deleted rows leave the stored list,
     * which reloads by itself; the clear-all confirmation passes null instead of a selection and
     * deletes no stored row, so the list is reloaded from the server.
     */
    internal fun delete(list: List<MessageList>?) {
        model.delete(this, list) {
            pagingDataAdapter.setEditMode(EditMode.NONE)
            if (list == null) pagingDataAdapter.refresh()
        }
    }

    /**
     * Each entry sets a filter code, calls notifyChange so bound views update, and refreshes the
     * adapter to reload from the first page. The codes 0, 1, 3 and 4 match the type values handled
     * in onItemClickListener, and "All" clears the filter with null.
     */
    fun filterUiClickHandler(view: View) {
        MenuDialog(this).apply {
            addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.all))
                setListener {
                    model.filter = null
                    model.notifyChange()
                    pagingDataAdapter.refresh()
                }
            })
            addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.notice))
                setListener {
                    model.filter = 0
                    model.notifyChange()
                    pagingDataAdapter.refresh()
                }
            })
            addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.comment_reply))
                setListener {
                    model.filter = 1
                    model.notifyChange()
                    pagingDataAdapter.refresh()
                }
            })
            addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.answer))
                setListener {
                    model.filter = 3
                    model.notifyChange()
                    pagingDataAdapter.refresh()
                }
            })
            addData(MenuDialog.MenuBean().apply {
                setName(getString(R.string.correct))
                setListener {
                    model.filter = 4
                    model.notifyChange()
                    pagingDataAdapter.refresh()
                }
            })
        }.setView(view).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout binding and the data loader are attached, so both see the type
        // from the start.
        model.modeType = modelType
        binding = setContentView(R.layout.activity_message) {
            listUi.overScrollMode = View.OVER_SCROLL_NEVER
            toolbar.title = pageTitle()
            listUi.isNestedScrollingEnabled = true
            // The layout receives the view model and this activity as its event target.
            model = this@MessageActivity.model
            event = this@MessageActivity
        }
        pagingDataAdapter = object : RecyclerViewPagingAdapter<MessageList, ActivityMessageItemBinding>() {
            override fun createViewHolderBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
            ): ActivityMessageItemBinding =
                ActivityMessageItemBinding.inflate(inflater, parent, false)

            override fun onBindViewHolder(
                holder: RecyclerViewHolder<ActivityMessageItemBinding>,
                info: MessageList,
                position: Int,
            ) {
                // Loads the coterie head image from its cloud id and URL, falling back to the
                // default drawable.
                FileHelper.setImageResource(
                    holder.binding.headUi, info.coterieCloudId, info.coterieHeadUrl, R.drawable.default_coterie_head
                )
                holder.binding.apply {
                    // checked and isEdit are reassigned on every bind, so a recycled holder never
                    // keeps an earlier row's selection or mode.
                    checked = isChecked(info)
                    isEdit = isEdit()
                    model = info
                    // The listener is set again on each bind, so it always refers to the row now
                    // shown.
                    checkedUi.setOnCheckedChangeListener { _, isChecked -> setChecked(info, isChecked) }
                    agreeUi.setOnClickListener {
                        // Action code 1 is sent for agree and 2 for refuse; on completion the
                        // adapter redraws through postNotifyChanged.
                        this@MessageActivity.model.handler(this@MessageActivity, info, 1) {
                            postNotifyChanged()
                        }
                    }
                    refuseUi.setOnClickListener {
                        this@MessageActivity.model.handler(this@MessageActivity, info, 2) {
                            postNotifyChanged()
                        }
                    }
                }
            }

            // In edit mode the toolbar shows the text button, colored and labeled by the adapter,
            // instead of the icon button. Outside edit mode the icon button returns and the model
            // is notified.
            override fun onCheckedChangeListener() {
                if (pagingDataAdapter.isEdit()) {
                    binding.toolbar.textButton.apply {
                        setTextColor(getButtonColor())
                        text = getButtonText()
                    }
                    binding.toolbar.setShowIconButton(false)
                    binding.toolbar.setShowTextButton(true)
                } else {
                    binding.toolbar.setShowTextButton(false)
                    binding.toolbar.setShowIconButton(true)
                    model.notifyChange()
                }
            }

            override fun onItemClickListener(
                holder: RecyclerViewHolder<ActivityMessageItemBinding>,
                info: MessageList,
                position: Int,
            ) {
                // Read before the branch, but used only by types 1, 3 and 4.
                val ext = info.messageExtJson
                if (pagingDataAdapter.isEdit()) {
                    // In edit mode a tap toggles the checkbox, and its change listener from
                    // onBindViewHolder calls setChecked.
                    holder.binding.checkedUi.performClick()
                } else {
                    // The type picks the destination, missing ids become 0, and any other type
                    // does nothing. For example, type 3 with knowledgeId 12 and userId 5 opens the
                    // correction screen for knowledge 12 and user 5.
                    when (info.type) {
                        0 -> {
                            KnowledgeListActivity.start(
                                this@MessageActivity, info.coterieId ?: 0
                            )
                        }
                        1 -> {
                            KnowledgeInfoActivity.start(
                                this@MessageActivity, info.coterieId ?: 0, ext.knowledgeId ?: 0
                            )
                        }
                        3 -> {
                            ExercisesCorrectActivity.start(
                                this@MessageActivity, ext.knowledgeId ?: 0, ext.userId ?: 0
                            )
                        }
                        4 -> {
                            ExercisesMyAnswerActivity.start(
                                this@MessageActivity, ext.knowledgeId ?: 0
                            )
                        }
                    }
                }
            }

            override fun onItemLongClickListener(
                holder: RecyclerViewHolder<ActivityMessageItemBinding>,
                info: MessageList,
                position: Int,
            ): Boolean {
                // The menu's single delete entry switches to DELETE mode with this row already
                // checked. Returning true consumes the long-press.
                MenuDialog(this@MessageActivity).apply {
                    addData(MenuDialog.MenuBean().apply {
                        setName(this@MessageActivity.getString(R.string.delete))
                        setListener {
                            setEditMode(EditMode.DELETE)
                            setChecked(info, true)
                        }
                    })
                    setView(holder.itemView).show()
                }
                return true
            }
        }
        binding.listUi.adapter = pagingDataAdapter
        // Bound after the adapter is installed on the list, so loaded pages reach an attached
        // adapter.
        model.dataLoader.bindAdapter(pagingDataAdapter)
        binding.toolbar.backButton.setOnClickListener {
            // The first back press only leaves edit mode, and a second one closes the screen.
            if (pagingDataAdapter.isEdit()) {
                pagingDataAdapter.setEditMode(EditMode.NONE)
            } else {
                finish()
            }
        }
        binding.toolbar.iconButton.setOnClickListener {
            MenuDialog(this@MessageActivity).apply {
                addData(MenuDialog.MenuBean().apply {
                    setName(this@MessageActivity.getString(R.string.clear_blank))
                    setListener {
                        // Confirming calls delete(null), which clears everything and reloads the
                        // list.
                        val dialog = ConfirmDialog(this@MessageActivity)
                        dialog.setText(R.string.clear_all_message)
                        dialog.setSureListener {
                            delete(null)
                        }
                        dialog.show()
                    }
                })
                setView(it).show()
            }
        }
        binding.toolbar.textButton.setOnClickListener {
            if (pagingDataAdapter.isEdit()) {
                // An empty selection does nothing, and edit mode stays on.
                if (pagingDataAdapter.getCheckedList().isNotEmpty()) {
                    delete(pagingDataAdapter.getCheckedList())
                }
            }
        }
    }
}
