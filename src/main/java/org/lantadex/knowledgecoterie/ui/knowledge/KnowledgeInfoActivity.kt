/*
 * Shows one knowledge item of a coterie, with its content blocks and a paged list of comments. The
 * knowledge and coterie ids come from the launching intent and are set on KnowledgeInfoViewModel.
 * Nothing loads until the rights loader reports success. A failure closes the screen; a success
 * makes the content visible and attaches the knowledge, answer-record, answer-cache and comment
 * loaders, each of which refreshes the bindings through model.notifyChange. The comment adapter's
 * edit mode (delete, set public, cancel public) is state shared by the long-press menu, the
 * toolbar text button and the back button.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.dalvorio.common.dialog.ConfirmDialog
import com.dalvorio.common.dialog.MenuDialog
import com.dalvorio.common.player.PlayerManager
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.activity.QQTBrowserActivity
import com.lantadex.knowledgecoterie.databinding.ActivityKnowledgeInfoBinding
import com.lantadex.knowledgecoterie.databinding.ActivityKnowledgeInfoCommentItemBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList

import kotlin.math.max

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.AnswerInfo
import org.lantadex.knowledgecoterie.entity.CommentList
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.entity.cache.AnswerCache
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.service.CoterieRightsViewModel
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.ui.answer.ExercisesAnswerActivity
import org.lantadex.knowledgecoterie.ui.answer.ExercisesMyAnswerActivity
import org.lantadex.knowledgecoterie.ui.answer.StatisticsAnswerActivity
import org.lantadex.knowledgecoterie.ui.coterie.UserCoterieActivity
import org.lantadex.knowledgecoterie.util.thread.EventExecutor
import org.lantadex.knowledgecoterie.view.adapter.EditMode
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter
import org.lantadex.knowledgecoterie.view.adapter.content.ContentJsonAdapter

/**
 * 知识点详情
 */
class KnowledgeInfoActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(activity: BaseActivity, circleId: Long, knowledgeId: Long) {
            val intent = Intent(activity, KnowledgeInfoActivity::class.java)
            intent.putExtra("knowledgeId", knowledgeId)
            intent.putExtra("coterieId", circleId)
            activity.startActivity(intent)
        }
    }

    val model: KnowledgeInfoViewModel by viewModels()
    /**
     * A missing extra falls back to 0 through getLongExtra's default.
     */
    private val knowledgeId by lazy { intent.getLongExtra("knowledgeId", 0) }
    private val coterieId by lazy { intent.getLongExtra("coterieId", 0) }
    /**
     * Gives a stable reference to the activity inside the anonymous adapters and listeners, where
     * a bare this would mean the anonymous object.
     */
    val act: BaseActivity by lazy { this }

    private lateinit var binding: ActivityKnowledgeInfoBinding

    /**
     * Set to true on every onResume and to false once an answer screen has been launched from the
     * content list; together with showedGroupId it keeps the same group from launching twice.
     */
    private var isRefreshInfo = true

    /** 当前正在显示或已经显示过的小组id */
    private var showedGroupId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event-bus registration made here is undone in onDestroy.
        EventExecutor.register(this)
        // The ids are set on the model before the layout is bound and before any loader is
        // observed.
        model.coterieId = coterieId
        model.knowledgeId = knowledgeId

        binding = setContentView(R.layout.activity_knowledge_info) {
            // Whether the nested comment list can scroll in a direction is answered by the
            // enclosing scrollUi.
            commentList.setCanScrollVerticallyListener {
                scrollUi.canScrollVertically(it)
            }
            this.model = this@KnowledgeInfoActivity.model
            // Hands the activity to the layout as its event handler, so the layout can call the
            // public click methods that take a View.
            event = this@KnowledgeInfoActivity
        }

        binding.toolbar.textButton.setOnClickListener(this::onMenuTextButtonClickListener)
        binding.toolbar.iconButton.setOnClickListener(this::onIconButtonClickListener)
        binding.toolbar.backButton.setOnClickListener(this::onBackClickListener)

        contentAdapter = object : ContentJsonAdapter(this, false) {
            // Read through a getter, so the adapter always sees the list the model currently
            // holds.
            override val contentJsonList: MutableList<ContentJson> get() {
                return model.contentList
            }

            // Decides whether reaching exercise group groupId should open the answer screen,
            // returning true only when it does. Example: with showedGroupId -1 and isRefreshInfo
            // true, reaching group 2 with no record or cache sets showedGroupId to 2, clears
            // isRefreshInfo and launches. Reaching group 2 or 1 again returns false until onResume
            // sets isRefreshInfo back to true.
            override fun onExercisesPointListener(json: ContentJson, groupId: Int): Boolean {
                if (groupId <= showedGroupId && !isRefreshInfo) {
                    return false
                }

                showedGroupId = groupId

                // 该组是否已有答题记录
                val hasAnswer = model.hasAnswerGroupMap[groupId]
                // 该组是否已有答题缓存
                val hasAnswerCache = model.hasAnswerCacheGroupMap[groupId]
                // The map values are nullable, and a group missing from either map counts as not
                // yet answered.
                if (hasAnswer == true || hasAnswerCache == true) {
                    return false
                }

                // Cleared before launching, so a later call for the same or an earlier group does
                // not open a second answer screen.
                isRefreshInfo = false

                ExercisesAnswerActivity.start(act, knowledgeId, model.groupId, groupId)

                return true
            }
        }

        binding.contentList.adapter = contentAdapter

        commentAdapter = object : RecyclerViewPagingAdapter<CommentList, ActivityKnowledgeInfoCommentItemBinding>() {
            override fun createViewHolderBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): ActivityKnowledgeInfoCommentItemBinding {
                return ActivityKnowledgeInfoCommentItemBinding.inflate(inflater, parent, false)
            }

            override fun onBindViewHolder(
                holder: RecyclerViewHolder<ActivityKnowledgeInfoCommentItemBinding>,
                info: CommentList,
                position: Int,
            ) {
                val binding = holder.binding

                FileHelper.setImageResource(binding.headUi, info.userCloudId, info.userHeadUrl, R.drawable.default_user_head)

                // Checked and edit state come from the adapter, so a rebound row shows the current
                // selection.
                binding.checked = isChecked(info)
                binding.isEdit = isEdit()
                binding.model = info

                // Red marks a public comment and grey a private one; the like icon below uses the
                // same colours.
                binding.publicUi.setTextColor(
                    if (info.isPublic == 1) {
                        ContextCompat.getColor(act, R.color.color_FF0000)
                    } else {
                        ContextCompat.getColor(act, R.color.color_666666)
                    }
                )

                binding.likeIconUi.setTextColor(
                    if (info.like == 1) {
                        ContextCompat.getColor(act, R.color.color_FF0000)
                    } else {
                        ContextCompat.getColor(act, R.color.color_666666)
                    }
                )

                binding.publicUi.visibility = View.VISIBLE
                // Only the knowledge author (model.userId) or an admin gets a click handler on the
                // public toggle.
                if (model.userId == App.app.userId || model.isAdmin) {
                    binding.publicUi.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The flag and colour change at once, and the new value is then sent
                            // through commentSetPublic; the callback only redraws the row.
                            if (info.isPublic == 1) {
                                info.isPublic = 0
                                binding.publicUi.setTextColor(ContextCompat.getColor(act, R.color.color_666666))
                            } else {
                                info.isPublic = 1
                                binding.publicUi.setTextColor(ContextCompat.getColor(act, R.color.color_FF0000))
                            }

                            commentSetPublic(listOf(info), info.isPublic) {
                                holder.itemView.invalidate()
                            }
                        }
                    })
                }

                // One listener serves the like text, icon and container. Example: like 1 with
                // likesCount 3 becomes like 0 with count 2, shown as "2"; max keeps the shown
                // number at 0 or above. The new like value is then sent through model.commentLike.
                val likeUiOnClickListener = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (info.like == 1) {
                            info.like = 0
                            info.likesCount -= 1
                            binding.likeTextUi.text = max(0, info.likesCount).toString()
                            binding.likeIconUi.setTextColor(ContextCompat.getColor(act, R.color.color_666666))
                        } else {
                            info.like = 1
                            info.likesCount += 1
                            binding.likeTextUi.text = max(0, info.likesCount).toString()
                            binding.likeIconUi.setTextColor(ContextCompat.getColor(act, R.color.color_FF0000))
                        }

                        model.commentLike(this@KnowledgeInfoActivity, info, info.like) {
                            holder.itemView.invalidate()
                        }
                    }
                }

                binding.likeTextUi.setOnClickListener(likeUiOnClickListener)
                binding.likeIconUi.setOnClickListener(likeUiOnClickListener)
                binding.likeUi.setOnClickListener(likeUiOnClickListener)
                // Ticking the checkbox updates the adapter's selection, which in turn calls
                // onCheckedChangeListener.
                binding.checkedUi.setOnCheckedChangeListener { _, isChecked ->
                    setChecked(info, isChecked)
                }

                // Each comment row gets its own ContentJsonAdapter over a copy of the comment's
                // content list; any failure while building it is logged with Timber and does not
                // stop the bind.
                try {
                    val contentList = ArrayList<ContentJson>().also {
                        it += info.contentList
                    }

                    binding.contentList.setHasFixedSize(true)
                    binding.contentList.adapter = object : ContentJsonAdapter(this@KnowledgeInfoActivity) {
                        override val contentJsonList: MutableList<ContentJson> get() {
                            return contentList
                        }
                    }

                } catch (e: Throwable) {
                    timber.log.Timber.e(e)
                }
            }

            override fun onItemClickListener(
                holder: RecyclerViewHolder<ActivityKnowledgeInfoCommentItemBinding>,
                info: CommentList,
                position: Int
            ) {
                // In edit mode, tapping a row clicks its checkbox, which toggles the selection;
                // outside edit mode a tap does nothing.
                if (isEdit()) {
                    holder.binding.checkedUi.performClick()
                }
            }

            // Builds the long-press menu. Delete is offered to admins and to the comment's author;
            // only admins get the two public options. An admin's delete enters batch DELETE mode
            // instead of deleting this one comment. Returns true to consume the long press.
            override fun onItemLongClickListener(
                holder: RecyclerViewHolder<ActivityKnowledgeInfoCommentItemBinding>,
                info: CommentList,
                position: Int
            ): Boolean {
                val menuDialog = MenuDialog(this@KnowledgeInfoActivity)

                if (model.isAdmin || info.userId == App.app.userId) {
                    menuDialog.addData(MenuDialog.MenuBean().also {
                        it.setName(getString(R.string.delete))
                        it.setListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (model.isAdmin) {
                                    setEditMode(EditMode.DELETE)
                                } else {
                                    commentDeleteHandler(listOf(info))
                                }
                            }
                        })
                    })
                }

                if (model.isAdmin) {
                    menuDialog.addData(MenuDialog.MenuBean().also {
                        it.setListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                setEditMode(EditMode.SET_PUBLIC)
                            }
                        })
                        it.setName(getString(R.string.set_to_public))
                    })
                }

                if (model.isAdmin) {
                    menuDialog.addData(MenuDialog.MenuBean().also {
                        it.setListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                setEditMode(EditMode.CANCEL_PUBLIC)
                            }
                        })
                        it.setName(getString(R.string.cancel_public))
                    })
                }

                menuDialog.setModeX(MenuDialog.MenuModeX.CENTER)
                menuDialog.setModeY(MenuDialog.MenuModeY.CENTER)
                menuDialog.setView(holder.itemView)
                menuDialog.show()

                return true
            }

            // Runs when the selection changes: outside edit mode the toolbar text button is
            // hidden; otherwise it shows the adapter's label and colour for the current mode.
            override fun onCheckedChangeListener() {
                if (!isEdit()) {
                    binding.toolbar.showTextButton = false
                    return
                }
                binding.toolbar.textButton.setTextColor(getButtonColor())
                binding.toolbar.buttonText = getButtonText()
                binding.toolbar.showTextButton = true
                model.notifyChange()
            }
        }

        binding.commentList.adapter = commentAdapter

        // The loader is bound to the lifecycle before it is observed.
        model.rightsLoader.bindLifecycleOwner(this)

        model.rightsLoader.observe(object : CoterieRightsViewModel.RightsObserver(model, this) {
            override fun onFail() {
                finish()
            }

            // Every data loader is attached only after access has been confirmed.
            override fun onSuccess() {

                binding.contentUi.visibility = View.VISIBLE

                // A knowledge load error shows its message and finishes the activity from the
                // message callback.
                model.knowledgeLoader.setOnErrorListener {
                    it.showMessage(act) {
                        finish()
                    }
                }

                model.knowledgeLoader.bindLifecycleOwner(act).observe(object : Observer<KnowledgeInfo> {
                    override fun onChanged(data: KnowledgeInfo?) {
                        // The content adapter is refreshed because it reads model.contentList,
                        // which the new knowledge data feeds.
                        contentAdapter.postNotifyChanged()
                        model.notifyChange()
                    }
                })

                model.answerInfoLoader.bindLifecycleOwner(act).observe(object : Observer<List<AnswerInfo>> {
                    override fun onChanged(data: List<AnswerInfo>?) {
                        model.notifyChange()
                    }
                })

                model.answerCacheLoader.bindLifecycleOwner(act).observe(object : Observer<List<AnswerCache>> {
                    override fun onChanged(data: List<AnswerCache>?) {
                        model.notifyChange()
                    }
                })

                // Comment paging is attached only here, so comments never load without rights.
                model.commentDataLoader.bindAdapter(commentAdapter)
            }
        })
    }

    /**
     * 跳转到知识圈
     */
    fun onCoterieClickListener(view: View) {
        KnowledgeListActivity.start(this, model.coterieId)
    }

    /**
     * 喜欢
     */
    fun onLikesClickListener(view: View) {
        // Sends 1 when the user has not liked the item yet and 0 to remove the like.
        model.likes(this, if (!model.hasLikes) 1 else 0) {
            model.notifyChange()
        }
    }

    /**
     * 删除
     */
    fun onDeleteClickListener(view: View) {
        // Deletion needs confirmation, and the activity closes only after model.delete calls back.
        val dialog = ConfirmDialog(this)
        dialog.setText(R.string.sure_delete)
        dialog.setSureListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                model.delete(this@KnowledgeInfoActivity) {
                    finish()
                }
            }
        })
        dialog.show()
    }

    /**
     * 修改
     */
    fun onModifyClickListener(view: View) {
        KnowledgeReleaseActivity.start(this, coterieId, knowledgeId)
    }

    /**
     * 重新答题
     */
    fun onRedoClickListener(view: View) {
        ExercisesAnswerActivity.start(this, knowledgeId, model.groupId)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventExecutor.unregister(this)
    }

    /**
     * Delivered on the main thread; only CommentList events for this knowledge id refresh the
     * comments, and the rest are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCommentList(commentList: CommentList) {
        if (commentList.knowledgeId == knowledgeId) {
            model.commentDataLoader.refresh()
        }
    }

    /** 分享 */
    fun onShareClickListener(view: View) {
        val url = App.getKnowledgeShareUrl(knowledgeId)
        share(model.knowledgeTitle, url, null)
        // model.share is called after the share call returns.
        model.share()
    }

    /**
     * 更多布局
     */
    fun onIconButtonClickListener(view: View) {
        // The menu is rebuilt on every tap. Share appears only when the knowledge allows sharing
        // and write comment always appears. Update, delete and answer statistics need an admin or
        // the author, and report is shown only to non-admins.
        val dialog = MenuDialog(this)
        if (model.knowledgeCanShare) {
            dialog.addData(MenuDialog.MenuBean().also {
                it.setName(getString(R.string.share))
                it.setListener(this::onShareClickListener)
            })
        }

        dialog.addData(MenuDialog.MenuBean().also {
            it.setName(getString(R.string.write_comment))
            it.setListener(this::onWriteCommentClickListener)
        })

        if (model.isAdmin || model.userId == App.app.userId) {
            dialog.addData(MenuDialog.MenuBean().also {
                it.setName(getString(R.string.update))
                it.setListener(this::onModifyClickListener)
            })
        }

        if (model.isAdmin || model.userId == App.app.userId) {
            dialog.addData(MenuDialog.MenuBean().also {
                it.setName(getString(R.string.delete))
                it.setListener(this::onDeleteClickListener)
            })
        }

        if (model.isAdmin || model.userId == App.app.userId) {
            dialog.addData(MenuDialog.MenuBean().also {
                it.setName(getString(R.string.answer_statistics_correct))
                it.setListener(this::onStatisticsClickListener)
            })
        }

        if (!model.isAdmin) {
            dialog.addData(MenuDialog.MenuBean().also {
                it.setName(getString(R.string.report))
                it.setListener(this::onReportClickListener)
            })
        }

        dialog.setView(view).show()
    }

    /**
     * 写评论
     */
    fun onWriteCommentClickListener(view: View) {
        ReleaseCommentActivity.start(this, knowledgeId, coterieId, model.groupId)
    }

    /**
     * 查看答题统计
     */
    fun onStatisticsClickListener(view: View) {
        StatisticsAnswerActivity.start(this, knowledgeId)
    }

    /**
     * 用户信息
     */
    fun onUsernameClickListener(view: View) {
        UserCoterieActivity.start(this, model.userId, model.username)
    }

    /**
     * 我的答题
     */
    fun onExercisesClickListener(view: View) {
        // 有答过题，进入我的答题
        if (model.hasAnswerGroupMap.values.any { it == true }) {
            ExercisesMyAnswerActivity.start(this, knowledgeId)
        } else {
            ExercisesAnswerActivity.start(this, knowledgeId, model.groupId)
        }
    }

    /**
     * 表决
     */
    fun onVoteClickListener(view: View) {
        // 可表决，并且没表决过
        if (model.knowledgeCanVote && !model.hasVote) {
            // The callback refreshes the bindings so the vote state is shown.
            model.vote(this) {
                model.notifyChange()
            }
        }
    }

    /**
     * 投诉
     */
    fun onReportClickListener(view: View) {
        QQTBrowserActivity.start(this, App.getComplaintUrl(knowledgeId, 0), getString(R.string.report))
    }

    /**
     * 工具栏文本按钮点击事件 取消评论公开/设为公开/批量删除
     */
    fun onMenuTextButtonClickListener(view: View) {
        // Acts only in edit mode with at least one comment selected.
        if (!commentAdapter.isEdit()) {
            return
        }

        if (commentAdapter.getCheckedList().isEmpty()) {
            return
        }

        when (commentAdapter.getEditMode()) {
            EditMode.DELETE -> {
                // Deletion leaves edit mode through commentDeleteHandler's callback.
                commentDeleteHandler(commentAdapter.getCheckedList())
            }
            EditMode.SET_PUBLIC -> {
                // 1 makes the selected comments public and 0 below makes them private; edit mode
                // ends only after the model calls back.
                commentSetPublic(commentAdapter.getCheckedList(), 1) {
                    commentAdapter.setEditMode(EditMode.NONE)
                }
            }
            EditMode.CANCEL_PUBLIC -> {
                commentSetPublic(commentAdapter.getCheckedList(), 0) {
                    commentAdapter.setEditMode(EditMode.NONE)
                }
            }
            else -> {}
        }
    }

    /**
     * 返回按钮点击
     */
    override fun onBackClickListener(view: View) {
        // Back first leaves comment edit mode, and only a second press closes the screen.
        if (!commentAdapter.isEdit()) {
            finish()
            return
        }

        commentAdapter.setEditMode(EditMode.NONE)
    }

    /**
     * Used both for a single comment from the long-press menu and for a batch from the toolbar;
     * edit mode is reset to NONE after model.commentDelete calls back.
     */
    fun commentDeleteHandler(list: List<CommentList>) {
        model.commentDelete(this, list) {
            commentAdapter.setEditMode(EditMode.NONE)
        }
    }

    /**
     * The default empty callback lets the single-row toggle pass its own redraw callback, while
     * batch calls pass an edit-mode reset.
     */
    fun commentSetPublic(
        list: List<CommentList>,
        isPublic: Int,
        callback: () -> Unit = {}
    ) {
        model.commentSetPublic(this, list, isPublic, callback)
    }

    /**
     * Both adapters are assigned in onCreate before any listener that uses them can fire.
     */
    private lateinit var contentAdapter: ContentJsonAdapter
    private lateinit var commentAdapter: RecyclerViewPagingAdapter<CommentList, ActivityKnowledgeInfoCommentItemBinding>

    override fun onResume() {
        // Reset before super.onResume, so after returning from an answer screen the exercise hook
        // may check a group again and read fresh answer state.
        isRefreshInfo = true

        super.onResume()
    }

    override fun onPause() {
        super.onPause()

        // The shared player is paused whenever this screen goes to the background.
        PlayerManager.pause()
    }
}
