/*
 * Holds one serializable record of a user's answer to a knowledge item within a knowledge circle,
 * plus a display time derived from answerTime. Equality and hashing are value-based over every
 * stored field, so two records with the same data match in sets and maps.
 */
package org.lantadex.knowledgecoterie.entity

import com.dalvorio.common.util.MDateUtil

import org.lantadex.knowledgecoterie.App

import java.io.Serializable

class AnswerHistory : Serializable {
    var userId = 0L
    var knowledgeId = 0L
    var coterieId: Long? = null//知识圈id
    var coterieCloudId: Long? = null//知识圈用户ID
    var coterieHeadUrl: String? = null//知识圈头像
    var knowledgeTitle: String? = null//知识标题
    var answerTime: Long? = null//回答时间

    /**
     * Computed on each read, not stored; a null answerTime is passed as 0L, so records without a
     * time still yield a string.
     */
    val showTime: String
        get() = MDateUtil.format(App.app, answerTime ?: 0L)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnswerHistory

        if (userId != other.userId) return false
        if (knowledgeId != other.knowledgeId) return false
        if (coterieId != other.coterieId) return false
        if (coterieCloudId != other.coterieCloudId) return false
        if (coterieHeadUrl != other.coterieHeadUrl) return false
        if (knowledgeTitle != other.knowledgeTitle) return false
        if (answerTime != other.answerTime) return false
        // showTime derives only from answerTime, which is already compared above, so hashCode can
        // leave it out and stay consistent with equals.
        if (showTime != other.showTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + knowledgeId.hashCode()
        result = 31 * result + (coterieId?.hashCode() ?: 0)
        result = 31 * result + (coterieCloudId?.hashCode() ?: 0)
        result = 31 * result + (coterieHeadUrl?.hashCode() ?: 0)
        result = 31 * result + (knowledgeTitle?.hashCode() ?: 0)
        result = 31 * result + (answerTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnswerHistory(userId=$userId, knowledgeId=$knowledgeId, coterieId=$coterieId, coterieCloudId=$coterieCloudId, coterieHeadUrl=$coterieHeadUrl, knowledgeTitle=$knowledgeTitle, answerTime=$answerTime)"
    }

}
