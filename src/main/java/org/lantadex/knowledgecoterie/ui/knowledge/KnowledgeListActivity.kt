/*
 * Shows a paged list of the knowledge entries of one coterie, lets admins and authors change or
 * delete them, and links out to related coterie screens. onCreate hands the coterie id to
 * KnowledgeListViewModel, binds the layout and builds an anonymous paging adapter. The adapter is
 * bound to the model's data loader only after the rights loader succeeds; if the rights check
 * fails, the screen closes. For an admin, a long press switches the adapter into an edit mode, and
 * the toolbar text button then applies that mode to every checked entry. For an author, a long
 * press acts on that one entry at once. Each action's success callback returns the adapter to
 * EditMode.NONE, and a KnowledgeInfo posted on the event bus reloads the list.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvorio.common.dialog.ConfirmDialog
import com.dalvorio.common.dialog.InputDialog
import com.dalvorio.common.dialog.MenuDialog
import com.dalvorio.common.dialog.MenuDialog.MenuBean
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity
import com.lantadex.knowledgecoterie.databinding.ActivityKnowledgeListBinding
import com.lantadex.knowledgecoterie.databinding.ActivityKnowledgeListItemBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.CoterieInfo
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.service.CoterieRightsViewModel
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.ui.coterie.ClassificationActivity
import org.lantadex.knowledgecoterie.ui.coterie.CoterieSettingActivity
import org.lantadex.knowledgecoterie.ui.vote.VoteActivity
import org.lantadex.knowledgecoterie.util.thread.EventExecutor
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor
import org.lantadex.knowledgecoterie.view.adapter.EditMode
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter

class KnowledgeListActivity : BaseActivity() {
    companion object {

        @JvmStatic
        fun start(activity: BaseActivity, coterieId: Long) {
            val intent = Intent(activity, KnowledgeListActivity::class.java)
            intent.putExtra("coterieId", coterieId)
            activity.startActivity(intent)
        }
    }

    /**
     * Read once, on first access; an intent without the extra yields 0L.
     */
    val coterieId by lazy {
        intent.getLongExtra("coterieId", 0L)
    }

    /**
     * Assigned in onCreate; the click handlers and the event handler below all read it, so they
     * rely on onCreate having run first.
     */
    private lateinit var adapter: RecyclerViewPagingAdapter<KnowledgeInfo, ActivityKnowledgeListItemBinding>

    val model by viewModels<KnowledgeListViewModel>()

    private lateinit var binding: ActivityKnowledgeListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets refreshList receive bus events; it is paired with the unregister in
        // onDestroy.
        EventExecutor.register(this)
        // Set before the layout and loaders use the model, so every request it makes targets this
        // coterie.
        model.coterieId = coterieId

        binding = setContentView(R.layout.activity_knowledge_list) {
            listUi.overScrollMode = View.OVER_SCROLL_NEVER
            lifecycleOwner = this@KnowledgeListActivity
            model = this@KnowledgeListActivity.model
            listUi.isNestedScrollingEnabled = true
            // Exposes this activity to the layout as the `event` variable, which the public (View)
            // handlers below appear intended for.
            event = this@KnowledgeListActivity
        }
        binding.toolbar.backButton.setOnClickListener(::toolbarBackOnClickListener)
        binding.toolbar.textButton.setOnClickListener(::menuTextOnclickListener)
        binding.toolbar.iconButton.setOnClickListener(::menuIconOnclickListener)
        adapter = object : RecyclerViewPagingAdapter<KnowledgeInfo, ActivityKnowledgeListItemBinding>() {
            override fun createViewHolderBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): ActivityKnowledgeListItemBinding {
                return ActivityKnowledgeListItemBinding.inflate(inflater, parent, false)
            }

            override val swipeRefreshLayout: SwipeRefreshLayout get() {
                return binding.refreshUi
            }

            override fun onBindViewHolder(
                holder: RecyclerViewHolder<ActivityKnowledgeListItemBinding>,
                info: KnowledgeInfo,
                position: Int
            ) {
                holder.binding.setChecked(isChecked(info))
                holder.binding.isEdit = isEdit()
                holder.binding.model = info
                // The listener is replaced on every bind, so a recycled holder writes its check
                // state into the current entry rather than the one it showed before.
                holder.binding.checkedUi.setOnCheckedChangeListener { _, isChecked ->
                    setChecked(info, isChecked)
                }

                // A picture is loaded only when the entry has a positive cloudId and a non-blank
                // imageUrl; a null cloudId counts as 0. The spinner stays visible until the loader
                // reports true; on false nothing changes here, so the spinner remains. INVISIBLE
                // rather than GONE keeps the image's space during loading.
                if ((info.cloudId ?: 0L) > 0 && !info.imageUrl.isNullOrBlank()) {
                    holder.binding.loadingUi.visibility = View.VISIBLE
                    holder.binding.imageUi.visibility = View.INVISIBLE
                    FileHelper.setImageResource(
                        holder.binding.imageUi,
                        info.cloudId,
                        info.imageUrl
                    ) {
                        if (it) {
                            holder.binding.loadingUi.visibility = View.GONE
                            holder.binding.imageUi.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Both views are hidden explicitly because a recycled holder may still carry
                    // the visibility set for a previous entry.
                    holder.binding.loadingUi.visibility = View.GONE
                    holder.binding.imageUi.visibility = View.GONE
                }
            }

            override fun onItemClickListener(
                holder: RecyclerViewHolder<ActivityKnowledgeListItemBinding>,
                info: KnowledgeInfo,
                position: Int
            ) {
                // In edit mode a tap is turned into a checkbox click, which fires the listener set
                // in onBindViewHolder and so updates the adapter's checked set.
                if (adapter.isEdit()) {
                    holder.binding.checkedUi.performClick()
                } else {
                    KnowledgeInfoActivity.start(this@KnowledgeListActivity, coterieId, info.id)
                }
            }

            override fun onItemLongClickListener(
                holder: RecyclerViewHolder<ActivityKnowledgeListItemBinding>,
                info: KnowledgeInfo,
                position: Int
            ): Boolean {
                return this@KnowledgeListActivity.onItemLongClickListener(holder, info, position)
            }

            // Outside edit mode the toolbar text button is hidden. In edit mode its colour and
            // label come from the adapter's getButtonColor and getButtonText, and notifyChange
            // refreshes the bound views.
            override fun onCheckedChangeListener() {
                if (!isEdit()) {
                    binding.toolbar.showTextButton = false
                } else {
                    binding.toolbar.textButton.setTextColor(getButtonColor())
                    binding.toolbar.buttonText = getButtonText()
                    binding.toolbar.showTextButton = true
                    model.notifyChange()
                }
            }
        }
        binding.listUi.adapter = adapter
        // The list stays unbound until rights are known, because the menus and long-press checks
        // below depend on isAdmin, identity and related flags the rights loader fills in.
        model.rightsLoader.bindLifecycleOwner(this)
        model.rightsLoader.observe(object : CoterieRightsViewModel.RightsObserver(model, this) {
            override fun onFail() {
                finish()
            }

            override fun onSuccess() {
                model.dataLoader.bindAdapter(adapter)
                model.notifyChange()
            }
        })
    }

    /**
     * Returns false, leaving the press unconsumed, when already in edit mode or when the user is
     * neither admin nor the entry's author (userId differs from App.app.userId). Admins get batch
     * edit modes with the pressed entry pre-checked, except for classification, which enters its
     * mode without checking it. Authors get an immediate single-entry action.
     */
    fun onItemLongClickListener(
        holder: RecyclerViewHolder<ActivityKnowledgeListItemBinding>,
        info: KnowledgeInfo,
        position: Int
    ): Boolean {
        if (adapter.isEdit()) {
            return false
        }
        if (!model.isAdmin && info.userId != App.app.userId) {
            return false
        }
        val dialog = MenuDialog(this)
        dialog.setShowIcon(true)
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.update_classify))
            it.setListener {
                if (model.isAdmin) {
                    adapter.setEditMode(EditMode.UPDATE_CLASSIFICATION)
                } else {
                    updateClassification(listOf(info))
                }
            }
        })
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.delete))
            it.setListener {
                if (model.isAdmin) {
                    adapter.setEditMode(EditMode.DELETE)
                    adapter.setChecked(info, true)
                } else {
                    delete(listOf(info))
                }
            }
        })
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.open_state_all))
            // The tick marks the entry's current open state; only one of the three open-state
            // items can carry it.
            if (info.openState == KnowledgeInfo.OPEN_STATE_ALL) {
                it.setIcon(R.string.icon_tick)
            }
            it.setListener {
                if (model.isAdmin) {
                    adapter.setEditMode(EditMode.OPEN_STATE_ALL)
                    adapter.setChecked(info, true)
                } else {
                    setOpenState(listOf(info), KnowledgeInfo.OPEN_STATE_ALL)
                }
            }
        })
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.open_state_fans))
            if (info.openState == KnowledgeInfo.OPEN_STATE_FANS) {
                it.setIcon(R.string.icon_tick)
            }
            it.setListener {
                if (model.isAdmin) {
                    adapter.setEditMode(EditMode.OPEN_STATE_FANS)
                    adapter.setChecked(info, true)
                } else {
                    setOpenState(listOf(info), KnowledgeInfo.OPEN_STATE_FANS)
                }
            }
        })
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.open_state_member))
            if (info.openState == KnowledgeInfo.OPEN_STATE_MEMBER) {
                it.setIcon(R.string.icon_tick)
            }
            it.setListener {
                if (model.isAdmin) {
                    adapter.setEditMode(EditMode.OPEN_STATE_MEMBER)
                    adapter.setChecked(info, true)
                } else {
                    setOpenState(listOf(info), KnowledgeInfo.OPEN_STATE_MEMBER)
                }
            }
        })
        dialog.setModeY(MenuDialog.MenuModeY.CENTER)
        // The menu is anchored to the pressed row and placed centred vertically.
        dialog.setView(holder.itemView).show()
        return true
    }

    private fun menuIconOnclickListener(view: View) {
        val dialog = MenuDialog(this)
        // `&&` binds tighter than `||`, so this reads as admin, or (member upload allowed and
        // identity is member).
        if (model.isAdmin || model.isMemberUpload && model.identity == CoterieInfo.IDENTITY_MEMBER) {
            dialog.addData(MenuBean().also {
                it.setName(getString(R.string.release_knowledge))
                it.setListener {
                    KnowledgeReleaseActivity.start(this, coterieId)
                }
            })
        }
        // Exactly one of this item and the next is added, and both open CoterieSettingActivity;
        // only the label differs by role.
        if (model.isAdmin) {
            dialog.addData(MenuBean().also {
                it.setName(getString(R.string.coterie_set))
                it.setListener {
                    CoterieSettingActivity.start(this, coterieId)
                }
            })
        }
        if (!model.isAdmin) {
            dialog.addData(MenuBean().also {
                it.setName(getString(R.string.see_coterie))
                it.setListener {
                    CoterieSettingActivity.start(this, coterieId)
                }
            })
        }
        if (model.isTourist) {
            dialog.addData(MenuBean().also {
                it.setName(getString(R.string.follow))
                it.setListener {
                    // The second argument is 1 for follow and 0 for cancel-follow. On success the
                    // identity is updated locally rather than reloaded, so the menu offers the
                    // opposite action next time.
                    model.follow(this, 1) {
                        model.identity = CoterieInfo.IDENTITY_FANS
                        model.notifyChange()
                    }
                }
            })
        }
        if (model.isFans) {
            dialog.addData(MenuBean().also {
                it.setName(getString(R.string.cancel_follow))
                it.setListener {
                    model.follow(this, 0) {
                        model.identity = CoterieInfo.IDENTITY_TOURIST
                        model.notifyChange()
                    }
                }
            })
        }
        if (model.isTourist || model.isFans) {
            dialog.addData(MenuBean().also {
                it.setName(getString(R.string.apply_join))
                it.setListener {
                    // Opens a multiline input with the apply-join title, an empty initial value
                    // and a 200-word limit hint; the returned text is passed to applyJoin, and
                    // isApply is set only on success.
                    MultilineInputActivity.startForResult(
                        this,
                        getString(R.string.apply_join),
                        "",
                        getString(R.string.limit_200_words)
                    ) {
                        model.applyJoin(this, it) {
                            model.isApply = true
                            model.notifyChange()
                        }
                    }
                }
            })
        }
        // Added for every user regardless of role.
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.vote_statistics))
            it.setListener {
                VoteActivity.start(this, coterieId)
            }
        })
        dialog.setView(view).show()
    }

    /**
     * Does nothing unless in edit mode with at least one entry checked; an empty selection leaves
     * edit mode on. The mode-specific checks are separate ifs, but since the adapter holds one
     * mode at a time, at most one branch runs.
     */
    private fun menuTextOnclickListener(view: View) {
        if (adapter.isEdit()) {
            if (adapter.getCheckedList().isNotEmpty()) {
                if (adapter.getEditMode() == EditMode.UPDATE_CLASSIFICATION) {
                    updateClassification(adapter.getCheckedList())
                    return
                }
                if (adapter.getEditMode() == EditMode.DELETE) {
                    delete(adapter.getCheckedList())
                }
                if (adapter.getEditMode() == EditMode.OPEN_STATE_ALL) {
                    setOpenState(adapter.getCheckedList(), KnowledgeInfo.OPEN_STATE_ALL)
                }
                if (adapter.getEditMode() == EditMode.OPEN_STATE_FANS) {
                    setOpenState(adapter.getCheckedList(), KnowledgeInfo.OPEN_STATE_FANS)
                }
                if (adapter.getEditMode() == EditMode.OPEN_STATE_MEMBER) {
                    setOpenState(adapter.getCheckedList(), KnowledgeInfo.OPEN_STATE_MEMBER)
                }
            }
        }
    }

    private fun updateClassification(checkedList: List<KnowledgeInfo>) {
        // Opens the classification picker with mode 2 (classificationClickHandler uses 1),
        // preselecting the current filter's id or 0. A picked id of 0 or less is sent as null.
        // Edit mode is reset only in the success callback, so a failed request keeps the
        // selection.
        ClassificationActivity.start(
            this,
            coterieId,
            2,
            model.classification?.id ?: 0
        ) {
            model.classification(this, checkedList, if (it.id <= 0) null else it.id) {
                adapter.setEditMode(EditMode.NONE)
            }
        }
    }

    private fun delete(checkedList: List<KnowledgeInfo>) {
        // Deletion waits for confirmation; if the dialog is dismissed, edit mode and the checked
        // set stay as they were.
        val dialog = ConfirmDialog(this)
        dialog.setText(R.string.sure_delete)
        dialog.setSureListener {
            model.delete(this, checkedList) {
                adapter.setEditMode(EditMode.NONE)
            }
        }
        dialog.show()
    }

    private fun setOpenState(checkedList: List<KnowledgeInfo>, openState: Int) {
        // The open-state code is passed through unchanged, and edit mode ends only after the model
        // reports success.
        model.setOpenState(this, checkedList, openState) {
            adapter.setEditMode(EditMode.NONE)
        }
    }

    /**
     * While editing, the back button only leaves edit mode; a second press finishes the activity.
     */
    private fun toolbarBackOnClickListener(view: View) {
        if (adapter.isEdit()) {
            adapter.setEditMode(EditMode.NONE)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventExecutor.unregister(this)
    }

    fun onSearchUiClickListener(view: View) {
        // The dialog is prefilled with the current keyword, and saving stores the new value in
        // model.keyword. No refresh call is made here, unlike classificationClickHandler.
        val dialog = InputDialog(this)
        dialog.setText(R.string.search_knowledge)
        dialog.setSaveButtonText(R.string.search)
        dialog.setValue(model.keyword)
        dialog.setSaveListener { _, value ->
            model.keyword = value
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Each item stores its position in the menu as the order code, 0 for recommend through 6 for
     * vote count. As with search, only the model property is set.
     */
    fun orderClickHandler(view: View) {
        val dialog = MenuDialog(this)
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.recommend))
            it.setListener {
                model.order = 0
            }
        })
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.new_time))
            it.setListener {
                model.order = 1
            }
        })
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.good_count))
            it.setListener {
                model.order = 2
            }
        })
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.read_count))
            it.setListener {
                model.order = 3
            }
        })
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.comment_count))
            it.setListener {
                model.order = 4
            }
        })
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.share_count))
            it.setListener {
                model.order = 5
            }
        })
        dialog.addData(MenuBean().also {
            it.setName(getString(R.string.vote_count))
            it.setListener {
                model.order = 6
            }
        })
        dialog.setView(view).show()
    }

    fun classificationClickHandler(view: View) {
        // Opens the picker with mode 1. The returned classification replaces the model's filter,
        // and adapter.refresh reloads the list with it.
        ClassificationActivity.start(this, coterieId, 1, model.classification?.id ?: 0) {
            model.classification = it
            adapter.refresh()
        }
    }

    /**
     * Runs on the main thread for any KnowledgeInfo posted on the bus; the event's content is not
     * used. The reload starts at once, while the scroll to the top is posted to run 500 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(knowledgeInfo: KnowledgeInfo) {
        ThreadExecutor.postUi(500) {
            binding.listUi.scrollToPosition(0)
        }
        model.dataLoader.refresh()
    }
}
