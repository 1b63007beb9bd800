/*
 * Publishes a comment, built from a list of content items, on a knowledge entry inside a coterie.
 * Callers set the ids and fill content, then call submit, which checks the coterie's storage
 * quota, uploads each item with progress shown on one dialog, and sends the serialized list to the
 * comment service. On success it posts a CommentList event and closes the dialog with the complete
 * callback.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.lantadex.knowledgecoterie.R
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.CommentList
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.UploadCall
import org.lantadex.knowledgecoterie.service.UploadContentViewModel
import org.lantadex.knowledgecoterie.util.thread.EventExecutor

class ReleaseCommentViewModel : UploadContentViewModel() {

    var knowledgeId: Long = 0
    /**
     * Selects both the storage quota that is checked and the upload target passed to doUpload.
     */
    var coterieId: Long = 0
    var groupId: Long = 0
    val content: ObservableArrayList<ContentJson> by lazy { ObservableArrayList<ContentJson>() }

    fun submit(context: Context, complete: () -> Unit) = viewModelScope.launch {
        if (content.isEmpty()) {
            ToastDialog(context).error(R.string.comment_content_cannot_empty)
            return@launch
        }
        val call = UploadCall()
        // The dialog is built on the same UploadCall that every item upload later receives.
        val dialog = createDialog(context, call)
        val storage = Https.request(true) { App.fileService.getStorageByCoterie(coterieId) }
        // A failed request or null data ends the flow with only a message, and complete is not
        // called.
        if (storage is Complete.Success && storage.data != null) {
            // A limited storage quota that is used up blocks the upload
            storage.data!!.apply {
                // A maxStorage of 0 or less skips this check, so maxStorage 0 with freeStorage 0
                // still uploads.
                if (maxStorage > 0 && freeStorage <= 0) {
                    dialog.dismiss { ToastDialog(context).error(R.string.coterie_free_storage_error, getMaxStorageText(), getUseStorageText(), complete) }
                    return@launch
                }
            }
        } else {
            dialog.dismiss { storage.showMessage(context) }
            return@launch
        }
        // Items upload in order, and the first error stops the remaining uploads so the release
        // request is never sent.
        for (data in content) {
            val upload = doUpload(data, call, coterieId, 2) { dialog.setProgress(it) }
            if (upload is Complete.Error) {
                dialog.dismiss { upload.showMessage(context) }
                return@launch
            }
        }
        // The whole list is serialized only after every upload has succeeded.
        when (val release = Https.request(true) { App.commentService.release(knowledgeId, JSON.toJSONString(content)) }) {
            is Complete.Error -> dialog.dismiss { release.showMessage(context) }
            else -> {
                val commentList = CommentList()
                commentList.knowledgeId = knowledgeId
                // The posted event carries only knowledgeId.
                EventExecutor.post(commentList)
                dialog.setProgress(100)
                dialog.dismiss(complete)
            }
        }
    }
}
