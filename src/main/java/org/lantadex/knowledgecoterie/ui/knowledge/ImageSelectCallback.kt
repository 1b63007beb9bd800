/*
 * Handles a picked image file. It writes a resized JPEG copy to a temp file and records the copy's
 * path and size in the model. It then sizes the image view to match and loads the copy into it
 * with Glide.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import com.bumptech.glide.Glide
import com.dalvorio.common.util.ImageUtil
import com.dalvorio.util.lang.Function
import org.lantadex.knowledgecoterie.App
import java.io.File

internal class ImageSelectCallback(private val activity: KnowledgeReleaseActivity) : Function.F1<File> {
    override fun apply(file: File?) {
        // Posting to the image view's queue runs the view updates on the main thread.
        activity.binding.imageUi.root.post {
            // A null, missing or non-regular file is ignored silently and leaves the model
            // unchanged.
            if (file != null && file.exists() && file.isFile) {
                val bitmap = ImageUtil.resize(file, 960, 540)
                val path = ImageUtil.save(bitmap, App.app.createTempFile(".jpg"), 70)
                ImageUtil.writeFlag(path, true)
                val imageFile = File(path)
                val size = ImageUtil.getSize(bitmap)
                activity.model.imageHeight = size.height
                activity.model.imageWidth = size.width
                activity.model.imageUrl = path
                val layoutParam = activity.binding.imageUi.imageView.layoutParams
                if (layoutParam != null) {
                    layoutParam.width = size.width
                    layoutParam.height = size.height
                    activity.binding.imageUi.imageView.layoutParams = layoutParam
                }
                Glide.with(activity).load(imageFile).into(activity.binding.imageUi.imageView)
                activity.isModified = true
            }
        }
    }
}
