/*
 * Screen for editing one exercise question: its subject contents, answer options, reference answer
 * and reference attachments. All edits go into the ReleaseExercisesViewModel, and the list
 * adapters read their items from it through getters. Every edit path except ticking an answer
 * option sets isModified, which the back button uses to decide whether to ask before leaving.
 * save() builds a fresh QuestionJson from the model and returns it as the result, which start()
 * hands to its complete callback.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dalvorio.common.dialog.ConfirmDialog
import com.dalvorio.common.dialog.MenuDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityReleaseExerciseBinding
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.json.AnswerJson
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.entity.json.QuestionJson
import org.lantadex.knowledgecoterie.service.ContentAddHelper
import org.lantadex.knowledgecoterie.view.adapter.content.ChoiceOptionAdapter
import org.lantadex.knowledgecoterie.view.adapter.content.ContentJsonAdapter

class ReleaseExercisesActivity : BaseActivity() {

    private val model: ReleaseExercisesViewModel by viewModels()

    /**
     * Falls back to 0 when the launching intent carries no "groupId" long; it is read lazily, only
     * when a content-add listener asks for it.
     */
    private val groupId by lazy { intent.getLongExtra("groupId", 0) }

    /**
     * Becomes true after any subject, attachment or answer-count edit and never goes back to
     * false; the back button uses it to choose between leaving at once and showing a confirmation.
     */
    private var isModified = false;

    private var optionAdapter: ChoiceOptionAdapter? = null
    private var subjectAdapter: ContentJsonAdapter? = null
    private var attachmentAdapter: ContentJsonAdapter? = null

    private lateinit var binding: ActivityReleaseExerciseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the layout is bound so the bindings see the initialized model; the value
        // passed is null when the "question" extra is missing or is not a QuestionJson.
        model.initQuestionJson(intent.getSerializableExtra("question") as? QuestionJson)

        binding = setContentView(R.layout.activity_release_exercise) {
            setModel(model)
            setEvent(this@ReleaseExercisesActivity)
        }


        // The adapter reads model.subject through a getter, so replacing or adding an entry in the
        // model and then calling postNotifyChanged is enough to redraw it.
        val subjectAdapter_ = object : ContentJsonAdapter(this, true) {
            override val contentJsonList: MutableList<ContentJson> get() = model.subject

            override fun writeOnItemClick(view: View, json: ContentJson, position: Int) {
                ContentAddHelper.openWriteFileEdit(this@ReleaseExercisesActivity, json) {
                    isModified = true
                    model.subject[position] = it
                    subjectAdapter?.postNotifyChanged()
                }
            }
        }
        binding.questionListUi.adapter = subjectAdapter_
        subjectAdapter = subjectAdapter_

        // Option count, question type and the preselected answer are read from the model every
        // time they are needed, so changing answerCount shows up after a redraw without building a
        // new adapter.
        optionAdapter = object : ChoiceOptionAdapter(true) {
            override val optionCount: Int get() = model.answerCount.get()

            override val questionType: Int get() = model.questionType.get()

            override val defaultResult: Any? get() = model.referenceResult.get()

            // Writes the ticked value into referenceResult, which save() later places in the
            // reference answer.
            override fun onCheckedChangeListener(value: Any?, position: Int?) {
                model.referenceResult.set(value)
            }
        }
        binding.answerOptionUi.adapter = optionAdapter

        val attachmentAdapter_ = object : ContentJsonAdapter(this, true) {
            override val contentJsonList: MutableList<ContentJson> get() =
                model.referenceAttachments

            override fun writeOnItemClick(view: View, json: ContentJson, position: Int) {
                ContentAddHelper.openWriteFileEdit(this@ReleaseExercisesActivity, json) {
                    isModified = true
                    model.referenceAttachments[position] = it
                    attachmentAdapter?.postNotifyChanged()
                }
            }
        }
        binding.referenceUi.adapter = attachmentAdapter_
        attachmentAdapter = attachmentAdapter_

        ContentAddHelper.bindContentAddListener(this, binding.questionAddUi, { groupId }) {
            model.subject.add(it)
            isModified = true
            subjectAdapter?.postNotifyChanged()
        }

        ContentAddHelper.bindContentAddListener(this, binding.referenceAddUi, { groupId }) {
            isModified = true
            model.referenceAttachments.add(it)
            attachmentAdapter?.postNotifyChanged()
        }

        binding.toolbar.textButton.setOnClickListener {
            save()
        }

        binding.toolbar.backButton.setOnClickListener {
            if (!isModified) {
                finish()
                return@setOnClickListener
            }

            // On confirm, save() ends the screen with a result; on cancel, the screen finishes and
            // the edits are dropped.
            ConfirmDialog(this).run {
                setText(R.string.exercise_un_save_tip)
                setSureListener {
                    dismiss()
                    save()
                }
                setCancelListener {
                    dismiss()
                    finish()
                }
                show()
            }
        }

    }


    internal fun save() {
        // The new QuestionJson is built from the model; a null questionName becomes an empty
        // string.
        setResultOkAndFinish(Intent().putExtra("question", QuestionJson().apply question@{
            questionName = model.questionName.get() ?: ""
            questionType = model.questionType.get()
            answerCount = model.answerCount.get()
            questionId = model.questionId.get()
            subjects = model.subject

            reference = AnswerJson().apply {
                attachments = model.referenceAttachments
                result = model.referenceResult.get()
                // The labelled receiver makes this copy the outer question's type; a plain
                // questionType here would refer to the AnswerJson's own property.
                questionType = this@question.questionType
            }
        }))
    }

    fun answerCountUiClick(view: View) {
        // Judgment questions keep their answer count, so tapping the control does nothing for
        // them.
        if (model.questionType.get() != QuestionJson.TYPE_JUDGMENT) {
            MenuDialog(this).run {

                // Offers every count from 2 up to the size of CHOOSE_CHAR; for example, a size of
                // 6 gives the five choices 2, 3, 4, 5 and 6.
                for (i in 2..QuestionJson.CHOOSE_CHAR.size) {
                    addData(
                        MenuDialog.MenuBean().apply {
                            setName(i.toString())
                                .setListener {
                                    // Checked options are cleared before the count changes, so no
                                    // tick is left on an option that may no longer exist.
                                    optionAdapter?.clearChecked(true)
                                    model.answerCount.set(i)
                                    // notifyChange refreshes the bound views that show
                                    // answerCount.
                                    model.notifyChange()
                                    isModified = true
                                    optionAdapter?.postNotifyChanged()
                                }
                        }
                    )
                }

                setModeX(MenuDialog.MenuModeX.RIGHT)

                setView(view).show()
            }
        }
    }

    companion object {
        fun start(activity: BaseActivity, question: QuestionJson, groupId: Long? = null, complete: (QuestionJson)-> Unit) {
            activity.startForResult(
                Intent(activity, ReleaseExercisesActivity::class.java)
                    .putExtra("question", question)
                    .putExtra("groupId", groupId)
            ) { intent: Intent?, resultCode: Int ->
                if (intent != null && resultCode == RESULT_OK) {
                    // complete runs only when the result is RESULT_OK and it carries a
                    // QuestionJson, so leaving without saving never calls it.
                    val result = intent.getSerializableExtra("question") as? QuestionJson
                    if (result != null) complete(result)
                }
            }
        }
    }

}
