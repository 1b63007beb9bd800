/*
 * Dismiss action for a failed upload, showing an error dialog that, unlike the storage error, gets
 * no completion callback.
 */
package org.lantadex.knowledgecoterie.ui.answer

import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.dialog.ToastDialog

internal class CorrectUploadFailAction(private val task: AnswerCorrectTask) : () -> Unit {
    override fun invoke() {
        ToastDialog(task.context).error(R.string.upload_fail)
    }
}
