/*
 * Describes one area entry with its name, code, sort key and a regular expression; equality and
 * hashing use only id, name, code and regex.
 */
package org.lantadex.knowledgecoterie.entity

import java.io.Serializable

class AreaList : Serializable {
    var id: Long = 0
    var name: String? = null
    var code: String? = null

    var sortName: String? = null
    var regex: String? = null//正则表达式

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AreaList

        // sortName is left out of equals and hashCode, so entries that differ only in sort key are
        // treated as equal.
        if (id != other.id) return false
        if (name != other.name) return false
        if (code != other.code) return false
        if (regex != other.regex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (regex?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AreaList(id=$id, name=$name, code=$code, regex=$regex)"
    }


}
