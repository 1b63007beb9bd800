/*
 * Holds one coterie record in mutable, serializable fields and adds two read-only properties
 * computed from them. Most fields are nullable, so a value the source left out stays null instead
 * of turning into zero. equals, hashCode and toString each cover all declared fields, and hashCode
 * folds them in the same order that equals compares them, so equal objects always hash alike. The
 * fields are mutable, so changing one after the object is stored in a hash-based collection
 * changes its hash.
 */
package org.lantadex.knowledgecoterie.entity

import com.dalvorio.common.util.MDateUtil
import org.lantadex.knowledgecoterie.App
import java.io.Serializable

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field changes that value.
 */
class CoterieInfo : Serializable {
    var id: Long = 0
    var userId: Long = 0
    var name: String? = null
    var cloudId: Long? = null
    var head: String? = null
    var introduction: String? = null
    var memberUpload: Int? = null
    var knowledgeCount: Int? = null
    var memberCount: Int? = null
    var fansCount: Int? = null
    var showContact: Int? = null
    var contactPhone: String? = null
    var contactWeixin: String? = null
    var contactQq: String? = null
    var openVote: Int? = null
    var voteRules: Int? = null
    var voteStart: Long? = null
    var voteEnd: Long? = null
    var join: Int? = null
    var joinVerify: Int? = null
    var upperVip: Int? = null
    var groupId: Long? = null
    var createTime: Long? = null
    var message: String? = null
    var messageTime: Long? = null
    var identity: Int? = null
    /**
     * Unlike its nullable neighbours, noRead starts at 0 rather than null, so a freshly built
     * object reports zero unread items.
     */
    var noRead: Int? = 0
    /**
     * The only non-null Int field, so equals and hashCode use it directly without a null fallback.
     */
    var top: Int = 0
    var apply: Int? = null
    var vip: Int? = null
    var admin: Int? = null
    var owner: Int? = null
    var noDisturb: Int? = null
    var expired: Long? = null
    var groupName: String? = null
    var groupExpired: Long? = null
    var groupIdentity: Int? = null

    /**
     * A null messageTime is passed to the formatter as 0, so this getter never throws on a missing
     * timestamp. It reads the application-wide App.app context, so that must be set up before the
     * getter is called.
     */
    val messageTimeText: String
        get() = MDateUtil.format(App.app, messageTime ?: 0)

    /**
     * True only when groupId is positive. For example, groupId=5 gives true, while null (read as
     * 0L), 0 or -1 give false.
     */
    val showGroup: Boolean
        get() = (groupId ?: 0L) > 0L

    /**
     * The javaClass check means an instance of a subclass never equals a CoterieInfo, even when
     * every field matches. Nullable fields are compared with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CoterieInfo

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (name != other.name) return false
        if (cloudId != other.cloudId) return false
        if (head != other.head) return false
        if (introduction != other.introduction) return false
        if (memberUpload != other.memberUpload) return false
        if (knowledgeCount != other.knowledgeCount) return false
        if (memberCount != other.memberCount) return false
        if (fansCount != other.fansCount) return false
        if (showContact != other.showContact) return false
        if (contactPhone != other.contactPhone) return false
        if (contactWeixin != other.contactWeixin) return false
        if (contactQq != other.contactQq) return false
        if (openVote != other.openVote) return false
        if (voteRules != other.voteRules) return false
        if (voteStart != other.voteStart) return false
        if (voteEnd != other.voteEnd) return false
        if (join != other.join) return false
        if (joinVerify != other.joinVerify) return false
        if (upperVip != other.upperVip) return false
        if (groupId != other.groupId) return false
        if (createTime != other.createTime) return false
        if (message != other.message) return false
        if (messageTime != other.messageTime) return false
        if (identity != other.identity) return false
        if (noRead != other.noRead) return false
        if (top != other.top) return false
        if (apply != other.apply) return false
        if (vip != other.vip) return false
        if (admin != other.admin) return false
        if (owner != other.owner) return false
        if (noDisturb != other.noDisturb) return false
        if (expired != other.expired) return false
        if (groupName != other.groupName) return false
        if (groupExpired != other.groupExpired) return false
        if (groupIdentity != other.groupIdentity) return false

        return true
    }

    /**
     * Starts from id's Long hash and, for each later field, multiplies the running result by 31
     * and adds that field's hash. A null nullable Int adds 0, the same as an actual 0, which is
     * consistent with equals because unequal objects may share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cloudId?.hashCode() ?: 0)
        result = 31 * result + (head?.hashCode() ?: 0)
        result = 31 * result + (introduction?.hashCode() ?: 0)
        result = 31 * result + (memberUpload ?: 0)
        result = 31 * result + (knowledgeCount ?: 0)
        result = 31 * result + (memberCount ?: 0)
        result = 31 * result + (fansCount ?: 0)
        result = 31 * result + (showContact ?: 0)
        result = 31 * result + (contactPhone?.hashCode() ?: 0)
        result = 31 * result + (contactWeixin?.hashCode() ?: 0)
        result = 31 * result + (contactQq?.hashCode() ?: 0)
        result = 31 * result + (openVote ?: 0)
        result = 31 * result + (voteRules ?: 0)
        result = 31 * result + (voteStart?.hashCode() ?: 0)
        result = 31 * result + (voteEnd?.hashCode() ?: 0)
        result = 31 * result + (join ?: 0)
        result = 31 * result + (joinVerify ?: 0)
        result = 31 * result + (upperVip ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (messageTime?.hashCode() ?: 0)
        result = 31 * result + (identity ?: 0)
        result = 31 * result + (noRead ?: 0)
        result = 31 * result + top
        result = 31 * result + (apply ?: 0)
        result = 31 * result + (vip ?: 0)
        result = 31 * result + (admin ?: 0)
        result = 31 * result + (owner ?: 0)
        result = 31 * result + (noDisturb ?: 0)
        result = 31 * result + (expired?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (groupExpired?.hashCode() ?: 0)
        result = 31 * result + (groupIdentity ?: 0)
        return result
    }

    /**
     * Lists every field in declaration order. Null fields print as the text "null".
     */
    override fun toString(): String {
        return "CoterieInfo(id=$id, userId=$userId, name=$name, cloudId=$cloudId, head=$head, " +
                "introduction=$introduction, memberUpload=$memberUpload, knowledgeCount=$knowledgeCount, " +
                "memberCount=$memberCount, fansCount=$fansCount, showContact=$showContact, " +
                "contactPhone=$contactPhone, contactWeixin=$contactWeixin, contactQq=$contactQq, " +
                "openVote=$openVote, voteRules=$voteRules, voteStart=$voteStart, voteEnd=$voteEnd, " +
                "join=$join, joinVerify=$joinVerify, upperVip=$upperVip, groupId=$groupId, " +
                "createTime=$createTime, message=$message, messageTime=$messageTime, identity=$identity, " +
                "noRead=$noRead, top=$top, apply=$apply, vip=$vip, admin=$admin, owner=$owner, " +
                "noDisturb=$noDisturb, expired=$expired, groupName=$groupName, groupExpired=$groupExpired, " +
                "groupIdentity=$groupIdentity)"
    }

    /**
     * Integer codes 0 to 3 in ascending order. Nothing inside this class reads them, and the
     * identity field holds a plain Int? with no check against this set.
     */
    companion object {
        const val IDENTITY_BLACK = 0
        const val IDENTITY_TOURIST = 1
        const val IDENTITY_FANS = 2
        const val IDENTITY_MEMBER = 3
    }
}
