/*
 * Describes one group entry: its id, owning user, name, cloud id, status, expiry and an identity
 * value, with derived properties computed on each read. equals and hashCode use only the seven
 * stored fields. The derived properties are left out because they follow from id and identity.
 */
package org.lantadex.knowledgecoterie.entity

import java.io.Serializable

class GroupList : Serializable {

    var id: Long = 0
    var userId: Long = 0
    var name: String? = null
    var cloudId: Long? = null
    var status: Int? = null
    var expired: Long? = null
    var identity: Int? = null

    /**
     * True when identity is null, zero or negative; identity 1 gives false.
     */
    val showAudit: Boolean
        get() = (identity ?: 0) <= 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupList

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (name != other.name) return false
        if (cloudId != other.cloudId) return false
        if (status != other.status) return false
        if (expired != other.expired) return false
        if (identity != other.identity) return false

        return true
    }

    /**
     * Both stay null unless id is positive; id 7 gives dataId 7 and dataType 1.
     */
    val dataId:Long? get() = if (id> 0) id else null
    val dataType: Int? get() = if (id> 0) 1 else null

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cloudId?.hashCode() ?: 0)
        result = 31 * result + (status ?: 0)
        result = 31 * result + (expired?.hashCode() ?: 0)
        result = 31 * result + (identity ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupList(id=$id, userId=$userId, name=$name, cloudId=$cloudId, status=$status, expired=$expired, identity=$identity)"
    }


}
