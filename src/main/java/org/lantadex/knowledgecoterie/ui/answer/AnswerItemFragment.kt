/*
 * Shows one question with its answer and reference attachments, with editing rights that depend on
 * the mode, and rebuilds an answer record from the current state. onCreateView initializes the
 * view model with the mode, question and existing record before binding, so the adapters created
 * later in onViewCreated read lists that are already filled. Each adapter reads lists and
 * observable fields from the shared view model through getters, so edits made in callbacks show up
 * after a notify. Option, attachment and grading edits mark isModified, and most of them also post
 * a new empty AnswerInfo through EventExecutor.
 */
package org.lantadex.knowledgecoterie.ui.answer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity
import com.lantadex.knowledgecoterie.databinding.FragmentAnswerItemBinding
import com.lantadex.knowledgecoterie.util.QQTFileUtil
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.AnswerInfo
import org.lantadex.knowledgecoterie.entity.json.AnswerJson
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.entity.json.QuestionJson
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.ContentAddHelper
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.util.thread.EventExecutor
import org.lantadex.knowledgecoterie.view.adapter.content.ChoiceOptionAdapter
import org.lantadex.knowledgecoterie.view.adapter.content.ContentJsonAdapter

/**
 * 答题详情
 *
 * @param modeType [ModeType]
 * @param answerInfo 答题记录
 * @param question 题目内容
 * @param groupId 知识圈Id
 */
class AnswerItemFragment(val modeType: ModeType = ModeType.ANSWER, private val answerInfo: AnswerInfo? = null, private val question: QuestionJson, private val groupId: Long? = null) : Fragment() {
    /**
     * Scoped to this fragment by viewModels(), so the state lasts as long as the fragment and is
     * not shared with sibling fragments.
     */
    private val model: AnswerItemViewModel by viewModels()
    /**
     * The host must be a BaseActivity; any other host throws ClassCastException the first time act
     * is read.
     */
    private val act: BaseActivity by lazy { requireActivity() as BaseActivity }
    private lateinit var binding: FragmentAnswerItemBinding
    private var questionListAdapter: ContentJsonAdapter? = null
    private var answerOptionAdapter: ChoiceOptionAdapter? = null
    private var answerListAdapter: ContentJsonAdapter? = null
    private var referenceListAdapter: ContentJsonAdapter? = null
    /**
     * Only this class can set it, and it only ever changes from false to true; nothing here resets
     * it.
     */
    var isModified = false
        private set

    /**
     * Reuses and mutates the answerInfo passed in, or creates a new one. Each read serializes the
     * current model values again into an AnswerJson string stored in content.
     */
    val newAnswerInfo: AnswerInfo get() {
        val answer = answerInfo ?: AnswerInfo()
        answer.questionType = model.questionType.get()
        answer.questionId = model.questionId.get()
        answer.setRight(model.answerRight.get())
        val answerData = AnswerJson()
        answerData.questionType = model.questionType.get()
        answerData.attachments = model.answerAttachments
        answerData.result = model.answerResult.get()
        answer.content = JSON.toJSONString(answerData)
        return answer
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Runs before binding.model is assigned, so the first binding pass sees state that is
        // already initialized.
        model.init(modeType, question, answerInfo)
        binding = FragmentAnswerItemBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.model = model
        // Lets the layout call rightButtonClick and wrongButtonClick.
        binding.event = this
        return binding.root
    }

    override fun onStart() {
        // Called before super.onStart, so the bound views refresh each time the fragment starts.
        model.notifyChange()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        questionListAdapter = object : ContentJsonAdapter(this, true) {
            // Returns model.subjects on every access, so the adapter follows the model's current
            // list.
            override val contentJsonList: MutableList<ContentJson> get() {
                return model.subjects
            }
        }
        binding.questionListUi.adapter = questionListAdapter

        answerOptionAdapter = object : ChoiceOptionAdapter() {
            override val referenceResult: Any? get() {
                return model.referenceResult.get()
            }

            override val defaultResult: Any? get() {
                return model.answerResult.get()
            }

            override val optionCount: Int get() {
                return model.answerCount.get()
            }

            override val questionType: Int get() {
                return model.questionType.get()
            }

            override fun onCheckedChangeListener(choices: Any?, right: Int?) {
                // A null right is stored as 0, which is different from the 1 and 2 that the
                // grading buttons set.
                model.answerRight.set(right ?: 0)
                model.answerResult.set(choices)
                model.notifyChange()
                // The posted AnswerInfo is a fresh object that carries no data from this answer.
                EventExecutor.post(AnswerInfo())
            }

            override fun isModifiedChangeListener() {
                isModified = true
            }
        }
        binding.answerOptionUi.adapter = answerOptionAdapter


        answerListAdapter = object : ContentJsonAdapter(this, true) {

            override val contentJsonList: MutableList<ContentJson> get() {
                return model.answerAttachments
            }

            override fun writeOnItemClick(view: View, json: ContentJson, position: Int) {
                // Write items are editable in ANSWER and CORRECT modes; the result replaces the
                // item at the same position. In other modes they open read-only.
                if (modeType == ModeType.ANSWER || modeType == ModeType.CORRECT)
                    ContentAddHelper.openWriteFileEdit(act, json) {
                        model.answerAttachments[position] = it
                        EventExecutor.post(AnswerInfo())
                        postNotifyChanged()
                    }
                else ContentAddHelper.openWriteFileRead(act, json)

            }

            override fun textOnItemClick(view: View, json: ContentJson, position: Int) {
                MultilineInputActivity.startForResult(
                    act,
                    getString(R.string.words),
                    json.text,
                    ""
                ) {
                    // Changes the ContentJson in place, which also changes the list the adapter
                    // reads.
                    json.text = it
                    postNotifyChanged()
                }
            }

            override fun fileOnItemClick(view: View, json: ContentJson, position: Int) {
                // Runs in the fragment's lifecycle coroutine context. The file opens only on
                // Success with non-null data; other results are ignored.
                FileHelper.download(lifecycleScope.coroutineContext, json.cloudId, json.fileUrl) {
                    if (it is Complete.Success && it.data != null) {
                        QQTFileUtil.openFile(act, it.data)
                    }
                }

            }

            override fun imageOnItemClick(view: View, json: ContentJson, position: Int) {
                // Images can be edited only in CORRECT mode. ANSWER mode opens them read-only,
                // unlike write items.
                if (modeType == ModeType.CORRECT) ContentAddHelper.openImageEdit(act, json) {
                    model.answerAttachments[position] = it
                    EventExecutor.post(AnswerInfo())
                    postNotifyChanged()
                }
                else ContentAddHelper.openImageRead(act, json)
            }

            override fun isModifiedChangeListener() {
                isModified = true
            }

        }
        binding.answerAttachmentsUi.adapter = answerListAdapter

        referenceListAdapter = object : ContentJsonAdapter(this, false) {
            override val contentJsonList: MutableList<ContentJson> get() {
                return model.referenceAttachments
            }
        }
        binding.referenceAttachmentsUi.adapter = referenceListAdapter

        // The add and bottom-bar controls are bound only in editable modes. groupId is passed as a
        // lambda, so it is read when the helper calls it.
        if (modeType == ModeType.ANSWER || modeType == ModeType.CORRECT)
            ContentAddHelper.bindContentAddAndBottomButtonListener(act, binding.answerAttachmentsAddUi, binding.bottomBar, { groupId }) {
                model.answerAttachments.add(it)
                answerListAdapter?.postNotifyChanged()
                EventExecutor.post(AnswerInfo())
            }
    }


    fun rightButtonClick(view: View) {
        // Manual grading applies only to TYPE_SUBJECTS questions in CORRECT mode; 1 marks the
        // answer right and 2 marks it wrong.
        if (modeType == ModeType.CORRECT && model.questionType.get() == QuestionJson.TYPE_SUBJECTS) {
            model.answerRight.set(1)
            isModified = true
            model.notifyChange()
        }
    }

    fun wrongButtonClick(view: View) {
        // Same guard as rightButtonClick; for example, in BROWSE mode a click changes nothing and
        // leaves isModified false.
        if (modeType == ModeType.CORRECT && model.questionType.get() == QuestionJson.TYPE_SUBJECTS) {
            model.answerRight.set(2)
            isModified = true
            model.notifyChange()
        }
    }

    /**
     * Only ANSWER and CORRECT allow edits in this fragment; BROWSE and MY fall through to the
     * read-only branches.
     */
    enum class ModeType {
        //全编辑模式
        ANSWER,
        //浏览模式
        BROWSE,
        //批改模式
        CORRECT,
        //个人模式
        MY
    }
}
