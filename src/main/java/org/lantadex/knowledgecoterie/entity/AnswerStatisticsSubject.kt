/*
 * Holds answer tallies for a single question within a knowledge item: counts of right, wrong and
 * unknown answers, with the question's number and type. It is a plain serializable value object
 * whose equals and hashCode cover all seven fields.
 */
package org.lantadex.knowledgecoterie.entity

import java.io.Serializable

class AnswerStatisticsSubject : Serializable {
    var id: Long = 0
    var knowledgeId: Long? = null

    var rightCount: Int? = null
    var wrongCount: Int? = null

    var unknownCount: Int? = null//未知类别的题目数量

    var questionId: Int? = null
    var questionType: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnswerStatisticsSubject

        if (id != other.id) return false
        if (knowledgeId != other.knowledgeId) return false
        if (rightCount != other.rightCount) return false
        if (wrongCount != other.wrongCount) return false
        if (unknownCount != other.unknownCount) return false
        if (questionId != other.questionId) return false
        if (questionType != other.questionType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (knowledgeId?.hashCode() ?: 0)
        result = 31 * result + (rightCount ?: 0)
        result = 31 * result + (wrongCount ?: 0)
        result = 31 * result + (unknownCount ?: 0)
        // A null question number or type hashes as 0, so null and 0 collide in hashCode while
        // equals still tells them apart.
        result = 31 * result + (questionId ?: 0)
        result = 31 * result + (questionType ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnswerStatisticsSubject(id=$id, knowledgeId=$knowledgeId, rightCount=$rightCount, wrongCount=$wrongCount, unknownCount=$unknownCount, questionId=$questionId, questionType=$questionType)"
    }
}
