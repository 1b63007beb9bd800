/*
 * Stores a user's answer text for one question of one knowledge item as a serializable record
 * stamped with the time it was built.
 */
package org.lantadex.knowledgecoterie.entity.cache

import java.io.Serializable

class AnswerCache: Serializable{

    var userId: Long = 0
    var knowledgeId: Long = 0
    var questionId: Int = 0
    var content: String? = null
    /**
     * The time defaults to the millisecond of construction, and equals and hashCode include it.
     * Two caches with the same user, item, question and content built at different moments
     * therefore compare unequal.
     */
    var time: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != AnswerCache::class.java) return false

        other as AnswerCache

        if (userId != other.userId) return false
        if (knowledgeId != other.knowledgeId) return false
        if (questionId != other.questionId) return false
        if (content != other.content) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + knowledgeId.hashCode()
        // questionId is an Int, so it is added as is, with no hashCode call.
        result = 31 * result + questionId
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnswerCache(userId=$userId, knowledgeId=$knowledgeId, questionId=$questionId, content=$content, time=$time)"
    }

}
