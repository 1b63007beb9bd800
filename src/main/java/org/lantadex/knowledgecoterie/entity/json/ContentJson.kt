/*
 * Describes one content item of the kind given by the type constants at the end, such as text,
 * video, image, audio, file or handwriting, along with optional file, size, timing and binding
 * metadata. fastjson fills the public properties, and the preview image arrives as a nested
 * ContentJson under a renamed key. equals, hashCode and toString cover every property, including
 * the id made at construction time, and they recurse into thumb and compare exerciseTime by its
 * contents.
 */
package org.lantadex.knowledgecoterie.entity.json

import com.alibaba.fastjson.annotation.JSONField
import org.lantadex.knowledgecoterie.util.workder.id
import java.io.Serializable

class ContentJson : Serializable {
    /**
     * The id is taken from id() once, when the object is built, and cannot be reassigned; because
     * equals compares it, two items with identical JSON content are equal only if their id values
     * also match.
     */
    val id = id()
    var type: Int = 0
    var text: String? = null
    var isHtml: Boolean? = null
    var cloudId: Long? = null
    var fileUrl: String? = null
    var fileName: String? = null
    var length: Long? = null
    var creationTime: Long? = null
    var modificationTime: Long? = null
    var width: Int? = null
    var height: Int? = null

    /**
     * Maps the JSON key "previewImageFile" to thumb, so (de)serialization uses that key while code
     * uses the property name.
     */
    @JSONField(name = "previewImageFile")
    var thumb: ContentJson? = null

    var duration: Long? = null
    var bindKnowledgeId: Long? = null
    var exerciseTime: LongArray? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContentJson

        if (id != other.id) return false
        if (type != other.type) return false
        if (text != other.text) return false
        if (isHtml != other.isHtml) return false
        if (cloudId != other.cloudId) return false
        if (fileUrl != other.fileUrl) return false
        if (fileName != other.fileName) return false
        if (length != other.length) return false
        if (creationTime != other.creationTime) return false
        if (modificationTime != other.modificationTime) return false
        if (width != other.width) return false
        if (height != other.height) return false
        // thumb is itself a ContentJson, so this comparison calls equals on the nested item, and
        // the same happens for hashCode and toString.
        if (thumb != other.thumb) return false
        if (duration != other.duration) return false
        if (bindKnowledgeId != other.bindKnowledgeId) return false
        // Arrays use identity for ==, so exerciseTime is compared element by element; two nulls
        // match, while a null and a non-null never do.
        if (exerciseTime != null) {
            if (other.exerciseTime == null) return false
            if (!exerciseTime.contentEquals(other.exerciseTime)) return false
        } else if (other.exerciseTime != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (isHtml?.hashCode() ?: 0)
        result = 31 * result + (cloudId?.hashCode() ?: 0)
        result = 31 * result + (fileUrl?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (length?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (modificationTime?.hashCode() ?: 0)
        result = 31 * result + (width ?: 0)
        result = 31 * result + (height ?: 0)
        result = 31 * result + (thumb?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (bindKnowledgeId?.hashCode() ?: 0)
        // contentHashCode goes with contentEquals above, so arrays with the same elements give the
        // same hash, for example two separate longArrayOf(1, 2) instances.
        result = 31 * result + (exerciseTime?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the array's elements, where the default array string would show
        // only the type and identity hash.
        return "ContentJson(id=$id, type=$type, text=$text, isHtml=$isHtml, cloudId=$cloudId, fileUrl=$fileUrl, fileName=$fileName, length=$length, creationTime=$creationTime, modificationTime=$modificationTime, width=$width, height=$height, thumb=$thumb, duration=$duration, bindKnowledgeId=$bindKnowledgeId, exerciseTime=${exerciseTime?.contentToString()})"
    }

    companion object {
        /**
         * These are the values the type field is compared with; 0 stands for an unknown type.
         */
        const val TYPE_UN_KNOW = 0
        const val TYPE_TEXT = 1
        const val TYPE_VIDEO = 2
        const val TYPE_IMAGE = 3
        const val TYPE_AUDIO = 4
        const val TYPE_FILE = 5
        const val TYPE_HANDWRITING = 6
    }
}
