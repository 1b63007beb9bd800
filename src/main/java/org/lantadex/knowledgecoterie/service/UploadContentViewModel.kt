/*
 * Uploads the local files behind a content item and writes the returned cloud id, length and url
 * back into it. The cancel button in createDialog cancels the given UploadCall, so passing the
 * same call to doUpload lets the user stop an upload. doUpload handles the main file first and
 * then the cover, editing the ContentJson in place.
 */
package org.lantadex.knowledgecoterie.service

import android.content.Context
import com.lantadex.knowledgecoterie.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.model.Complete

open class UploadContentViewModel : ObservableViewModel() {
  // 需要上传文件的内容类型
  protected val fileTypeArray = intArrayOf(ContentJson.TYPE_VIDEO, ContentJson.TYPE_IMAGE, ContentJson.TYPE_AUDIO, ContentJson.TYPE_FILE, ContentJson.TYPE_HANDWRITING)

  // 创建Dialog
  fun createDialog(context: Context, call: UploadCall? = null): ProgressDialog {
    val dialog = ProgressDialog(context)
    with(dialog) {
      setTitle(R.string.submitting)
      setProgress(0)
      show()

      setOnCancelClickListener {
        call?.cancel()
        dismiss()
      }
    }
    return dialog
  }

  // 上传数据
  suspend fun doUpload(
    json: ContentJson, call: UploadCall?,
    id: Long? = null, type: Int? = null, progress: (Int) -> Unit
  ): Complete<ContentJson> {
    // Types outside fileTypeArray carry no file, so the item comes back unchanged.
    if (json.type !in fileTypeArray) return Complete.Success(json)
    // 如果cloudId不大于0，需要先上传文件
    if ((json.cloudId ?: 0) <= 0) {
      val file = json.fileUrl?.let { File(it) }
      if (file == null || !file.exists() || !file.isFile)
        return Complete.Error(App.app.getString(R.string.upload_fail))
      // If the caller passes no call, a fresh UploadCall is used, and the dialog cannot cancel it.
      val model = FileHelper.syncUpload(
        Dispatchers.IO, id, type, file, call ?: UploadCall(),
        { _, _, scale -> progress(scale) }
      )
      if (model !is Complete.Success || model.data == null) return Complete.Error(model.getMessage())
      // Because json is changed in place, a later cover failure leaves this positive cloudId set,
      // so a retry skips the main file.
      json.cloudId = model.data.cloudId
      json.length = model.data.length
      json.fileUrl = model.data.url
    }
    // 如果有封面
    json.thumb?.run {
      // 如果cloudId不大于0，需要先上传文件
      if ((cloudId ?: 0) <= 0) {
        // 只考虑文件存在的情况
        val file = fileUrl?.let { File(it) }
        // The cover goes through the same check and upload, with the same id, type and progress
        // callback.
        if (file == null || !file.exists() || !file.isFile)
          return Complete.Error(App.app.getString(R.string.upload_fail))
        val model = FileHelper.syncUpload(
          Dispatchers.IO, id, type, file, call ?: UploadCall(),
          { _, _, scale -> progress(scale) }
        )
        if (model !is Complete.Success || model.data == null) return Complete.Error(model.getMessage())
        cloudId = model.data.cloudId
        length = model.data.length
        fileUrl = model.data.url
        json.thumb = this
      }
    }
    return Complete.Success(json)
  }
}
