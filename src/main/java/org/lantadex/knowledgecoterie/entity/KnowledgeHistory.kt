/*
 * Records one browse of a knowledge item: who viewed it, when, and the title, id, cloud id and
 * head image of the coterie it belongs to. showTime turns the stored browse time into display text
 * through MDateUtil and the application context. equals compares the seven stored fields plus
 * showTime, while hashCode and toString use only the stored fields.
 */
package org.lantadex.knowledgecoterie.entity

import com.dalvorio.common.util.MDateUtil
import org.lantadex.knowledgecoterie.App
import java.io.Serializable

class KnowledgeHistory : Serializable {
    /**
     * 用户id
     */
    var userId: Long = 0
    /**
     * knowledgeId
     */
    var knowledgeId: Long = 0
    /**
     * 浏览时间
     */
    var browseTime: Long? = null
    /**
     * 圈子id
     */
    var coterieId: Long? = null
    /**
     * 知识标题
     */
    var knowledgeTitle: String? = null
    /**
     * 圈子云id
     */
    var coterieCloudId: Long? = null
    /**
     * 圈子头像
     */
    var coterieHeadUrl: String? = null

    /**
     * Recomputed on every read; a null browseTime is formatted as 0 rather than skipped.
     */
    val showTime : String get() {
        return MDateUtil.format(App.app, browseTime ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KnowledgeHistory

        if (userId != other.userId) return false
        if (knowledgeId != other.knowledgeId) return false
        if (browseTime != other.browseTime) return false
        if (coterieId != other.coterieId) return false
        if (knowledgeTitle != other.knowledgeTitle) return false
        if (coterieCloudId != other.coterieCloudId) return false
        if (coterieHeadUrl != other.coterieHeadUrl) return false
        // showTime is formatted afresh on both objects for this check, so an equals call whose
        // stored fields all match makes two formatting calls.
        if (showTime != other.showTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + knowledgeId.hashCode()
        result = 31 * result + (browseTime?.hashCode() ?: 0)
        result = 31 * result + (coterieId?.hashCode() ?: 0)
        result = 31 * result + (knowledgeTitle?.hashCode() ?: 0)
        result = 31 * result + (coterieCloudId?.hashCode() ?: 0)
        result = 31 * result + (coterieHeadUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KnowledgeHistory(userId=$userId, knowledgeId=$knowledgeId, browseTime=$browseTime, coterieId=$coterieId, knowledgeTitle=$knowledgeTitle, coterieCloudId=$coterieCloudId, coterieHeadUrl=$coterieHeadUrl)"
    }


}
