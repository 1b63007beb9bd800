package org.lantadex.knowledgecoterie.entity

import java.io.Serializable

class PosterList : Serializable {
    var id: Long? = null
    var type: Int? = null
    var cloudId: Long? = null
    var fileUrl: String? = null
    var sort: Int? = null
    var updateTime: Long? = null
}
