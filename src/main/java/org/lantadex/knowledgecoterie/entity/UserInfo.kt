/*
 * Holds a user's profile and notification settings as a mutable, serializable bean whose equality
 * rests on ten of its fields. The name property returns the stored name only while realName is
 * null. Because equals, hashCode and toString all read name through that getter, realName shapes
 * their results even though it is not compared on its own.
 */
package org.lantadex.knowledgecoterie.entity

import java.io.Serializable

class UserInfo: Serializable{

    var id: Long = 0
    var phone: String? = null
    var name: String? = null
        get() = if (realName != null) realName else field
    var cloudId: Long? = null
    var headUrl: String? = null
    var unitName: String? = null
    var regionId: Long? = null
    var pushService: Int? = null
    var hasSound: Int? = null
    var hasVibration: Int? = null


    /**
     * realName and the three region fields below are left out of equals, hashCode and toString.
     * Two users that differ only in regionName are equal.
     */
    var realName: String? = null
    var regionName: String? = null
    var regionNameUri: String? = null
    var regionIdUri: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != UserInfo::class.java) return false

        other as UserInfo

        if (id != other.id) return false
        if (phone != other.phone) return false
        // This compares the getter results, so equal stored names with different realName values
        // make the users unequal.
        if (name != other.name) return false
        if (cloudId != other.cloudId) return false
        if (headUrl != other.headUrl) return false
        if(unitName != other.unitName) return false
        if(regionId != other.regionId) return false
        if(pushService != other.pushService) return false
        if(hasSound != other.hasSound) return false
        if(hasVibration != other.hasVibration) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are folded in the same order that equals checks them, multiplying by 31 each
        // step. A null field adds 0, and the Int? settings are added as plain numbers.
        var result = id.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cloudId?.hashCode() ?: 0)
        result = 31 * result + (headUrl?.hashCode() ?: 0)
        result = 31 * result + (unitName?.hashCode() ?: 0)
        result = 31 * result + (regionId?.hashCode() ?: 0)
        result = 31 * result + (pushService ?: 0)
        result = 31 * result + (hasSound ?: 0)
        result = 31 * result + (hasVibration ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserInfo(id=$id, phone=$phone, name=$name, cloudId=$cloudId, headUrl=$headUrl, unitName=$unitName, regionId=$regionId, pushService=$pushService, hasSound=$hasSound, hasVibration=$hasVibration)"
    }


}
