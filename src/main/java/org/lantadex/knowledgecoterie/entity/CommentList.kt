/*
 * Models one comment on a knowledge item as a serializable value object mapped by fastjson, plus
 * values derived for display. content holds a JSON array that contentList turns into ContentJson
 * parts, name picks which user name to show, and showCreateTime formats the timestamp through
 * App.app. equals and hashCode cover every stored field.
 */
package org.lantadex.knowledgecoterie.entity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import com.dalvorio.common.util.MDateUtil
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import java.io.Serializable

class CommentList : Serializable {
    var id: Long = 0
    var userId: Long? = null
    var coterieId: Long? = null
    var knowledgeId: Long? = null
    var content: String? = null
    var likesCount = 0
    /**
     * The JSON key is carefullyChosen, not isPublic. The getter, setter and field all carry that
     * name, so fastjson uses it whether it binds through the accessors or the field. JvmName keeps
     * the Java accessors as getIsPublic and setIsPublic, instead of the isPublic and setPublic
     * that Kotlin would generate for an is-prefixed property.
     */
    @get:JvmName("getIsPublic")
    @set:JvmName("setIsPublic")
    @get:JSONField(name = "carefullyChosen")
    @set:JSONField(name = "carefullyChosen")
    @field:JSONField(name = "carefullyChosen")
    var isPublic: Int = 0
    var createTime: Long? = null
    var userName: String? = null
    var realName: String? = null
    var userCloudId: Long? = null
    var userHeadUrl: String? = null
    /**
     * A separate field from likesCount; both take part in equals and hashCode.
     */
    var like = 0

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != CommentList::class.java)
            return false
        other as CommentList
        if (id != other.id)
            return false
        if (userId != other.userId)
            return false
        if (coterieId != other.coterieId)
            return false
        if (knowledgeId != other.knowledgeId)
            return false
        if (content != other.content)
            return false
        if (likesCount != other.likesCount)
            return false
        if (isPublic != other.isPublic)
            return false
        if (createTime != other.createTime)
            return false
        if (userName != other.userName)
            return false
        if (realName != other.realName)
            return false
        if (userCloudId != other.userCloudId)
            return false
        if (userHeadUrl != other.userHeadUrl)
            return false
        return like == other.like
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (coterieId?.hashCode() ?: 0)
        result = 31 * result + (knowledgeId?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + likesCount
        result = 31 * result + isPublic
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (realName?.hashCode() ?: 0)
        result = 31 * result + (userCloudId?.hashCode() ?: 0)
        result = 31 * result + (userHeadUrl?.hashCode() ?: 0)
        result = 31 * result + like
        return result
    }

    override fun toString(): String {
        return "CommentList(id=$id, userId=$userId, coterieId=$coterieId, knowledgeId=$knowledgeId, content=$content, likesCount=$likesCount, isPublic=$isPublic, createTime=$createTime, userName=$userName, realName=$realName, userCloudId=$userCloudId, userHeadUrl=$userHeadUrl, like=$like)"
    }


    val contentList: List<ContentJson>
        get() {
            // The content is parsed again on each access. Null or unparsable content gives an
            // empty list, and the error goes to Timber.e instead of the caller.
            return try {
                JSON.parseArray(content, ContentJson::class.java) ?: emptyList()
            } catch (e: Throwable) {
                timber.log.Timber.e(e)
                emptyList()
            }

        }

    // Real name unless blank, otherwise the user name
    val name: String
        get() {
            // A blank real name is mapped to null, so the elvis chain falls through to the user
            // name. For example, realName "  " with userName "ann" gives "ann", and both null give
            // an empty string.
            return realName?.let {
                if (it.isBlank()) null else it
            } ?: userName ?: ""
        }

    val showCreateTime: String
        get() {
            // A null createTime is formatted as 0, so a missing time shows whatever MDateUtil
            // gives for that value instead of throwing.
            return MDateUtil.format(App.app, createTime?:0)
        }

}
