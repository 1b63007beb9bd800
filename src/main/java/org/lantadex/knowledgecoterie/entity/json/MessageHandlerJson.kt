/*
 * A serializable message payload with a nullable type and pass flag, compared and hashed on both
 * fields. The only type value defined here is the join-coterie constant in the companion.
 */
package org.lantadex.knowledgecoterie.entity.json

import java.io.Serializable

class MessageHandlerJson : Serializable {
    /**
     * @see TYPE_JOIN_COTERIE
     */
    var type: Int? = null
    /**
     * Both fields hash as 0 when null, so type = null, pass = null gives the same hash as an
     * instance with type = 0 and pass = 0.
     */
    var pass: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageHandlerJson

        if (type != other.type) return false
        if (pass != other.pass) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type ?: 0
        result = 31 * result + (pass ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessageHandlerJson(type=$type, pass=$pass)"
    }

    companion object {
        /**
         * The value that type is expected to hold for join-coterie messages.
         */
        const val TYPE_JOIN_COTERIE = 1
    }
}
