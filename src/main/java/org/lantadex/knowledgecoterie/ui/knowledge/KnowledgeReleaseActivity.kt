/*
 * Hosts a form for publishing new knowledge or editing existing knowledge. onCreate copies the
 * coterie and knowledge ids from the intent into the view model, wires every row to a handler and
 * installs three list adapters. Each handler opens a menu, dialog or input page, and its callback
 * writes the chosen value into the model and sets isModified. The submit button later sends the
 * model through release or modify, and the back button reads isModified to decide whether to ask
 * before leaving.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dalvorio.album.dialog.ImageGetDialog
import com.dalvorio.common.dialog.ConfirmDialog
import com.dalvorio.common.dialog.MenuDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity
import com.lantadex.knowledgecoterie.databinding.ActivityKnowledgeReleaseBinding
import com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBinding
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.entity.json.QuestionJson
import org.lantadex.knowledgecoterie.entity.json.ReleaseTargetJson
import org.lantadex.knowledgecoterie.service.ContentAddHelper
import org.lantadex.knowledgecoterie.ui.coterie.UserCoterieActivity
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewListAdapter
import org.lantadex.knowledgecoterie.view.adapter.content.ContentJsonAdapter

/**
 * 发布知识页面
 * 发布/修改 模式
 */
class KnowledgeReleaseActivity : BaseActivity() {
    /**
     * The single state holder for the form. Every handler below writes here, and submit reads it
     * back.
     */
    internal val model: KnowledgeReleaseViewModel by viewModels()
    internal lateinit var binding: ActivityKnowledgeReleaseBinding
    /**
     * Set once in onCreate and kept so later callbacks can refresh the lists. Reading one before
     * onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var releaseToAdapter: RecyclerViewListAdapter<ReleaseTargetJson, UiOneLineKeyValueArrowBinding>
    internal lateinit var contentAdapter: ContentJsonAdapter
    internal lateinit var exerciseAdapter: RecyclerViewListAdapter<QuestionJson, UiOneLineKeyValueArrowBinding>

    /**
     * Read lazily because the intent is only usable once the activity exists. A missing extra, or
     * a null passed by start, reads back as 0, and onBackClickListener treats any id of 0 or less
     * as a new release.
     */
    private val knowledgeId by lazy { intent.getLongExtra("knowledgeId", 0) }

    internal val coterieId by lazy { intent.getLongExtra("coterieId", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both ids go into the model before the layout is inflated and bound to it.
        model.coterieId = coterieId
        model.knowledgeId = knowledgeId

        // The block runs on the new binding and attaches the view model to it.
        binding = setContentView(R.layout.activity_knowledge_release) {
            model = this@KnowledgeReleaseActivity.model
        }

        binding.let {
            it.exercisesTitleGroupUi.setOnClickListener(::onExercisesTitleGroupClickListener)
            it.introductionUi.root.setOnClickListener(::onIntroductionClickListener)
            it.exercisesAddUi.setOnClickListener(::onExercisesAddClickListener)
            it.releaseToAddUi.setOnClickListener(::onReleaseToAddClickListener)

            // 开放状态
            it.openStateUi.root.setOnClickListener(::onOpenStateClickListener)
            // 提交
            it.toolbar.textButton.setOnClickListener(::onSubmitClickListener)
            it.toolbar.backButton.setOnClickListener(::onBackClickListener)
            // 图片
            it.imageUi.root.setOnClickListener(::onImageClickListener)
            // 标题
            it.titleUi.root.setOnClickListener(::onTitleClickListener)
            // 是否需要投票
            it.voteUi.root.setOnClickListener(::onVoteClickListener)

            // Each adapter is stored in a field as well as set on its list, because addQuestion
            // and the content callback below notify it later.
            val releaseToAdapter = ReleaseToAdapter(this)
            it.releaseToListUi.setAdapter(releaseToAdapter)
            this.releaseToAdapter = releaseToAdapter

            val contentAdapter = ContentListAdapter(this, this, true)
            it.contentListUi.setAdapter(contentAdapter)
            this.contentAdapter = contentAdapter

            val exerciseAdapter = ExerciseAdapter(this)
            it.exercisesListUi.setAdapter(exerciseAdapter)
            this.exerciseAdapter = exerciseAdapter

            // The lambda gives the group of the first release target, or null while no target is
            // chosen. The second lambda appends each new content item, marks the form as changed
            // and redraws the content list.
            ContentAddHelper.bindContentAddAndBottomButtonListener(
                this, it.contentAddUi, it.bottomBar, { model.releaseTo.getOrNull(0)?.groupId },
                {
                    model.content.add(it)
                    isModified = true
                    contentAdapter.postNotifyChanged()
                }
            )
        }

        // The observer is bound to this activity's lifecycle, so it gets no updates after the page
        // is destroyed.
        model.rightsLoader.bindLifecycleOwner(this).observe(CoterieInfoObserver(this))
    }

    /**
     * The two choices store vote as 1 for yes and 0 for no.
     */
    private fun onVoteClickListener(it: View) {
        val menuDialog = MenuDialog(this)
        val bean1 = MenuDialog.MenuBean()
        bean1.setListener { model.vote = 1;isModified = true }
        bean1.setName(getString(R.string.yes))
        menuDialog.addData(bean1)

        val bean2 = MenuDialog.MenuBean()
        bean2.setListener { model.vote = 0;isModified = true }
        bean2.setName(getString(R.string.no))
        menuDialog.addData(bean2)

        menuDialog.setModeX(MenuDialog.MenuModeX.RIGHT)
        menuDialog.setView(it).show()
    }

    /**
     * Opens the shared text editor with the current title. Only the result callback changes the
     * model, so leaving the editor without a result keeps the old title.
     */
    private fun onTitleClickListener(it: View) {
        MultilineInputActivity.startForResult(
            this, getString(R.string.title), model.title, getString(R.string.limit_100_words)
        ) { model.title = it;isModified = true }
    }

    /**
     * Picking or taking the image is left to ImageSelectCallback, which receives the dialog's
     * result.
     */
    private fun onImageClickListener(it: View) {
        val imageGetDialog = ImageGetDialog(this)
        imageGetDialog.setCallback(ImageSelectCallback(this))
        imageGetDialog.setModeX(MenuDialog.MenuModeX.RIGHT)
        imageGetDialog.setView(it).show()
    }

    /**
     * 处理返回事件
     * 如果没有修改过, 则直接返回不提示
     */
    internal var isModified = false

    /**
     * Only a changed, unsaved release asks before leaving. When knowledgeId is above 0, or nothing
     * changed, the page closes at once and discards any edits.
     */
    override fun onBackClickListener(view: View) {
        if (isModified && knowledgeId <= 0) {
            val confirmDialog = ConfirmDialog(this)
            confirmDialog.setText(R.string.knowledge_un_release_tip)
            confirmDialog.setSureListener(BackClickListener(this, confirmDialog))
            // Cancel also finishes the page, so either answer leaves it; only the sure action is
            // handed to BackClickListener.
            confirmDialog.setCancelListener {
                confirmDialog.dismiss()
                finish()
            }
            confirmDialog.show()
        } else {
            finish()
        }
    }

    private fun onSubmitClickListener(it: View) {
        // Disables submit for one second to block double taps. The timer turns it back on whether
        // or not the request succeeds.
        binding.toolbar.textButton.isEnabled = false
        ThreadExecutor.postUi(1000) { binding.toolbar.textButton.isEnabled = true }
        // Both paths finish the page only through their completion callback.
        if (model.isRelease) {
            model.release(this) { finish() }
        } else {
            model.modify(this) { finish() }
        }
    }

    /**
     * Each of the three entries stores one OPEN_STATE constant and marks the form as changed.
     */
    private fun onOpenStateClickListener(it: View) {
        val menuDialog = MenuDialog(this)
        val bean1 = MenuDialog.MenuBean()
        bean1.setName(getString(R.string.open_state_all))
        bean1.setListener { model.openState = KnowledgeInfo.OPEN_STATE_ALL;isModified = true }
        menuDialog.addData(bean1)

        val bean2 = MenuDialog.MenuBean()
        bean2.setListener { model.openState = KnowledgeInfo.OPEN_STATE_FANS;isModified = true }
        bean2.setName(getString(R.string.open_state_fans))
        menuDialog.addData(bean2)

        val bean3 = MenuDialog.MenuBean()
        bean3.setName(getString(R.string.open_state_member))
        bean3.setListener { model.openState = KnowledgeInfo.OPEN_STATE_MEMBER;isModified = true }
        menuDialog.addData(bean3)

        menuDialog.setModeX(MenuDialog.MenuModeX.RIGHT)
        menuDialog.setView(it).show()
    }

    private fun onReleaseToAddClickListener(it: View) {
        UserCoterieActivity.start(this, ReleaseToCoterieHandler(this))
    }

    /**
     * Choice questions start with 4 answers. Judgment questions leave answerCount unset.
     * Subjective questions are built by ExerciseAddClickListener.
     */
    private fun onExercisesAddClickListener(it: View) {
        val menuDialog = MenuDialog(this)
        val bean1 = MenuDialog.MenuBean()
        bean1.setName(getString(R.string.single_choice_question))
        bean1.setListener {
            val questionJson = QuestionJson()
            questionJson.questionName = getString(R.string.single_choice_question)
            questionJson.questionType = QuestionJson.TYPE_SINGLE_CHOICE
            // The id comes from the model when the menu entry is tapped, before the editor opens.
            questionJson.questionId = model.currentNextQuestionId
            questionJson.answerCount = 4
            // The question is not stored yet. addQuestion inserts it only after the editor returns
            // a result.
            addQuestion(questionJson)
        }
        menuDialog.addData(bean1)

        val bean2 = MenuDialog.MenuBean()
        bean2.setName(getString(R.string.multiple_choice_question))
        bean2.setListener {
            val questionJson = QuestionJson()
            questionJson.questionName = getString(R.string.multiple_choice_question)
            questionJson.questionType = QuestionJson.TYPE_MULTIPLE_CHOICE
            questionJson.questionId = model.currentNextQuestionId
            questionJson.answerCount = 4
            addQuestion(questionJson)
        }
        menuDialog.addData(bean2)
        val bean3 = MenuDialog.MenuBean()
        bean3.setName(getString(R.string.judgment_question))
        bean3.setListener {
            val questionJson = QuestionJson()
            questionJson.questionId = model.currentNextQuestionId
            questionJson.questionName = getString(R.string.judgment_question)
            questionJson.questionType = QuestionJson.TYPE_JUDGMENT
            addQuestion(questionJson)
        }
        menuDialog.addData(bean3)
        val bean4 = MenuDialog.MenuBean()
        bean4.setName(getString(R.string.subjective_question))
        bean4.setListener(ExerciseAddClickListener(this))
        menuDialog.addData(bean4)
            menuDialog.setView(it).show()
    }

    private fun onExercisesTitleGroupClickListener(it: View) {
        val menuDialog = MenuDialog(this)
        // One menu entry per exercise group key, ordered by NumberComparator.
        model.exerciseMap.keys.sortedWith(NumberComparator()).forEach { title ->
            val bean = MenuDialog.MenuBean()
            // Each key is shown through the group_num string, so a key of 2 is formatted into that
            // template as 2.
            bean.setName(getString(R.string.group_num, title))
            // The listener gets the dialog so it can dismiss it after a group is picked.
            bean.setListener(ExerciseGroupClickListener(title, this, menuDialog))
            menuDialog.addData(bean)
        }
        menuDialog.setView(it).show()
    }

    private fun onIntroductionClickListener(it: View) {
        MultilineInputActivity.startForResult(
            this,
            getString(R.string.introduction),
            model.introduction,
            getString(R.string.limit_200_words)
        ) { model.introduction = it;isModified = true }
    }

    /**
     * By default, AddQuestionHandler receives the edited question. addQuestion passes its own
     * callback instead.
     */
    fun openQuestionEdit(
        json: QuestionJson,
        onResult: (QuestionJson) -> Unit = AddQuestionHandler(this)
    ) {
        // ForwardQuestionHandler passes the question returned by the editor to onResult.
        // model.groupId is read when the editor opens.
        ReleaseExercisesActivity.start(
            this, json, model.groupId, ForwardQuestionHandler(onResult)
        )
    }

    fun addQuestion(json: QuestionJson) {
        // Inserts the question, redraws the exercise list and marks the form as changed, in that
        // order.
        openQuestionEdit(json) { model.questionInsert(it);exerciseAdapter.postNotifyChanged();isModified = true }
    }

    companion object {
        /**
         * Leaving knowledgeId null opens the page in new-release mode, because it reads back as 0.
         */
        fun start(activity: BaseActivity, coterieId: Long, knowledgeId: Long? = null) {
            val intent = Intent(activity, KnowledgeReleaseActivity::class.java)
            intent.putExtra("knowledgeId", knowledgeId)
            intent.putExtra("coterieId", coterieId)
            activity.startActivity(intent)
        }
    }
}
