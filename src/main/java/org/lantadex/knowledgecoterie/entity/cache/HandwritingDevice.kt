/*
 * Describes a handwriting device as a serializable record made of a string id, an optional name,
 * four integer settings and four float coordinates. equals and hashCode cover every one of these
 * fields. As a result, a change to any single value, including one coordinate, makes two records
 * unequal and usually gives them different hashes.
 */
package org.lantadex.knowledgecoterie.entity.cache

import java.io.Serializable

class HandwritingDevice: Serializable{

    var id: String = ""
    var name: String? = null
    var type: Int = 0
    var family: Int = 0
    var current: Int = 0
    var horizontal: Int = 0
    /**
     * These four floats are named as the left, top, right and bottom edges of a region. Each one
     * starts at 0 until it is assigned.
     */
    var pointLeft: Float = 0.0f
    var pointTop: Float = 0.0f
    var pointRight: Float = 0.0f
    var pointBottom: Float = 0.0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != HandwritingDevice::class.java) return false

        other as HandwritingDevice

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (family != other.family) return false
        if (current != other.current) return false
        if (horizontal != other.horizontal) return false
        // Because these floats are non-nullable, the comparisons here use plain numeric float
        // equality rather than object equality.
        if (pointLeft != other.pointLeft) return false
        if (pointTop != other.pointTop) return false
        if (pointRight != other.pointRight) return false
        if (pointBottom != other.pointBottom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        // The Int fields are added directly, each step multiplied by 31. For example, type 1 after
        // an id hash h gives 31 * h + 1.
        result = 31 * result + type
        result = 31 * result + family
        result = 31 * result + current
        result = 31 * result + horizontal
        // Float.hashCode is derived from the bit pattern of the value rather than from its rounded
        // number.
        result = 31 * result + pointLeft.hashCode()
        result = 31 * result + pointTop.hashCode()
        result = 31 * result + pointRight.hashCode()
        result = 31 * result + pointBottom.hashCode()
        return result
    }

    override fun toString(): String {
        return "HandwritingDevice(id='$id', name=$name, type=$type, family=$family, current=$current, horizontal=$horizontal, pointLeft=$pointLeft, pointTop=$pointTop, pointRight=$pointRight, pointBottom=$pointBottom)"
    }

}
