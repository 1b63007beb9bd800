package org.lantadex.knowledgecoterie.entity

import com.dalvorio.common.util.MDateUtil
import org.lantadex.knowledgecoterie.App
import java.io.Serializable

class UserCoterieList : Serializable {
    var id: Long = 0
    var userId: Long = 0
    var owner: Int? = null
    var name: String? = null
    var cloudId: Long? = null
    var headUrl: String? = null
    var message: String? = null
    var messageTime: Long? = null
    var groupId: Long? = null

    val showMessageTime: String
        get() = MDateUtil.format(App.app, messageTime ?: 0)

    /**
     * True only for a positive groupId, as in CoterieInfo.
     */
    val showGroup: Boolean
        get() = (groupId ?: 0L) > 0L
}
