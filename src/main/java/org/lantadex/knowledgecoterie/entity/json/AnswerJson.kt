/*
 * Turns a JSON array string into answer objects with fastjson, and gives those objects value-based
 * equality and hashing. parseArray reads each array element as an object, copies its "attachments"
 * list as ContentJson items, and stamps every answer with the caller's question type. The shape of
 * the stored result depends on that type: for types 1 and 3 it is a JSON array, for types 0 and 2
 * it is an int, and for any other type it stays null.
 */
package org.lantadex.knowledgecoterie.entity.json

import com.alibaba.fastjson.JSON
import timber.log.Timber
import java.io.Serializable

class AnswerJson : Serializable {
    var attachments: List<ContentJson>? = null
    var questionType: Int = 0
    var result: Any? = null

    companion object {
        /**
         * Every element must be a JSON object with an "attachments" array, or the calls below
         * cannot build the list.
         */
        fun parseArray(json: String, qType: Int): List<AnswerJson> {
            Timber.d("------------------- %s", json)
            val answers: MutableList<AnswerJson> = mutableListOf()
            val resultJsons = JSON.parseArray(json)
            // The element passed in by forEachIndexed is ignored, and each element is fetched
            // again by index as a JSONObject.
            resultJsons.forEachIndexed { index, _ ->
                val resultJson = resultJsons.getJSONObject(index)
                val list = resultJson.getJSONArray("attachments").toJavaList(ContentJson::class.java)
                val answer = AnswerJson()
                answer.attachments = list
                answer.questionType = qType
                if (arrayOf(1, 3).contains(qType)) {
                    answer.result = resultJson.getJSONArray("result")
                } else if (arrayOf(0, 2).contains(qType)) {
                    // fastjson's getIntValue yields 0 when "result" is absent or null, so a
                    // missing result looks the same as an explicit 0.
                    answer.result = resultJson.getIntValue("result")
                }
                answers.add(answer)
            }
            return answers
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnswerJson

        if (attachments != other.attachments) return false
        if (questionType != other.questionType) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // The local is named result1 so it does not shadow the result property that it hashes on
        // the last step.
        var result1 = attachments?.hashCode() ?: 0
        result1 = 31 * result1 + questionType
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "AnswerJson(attachments=$attachments, questionType=$questionType, result=$result)"
    }
}
