/*
 * Carries storage figures for one user, group and coterie, and turns the byte counts into display
 * text. The maximum counts as unlimited when it is zero or less. Otherwise, like the used amount,
 * it is formatted by QQTFileUtil.getShowFileSize. freeStorage is stored on its own and is never
 * derived from or checked against maxStorage minus useStorage.
 */
package org.lantadex.knowledgecoterie.entity

import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.util.QQTFileUtil
import org.lantadex.knowledgecoterie.App
import java.io.Serializable

class FileStorageInfo : Serializable {
    var userId: Long = 0
    var groupId: Long = 0
    var coterieId: Long = 0
    var maxStorage: Long = 0
    var useStorage: Long = 0
    var freeStorage: Long = 0

    /**
     * Zero or a negative maxStorage shows the localized "no limit" string taken from App.app, so
     * the application object must already exist.
     */
    fun getMaxStorageText(): String {
        return when {
            maxStorage <= 0 -> App.app.getString(R.string.storage_no_limit)
            else -> QQTFileUtil.getShowFileSize(maxStorage)
        }
    }

    /**
     * Has no no-limit branch, so a useStorage of 0 still goes to the size formatter.
     */
    fun getUseStorageText(): String = QQTFileUtil.getShowFileSize(useStorage)

    /**
     * Compares all six Long fields by value after an exact runtime class check, so subclass
     * instances never match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileStorageInfo

        if (userId != other.userId) return false
        if (groupId != other.groupId) return false
        if (coterieId != other.coterieId) return false
        if (maxStorage != other.maxStorage) return false
        if (useStorage != other.useStorage) return false
        if (freeStorage != other.freeStorage) return false

        return true
    }

    /**
     * Folds the same six fields as equals, multiplying by 31 at each step, so equal objects
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + coterieId.hashCode()
        result = 31 * result + maxStorage.hashCode()
        result = 31 * result + useStorage.hashCode()
        result = 31 * result + freeStorage.hashCode()
        return result
    }

    override fun toString(): String {
        return "FileStorageInfo(userId=$userId, groupId=$groupId, coterieId=$coterieId, " +
                "maxStorage=$maxStorage, useStorage=$useStorage, freeStorage=$freeStorage)"
    }
}
