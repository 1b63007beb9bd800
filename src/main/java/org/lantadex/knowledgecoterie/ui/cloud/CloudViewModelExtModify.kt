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
import org.lantadex.knowledgecoterie.service.DownloadCall
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.service.UploadCall

/**
 * Fills in info.ext for a cloud file once, saves it to the server and the local table, then runs
 * complete.
 */
internal class CloudViewModelExtModify(private val model: CloudViewModel, private val info: CloudFileList, private val complete: () -> Unit, private val context: Context) {
    suspend fun run() {
        // An existing ext means the metadata is already filled in, so no dialog is shown and
        // nothing is fetched.
        if (!info.ext.isNullOrBlank()) {
            complete.invoke()
            return
        }
        val dialog = ProgressDialog(context)
        dialog.setTitle(R.string.file_reading)
        dialog.setProgress(10)
        // A one-element array so the separate cancel and upload callbacks can set a flag this
        // coroutine reads later.
        val cancelled = booleanArrayOf(false)
        try {
            val json = ContentJson()
            json.modificationTime = info.modifiedTime
            json.fileUrl = info.url ?: ""
            json.cloudId = info.cloudId
            json.length = info.length
            json.fileName = info.name
            var thumb: Bitmap? = null
            val name = info.name
            if (QQTFileUtil.isVideo(name)) { //视频，需要获取视频的一帧
                dialog.show()
                //获取下载链接
                val downloadUrl = FileHelper.syncGetDownloadUrl(coroutineContext, info.cloudId, info.url)
                // A null link counts as a failure just like an error result.
                if (downloadUrl !is Complete.Success || downloadUrl.data == null) {
                    dialog.dismiss {
                        ToastDialog(context).error(R.string.file_read_fail)
                    }
                    return
                }
                withContext(Dispatchers.IO) {
                    thumb = extModifyVideoThumb(dialog, downloadUrl, json, thumb)
                }
            } else if (QQTFileUtil.isPicture(name)) {  //图片，需要下载到本地获取宽高
                val downloadCall = DownloadCall()
                dialog.setOnCancelClickListener(ExtModifyCancel3(downloadCall, dialog, cancelled))
                dialog.show()
                val downloadResult = FileHelper.syncDownload(coroutineContext, info.cloudId, info.url, downloadCall, ExtModifyFile1(dialog))
                if (downloadResult !is Complete.Success || downloadResult.data == null) {
                    dialog.dismiss { ToastDialog(context).error(R.string.file_read_fail) }
                    return
                }
                withContext(Dispatchers.IO) {
                    thumb = extModifyPictureThumb(downloadResult, json, thumb)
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
                    extModifyAudio(dialog, downloadUrl, json)
                }
            } else if (QQTFileUtil.isWrite(name)) { //手写，需要下载，获取缩略图
                val downloadCall = DownloadCall()
                dialog.setOnCancelClickListener(ExtModifyCancel6(downloadCall, dialog, cancelled))
                dialog.show()
                val downloadResult = FileHelper.syncDownload(coroutineContext, info.cloudId, info.url, downloadCall, ExtModifyFile2(dialog))
                if (downloadResult !is Complete.Success || downloadResult.data == null) {
                    dialog.dismiss { ToastDialog(context).error(R.string.file_read_fail) }
                    return
                }
                withContext(Dispatchers.IO) {
                    thumb = extModifyDocument(downloadResult, json, thumb)
                }
            } else {
                // Any other file type gets type 5 and completes without writing ext or calling the
                // server.
                json.type = 5
                complete.invoke()
                return
            }
            // Copied into a val because thumb is a var reassigned inside lambdas, so it cannot be
            // smart-cast.
            val bitmap = thumb

            if (bitmap != null) {
                dialog.setProgress(65)
                val size = ImageUtil.getSize(bitmap)
                //缩放成960宽度
                size.resizeByWidth(960)
                val resize = ImageUtil.resize(bitmap, size.width, size.height)

                val dest = App.app.createTempFile(".jpg")
                // Saved as JPEG at quality 70.
                ImageUtil.save(resize, dest, 70)
                ImageUtil.writeFlag(dest.absolutePath, true)

                val thumbJson = ContentJson()
                thumbJson.modificationTime = dest.lastModified()
                thumbJson.fileUrl = dest.absolutePath
                thumbJson.type = 3
                thumbJson.length = dest.length()
                thumbJson.fileName = dest.name

                thumbJson.height = size.height
                thumbJson.width = size.width
                dialog.setProgress(70)
                val uploadCall = UploadCall()
                // Replaces the download cancel listener, so cancelling now stops the upload
                // instead.
                dialog.setOnCancelClickListener(ExtModifyCancel9(uploadCall, dest, size, this, dialog, json, cancelled))
                val upload = model.doUpload(thumbJson, uploadCall, model.currentUnit.get()?.dataId, model.currentUnit.get()?.dataType, ExtModifyUpload10(dest, size, this, dialog, json, cancelled))

                if (upload is Complete.Error) {
                    dialog.dismiss { ToastDialog(context).error(R.string.file_read_fail) }
                    return
                }

                // The thumbnail is attached only after the upload did not fail.
                json.thumb = thumbJson
            }

            // A cancelled run leaves info.ext unset, so the next call starts over.
            if (cancelled[0]) {
                return
            }
            // Must be set before the request, because extModifyResult sends info with this ext.
            info.ext = JSON.toJSONString(json)

            val result = Https.request(true) { extModifyResult(info) }
            if (result is Complete.Error) {
                dialog.dismiss { ToastDialog(context).error(R.string.file_read_fail) }
                return
            }
            // The local row is updated only after the server call succeeded.
            App.cloudFileListDao.replace(arrayOf(info))
            dialog.setProgress(100)
            // If the dialog is still open, complete runs after it is dismissed; otherwise it runs
            // directly.
            if (dialog.isShowing) {
                dialog.dismiss { complete.invoke() }
                return
            }
            complete.invoke()
        } catch (throwable: Throwable) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (!cancelled[0]) {
                ToastDialog(context).error(R.string.file_read_fail)
            }
        }
    }
}
