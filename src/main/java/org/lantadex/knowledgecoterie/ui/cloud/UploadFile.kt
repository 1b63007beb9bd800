/*
 * Queues a local file for upload. It checks the free storage for the current unit, then builds a
 * transfer record with a time-based display name. Pictures and videos also get a 400×400
 * thumbnail. The file's cloud entry is stored in that record as JSON, and the record is saved to
 * the transfer cache. complete runs after the save, or when a storage error toast is dismissed.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.content.Context
import androidx.annotation.StringRes
import com.dalvorio.common.util.ImageUtil
import com.dalvorio.util.lang.DateUtil
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.util.QQTFileUtil
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.entity.cache.TransferCache
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.util.workder.id
import java.io.File

internal suspend fun CloudViewModel.uploadFile(file: File?, context: Context, complete: () -> Unit) {
    // A null, missing or non-regular file returns silently, without calling complete.
    if (file == null || file.exists() == false || file.isFile == false) return

    // A parent with a nonzero type counts as a group, which here only picks which error message is
    // shown.
    val isGroup = (parent.get()?.type ?: 0) != 0

    val response = Https.request(true) {
        App.fileService.getStorageByUser(unitId)
    }

    @StringRes val freeErrorRes = if (isGroup) R.string.group_free_storage_error else R.string.user_free_storage_error
    (response as? Complete.Success)?.data?.let { storage ->
        //是否有空间
        if (storage.maxStorage > 0 && storage.freeStorage < file.length()) {
            ToastDialog(context).error(freeErrorRes, storage.getMaxStorageText(), storage.getUseStorageText(), dismissed = complete)
            return
        }
    } ?: run {
        // A failed request or empty data shows the same error, with blank size texts.
        ToastDialog(context).error(freeErrorRes, "", "", dismissed = complete)
        return
    }

    val transferCache = TransferCache()
    transferCache.userId = App.app.userId
    transferCache.groupId = unitId
    transferCache.filePath = file.absolutePath
    transferCache.fileLength = file.length()
    transferCache.type = TransferCache.TransferCacheType.UPLOAD
    transferCache.time = System.currentTimeMillis()

    val timeString = DateUtil.format(App.app.now(), "yyyyMMdd_HHmmss")
    // Only the suffix of the source name is kept. The base is the current time as yyyyMMdd_HHmmss,
    // and a type label is put in front of it below.
    val fileName = timeString + App.app.getFileSuffix(file.name)
    val thumb = if (QQTFileUtil.isPicture(file.name)) {
        transferCache.name = App.app.getString(R.string.picture) + " " + fileName
        ImageUtil.resize(file.absolutePath, 400, 400)
    } else if (QQTFileUtil.isVideo(file.name)) {
        transferCache.name = App.app.getString(R.string.video) + " " + fileName
        val media = android.media.MediaMetadataRetriever()
        try {
            media.setDataSource(file.absolutePath)
            val bitmap = media.frameAtTime!!
            ImageUtil.resize(bitmap, 400, 400)
        } finally {
            // Releasing in finally frees the retriever even when reading the frame or resizing
            // throws.
            media.release()
        }
    } else {
        @StringRes val typeRes = if (QQTFileUtil.isAudio(file.name)) {
            R.string.sound_recording

        } else if (QQTFileUtil.isWrite(file.name)) {
            R.string.hand_write
        } else {
            R.string.file
        }

        transferCache.name = "${App.app.getString(typeRes)} $fileName"
        // Audio, handwriting and other files get a label but no thumbnail.
        null
    }

    val fileList = CloudFileList()
    fileList.modifiedTime = file.lastModified()
    fileList.parentId = parent.get()?.id ?: 0
    // The name must already be set on transferCache by the branches above, so that the entry and
    // the record carry the same name.
    fileList.name = transferCache.name
    fileList.length = file.length()
    fileList.groupId = unitId ?: 0
    fileList.userId = App.app.userId
    fileList.type = dataType
    fileList.id = id()
    // file = 1 marks the entry as a file, the same flag shareFiles filters on.
    fileList.file = 1

    transferCache.data = com.alibaba.fastjson.JSON.toJSONString(fileList)

    val thumbFile = if (thumb == null) {
        null
    } else {
        val tempFile = App.app.createTempFile(file.name)
        // The thumbnail is written at quality 70 to a temp file. Its path and length go into the
        // record, or null and 0 when there is no thumbnail.
        com.dalvorio.common.util.ImageUtil.save(thumb, tempFile, 70)
        tempFile
    }

    transferCache.thumbPath = thumbFile?.absolutePath
    transferCache.thumbLength = thumbFile?.length() ?: 0L

    App.transferCacheDao.replace(transferCache)
    complete()
}
