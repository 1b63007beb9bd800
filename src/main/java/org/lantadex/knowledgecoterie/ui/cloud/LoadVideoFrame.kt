/*
 * Fills content with video type, duration and frame size from a Success source opened with the
 * app's X-Token header, and moves the dialog to 30 and then 50.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import kotlin.jvm.internal.Ref
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.model.Complete

internal fun Complete<String>.loadVideoFrame(progressDialog: ProgressDialog, content: ContentJson, bitmap: Ref.ObjectRef<Bitmap?>) {
    progressDialog.setProgress(30)
    val mmr = MediaMetadataRetriever()
    try {
    mmr.setDataSource((this as Complete.Success).data, mapOf("X-Token" to App.app.token))
    progressDialog.setProgress(50)
    // Duration metadata is in milliseconds and is multiplied by 1000, so 2500 becomes 2500000; a
    // missing value leaves it null.
    content.duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        ?.toLong()?.times(1000)
    content.type = ContentJson.TYPE_VIDEO
    mmr.frameAtTime?.let {
        content.height = it.height
        content.width = it.width
        bitmap.element = it
    }
    } finally {
        mmr.release()
    }
}
