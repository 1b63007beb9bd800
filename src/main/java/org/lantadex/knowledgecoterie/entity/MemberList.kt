/*
 * Describes one member of a coterie as a serializable bean, with nullable apply, vip, admin and
 * owner flags and an expired value. The name getter returns realName whenever realName is not
 * null, so callers read the display name through name. equals, hashCode and toString all go
 * through that getter.
 */
package org.lantadex.knowledgecoterie.entity

import java.io.Serializable

class MemberList : Serializable {

    /**
     * 编号
     */
    var id: Long = 0

    /**
     * 圈子编号
     */
    var coterieId: Long = 0

    /**
     * 名称
     */
    var name: String? = null
        get() = if (realName == null) field else realName

    /**
     * 名称
     */
    var realName: String? = null

    /**
     * 服务器云端编号
     */
    var cloudId: Long? = null

    /**
     * 头像地址
     */
    var headUrl: String? = null

    /**
     * 工作单元
     */
    var unitName: String? = null

    /**
     * 身份
     */
    var identity: Int? = null

    var apply: Int? = null

    var vip: Int? = null

    var admin: Int? = null

    var owner: Int? = null

    var expired: Long? = null

    /**
     * Compares all thirteen fields. name is compared through its getter, so two members with the
     * same non-null realName match on name whatever their stored names are.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MemberList

        if (id != other.id) return false
        if (coterieId != other.coterieId) return false
        if (name != other.name) return false
        if (realName != other.realName) return false
        if (cloudId != other.cloudId) return false
        if (headUrl != other.headUrl) return false
        if (unitName != other.unitName) return false
        if (identity != other.identity) return false
        if (apply != other.apply) return false
        if (vip != other.vip) return false
        if (admin != other.admin) return false
        if (owner != other.owner) return false
        if (expired != other.expired) return false

        return true
    }

    /**
     * Folds the same fields as equals using the factor 31, with nulls adding 0, which keeps the
     * hashes of equal members equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + coterieId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (realName?.hashCode() ?: 0)
        result = 31 * result + (cloudId?.hashCode() ?: 0)
        result = 31 * result + (headUrl?.hashCode() ?: 0)
        result = 31 * result + (unitName?.hashCode() ?: 0)
        result = 31 * result + (identity?.hashCode() ?: 0)
        result = 31 * result + (apply?.hashCode() ?: 0)
        result = 31 * result + (vip?.hashCode() ?: 0)
        result = 31 * result + (admin?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (expired?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // An empty but non-null realName makes name print as empty as well, because the getter
        // checks only for null.
        return "MemberList(id=$id, coterieId=$coterieId, name=$name, realName=$realName, cloudId=$cloudId, headUrl=$headUrl, unitName=$unitName, identity=$identity, apply=$apply, vip=$vip, admin=$admin, owner=$owner, expired=$expired)"
    }

}
