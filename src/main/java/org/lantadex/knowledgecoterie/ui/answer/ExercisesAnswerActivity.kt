/*
 * Runs a one-question-at-a-time answering screen. The activity copies its intent extras into
 * AnswerViewModel and shows the question at model.position in a new AnswerItemFragment. It
 * rebuilds that fragment whenever the question list, the cached answers or the position changes.
 * Before paging, submitting, or on an EventBus AnswerInfo event, it copies the shown fragment's
 * newAnswerInfo into model.answerInfoMap, keyed by questionId. Going back with edits offers to
 * save them to the cache or discard them. onCreate registers with EventExecutor and adds the
 * position callback, and onDestroy undoes both.
 */
package org.lantadex.knowledgecoterie.ui.answer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.lifecycle.Observer

import com.dalvorio.common.dialog.ConfirmDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityAnswerBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.AnswerInfo
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.entity.cache.AnswerCache
import org.lantadex.knowledgecoterie.util.thread.EventExecutor

class ExercisesAnswerActivity : BaseActivity() {

    private val exercisesGroupId: Int by lazy {
        intent.getIntExtra("exercisesGroupId", 0)
    }

    private val knowledgeId: Long by lazy {
        intent.getLongExtra("knowledgeId", 0)
    }

    private val groupId: Long by lazy {
        intent.getLongExtra("groupId", 0)
    }

    private lateinit var binding: ActivityAnswerBinding

    private val model: AnswerViewModel by viewModels()

    /**
     * Keyed by page position, and each rebuild overwrites the entry for its page. Pages the user
     * has left keep their last fragment, so onBackClickListener can still check them for edits.
     */
    private val fragmentMap: MutableMap<Int, AnswerItemFragment> = mutableMapOf()

    private var isModified = false

    private lateinit var positionCallback: Observable.OnPropertyChangedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventExecutor.register(this)
        // These are set before the layout is bound and the loaders are observed, because loaders
        // such as UserAnswerInfoLoader read knowledgeId and userId from the model.
        model.exercisesGroupId = exercisesGroupId
        model.modeType = AnswerItemFragment.ModeType.ANSWER
        model.knowledgeId = knowledgeId
        model.userId = App.app.userId
        model.groupId = groupId
        binding = setContentView(R.layout.activity_answer) {
            toolbarTitleUi.text = getString(R.string.answer)
            lifecycleOwner = this@ExercisesAnswerActivity
            this.model = this@ExercisesAnswerActivity.model
            submitUi.visibility = View.VISIBLE
            submitUi.setText(R.string.submit)
        }
        with(binding) {
            submitUi.setOnClickListener(::onSubmitClickListener)
            backButton.setOnClickListener(::onBackClickListener)
            prevUi.setOnClickListener(::onPrevClickListener)
            nextUi.setOnClickListener(::onNextClickListener)
        }

        // The question list, the answer cache and the position all lead to the same page rebuild.
        val knowledgeObserver = Observer<KnowledgeInfo> {
            resetCurrentFragmentPage()
        }
        model.questionListLoader.bindLifecycleOwner(this).observe(knowledgeObserver)

        val answerCacheListObserver = Observer<List<AnswerCache>> {
            resetCurrentFragmentPage()
        }
        model.answerCacheListLoader.bindLifecycleOwner(this).observe(answerCacheListObserver)

        positionCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                resetCurrentFragmentPage()
            }
        }
        model.position.addOnPropertyChangedCallback(positionCallback)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNextClickListener(view: View) {
        var position = model.position.get()
        val size = model.questionList.size
        // With 5 questions, position 4 returns here. Position 2 saves page 2 and then sets 3, and
        // that change fires positionCallback to show page 3.
        if (position >= size - 1) {
            return
        }
        // The save happens before the position changes, so the current page's edits are in
        // answerInfoMap before the callback builds the next fragment from that map.
        saveQuestionAnswerByPosition(position)
        model.position.set(++position)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPrevClickListener(view: View) {
        val position = model.position.get()
        if (position <= 0) {
            return
        }
        // Page 0 can't go back. Page 3 saves its answer, then moves to 2.
        saveQuestionAnswerByPosition(position)
        model.position.set(position - 1)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitClickListener(view: View) {
        // Paging saves the page being left, but the page still on screen has not been saved, so it
        // is saved here before uploading.
        saveQuestionAnswerByPosition(model.position.get())
        model.upload(this) {
            finish()
        }
    }

    private fun resetCurrentFragmentPage() {
        val size = model.questionList.size
        val position = model.position.get()
        // This guards against an empty or not yet loaded list. For example, size 0 with position 0
        // returns without showing a fragment.
        if (position < 0 || size <= position) {
            return
        }
        val questionJson = model.getQuestionAt(model.position.get())
        // This is null when the question has no stored answer, and the fragment then opens
        // unanswered.
        val answerInfo = model.answerInfoMap[questionJson.questionId]
        val answerItemFragment = AnswerItemFragment(
            modeType = AnswerItemFragment.ModeType.ANSWER,
            answerInfo = answerInfo,
            question = questionJson,
            groupId = groupId,

            )

        supportFragmentManager.beginTransaction().replace(R.id.fragmentUi, answerItemFragment).commit()

        // The fragment is recorded so saveQuestionAnswerByPosition can later read its
        // newAnswerInfo for this position.
        fragmentMap[model.position.get()] = answerItemFragment
        model.notifyChange()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun answerDataChange(answerInfo: AnswerInfo) {
        saveQuestionAnswerByPosition(model.position.get())
    }

    private fun saveQuestionAnswerByPosition(position: Int) {
        val questionJson = model.getQuestionAt(position)
        // Questions whose id is zero or negative are never written to the map.
        if (questionJson.questionId <= 0) {
            return
        }
        val questionId = questionJson.questionId
        val modifyFragment = fragmentMap[position]
        val newAnswerInfo = modifyFragment?.newAnswerInfo
        // A null newAnswerInfo leaves any existing answer for the question unchanged.
        if (newAnswerInfo != null) {
            model.answerInfoMap[questionId] = newAnswerInfo
        }
        model.notifyChange()
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onBackClickListener(view: View) {
        val answerModified =
            isModified || fragmentMap.any { entry -> entry.value.isModified }
        if (!answerModified) {
            finish()
            return
        }
        val dialog = ConfirmDialog(this)
        dialog.setText(R.string.answer_un_save_tip)
        // Confirming saves to the cache and finishes once that completes. Cancelling finishes
        // without saving.
        dialog.setSureListener { saveCache() }
        dialog.setCancelListener { finish() }
        dialog.show()
    }

    private fun saveCache() {
        model.saveCache(complete = {
            this@ExercisesAnswerActivity.finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ViewModel can outlive this activity, for example across a configuration change, so
        // the callback and observers are removed to stop them calling into a destroyed activity.
        model.position.removeOnPropertyChangedCallback(positionCallback)
        model.questionListLoader.removeObservers()
        model.answerCacheListLoader.removeObservers()
        EventExecutor.unregister(this)
    }

    companion object {

        /**
         * groupId and exercisesGroupId are optional, while knowledgeId is always required.
         */
        fun start(
            activity: BaseActivity,
            knowledgeId: Long,
            groupId: Long? = null,
            exercisesGroupId: Int? = null
        ) {
            val intent = Intent(activity, ExercisesAnswerActivity::class.java).apply {
                putExtra("exercisesGroupId", exercisesGroupId)
                putExtra("knowledgeId", knowledgeId)
                putExtra("groupId", groupId)
            }
            activity.startActivity(intent)
        }
    }

}
