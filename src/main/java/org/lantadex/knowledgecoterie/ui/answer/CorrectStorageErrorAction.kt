/*
 * Dismiss action for a full coterie storage: it shows an error dialog with the max and used
 * storage text, and that dialog takes the task's onComplete.
 */
package org.lantadex.knowledgecoterie.ui.answer

import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.FileStorageInfo
import org.lantadex.knowledgecoterie.model.Complete

internal class CorrectStorageErrorAction(private val task: AnswerCorrectTask, private val fileStorage: Complete<*>) : () -> Unit {
    override fun invoke() {
        // The cast holds because the task builds this action from a Success with FileStorageInfo
        // data.
        val data = (fileStorage as Complete.Success<*>).data as FileStorageInfo
        ToastDialog(task.context).error(R.string.coterie_free_storage_error, data.getMaxStorageText(), data.getUseStorageText(), task.onComplete)
    }
}
