/*
 * Reads the duration of a remote media file, sending the app token as an X-Token header, and
 * stores it on the content record; a missing duration key leaves the duration null.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.media.MediaMetadataRetriever
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.model.Complete

suspend fun readVideoDuration(dialog: ProgressDialog, downloadUrl: Complete<String>, content: ContentJson) {
    dialog.setProgress(30)
    val retriever = MediaMetadataRetriever()
    try {
        // Unchecked cast, so the caller must pass a Complete.Success or this throws.
        retriever.setDataSource((downloadUrl as Complete.Success).data, mapOf("X-Token" to App.app.token))
        dialog.setProgress(50)
        // Duration is read in milliseconds and stored multiplied by 1000
        content.duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()?.times(1000L)
        content.type = ContentJson.TYPE_AUDIO
    } finally {
        // In finally, so the native retriever is freed even when setDataSource throws.
        retriever.release()
    }
}
