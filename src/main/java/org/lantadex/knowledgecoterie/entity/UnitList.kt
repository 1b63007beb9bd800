package org.lantadex.knowledgecoterie.entity

import java.io.Serializable

class UnitList : Serializable {
    var name: String = ""
    var count: Int? = null

    /**
     * The name, followed by the count in brackets when there is one.
     */
    val showText: String
        get() = if (count == null) name else "$name ($count)"
}
