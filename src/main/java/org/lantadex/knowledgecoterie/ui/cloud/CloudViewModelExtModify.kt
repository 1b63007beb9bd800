/*
 * Builds the extension metadata for a cloud file that has none yet, stores it on the server, then
 * caches it locally. run() branches on the file's kind: it fetches a download link, downloads the
 * file, or fetches nothing. Each branch's helper fills a ContentJson and may put a thumbnail
 * bitmap into a shared Ref holder. Any thumbnail is scaled, saved as a temp JPEG and uploaded. The
 * JSON is then sent through extModifyFile and written to cloudFileListDao. A progress dialog
 * reports the steps, and a shared cancel flag stops work and mutes the error toast after the user
 * cancels.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.content.Context
import android.graphics.Bitmap
import com.alibaba.fastjson.JSON
import com.dalvorio.common.util.ImageUtil
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.util.QQTFileUtil
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import kotlin.jvm.internal.Ref
import org.lantadex.knowledgecoterie.service.DownloadCall
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.service.UploadCall

/**
 * complete runs only on success, or at once when the file already has an ext; on failure or cancel
 * it is never called.
 */
internal class CloudViewModelExtModify(val model: CloudViewModel, val info: CloudFileList, private val complete: () -> Unit, val context: Context) {
    suspend fun run() {
        // A null or blank ext means the metadata still has to be built; anything else ends
        // immediately.
        if (!info.ext.isNullOrBlank()) {
            complete.invoke()
            return
        }
        val dialog = ProgressDialog(context)
        dialog.setTitle(R.string.file_reading)
        dialog.setProgress(10)
        // A shared ref so the separate cancel and upload callbacks can set a flag this
        // coroutine reads later.
        val cancelled = Ref.BooleanRef()
        // Saved so info.ext can be rolled back when the request fails or anything throws.
        val previousExt = info.ext
        try {
            val json = ContentJson()
            json.modificationTime = info.modifiedTime
            json.fileUrl = info.url ?: ""
            json.cloudId = info.cloudId
            json.length = info.length
            json.fileName = info.name
            // The branch helpers store a decoded frame or image here; it stays null when the file
            // kind gets no thumbnail.
            val thumb = Ref.ObjectRef<Bitmap?>()
            val name = info.name
            if (QQTFileUtil.isVideo(name)) { //视频，需要获取视频的一帧
                dialog.show()
                //获取下载链接
                val downloadUrl = FileHelper.syncGetDownloadUrl(coroutineContext, info.cloudId, info.url)
                // Both a failed lookup and a success with null data close the dialog, show an
                // error and return without calling complete.
                if (downloadUrl !is Complete.Success || downloadUrl.data == null) {
                    dialog.dismiss {
                        ToastDialog(context).error(R.string.file_read_fail)
                    }
                    return
                }
                // Frame extraction runs on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    downloadUrl.loadVideoFrame(dialog, json, thumb)
                }
            } else if (QQTFileUtil.isPicture(name)) {  //图片，需要下载到本地获取宽高
                val downloadCall = DownloadCall()
                // The handler is set before show(), so a cancel during the download has the call,
                // the dialog and the shared flag.
                dialog.setOnCancelClickListener(DownloadCancelAction(downloadCall, dialog, cancelled))
                dialog.show()
                val downloadResult = FileHelper.syncDownload(coroutineContext, info.cloudId, info.url, downloadCall, ProgressStepOne(dialog))
                // Same failure rule as the link lookup: a non-Success result or null data stops
                // here.
                if (downloadResult !is Complete.Success || downloadResult.data == null) {
                    dialog.dismiss { ToastDialog(context).error(R.string.file_read_fail) }
                    return
                }
                withContext(Dispatchers.IO) {
                    downloadResult.loadImage(json, thumb)
                }
            } else if (QQTFileUtil.isAudio(name)) { //音频，需要获取下载链接，传递下载地址
                dialog.show()
                //获取下载链接
                val downloadUrl = FileHelper.syncGetDownloadUrl(coroutineContext, info.cloudId, info.url)
                if (downloadUrl !is Complete.Success || downloadUrl.data == null) {
                    dialog.dismiss { ToastDialog(context).error(R.string.file_read_fail) }
                    return
                }
                withContext(Dispatchers.IO) {
                    readVideoDuration(dialog, downloadUrl, json)
                }
            } else if (QQTFileUtil.isWrite(name)) { //手写，需要下载，获取缩略图
                val downloadCall = DownloadCall()
                dialog.setOnCancelClickListener(CancelDownload(downloadCall, dialog, cancelled))
                dialog.show()
                val downloadResult = FileHelper.syncDownload(coroutineContext, info.cloudId, info.url, downloadCall, ProgressStepTwo(dialog))
                if (downloadResult !is Complete.Success || downloadResult.data == null) {
                    dialog.dismiss { ToastDialog(context).error(R.string.file_read_fail) }
                    return
                }
                withContext(Dispatchers.IO) {
                    downloadResult.readFileContent(json, thumb)
                }
            } else {
                // Any other file type gets type 5 and needs nothing fetched.
                json.type = ContentJson.TYPE_FILE
            }
            // Read once so that it can be smart-cast.
            val bitmap = thumb.element

            // Only branches that produced a bitmap upload a thumbnail; the plain-file branch skips
            // straight to the request.
            if (bitmap != null) {
                dialog.setProgress(65)
                val size = ImageUtil.getSize(bitmap)
                //缩放成960宽度
                size.resizeByWidth(960)
                val resize = ImageUtil.resize(bitmap, size.width, size.height)

                val dest = App.app.createTempFile(".jpg")
                // The thumbnail is a JPEG saved at quality 70; its path, size and timestamp then
                // fill thumbJson.
                ImageUtil.save(resize, dest, 70)
                ImageUtil.writeFlag(dest.absolutePath, true)

                val thumbJson = ContentJson()
                thumbJson.modificationTime = dest.lastModified()
                thumbJson.fileUrl = dest.absolutePath
                thumbJson.type = ContentJson.TYPE_IMAGE
                thumbJson.length = dest.length()
                thumbJson.fileName = dest.name

                thumbJson.height = size.height
                thumbJson.width = size.width
                dialog.setProgress(70)
                val uploadCall = UploadCall()
                // This replaces the download cancel handler, so a cancel now targets the upload.
                dialog.setOnCancelClickListener(UploadCancelAction(uploadCall, dest, size, this, dialog, json, cancelled))
                // The target is the current unit's dataId and dataType, both null when no unit is
                // set.
                val upload = model.doUpload(thumbJson, uploadCall, model.currentUnit.get()?.dataId, model.currentUnit.get()?.dataType, ThumbProgressAction(dest, size, this, dialog, json, cancelled))

                // Only an explicit Error aborts; any other result attaches thumbJson to the file's
                // JSON.
                if (upload is Complete.Error) {
                    dialog.dismiss { ToastDialog(context).error(R.string.file_read_fail) }
                    return
                }

                json.thumb = thumbJson
            }

            // After a user cancel, return quietly before changing info or calling the server.
            if (cancelled.element) {
                return
            }
            // Must be set before the request, because extModifyFile sends info with this ext.
            info.ext = JSON.toJSONString(json)

            val result = Https.request(true) { extModifyFile(this@CloudViewModelExtModify) }
            if (result is Complete.Error) {
                // The rollback keeps the in-memory info in step with what the server holds.
                info.ext = previousExt
                dialog.dismiss { ToastDialog(context).error(R.string.file_read_fail) }
                return
            }
            // The local copy is replaced only after the server has accepted the new ext.
            App.cloudFileListDao.replace(info)
            dialog.setProgress(100)
            // Files of the plain kind never show the dialog, so complete is called directly;
            // otherwise it runs once the dialog closes.
            if (dialog.isShowing) {
                dialog.dismiss { complete.invoke() }
                return
            }
            complete.invoke()
        } catch (throwable: Throwable) {
            // Any exception, including one caused by a cancel, rolls back the ext and closes an
            // open dialog.
            info.ext = previousExt
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // The error toast appears only when the user did not cancel.
            if (!cancelled.element) {
                ToastDialog(context).error(R.string.file_read_fail)
            }
        }
    }
}
