/*
 * A serializable holder for one entry of a list, with a mutable field for each value and
 * hand-written equals, hashCode and toString that all cover the same twelve fields. The class has
 * no logic beyond these value-based comparisons, so two instances with matching field values act
 * as the same key in hash-based collections.
 */
package org.lantadex.knowledgecoterie.entity.dto

import java.io.Serializable

class CoterieList : Serializable {
    var id: Long = 0
    var userId: Long = 0
    var name: String? = null
    /**
     * The nullable numeric fields start at 0 rather than null, but can still be set to null, and
     * equals treats null and 0 as different values.
     */
    var cloudId: Long? = 0
    var head: String? = null
    var message: String? = null
    var messageTime: Long? = 0
    var noRead: Int? = 0
    var noDisturb: Int? = 0
    var groupId: Long? = 0
    var groupName: String? = null
    var top: Int? = 0

    /**
     * Equality is field by field over all twelve properties, in declaration order, and requires
     * the exact same runtime class, so a subclass instance never equals a CoterieList.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CoterieList

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (name != other.name) return false
        if (cloudId != other.cloudId) return false
        if (head != other.head) return false
        if (message != other.message) return false
        if (messageTime != other.messageTime) return false
        if (noRead != other.noRead) return false
        if (noDisturb != other.noDisturb) return false
        if (groupId != other.groupId) return false
        if (groupName != other.groupName) return false
        if (top != other.top) return false

        return true
    }

    /**
     * Null fields hash as 0, so cloudId = null and cloudId = 0L give the same hash even though
     * equals keeps them apart; this is allowed, since equal objects still always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cloudId?.hashCode() ?: 0)
        result = 31 * result + (head?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (messageTime?.hashCode() ?: 0)
        // Int? values are folded in directly as their int value, because an Int's hash is the
        // number itself.
        result = 31 * result + (noRead ?: 0)
        result = 31 * result + (noDisturb ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (top ?: 0)
        return result
    }

    override fun toString(): String {
        return "CoterieList(id=$id, userId=$userId, name=$name, cloudId=$cloudId, head=$head, message=$message, messageTime=$messageTime, noRead=$noRead, noDisturb=$noDisturb, groupId=$groupId, groupName=$groupName, top=$top)"
    }
}
