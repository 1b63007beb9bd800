/*
 * Deletes cloud entries on the server. Only on success are the local rows removed, the storage
 * loader refreshed and complete called; otherwise a message is shown.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.content.Context
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete

internal suspend fun CloudViewModel.deleteFiles(dataList: List<CloudFileList>, context: Context, complete: () -> Unit) {
    val result = Https.request(true) {
        // For example, ids 5, 0 and -1 send only [5], yet the local delete still removes all three
        // rows.
        val list = dataList.map { it.id }.filter { it > 0 }.toLongArray()
        // No parent counts as type 0.
        when (parent.get()?.type ?: 0) {
            0 -> App.fileDirService.delete(list)
            else -> App.groupFileService.delete(list)
        }
    }
    if (result !is Complete.Success)
        result.showMessage(context)
    else {
        App.cloudFileListDao.delete(*dataList.toTypedArray())
        storageLoader.refresh()
        complete()
    }
}
