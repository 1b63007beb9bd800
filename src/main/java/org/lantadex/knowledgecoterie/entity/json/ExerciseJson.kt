/*
 * A serializable exercise made of a mutable question list, a group id and a start time. equals,
 * hashCode and toString all use only questions and groupId, so two exercises that differ only in
 * startTime are equal and hash alike.
 */
package org.lantadex.knowledgecoterie.entity.json

import java.io.Serializable

class ExerciseJson : Serializable {
    var questions: MutableList<QuestionJson>? = null
    var groupId: Int = 0
    var startTime: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExerciseJson

        // Lists compare element by element, so equality also depends on the equals of each
        // QuestionJson.
        if (questions != other.questions) return false
        if (groupId != other.groupId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = questions?.hashCode() ?: 0
        result = 31 * result + groupId
        return result
    }

    override fun toString(): String {
        return "ExerciseJson(questions=$questions, groupId=$groupId)"
    }
}
