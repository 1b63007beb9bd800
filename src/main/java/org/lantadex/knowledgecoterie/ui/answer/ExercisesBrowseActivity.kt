/*
 * Shows the recorded answers for one question in read-only browse mode, one answer per page.
 * onCreate copies the launch extras into the shared AnswerViewModel and then watches two loaders:
 * one for the question list and one for the answer info list. Each time a loader finishes, and
 * each time model.position changes, the page fragment is rebuilt. The prev and next buttons only
 * move the position within the bounds of answerInfoList, and the position callback does the rest.
 * The callback and the loader observers are attached in onCreate and removed in onDestroy.
 */
package org.lantadex.knowledgecoterie.ui.answer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.Observable

import com.dalvorio.common.player.PlayerManager
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityAnswerBinding

import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.ui.answer.AnswerItemFragment.ModeType

class ExercisesBrowseActivity : BaseActivity() {
    private lateinit var binding: ActivityAnswerBinding
    private val model: AnswerViewModel by viewModels()
    /**
     * Any property change on model.position swaps in the page for the new index, so the buttons
     * only need to set the position.
     */
    private val positionChangedCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            resetCurrentFragmentPage()
        }
    }

    /**
     * Each extra falls back to zero when it is absent, and each is read lazily on first access in
     * onCreate.
     */
    private val knowledgeId: Long by lazy { intent.getLongExtra("knowledgeId", 0L) }
    private val questionId: Int by lazy { intent.getIntExtra("questionId", 0) }
    private val start: Long by lazy { intent.getLongExtra("start", 0L) }
    private val end: Long by lazy { intent.getLongExtra("end", 0L) }
    companion object {
        /**
         * start and end default to 0L when the caller omits them, and the keys must match the lazy
         * reads above.
         */
        fun start(activity: BaseActivity, knowledgeId: Long, questionId: Int, start: Long=0L, end:Long=0L) {
            val intent = Intent(activity, ExercisesBrowseActivity::class.java)
            intent.putExtra("knowledgeId", knowledgeId)
            intent.putExtra("questionId", questionId)
            intent.putExtra("start", start)
            intent.putExtra("end", end)
            activity.startActivity(intent)
        }
    }

    private fun onNextClickListener(view: View) {
        // Stops at the last index, and with an empty list size - 1 is -1, so any position returns
        // early.
        if (model.position.get() >= model.answerInfoList.size - 1) return

        model.position.set(model.position.get() + 1)
    }

    private fun onPrevClickListener(view: View) {
        // Stops at index 0, so this button never makes the position negative.
        if (model.position.get() <= 0) return

        model.position.set(model.position.get() - 1)
    }

    /**
     * 重新设置当前答题页面 Fragment
     */
    private fun resetCurrentFragmentPage() {
        //检测答案是否已经加载完毕？
        val size = model.answerInfoList.size
        // Runs after either loader and on every position change. It does nothing until
        // answerInfoList covers the current position.
        if (model.position.get() in 0 until size) {
            // No page is built until the question list holds an entry for questionId, so loaded
            // answers alone are not enough.
            val thisQuestion = model.getQuestionById(questionId)

            if (thisQuestion != null) {
                val thisAnswer = model.getAnswerInfoAt(model.position.get())
                val answerFragment =
                    AnswerItemFragment(ModeType.BROWSE, thisAnswer, thisQuestion, null)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentUi, answerFragment)
                    .commit()

                model.notifyChange()
            }
        }
    }

    override fun onBackClickListener(view: View) {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These fields are set before setContentView binds the model, so the layout sees
        // browse-mode values from its first bind.
        model.modeType = ModeType.BROWSE
        model.knowledgeId = knowledgeId
        model.questionId = questionId
        model.start = start
        model.end = end

        binding = setContentView(R.layout.activity_answer) {
            lifecycleOwner = this@ExercisesBrowseActivity
            model = this@ExercisesBrowseActivity.model

            // Browse mode has no submit step, so the submit control is hidden.
            submitUi.visibility = View.GONE
        }

        binding.backButton.setOnClickListener { onBackClickListener(it) }
        binding.prevUi.setOnClickListener { onPrevClickListener(it) }
        binding.nextUi.setOnClickListener { onNextClickListener(it) }

        //加载数据
        model.questionListLoader.bindLifecycleOwner(this).observe {
            // Either loader may finish first, and resetCurrentFragmentPage checks both conditions,
            // so calling it from each loader covers either order.
            resetCurrentFragmentPage()
        }
        model.questionAnswerInfoListLoader.bindLifecycleOwner(this).observe {
            resetCurrentFragmentPage()
        }
        model.position.addOnPropertyChangedCallback(positionChangedCallback)

    }

    override fun onPause() {
        // Playback is paused when the screen leaves the foreground.
        PlayerManager.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // The ViewModel can outlive this activity across configuration changes, so the callback
        // must be removed or the old activity would stay referenced and keep being called.
        model.position.removeOnPropertyChangedCallback(positionChangedCallback)
        model.questionListLoader.removeObservers()
        model.questionAnswerInfoListLoader.removeObservers()
        super.onDestroy()
    }


}
