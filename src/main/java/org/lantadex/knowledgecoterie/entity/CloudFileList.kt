/*
 * Describes one cloud-drive entry, a file or a folder, as a serializable value object and derives
 * the icon, colour and summary text shown for it. The derived properties branch on file == 1 for
 * files and treat every other value as a folder. They read strings and colours through App.app on
 * each access, so nothing is cached and the result follows the current resources.
 */
package org.lantadex.knowledgecoterie.entity

import androidx.core.content.ContextCompat
import com.dalvorio.common.util.MDateUtil
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.util.QQTFileUtil
import org.lantadex.knowledgecoterie.App
import java.io.Serializable
import java.util.Locale

class CloudFileList : Serializable {
    var id: Long = 0
    var type: Int = 0
    var groupId: Long = 0
    var userId: Long = 0
    var name: String? = null
    var parentId: Long = 0
    var cloudId: Long = 0
    var url: String? = null
    var thumb: String? = null
    var length: Long = 0
    var fileCount = 0
    var folderCount = 0
    var file: Int = 0
    var modifiedTime: Long = 0
    var ext: String? = null
    var auditing: Int = 0
    /**
     * Starts at 1 rather than 0, and takes part in equals and hashCode.
     */
    var index = 1

    /**
     * Compares every field except auditing; hashCode below combines the same fields, so equal
     * entries hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != CloudFileList::class.java)
            return false
        other as CloudFileList
        if (id != other.id)
            return false
        if (type != other.type)
            return false
        if (groupId != other.groupId)
            return false
        if (userId != other.userId)
            return false
        if (name != other.name)
            return false
        if (parentId != other.parentId)
            return false
        if (cloudId != other.cloudId)
            return false
        if (url != other.url)
            return false
        if (thumb != other.thumb)
            return false
        if (length != other.length)
            return false
        if (fileCount != other.fileCount)
            return false
        if (folderCount != other.folderCount)
            return false
        if (file != other.file)
            return false
        if (modifiedTime != other.modifiedTime)
            return false
        if (ext != other.ext)
            return false
        return index == other.index
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type
        result = 31 * result + groupId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + parentId.hashCode()
        result = 31 * result + cloudId.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (thumb?.hashCode() ?: 0)
        result = 31 * result + length.hashCode()
        result = 31 * result + fileCount
        result = 31 * result + folderCount
        result = 31 * result + file
        result = 31 * result + modifiedTime.hashCode()
        result = 31 * result + (ext?.hashCode() ?: 0)
        result = 31 * result + index
        return result
    }

    /**
     * Leaves out ext and auditing, though ext still takes part in equals.
     */
    override fun toString(): String {
        return "CloudFileList(id=$id, type=$type, groupId=$groupId, userId=$userId, name=$name, parentId=$parentId, cloudId=$cloudId, url=$url, thumb=$thumb, length=$length, fileCount=$fileCount, folderCount=$folderCount, file=$file, modifiedTime=$modifiedTime, index=$index)"
    }

    /**
     * A file gets an icon-font glyph that QQTFileUtil picks from its name. A folder gets the
     * group-folder glyph when type is 1 and the plain folder glyph for any other type.
     */
    val iconText: String
        get() {
            val iconText: String = if (file == 1) {
                QQTFileUtil.getIconFontText(App.app, name)
            } else {
                if (type == 1)
                    App.app.getString(R.string.icon_group_folder)
                else
                    App.app.getString(R.string.icon_folder)
            }
            return iconText
        }

    /**
     * A file takes a colour that QQTFileUtil matches to its name, while every folder shares the
     * one fixed colour resource whatever its type.
     */
    val iconColor: Int
        get() {
            if (file == 1) {
                return QQTFileUtil.getIconFontTextColor(App.app, name)
            } else {
                return ContextCompat.getColor(App.app, R.color.color_F4B02F)
            }
        }

    /**
     * For a file, gives the formatted modification time and the readable size joined by two
     * spaces, for example the date text, two spaces, then the size text. For a folder, gives the
     * text from the count string resource.
     */
    val describe: String
        get() {
            val total: String
            if (file == 1) {
                val fileSize: String = QQTFileUtil.getShowFileSize(length)
                // The default locale only governs the %s joining here; MDateUtil and QQTFileUtil
                // return the date and size already formatted.
                total = String.format(Locale.getDefault(), "%s  %s", MDateUtil.format(App.app, modifiedTime), fileSize)
            } else {
                // The resource takes folderCount then fileCount.
                total = App.app.getString(R.string.folder_num_file_num, folderCount, fileCount)
            }
            return total
        }

}
