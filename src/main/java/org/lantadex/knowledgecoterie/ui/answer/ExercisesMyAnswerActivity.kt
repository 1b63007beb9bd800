package org.lantadex.knowledgecoterie.ui.answer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.Observable
import com.dalvorio.common.player.PlayerManager
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityAnswerBinding
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity

/**
 * 我的答题：查看自己的答案和批改结果
 */
class ExercisesMyAnswerActivity : BaseActivity() {
    private lateinit var binding: ActivityAnswerBinding
    private val model: AnswerViewModel by viewModels()

    private val knowledgeId: Long by lazy { intent.getLongExtra("knowledgeId", 0L) }

    private val positionCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            resetCurrentFragmentPage()
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: BaseActivity, knowledgeId: Long) {
            val intent = Intent(activity, ExercisesMyAnswerActivity::class.java)
            intent.putExtra("knowledgeId", knowledgeId)
            activity.startActivity(intent)
        }
    }

    private fun onNextClickListener(view: View) {
        if (model.position.get() >= model.questionList.size - 1) return
        model.position.set(model.position.get() + 1)
    }

    private fun onPrevClickListener(view: View) {
        if (model.position.get() <= 0) return
        model.position.set(model.position.get() - 1)
    }

    private fun resetCurrentFragmentPage() {
        if (model.position.get() in 0 until model.questionList.size) {
            val info = model.getQuestionAt(model.position.get())
            val fragment = AnswerItemFragment(
                AnswerItemFragment.ModeType.MY,
                model.answerInfoMap[info.questionId], info, null
            )
            supportFragmentManager.beginTransaction().replace(R.id.fragmentUi, fragment).commit()
            model.notifyChange()
        }
    }

    override fun onBackClickListener(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        model.modeType = AnswerItemFragment.ModeType.MY
        model.knowledgeId = knowledgeId
        model.userId = App.app.userId
        binding = setContentView(R.layout.activity_answer) {
            lifecycleOwner = this@ExercisesMyAnswerActivity
            model = this@ExercisesMyAnswerActivity.model
            submitUi.visibility = View.GONE
        }

        binding.backButton.setOnClickListener { onBackClickListener(it) }
        binding.prevUi.setOnClickListener { onPrevClickListener(it) }
        binding.nextUi.setOnClickListener { onNextClickListener(it) }

        // 题目和自己的答案（含批改结果，经 AnswerService.result 取得）任一到达都重建页面
        model.questionListLoader.bindLifecycleOwner(this).observe {
            resetCurrentFragmentPage()
        }
        model.userAnswerInfoLoader.bindLifecycleOwner(this).observe {
            resetCurrentFragmentPage()
        }
        model.position.addOnPropertyChangedCallback(positionCallback)
    }

    override fun onPause() {
        PlayerManager.pause()
        super.onPause()
    }

    override fun onDestroy() {
        model.position.removeOnPropertyChangedCallback(positionCallback)
        model.questionListLoader.removeObservers()
        model.userAnswerInfoLoader.removeObservers()
        super.onDestroy()
    }
}
