/*
 * Marks content as an image and sizes it from the bitmap decoded from the file.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.graphics.Bitmap
import com.dalvorio.common.util.ImageUtil
import java.io.File
import kotlin.jvm.internal.Ref
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.model.Complete

internal fun Complete<File>.loadImage(content: ContentJson, bitmap: Ref.ObjectRef<Bitmap?>) {
    content.type = ContentJson.TYPE_IMAGE
    // Callers must hold a Success, or this cast throws; a null bitmap leaves width and height
    // null.
    bitmap.element = ImageUtil.load((this as Complete.Success).data.absolutePath, null)
    content.height = bitmap.element?.height
    content.width = bitmap.element?.width
}
