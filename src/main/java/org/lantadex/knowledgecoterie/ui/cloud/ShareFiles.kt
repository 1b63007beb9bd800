/*
 * Shares the selected cloud entries one at a time, checking the free storage for each one before
 * asking the server to share it. It stops at the first failed request or the first entry that does
 * not fit. It calls complete directly only after every file entry is shared, or through the
 * toast's dismissal when storage runs short.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.content.Context
import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete

internal suspend fun CloudViewModel.shareFiles(data: List<CloudFileList>, context: Context, complete: () -> Unit, target: Long?) {
    val iterator = data.iterator()
    // Only entries that are files are shared
    val next = fun(): CloudFileList? {
        while (iterator.hasNext()) {
            val selected = iterator.next()
            if (selected.file == 1) return selected
        }
        return null
    }

    // If data is empty or holds no entry with file == 1, the loop is skipped and complete runs at
    // once.
    var selected = next()
    while (selected != null) {
        // This stable val is what the request lambdas capture, since selected is reassigned on
        // every pass.
        val file = selected
        //查空间
        val storageResponse = Https.request(true) { getFileStorageInfo(file) }
        if (storageResponse !is Complete.Success) {
            storageResponse.showMessage(context)
            // A failed lookup returns without calling complete, and entries shared earlier in the
            // loop stay shared.
            return
        }
        val storage = storageResponse.data
        if (storage == null) {
            storageResponse.showMessage(context)
            return
        }
        // For example, with 100 free and a length of 150, the toast shows and sharing stops.
        if (storage.freeStorage < selected.length) {
            ToastDialog(context).error(R.string.group_free_storage_error, storage.getMaxStorageText(), storage.getUseStorageText(), dismissed = complete)
            return
        }
        //分享
        val response = Https.request(true) { requestShare(file, target) }
        if (response !is Complete.Success) {
            response.showMessage(context)
            return
        }
        selected = next()
    }
    complete()
}
