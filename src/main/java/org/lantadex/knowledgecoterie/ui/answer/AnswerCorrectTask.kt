/*
 * Runs answer correction under a progress dialog built from an UploadCall: it first checks the
 * coterie's file storage, then uploads through the view model, then sends the serialized upload
 * list for correction. Each failed step dismisses the dialog with an action that reports the
 * problem, and then returns. On success it posts an AnswerStatisticsSubject event, sets progress
 * to 100 and dismisses with onComplete.
 */
package org.lantadex.knowledgecoterie.ui.answer

import android.content.Context
import com.alibaba.fastjson.JSON
import org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject
import org.lantadex.knowledgecoterie.entity.FileStorageInfo
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.UploadCall
import org.lantadex.knowledgecoterie.util.thread.EventExecutor

internal class AnswerCorrectTask(val model: AnswerViewModel, val context: Context, val onComplete: () -> Unit) {

    suspend fun run() {
        val call = UploadCall()
        val dialog = model.createDialog(context, call)
        val fileStorage = Https.request(true) { FileStorageRequest(this)() }
        // A result that is not a Success, or that has null data, shows its message and stops
        // before any upload.
        if (fileStorage is Complete.Success<*> && fileStorage.data != null) {
            val data = fileStorage.data as FileStorageInfo
            // A storage limit is set and no free space is left
            if (data.maxStorage > 0 && data.freeStorage <= 0) {
                dialog.dismiss(CorrectStorageErrorAction(this, fileStorage))
                return
            }
        } else {
            dialog.dismiss { fileStorage.showMessage(context) }
            return
        }
        if (!model.doUpload(call, dialog)) {
            dialog.dismiss(CorrectUploadFailAction(this))
            return
        }
        // The correction request runs only after doUpload returns true, and the list is sent as a
        // JSON string.
        val content = JSON.toJSONString(model.answerUploadList)
        val results = Https.request(true) { CorrectResultsRequest(this, content)() }
        // Only Complete.Error is treated as failure here, so any other result carries on to the
        // success path.
        if (results is Complete.Error) {
            dialog.dismiss(CorrectResultErrorAction(this, results))
            return
        }
        EventExecutor.post(AnswerStatisticsSubject())
        dialog.setProgress(100)
        dialog.dismiss(onComplete)
    }
}
