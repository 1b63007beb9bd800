/*
 * Holds one user's answer tallies for a knowledge item (right, wrong and unknown counts) with that
 * user's display details. Each counter is nullable and nothing here totals them. Equality and
 * hashing run over every field, with the name read through its real-name-first getter.
 */
package org.lantadex.knowledgecoterie.entity

import java.io.Serializable

class AnswerStatisticsPerson : Serializable {
    var id: Long = 0
    var knowledgeId: Long? = null

    var rightCount: Int? = null
    var wrongCount: Int? = null

    var unknownCount: Int? = null//未知类别的题目数量

    var userId: Long? = null
    /**
     * Returns userRealName when present and falls back to the stored userName; equals, hashCode
     * and toString all see this resolved value.
     */
    var userName: String? = null
        get() = userRealName ?: field
    var userRealName: String? = null

    var cloudId: Long? = null
    var headUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnswerStatisticsPerson

        // id is a non-null Long that starts at 0, so instances that were never assigned an id all
        // share id 0 and differ only by their other fields.
        if (id != other.id) return false
        if (knowledgeId != other.knowledgeId) return false
        if (rightCount != other.rightCount) return false
        if (wrongCount != other.wrongCount) return false
        if (unknownCount != other.unknownCount) return false
        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (userRealName != other.userRealName) return false
        if (cloudId != other.cloudId) return false
        if (headUrl != other.headUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (knowledgeId?.hashCode() ?: 0)
        // An Int serves as its own hash, so counts are added directly, with null mapped to 0 as
        // for the object fields.
        result = 31 * result + (rightCount ?: 0)
        result = 31 * result + (wrongCount ?: 0)
        result = 31 * result + (unknownCount ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (userRealName?.hashCode() ?: 0)
        result = 31 * result + (cloudId?.hashCode() ?: 0)
        result = 31 * result + (headUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnswerStatisticsPerson(id=$id, knowledgeId=$knowledgeId, rightCount=$rightCount, wrongCount=$wrongCount, unknownCount=$unknownCount, userId=$userId, userName=$userName, userRealName=$userRealName, cloudId=$cloudId, headUrl=$headUrl)"
    }


}
