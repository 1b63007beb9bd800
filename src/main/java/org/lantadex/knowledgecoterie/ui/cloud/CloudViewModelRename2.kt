package org.lantadex.knowledgecoterie.ui.cloud

import android.content.Context
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete

// Runs the rename request; on success stores the entry locally before calling the completion callback
suspend fun CloudViewModel.performRename(data: CloudFileList, context: Context, complete: () -> Unit) {
    val response = Https.request(true) { requestRename(data) }
    if (response !is Complete.Success) {
        response.showMessage(context)
    } else {
        // The stored entry is replaced only on success, so a failed rename leaves the local copy
        // unchanged.
        App.cloudFileListDao.replace(data)
        complete()
    }
}
