/*
 * Describes one transfer task as a Serializable record. type picks DOWNLOAD or UPLOAD, state holds
 * one TransferCacheState value, and the length fields track file, thumbnail and transferred bytes.
 * The display helpers read App.app for resources and context and pass formatting to QQTFileUtil,
 * so the application object must be available before they run. getProgressText uses
 * getTotalTransferLength to turn the byte counts into a percentage, or into a fixed string for
 * finished states.
 */
package org.lantadex.knowledgecoterie.entity.cache

import com.dalvorio.util.lang.FileUtil
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.util.QQTFileUtil
import java.io.Serializable
import org.lantadex.knowledgecoterie.App

class TransferCache : Serializable {

    enum class TransferCacheType {
        DOWNLOAD,
        UPLOAD
    }

    enum class TransferCacheState {
        WAIT, ING, PAUSE, SUCCESS, FAIL, DELETE
    }

    var id: Long = 0
    var userId: Long? = null
    var name: String? = null
    var groupId: Long? = null
    var cloudId: Long? = null
    var fileUrl: String? = null
    var filePath: String? = null
    var fileLength: Long? = null
    var thumbUrl: String? = null
    var thumbPath: String? = null
    var thumbLength: Long? = null
    var transferLength: Long? = null
    /**
     * A new task defaults to UPLOAD in WAIT, so code creating a download has to set type itself.
     */
    var type = TransferCacheType.UPLOAD
    var state = TransferCacheState.WAIT
    var time: Long = 0
    var data: String? = null

    /**
     * 显示文件大小
     */
    fun getShowLength(): String {
        // A null fileLength is formatted as a size of 0.
        return QQTFileUtil.getShowFileSize(fileLength ?: 0L)
    }

    /**
     * 显示前的图标文字
     */
    fun getShowIcon(): String {
        // The icon text is chosen from the suffix of name, and a null name is passed on as an
        // empty string.
        return QQTFileUtil.getIconFontText(App.app, FileUtil.getSuffix(name ?: ""))
    }

    /**
     * 获取此条任务上传或下载的总大小
     */
    fun getTotalTransferLength(): Long {
        // The thumbnail counts only when fileLength is known. 1000 and 200 give 1200, 1000 and
        // null give 1000, and a null fileLength gives 0 whatever thumbLength holds.
        return fileLength?.let { it + (thumbLength ?: 0L) } ?: 0L
    }

    /**
     * 获取进度信息
     */
    fun getProgressText(): String {
        // SUCCESS and FAIL are checked before any arithmetic, so those tasks show a fixed resource
        // string whatever their byte counts are.
        if (state == TransferCacheState.SUCCESS) {
            return App.app.getString(R.string.upload_success)
        }
        if (state == TransferCacheState.FAIL) {
            return App.app.getString(R.string.upload_fail)
        }
        // Uses a double division, then truncates: 250 of 1000 gives "25%", and 999 of 1000 gives
        // "99%". A null transferLength gives "0%". A total of 0 also gives "0%".
        val total = getTotalTransferLength()
        return (transferLength?.takeIf { total != 0L }?.let { (it.toDouble() * 100 / total).toInt() } ?: 0).toString() + '%'
    }

    /**
     * Rejects null and other classes through javaClass, then compares fields one by one with
     * null-safe !=, including the enum values type and state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as TransferCache
        if (id != other.id) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (groupId != other.groupId) {
            return false
        }
        if (cloudId != other.cloudId) {
            return false
        }
        if (fileUrl != other.fileUrl) {
            return false
        }
        if (filePath != other.filePath) {
            return false
        }
        if (fileLength != other.fileLength) {
            return false
        }
        if (thumbUrl != other.thumbUrl) {
            return false
        }
        if (thumbPath != other.thumbPath) {
            return false
        }
        if (thumbLength != other.thumbLength) {
            return false
        }
        if (transferLength != other.transferLength) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (state != other.state) {
            return false
        }
        if (time != other.time) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    /**
     * Combines the same fields that equals compares, multiplying the running result by 31 at each
     * step, with null fields adding 0, so equal tasks hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (cloudId?.hashCode() ?: 0)
        result = 31 * result + (fileUrl?.hashCode() ?: 0)
        result = 31 * result + (filePath?.hashCode() ?: 0)
        result = 31 * result + (fileLength?.hashCode() ?: 0)
        result = 31 * result + (thumbUrl?.hashCode() ?: 0)
        result = 31 * result + (thumbPath?.hashCode() ?: 0)
        result = 31 * result + (thumbLength?.hashCode() ?: 0)
        result = 31 * result + (transferLength?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * The state field is printed under the label status.
     */
    override fun toString(): String {
        return "TransferCache(id=$id, userId=$userId, name=$name, groupId=$groupId, cloudId=$cloudId, fileUrl=$fileUrl, filePath=$filePath, fileLength=$fileLength, thumbUrl=$thumbUrl, thumbPath=$thumbPath, thumbLength=$thumbLength, transferLength=$transferLength, type=$type, status=$state, time=$time, data=$data)"
    }

}
