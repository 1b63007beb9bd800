/*
 * Activity screen for grading one user's answers to a knowledge item. It reads the knowledge,
 * group and user ids into a shared AnswerViewModel, then shows a single AnswerItemFragment in
 * CORRECT mode for the question at model.position. The fragment is rebuilt whenever either loader
 * delivers data or the position changes. Before paging or submitting, the current fragment's
 * edited answer is copied into model.answerInfoMap, so model.correct sees it. The activity
 * finishes from correct's callback.
 */
package org.lantadex.knowledgecoterie.ui.answer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.Observable
import com.dalvorio.common.dialog.ConfirmDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityAnswerBinding
import org.lantadex.knowledgecoterie.context.BaseActivity

/**
 * 答案批改Activity
 */
class ExercisesCorrectActivity : BaseActivity() {
    private val model: AnswerViewModel by viewModels()

    /**
     * A missing extra yields 0, as with the other ids.
     */
    private val knowledgeId by lazy {
        intent.getLongExtra("knowledgeId", 0L)
    }

    private val groupId by lazy {
        intent.getLongExtra("groupId", 0L)
    }

    /**
     * 用户的ID
     */
    private val userId by lazy {
        intent.getLongExtra("userId", 0)
    }

    /**
     * 是否修改过
     */
    private var isModified = false

    /**
     * 每个页面对应的fragment
     */
    private val fragmentMap = mutableMapOf<Int, AnswerItemFragment>()

    private lateinit var binding: ActivityAnswerBinding

    /**
     * Each position change replaces the shown fragment. It is removed in onDestroy so that the
     * view model does not call back into a destroyed activity.
     */
    private val positionCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            resetCurrentFragmentPage()
        }
    }

    private fun onNextClickListener(view: View) {
        val position = model.position.get()
        // With 3 questions, position 2 is the last one, so Next does nothing there.
        if (position >= model.questionList.size - 1) return
        // Saving must happen before the position changes, because setting the position triggers a
        // rebuild from answerInfoMap. Saving afterwards would lose this page's edits when the user
        // returns to it.
        saveQuestionAnswerByPosition(position)
        model.position.set(position + 1)
    }

    private fun onPrevClickListener(view: View) {
        val position = model.position.get()
        if (position <= 0) return
        saveQuestionAnswerByPosition(position)
        model.position.set(position - 1)
    }

    private fun onSubmitClickListener(view: View) {
        submit()
    }

    /**
     * 重置当前Fragment
     */
    private fun resetCurrentFragmentPage() {
        val size = model.questionList.size
        // This skips the rebuild while the list is empty, for example before loading finishes, or
        // when the position is out of range.
        if (model.position.get() >= 0 && size > model.position.get()) {
            val info = model.getQuestionAt(model.position.get())
            val answerInfo = model.answerInfoMap[info.questionId]
            val fragment = AnswerItemFragment(
                AnswerItemFragment.ModeType.CORRECT,
                answerInfo, info, groupId
            )
            supportFragmentManager.beginTransaction().replace(R.id.fragmentUi, fragment).commit()
            // Only the latest fragment for each index is kept, and saveQuestionAnswerByPosition
            // reads its newAnswerInfo.
            fragmentMap[model.position.get()] = fragment

            model.notifyChange()
        }
    }

    private fun saveQuestionAnswerByPosition(position: Int) {
        val question = model.getQuestionAt(position)
        // Questions with a non-positive id are never saved.
        if (question.questionId <= 0) return
        val answerId = question.questionId
        // 取出fragment中最新的答案
        fragmentMap[position]?.newAnswerInfo?.let {
            model.answerInfoMap[answerId] = it
        }
        model.notifyChange()
    }

    private fun submit() {
        // 先保存当前题目的答案
        val position = model.position.get()
        saveQuestionAnswerByPosition(position)

        // The screen closes only if correct invokes this callback.
        model.correct(this) {
            this@ExercisesCorrectActivity.finish()
        }

    }

    override fun onBackClickListener(view: View) {
        var isEdited = isModified
        if (!isEdited) {
            // 原始 isEdited 为false的情况下，检验一下每一个fragment的答案是否修改过
            isEdited = fragmentMap.values.any { it.isModified }
        }
        // Leaving without edits needs no confirmation.
        if (!isEdited) {
            finish()
            return
        }
        val dialog = ConfirmDialog(this)
        dialog.setText(R.string.correct_un_save_tip)
        // Confirming submits the grading; cancelling discards the edits and closes.
        dialog.setSureListener {
            // 直接提交功能
            submit()
        }
        dialog.setCancelListener {
            finish()
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are set before the layout binds the model and the loaders are observed.
        model.modeType = AnswerItemFragment.ModeType.CORRECT
        model.knowledgeId = knowledgeId
        model.groupId = groupId
        model.userId = userId
        binding = setContentView(R.layout.activity_answer) {
            setLifecycleOwner(this@ExercisesCorrectActivity)
            this.model = this@ExercisesCorrectActivity.model
            submitUi.visibility = View.VISIBLE
            submitUi.setText(R.string.correct)
        }

        binding.submitUi.setOnClickListener { onSubmitClickListener(it) }
        binding.backButton.setOnClickListener { onBackClickListener(it) }
        binding.prevUi.setOnClickListener { onPrevClickListener(it) }
        binding.nextUi.setOnClickListener { onNextClickListener(it) }

        // Both loaders trigger a rebuild because the fragment needs the question and its answer
        // info. Whichever arrives last produces the complete page.
        model.questionListLoader.bindLifecycleOwner(this).observe {
            resetCurrentFragmentPage()
        }

        model.userAnswerInfoLoader.bindLifecycleOwner(this).observe {
            resetCurrentFragmentPage()
        }

        model.position.addOnPropertyChangedCallback(positionCallback)
    }

    override fun onDestroy() {
        model.position.removeOnPropertyChangedCallback(positionCallback)
        model.questionListLoader.removeObservers()
        model.userAnswerInfoLoader.removeObservers()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(activity: BaseActivity, knowledgeId: Long, userId: Long, groupId: Long? = null) {
            val intent = Intent(activity, ExercisesCorrectActivity::class.java)
            intent.putExtra("knowledgeId", knowledgeId)
            // A null groupId is read back as 0 by getLongExtra.
            intent.putExtra("groupId", groupId)
            intent.putExtra("userId", userId)
            activity.startActivity(intent)
        }
    }
}
