/*
 * Content is marked as handwriting first, so any early return still leaves that type set while the
 * bitmap and size stay untouched.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.graphics.Bitmap
import com.lantadex.knowledgecoterie.util.ByteUtil
import com.lantadex.knowledgecoterie.writing.HandWriteFragment
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.internal.Ref
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.model.Complete

// Checks the handwriting file header and decodes the embedded bitmap.
internal fun Complete<File>.readFileContent(content: ContentJson, bitmap: Ref.ObjectRef<Bitmap?>) {
    content.type = ContentJson.TYPE_HANDWRITING
    val file = (this as Complete.Success).data
    DataInputStream(FileInputStream(file)).use {
        val buf = ByteArray(16)
        // Each return here exits the whole function; use still closes the stream.
        if (it.read(buf, 0, 16) < 0) return
        for (index in 0 until 16) {
            if (buf[index] != HandWriteFragment.uuid_byte[index]) return
        }
        // A short value above 256 rejects the file.
        if (ByteUtil.readShort(it, true) > 256) return
        val bytesLength = ByteUtil.readInt(it, true)
        // The bitmap length must lie between 0 and the file size; for example, 5000 in a 4000-byte
        // file rejects it.
        if (bytesLength < 0 || bytesLength > file.length()) return
        val bytes = ByteArray(bytesLength)
        if (it.read(bytes, 0, bytesLength) < bytesLength) return
        bitmap.element = HandWriteFragment.bytes2bitmap(bytes)
        content.height = bitmap.element?.height
        content.width = bitmap.element?.width
    }
}
