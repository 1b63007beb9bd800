/*
 * Serializable value holder for a phone, password, device id and a current number, with
 * field-by-field equals, a matching hashCode and a toString that prints each field.
 */
package org.lantadex.knowledgecoterie.entity.cache

import java.io.Serializable

class LoginCache : Serializable {
    var phone: String = ""
    var password: String? = null
    var deviceId: String? = null
    var current: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as LoginCache
        if (phone != other.phone) {
            return false
        }
        if (password != other.password) {
            return false
        }
        if (deviceId != other.deviceId) {
            return false
        }
        if (current != other.current) {
            return false
        }
        return true
    }

    /**
     * phone is non-null and defaults to an empty string, so its hash is taken directly, while a
     * null password or deviceId contributes 0.
     */
    override fun hashCode(): Int {
        var result = phone.hashCode()
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + current
        return result
    }

    override fun toString(): String {
        return "LoginCache(phone='$phone', password=$password, deviceId=$deviceId, current=$current)"
    }
}
