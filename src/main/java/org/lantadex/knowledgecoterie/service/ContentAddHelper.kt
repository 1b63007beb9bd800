/*
 * Turns picks from the camera, album, sound recorder, stylus editor, text input and cloud file
 * list into ContentJson values, and hands each one to a caller-supplied complete callback. The two
 * bind methods attach the click handlers, either as a pop-up menu on a ReleaseAddLineView or as
 * direct buttons in UiBottomButtonBinding. Each handler starts a picker, and the picker's result
 * flows into one of the add...ContentHandler methods. Those methods fill the common file fields
 * through initFileContentJson, then add type-specific data such as duration, size and a generated
 * thumbnail before calling complete. The open... methods reopen existing content for viewing or
 * editing, and the edit variants rewrite the given ContentJson in place before reporting it.
 */
package org.lantadex.knowledgecoterie.service

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.alibaba.fastjson.JSON
import com.dalvorio.album.ShowImageActivity
import com.dalvorio.album.util.AlbumUtil
import com.dalvorio.common.dialog.MenuDialog
import com.dalvorio.common.dialog.ToastDialog
import com.dalvorio.common.util.ImageUtil
import com.dalvorio.util.lang.FileUtil
import com.dalvorio.util.lang.Size
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity
import com.lantadex.knowledgecoterie.databinding.UiBottomButtonBinding
import com.lantadex.knowledgecoterie.util.ByteUtil
import com.lantadex.knowledgecoterie.util.QQTFileUtil
import com.lantadex.knowledgecoterie.writing.HandWriteFragment
import com.lantadex.knowledgecoterie.writing.StylusActivity
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale
import timber.log.Timber
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.ui.cloud.CloudActivity
import org.lantadex.knowledgecoterie.view.ReleaseAddLineView

/**
 * 用于处理添加内容按钮和事件
 */
object ContentAddHelper {
  /**
   * Wires both entry points with the same groupIdGetter and complete, so the menu and the bottom
   * buttons give identical results for the same choice.
   */
  fun bindContentAddAndBottomButtonListener(
    activity: BaseActivity,
    releaseAddLineView: ReleaseAddLineView,
    binding: UiBottomButtonBinding,
    groupIdGetter: () -> Long? = { null },
    complete: (content: ContentJson) -> Unit
  ) {
    bindContentAddListener(activity, releaseAddLineView, groupIdGetter, complete)
    bindBottomButtonListener(activity, binding, groupIdGetter, complete)
  }

  // 绑定操作按钮事件
  fun bindBottomButtonListener(
    activity: BaseActivity,
    binding: UiBottomButtonBinding,
    groupIdGetter: () -> Long? = { null },
    complete: (content: ContentJson) -> Unit
  ) {
    // Each action has three views (icon, text and container) that share one handler, so a tap
    // anywhere on a button behaves the same. groupIdGetter is called at click time, not at bind
    // time, so a group id that changes after binding is still picked up; only the file action uses
    // it.
    binding.fileIconUi.setOnClickListener { onFileClick(activity, groupIdGetter(), complete) }
    binding.fileTextUi.setOnClickListener { onFileClick(activity, groupIdGetter(), complete) }
    binding.fileUi.setOnClickListener { onFileClick(activity, groupIdGetter(), complete) }

    binding.cameraIconUi.setOnClickListener { onCameraClick(activity, complete) }
    binding.cameraTextUi.setOnClickListener { onCameraClick(activity, complete) }
    binding.cameraUi.setOnClickListener { onCameraClick(activity, complete) }

    binding.albumIconUi.setOnClickListener { onAlbumClick(activity, complete) }
    binding.albumTextUi.setOnClickListener { onAlbumClick(activity, complete) }
    binding.albumUi.setOnClickListener { onAlbumClick(activity, complete) }

    binding.soundIconUi.setOnClickListener { onSoundClick(activity, complete) }
    binding.soundTextUi.setOnClickListener { onSoundClick(activity, complete) }
    binding.soundUi.setOnClickListener { onSoundClick(activity, complete) }


    binding.writeIconUi.setOnClickListener { onWriteClick(activity, complete) }
    binding.writeTextUi.setOnClickListener { onWriteClick(activity, complete) }
    binding.writeUi.setOnClickListener { onWriteClick(activity, complete) }

    binding.textIconUi.setOnClickListener { onTextClick(activity, complete) }
    binding.textTextUi.setOnClickListener { onTextClick(activity, complete) }
    binding.textUi.setOnClickListener { onTextClick(activity, complete) }
  }

  // 点击时弹出添加内容的菜单
  fun bindContentAddListener(
    activity: BaseActivity,
    releaseAddLineView: ReleaseAddLineView,
    groupIdGetter: () -> Long? = { null },
    complete: (content: ContentJson) -> Unit
  ) {
    // A new MenuDialog is built on every click, listing shot, recording, handwriting, text, album
    // and file in that order. Each entry calls the same private handler as the matching bottom
    // button, and the clicked view is passed to setView before show.
    releaseAddLineView.setOnClickListener { view ->
      MenuDialog(activity).apply {
        setShowIcon(true)
        addData(MenuDialog.MenuBean().apply {
          setListener {
            onCameraClick(activity, complete)
          }
          setName(activity.getString(R.string.shot))
          setIcon(R.string.icon_shoot)
        })
        addData(MenuDialog.MenuBean().apply {
          setName(activity.getString(R.string.sound_recording))
          setListener {
            onSoundClick(activity, complete)
          }
          setIcon(R.string.icon_sound)
        })
        addData(MenuDialog.MenuBean().apply {
          setName(activity.getString(R.string.handwriting))
          setListener {
            onWriteClick(activity, complete)
          }
          setIcon(R.string.icon_smart_pen)
        })
        addData(MenuDialog.MenuBean().apply {
          setListener { onTextClick(activity, complete) }
          setName(activity.getString(R.string.words))
          setIcon(R.string.icon_text)
        })
        addData(MenuDialog.MenuBean().apply {
          setListener {
            onAlbumClick(activity, complete)
          }
          setName(activity.getString(R.string.albums))
          setIcon(R.string.icon_photo_album)
        })
        addData(MenuDialog.MenuBean().apply {
          setListener {
            // groupIdGetter is evaluated when this menu item is chosen, not when the menu was
            // opened.
            onFileClick(activity, groupIdGetter(), complete)
          }
          setName(activity.getString(R.string.file))
          setIcon(R.string.icon_file_enclosure)
        })
      }.setView(view).show()
    }
  }


  /**
   * 添加相册中的图片或视频
   */
  private fun onAlbumClick(
    activity: BaseActivity,
    complete: (content: ContentJson) -> Unit
  ) {
    // Exceptions thrown while launching the picker or inside its callback are caught and logged
    // here, while the add handlers do their own catching.
    try {
      AlbumUtil.getImageVideoAndCompress(activity, true) {
        // Results that are null, missing, a directory or zero bytes are dropped silently, so
        // complete is never called for them.
        if (it != null && it.exists() && it.isFile && it.length() > 0) {
          val mime = FileUtil.getMiniType(it)
          // Routing is by MIME type prefix, lowercased first so a value like "Image/JPEG" still
          // matches. Anything else goes to addFileContentHandler, which tries again by file name.
          when {
            mime.lowercase(Locale.getDefault()).startsWith("image") -> {
              addImageContentHandler(it, complete)
            }
            mime.lowercase(Locale.getDefault()).startsWith("video") -> {
              addVideoContentHandler(it, complete)
            }
            else -> {
              addFileContentHandler(it, complete)
            }
          }
        }
      }
    } catch (e: Throwable) {
      Timber.e(e)
    }
  }

  private fun onCameraClick(activity: BaseActivity, complete: (content: ContentJson) -> Unit) {
    // Uses the same routing as onAlbumClick but has no surrounding try, so an exception from the
    // capture call itself reaches the click listener.
    AlbumUtil.captureImageVideoAndCompress(activity, true) {
      if (it != null && it.exists() && it.isFile && it.length() > 0) {
        val mime = FileUtil.getMiniType(it)
        when {
          mime.lowercase(Locale.getDefault()).startsWith("image") -> {
            addImageContentHandler(it, complete)
          }
          mime.lowercase(Locale.getDefault()).startsWith("video") -> {
            addVideoContentHandler(it, complete)
          }
          else -> {
            addFileContentHandler(it, complete)
          }
        }
      }
    }
  }

  private fun onFileClick(
    activity: BaseActivity,
    groupId: Long? = null,
    complete: (content: ContentJson) -> Unit
  ) {
    // The cloud picker's result carries the content as JSON in its ext field. complete runs only
    // when that text parses into a ContentJson, so a null list or a null ext reports nothing, and
    // no local file fields are set on this path.
    CloudActivity.start(activity, groupId, 0, null) { list: CloudFileList? ->
      JSON.parseObject(list?.ext, ContentJson::class.java)?.let { content ->
        complete(content)
      }
    }
  }

  private fun onSoundClick(activity: BaseActivity, complete: (content: ContentJson) -> Unit) {
    // Recordings always go to the audio handler, without a MIME check.
    AlbumUtil.soundRecord(activity) {
      if (it != null && it.exists() && it.isFile && it.length() > 0) {
        addAudioContentHandler(it, complete)
      }
    }
  }

  private fun onWriteClick(activity: BaseActivity, complete: (content: ContentJson) -> Unit) {
    // Opens the stylus editor in edit mode with no input file; only a non-empty result file is
    // turned into handwriting content.
    StylusActivity.getParamData().setEdit(true).startForResult(activity) {
      val file = it?.file
      if (file != null && file.exists() && file.isFile && file.length() > 0) {
        addWriteContentHandler(file, complete)
      }
    }
  }

  private fun onTextClick(activity: BaseActivity, complete: (content: ContentJson) -> Unit) {
    // The returned string is stored as plain text, and a null result reports nothing.
    MultilineInputActivity.startForResult(
      activity,
      activity.getString(R.string.words),
      "",
      ""
    ) {
      if (it != null) {
        addTextContentHandler(it, complete)
      }
    }
  }

  /**
   * 添加文件类型的内容
   */
  private fun addFileContentHandler(file: File, complete: (ContentJson) -> Unit) {
    // Classifies by name, checking video, picture, audio and handwriting in that order. A file
    // that matches none becomes TYPE_FILE content with only the common file fields set.
    when {
      QQTFileUtil.isVideo(file.name) -> {
        addVideoContentHandler(file, complete)
      }
      QQTFileUtil.isPicture(file.name) -> {
        addImageContentHandler(file, complete)
      }
      QQTFileUtil.isAudio(file.name) -> {
        addAudioContentHandler(file, complete)
      }
      QQTFileUtil.isWrite(file.name) -> {
        addWriteContentHandler(file, complete)
      }
      else -> {
        ContentJson().apply {
          // 其他文件
          type = ContentJson.TYPE_FILE
        }.run {
          initFileContentJson(this, file)
          complete(this)
        }
      }
    }
  }


  /**
   * 添加音频
   */
  private fun addAudioContentHandler(file: File, complete: (ContentJson) -> Unit) {
    // Every Throwable is swallowed without logging, including any thrown by complete itself, so a
    // failure here reports nothing.
    try {
      ContentJson().apply {
        type = ContentJson.TYPE_AUDIO
      }.run {
        val content = this
        initFileContentJson(this, file)

        // The retriever is released in finally, whether or not metadata extraction succeeds.
        val retr = MediaMetadataRetriever()
        val duration = try {
          retr.setDataSource(file.absolutePath)
          retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
          retr.release()
        }
        // The retriever gives the duration as a millisecond string, and the code multiplies it by
        // 1000 before storing it, so a 3500 ms clip is stored as 3500000. A missing value gives 0.
        content.duration = duration?.toLong()?.times(1000) ?: 0
        complete(content)
      }
    } catch (e: Throwable) {
      // 不处理
    }
  }

  /**
   * 添加视频
   */
  private fun addVideoContentHandler(file: File, complete: (ContentJson) -> Unit) {
    try {
      ContentJson().apply {
        type = ContentJson.TYPE_VIDEO
      }.run {
        val content = this
        initFileContentJson(this, file)

        val retr = MediaMetadataRetriever()
        try {
          retr.setDataSource(file.absolutePath)
          val duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
          // Uses the same duration scaling as the audio handler.
          content.duration = duration?.toLong()?.times(1000) ?: 0

          // If no frame can be decoded, width, height and thumb stay unset, but the content is
          // still reported.
          val bitmap = retr.frameAtTime
          if (bitmap != null) {
            content.height = bitmap.height
            content.width = bitmap.width
            content.thumb = createThumb(bitmap)
          }
        } finally {
          retr.release()
        }
        complete(content)
      }
    } catch (e: Throwable) {
      Timber.e(e, "添加视频文件失败")
    }
  }

  /**
   * 添加图片
   */
  private fun addImageContentHandler(file: File, complete: (ContentJson) -> Unit) {
    try {
      ContentJson().apply {
        type = ContentJson.TYPE_IMAGE
      }.run {
        val content = this
        initFileContentJson(this, file)

        // Width and height come from the decoded bitmap. A load failure is caught below as an
        // Exception, and complete is not called.
        val bitmap = ImageUtil.load(file.absolutePath, null)
        content.height = bitmap.height
        content.width = bitmap.width

        content.thumb = createThumb(bitmap)

        complete(content)
      }
    } catch (e: Exception) {
      Timber.e(e, "添加图片文件失败")
    }
  }

  /**
   * 添加手写文件
   */
  private fun addWriteContentHandler(file: File, complete: (ContentJson) -> Unit) {
    // Both try blocks catch only IOException, so other exceptions raised while parsing reach the
    // caller.
    try {
      ContentJson().apply {
        type = ContentJson.TYPE_HANDWRITING
      }.run {
        val content = this
        initFileContentJson(this, file)
        try {
          DataInputStream(FileInputStream(file)).use { input ->
            val buffer = ByteArray(16)
            // The file must start with the 16 bytes in HandWriteFragment.uuid_byte, and any
            // mismatch means complete is never called. If fewer than 16 bytes are read, the unread
            // tail of the buffer stays zero and is still compared.
            val cnt = input.read(buffer, 0, buffer.size)
            if (cnt >= 0) {
              var uuidIsEqual = true
              for ((index, uuid_char) in buffer.withIndex()) {
                if (uuid_char != HandWriteFragment.uuid_byte[index]) {
                  uuidIsEqual = false
                  break
                }
              }
              if (uuidIsEqual) {
                // A version above 256 returns from addWriteContentHandler itself, because use and
                // run are inline, so nothing is reported.
                val version = ByteUtil.readShort(input, true)
                //版本号不对，不正确的格式
                if (version > 256) {
                  return
                }
                // The length prefix sizes the preview byte array, and complete runs only if this
                // single read call returns at least len bytes.
                val len = ByteUtil.readInt(input, true)
                val bytes = ByteArray(len)
                if (input.read(bytes, 0, len) >= len) {
                  val bitmap = HandWriteFragment.bytes2bitmap(bytes)
                  // A preview that cannot be decoded still reports the content, just without
                  // width, height or thumb.
                  bitmap?.apply {
                    content.height = height
                    content.width = width
                    content.thumb = createThumb(this)
                  }
                  complete(content)
                }
              }
            }
          }
        } catch (e: IOException) {
          Timber.e(e, "添加手写文件失败")
        }
      }
    } catch (e: IOException) {
      Timber.e(e, "添加手写文件失败")
    }
  }

  /**
   * 添加文字
   */
  private fun addTextContentHandler(html: String, complete: (ContentJson) -> Unit) {
    // The text is kept only in the text field. No file fields are set, so fileUrl, length and
    // cloudId keep their ContentJson defaults.
    ContentJson().apply {
      type = ContentJson.TYPE_TEXT
      isHtml = false
    }.run {
      this.text = html
      complete(this)
    }
  }


  /**
   * 给内容生成缩略图
   */
  private fun createThumb(bitmap: Bitmap): ContentJson {
    // The target size comes from the source width and height via resizeByWidth(960). The same Size
    // sizes the scaled bitmap and supplies the returned width and height, so the recorded
    // dimensions match the saved file.
    val size = Size(bitmap.width, bitmap.height)
    size.resizeByWidth(960)

    // The thumbnail is written as a new temp JPEG at quality 70, and nothing here deletes it. Its
    // path becomes the nested content's fileUrl.
    val tempFile = App.app.createTempFile(".jpg")
    val scaledBitmap = ImageUtil.resize(bitmap, size.width, size.height)
    ImageUtil.save(scaledBitmap, tempFile, 70)
    ImageUtil.writeFlag(tempFile.absolutePath, true)

    // The thumbnail is itself an image-type ContentJson with its own file fields, nested under the
    // parent's thumb.
    return ContentJson().apply {
      initFileContentJson(this, tempFile)
      // 图片
      type = ContentJson.TYPE_IMAGE
      height = size.height
      width = size.width
    }
  }

  /**
   * Downloads the handwriting file by cloudId and fileUrl, then opens the stylus editor read-only.
   * A failed download is ignored here, whereas openWriteFileEdit shows a toast.
   */
  fun openWriteFileRead(activity: BaseActivity, content: ContentJson) {
    // 显示手写文件
    FileHelper.download(localId = content.cloudId, url = content.fileUrl) { file ->
      if (file is Complete.Success && file.data != null) {
        StylusActivity.getParamData()
          .setFile(file.data)
          .setEdit(false)
          .start(activity)
      }
    }
  }

  /**
   * Mutates the passed ContentJson in place: initFileContentJson replaces its file fields and
   * resets cloudId to null before complete is called, so the caller's own object already holds the
   * new local file.
   */
  fun openWriteFileEdit(
    activity: BaseActivity,
    content: ContentJson,
    complete: (content: ContentJson) -> Unit = {}
  ) {
    // 编辑手写文件
    FileHelper.download(localId = content.cloudId, url = content.fileUrl) { file ->
      if (file is Complete.Success && file.data != null) {
        StylusActivity.getParamData()
          .setFile(file.data)
          .setEdit(true)
          .startForResult(activity) {
            // Both a result file and a thumb file are required; otherwise the content is left
            // unchanged and complete is not called.
            if (it?.file != null && it.thumb != null) {
              initFileContentJson(content, it.file)
              // 手写
              content.type = ContentJson.TYPE_HANDWRITING
              // The editor's thumb image is loaded and re-encoded through createThumb rather than
              // stored directly.
              val bitmap = ImageUtil.load(it.thumb.absolutePath, null)
              content.thumb = createThumb(bitmap)
              complete(content)
            }
          }
      } else {
        ToastDialog(activity).setText(R.string.download_fail).show()
      }
    }
  }

  /**
   * Passes the file URL, the cloudId (0 when null) and the thumbnail URL to the image viewer.
   */
  fun openImageRead(activity: BaseActivity, content: ContentJson) {
    // 显示图片
    ShowImageActivity
      .getParamData()
      .add(
        content.fileUrl,
        content.cloudId ?: 0,
        content.thumb?.fileUrl
      )
      .start(activity)
  }

  /**
   * Opens the image in the stylus editor in image mode. The saved result replaces the file fields,
   * and the type becomes TYPE_HANDWRITING whatever it was before.
   */
  fun openImageEdit(
    activity: BaseActivity,
    content: ContentJson,
    complete: (content: ContentJson) -> Unit = {}
  ) {
    // 编辑图片
    StylusActivity.getParamData()
      .setEdit(true)
      .setCloudId(content.cloudId ?: 0)
      .setFileUrl(content.fileUrl)
      .setImage(true)
      .startForResult(activity) {
        if (it?.file != null && it.thumb != null) {
          initFileContentJson(content, it.file)
          // 手写
          content.type = ContentJson.TYPE_HANDWRITING
          val thumb = ImageUtil.load(it.thumb.absolutePath, null)
          content.thumb = createThumb(thumb)
          complete(content)
        }
      }
  }

  /**
   * Shared by every file-backed content. modificationTime comes from the file, creationTime from
   * App.app.now() at call time, and cloudId is reset to null.
   */
  private fun initFileContentJson(json: ContentJson, file: File): ContentJson = json.apply {
    modificationTime = file.lastModified()
    creationTime = App.app.now()
    fileUrl = file.absolutePath
    length = file.length()
    fileName = file.name
    cloudId = null
  }
}
