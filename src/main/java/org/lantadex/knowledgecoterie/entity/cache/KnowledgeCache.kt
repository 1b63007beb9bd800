/*
 * Holds one knowledge item as a Serializable bean whose content and exercise fields are kept as
 * raw JSON strings, not parsed objects. getContentList and getExerciseList parse those strings
 * with fastjson on every call. getQuestionList builds on getExerciseList to flatten the exercises
 * into one question list. equals and hashCode compare and combine the same set of fields, so an
 * instance works as a map key only while those fields stay unchanged.
 */
package org.lantadex.knowledgecoterie.entity.cache

import com.alibaba.fastjson.JSON
import java.io.Serializable
import timber.log.Timber
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.entity.json.ExerciseJson
import org.lantadex.knowledgecoterie.entity.json.QuestionJson

class KnowledgeCache : Serializable {
    var userId: Long = 0
    var coterieId:Long = 0L
    var classificationId: Long = 0
    var classificationName: String? = null
    var title: String? = null
    var introduction: String? = null
    var cloudId: Long? = null
    var imageUrl: String? = null
    var imageWidth = 0
    var imageHeight = 0
    var imageLength = 0L
    var content: String? = null
    var exercise: String? = null
    var openState = 2
    var vote: Int = 0
    /**
     * Set when the instance is constructed, in milliseconds since the epoch. Because equals and
     * hashCode include it, two objects filled with identical data at different moments are unequal
     * unless time is copied across.
     */
    var time = System.currentTimeMillis()

    /**
     * The javaClass check rejects null and any subclass instance. Each nullable field is compared
     * with Kotlin's null-safe !=, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as KnowledgeCache
        if (userId != other.userId) {
            return false
        }
        if (coterieId != other.coterieId) {
            return false
        }
        if (classificationId != other.classificationId) {
            return false
        }
        if (classificationName != other.classificationName) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (introduction != other.introduction) {
            return false
        }
        if (cloudId != other.cloudId) {
            return false
        }
        if (imageUrl != other.imageUrl) {
            return false
        }
        if (imageWidth != other.imageWidth) {
            return false
        }
        if (imageHeight != other.imageHeight) {
            return false
        }
        if (content != other.content) {
            return false
        }
        if (exercise != other.exercise) {
            return false
        }
        if (openState != other.openState) {
            return false
        }
        if (vote != other.vote) {
            return false
        }
        if (time != other.time) {
            return false
        }
        return true
    }

    /**
     * Folds the same fields that equals compares using the multiply-by-31 scheme, and Int
     * arithmetic wraps on overflow. A null field adds 0, and Int fields are added as they are.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + coterieId.hashCode()
        result = 31 * result + classificationId.hashCode()
        result = 31 * result + (classificationName?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (introduction?.hashCode() ?: 0)
        result = 31 * result + (cloudId?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + imageWidth
        result = 31 * result + imageHeight
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (exercise?.hashCode() ?: 0)
        result = 31 * result + openState
        result = 31 * result + vote
        result = 31 * result + time.hashCode()
        return result
    }

    /**
     * Returns an empty list when content is null or parses to null. Malformed JSON is passed to
     * Timber.e and also gives an empty list, so callers cannot tell bad data from no data.
     */
    fun getContentList(): List<ContentJson> {
        return try {
            JSON.parseArray(content, ContentJson::class.java) ?: emptyList()
        } catch (t: Throwable) {
            Timber.e(t)
            emptyList()
        }
    }

    /**
     * Mirrors getContentList for the exercise string. Each call returns a new list of new
     * ExerciseJson objects, and null or malformed input gives an empty list, with the failure only
     * logged.
     */
    fun getExerciseList(): List<ExerciseJson> {
        return try {
            JSON.parseArray(exercise, ExerciseJson::class.java) ?: emptyList()
        } catch (t: Throwable) {
            Timber.e(t)
            emptyList()
        }
    }

    fun getQuestionList(): List<QuestionJson> {
        val list = mutableListOf<QuestionJson>()
        // Each exercise's groupId is copied onto its questions, and an exercise whose questions
        // are null adds nothing. Example: exercise A with groupId 5 and two questions, plus
        // exercise B with null questions, yields two questions, both with groupId 5. The stamped
        // objects come from a fresh parse, so the stored exercise string stays unchanged.
        getExerciseList().forEach { exercise ->
            exercise.questions?.forEach { question ->
                question.groupId = exercise.groupId
                list.add(question)
            }
        }
        return list
    }

    override fun toString(): String {
        return "KnowledgeCache(userId=$userId, coterieId=$coterieId, classificationId=$classificationId, classificationName=$classificationName, title=$title, introduction=$introduction, cloudId=$cloudId, imageUrl=$imageUrl, imageWidth=$imageWidth, imageHeight=$imageHeight, content=$content, exercise=$exercise, openState=$openState, vote=$vote, time=$time)"
    }
}
