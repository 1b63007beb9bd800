/*
 * Carries a login token with its cloudId, userId and time as a serializable bean. Equality, hash
 * and text form use only cloudId, time and token, so two objects that differ only in userId are
 * equal.
 */
package org.lantadex.knowledgecoterie.entity

import java.io.Serializable

/**
 * 登录令牌信息
 */
class LoginTokenInfo : Serializable {

    var cloudId: Long? = null

    var token: String? = null

    var userId: Long? = null

    /**
     * Defaults to 0 rather than null.
     */
    var time: Long? = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoginTokenInfo

        if (cloudId != other.cloudId) return false
        if (time != other.time) return false
        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cloudId?.hashCode() ?: 0
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginTokenInfo(cloudId=$cloudId, time=$time, token=$token)"
    }


}
