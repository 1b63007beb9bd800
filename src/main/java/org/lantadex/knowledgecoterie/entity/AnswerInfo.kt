/*
 * Models one user's answer to one question, with the correctness counters, the raw answer JSON and
 * the answering user's profile. The answer body stays as a string in content and becomes an
 * AnswerJson only when answerJson is read. getRight and setRight convert between the three
 * counters and a single 1/2/0 code. Equality and hashing cover every field except position.
 */
package org.lantadex.knowledgecoterie.entity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField

import org.lantadex.knowledgecoterie.entity.json.AnswerJson

import java.io.Serializable

class AnswerInfo : Serializable {
    var userId: Long = 0
    var knowledgeId: Long = 0
    @field:JSONField(name = "number")
    var questionId: Int = 0//题目ID
    var coterieId: Long? = null//知识圈id
    var rightCount: Int? = null//回答正确
    var wrongCount: Int? = null//回答错误
    var unknownCount: Int? = null//回答未知
    @field:JSONField(name = "type")
    var questionType: Int? = null//题目类型
    var content: String? = null//回答内容JSON
    var createTime: Long? = null
    var position: Int? = null

    /**
     * Reads return userRealName whenever it is set, so an assigned userName is only visible while
     * userRealName is null.
     */
    var userName: String? = null
        get() = userRealName ?: field
    var userRealName: String? = null

    var userCloudId: Long? = null
    var userHeadUrl: String? = null

    /**
     * Parsed again from content on every read, so changes made to the returned object are not
     * kept; hold on to the result if it is needed more than once.
     */
    val answerJson: AnswerJson
        get() {
            var answerJson: AnswerJson?
            try {
                answerJson = JSON.parseObject<AnswerJson>(content, AnswerJson::class.java)
            } catch (e: Throwable) {
                timber.log.Timber.e(e)
                answerJson = null
            }

            // Covers both a parse failure and a null result, so callers always get an object; the
            // fallback keeps the question type, with 0 when questionType is null.
            if (answerJson == null) {
                answerJson = AnswerJson()
                answerJson.questionType = questionType ?: 0
            }
            return answerJson
        }

    /**
     * 1 = right, 2 = wrong, 0 = unknown
     */
    fun getRight(): Int {
        // Right wins over wrong, so rightCount 2 with wrongCount 1 gives 1. Null counts are read
        // as 0, and unknownCount is never consulted, so all-zero or all-null counters give 0.
        if ((rightCount ?: 0) > 0) {
            return 1
        } else if ((wrongCount ?: 0) > 0) {
            return 2
        } else {
            return 0
        }
    }

    fun setRight(right: Int) {
        when (right) {
            1 -> {
                rightCount = 1
                wrongCount = 0
                unknownCount = 0
            }
            2 -> {
                rightCount = 0
                wrongCount = 1
                unknownCount = 0
            }
            else -> {
                rightCount = 0
                wrongCount = 0
                unknownCount = 1
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnswerInfo

        if (userId != other.userId) return false
        if (knowledgeId != other.knowledgeId) return false
        if (questionId != other.questionId) return false
        if (coterieId != other.coterieId) return false
        if (rightCount != other.rightCount) return false
        if (wrongCount != other.wrongCount) return false
        if (unknownCount != other.unknownCount) return false
        if (questionType != other.questionType) return false
        if (content != other.content) return false
        if (createTime != other.createTime) return false
        if (userName != other.userName) return false
        if (userRealName != other.userRealName) return false
        if (userCloudId != other.userCloudId) return false
        if (userHeadUrl != other.userHeadUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + knowledgeId.hashCode()
        result = 31 * result + questionId
        result = 31 * result + (coterieId?.hashCode() ?: 0)
        result = 31 * result + (rightCount ?: 0)
        result = 31 * result + (wrongCount ?: 0)
        result = 31 * result + (unknownCount ?: 0)
        result = 31 * result + (questionType ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (userRealName?.hashCode() ?: 0)
        result = 31 * result + (userCloudId?.hashCode() ?: 0)
        result = 31 * result + (userHeadUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnswerInfo(userId=$userId, knowledgeId=$knowledgeId, questionId=$questionId, coterieId=$coterieId, rightCount=$rightCount, wrongCount=$wrongCount, unknownCount=$unknownCount, questionType=$questionType, content=$content, createTime=$createTime, userName=$userName, userRealName=$userRealName, userCloudId=$userCloudId, userHeadUrl=$userHeadUrl)"
    }


}
