/*
 * A serializable record of one submitted answer, holding question type, question id, a string
 * result and a right value. Equality and hashing compare all four fields, and a null Int counts as
 * 0 when hashing.
 */
package org.lantadex.knowledgecoterie.entity.json

import java.io.Serializable

class AnswerUpload : Serializable {
    var questionType: Int? = 0
    var questionId: Int? = 0
    var result: String? = null
    var right: Int? = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnswerUpload

        if (questionType != other.questionType) return false
        if (questionId != other.questionId) return false
        if (result != other.result) return false
        if (right != other.right) return false

        return true
    }

    override fun hashCode(): Int {
        // The name result1 keeps the local apart from the result property, which is hashed further
        // down as a String.
        var result1 = questionType ?: 0
        result1 = 31 * result1 + (questionId ?: 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        result1 = 31 * result1 + (right ?: 0)
        return result1
    }

    override fun toString(): String {
        return "AnswerUpload(questionType=$questionType, questionId=$questionId, result=$result, right=$right)"
    }
}
