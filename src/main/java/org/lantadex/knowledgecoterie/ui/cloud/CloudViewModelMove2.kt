package org.lantadex.knowledgecoterie.ui.cloud

import android.content.Context
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete

// Runs the move request and either shows the error message or calls the completion callback
suspend fun CloudViewModel.performMove(dataList: List<CloudFileList>, target: Long?, context: Context, complete: () -> Unit) {
    val response = Https.request(true) { requestMove(dataList, target) }
    // Any non-success result shows its message and skips complete, so the callback runs only after
    // a successful move.
    if (response !is Complete.Success) {
        response.showMessage(context)
    } else complete()
}
