/*
 * Opens an input dialog for adding an exercise question, prefilled with a default subjective
 * question name. A non-blank entry becomes a subjective question that is handed to addQuestion.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.view.View
import com.dalvorio.common.dialog.InputDialog
import com.dalvorio.common.dialog.ToastDialog
import com.dalvorio.util.lang.Function
import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.entity.json.QuestionJson

internal class ExerciseAddClickListener(private val activity: KnowledgeReleaseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = InputDialog(activity)
        dialog.setText(R.string.input_subject_type)
        dialog.setValue(R.string.subjective_question)
        dialog.setSaveListener(Function.F2<View, String> { _, output ->
            if (output.isNullOrBlank()) {
                ToastDialog(activity).setText(R.string.subject_type_cannot_empty).show()
                // Returning before dismiss keeps the dialog open, so the user can correct the
                // blank entry.
                return@F2
            }
            dialog.dismiss()
            val question = QuestionJson()
            // Takes the model's next question id for the new question.
            question.questionId = activity.model.currentNextQuestionId
            question.questionType = QuestionJson.TYPE_SUBJECTS
            question.questionName = output
            activity.addQuestion(question)
        })
        dialog.show()
    }
}
