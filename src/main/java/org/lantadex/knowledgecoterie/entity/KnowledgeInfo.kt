/*
 * Holds one knowledge item of a coterie as a serializable bean, plus read-only properties derived
 * from its fields for display. The content and exercise fields hold JSON array text. contentList
 * and exerciseList parse that text with fastjson on every read, and questionList flattens the
 * parsed exercises into one list of questions. titleText and showTime reach resources and the date
 * formatter through App.app, so that instance must be set before either is read. equals and
 * hashCode cover the same fields, so they stay consistent.
 */
package org.lantadex.knowledgecoterie.entity

import com.alibaba.fastjson.JSON
import com.dalvorio.common.util.MDateUtil
import com.lantadex.knowledgecoterie.R

import java.io.Serializable

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.entity.json.ExerciseJson
import org.lantadex.knowledgecoterie.entity.json.QuestionJson

/**
 * Every field has a default and a setter, so an instance can be created empty and filled in field
 * by field.
 */
class KnowledgeInfo : Serializable {

    /**
     * Values for openState.
     */
    companion object {
        /**
         * titleText adds a bracketed label for the last three of these values and adds none for
         * OPEN_STATE_ALL.
         */
        const val OPEN_STATE_ALL = 0
        const val OPEN_STATE_FANS = 1
        const val OPEN_STATE_MEMBER = 2
        const val OPEN_STATE_VIP_MEMBER = 3
    }

    /**
     * 编号
     */
    var id: Long = 0

    /**
     * 名称
     */
    var title: String? = null

    /**
     * 描述
     */
    var introduction: String? = null

    /**
     * 云端编号
     */
    var cloudId: Long? = null

    /**
     * 封面图地址
     */
    var imageUrl: String? = null

    var imageWidth: Int = 0

    var imageHeight: Int = 0

    var imageLength: Long = 0

    var userId: Long? = null

    /**
     * 排序号
     */
    var orderIndex: Long? = 0

    var homework: Int = 0

    /**
     * titleText reads null as OPEN_STATE_ALL.
     */
    var openState: Int? = null

    /**
     * showTime formats null as 0.
     */
    var releaseTime: Long? = null

    /**
     * JSON array text read by contentList; null or malformed text gives an empty list there.
     */
    var content: String? = null

    var exerciseCount: Int? = null

    /**
     * JSON array text of exercises, read by exerciseList and, through it, by questionList.
     */
    var exercise: String? = null

    var coterieId: Long? = null

    var classificationId: Long? = null

    var classificationName: String? = null

    /**
     * 分享数
     */
    var shareCount: Int = 0

    /**
     * 点赞数
     */
    var likesCount: Int = 0

    /**
     * 阅读数
     */
    var readCount: Int = 0

    var commentCount: Int = 0

    var vote: Int = 0

    var voteCount: Int = 0

    var coterieName: String? = null

    var realName: String? = null

    // Prefers the real name when it is set and not blank
    var userName: String? = null
        get() = if (!realName.isNullOrBlank()) realName else field

    var hasLikes: Int = 0

    var hasVote: Int = 0

    var authorized: Int = 0

    /**
     * Parsed from content again on every read, so each call returns new objects. If parseArray
     * returns null, the result is an empty list. Any Throwable while parsing is passed to Timber.e,
     * and an empty list is returned.
     */
    val contentList: List<ContentJson>
        get() {
            return try {
                JSON.parseArray(content, ContentJson::class.java) ?: emptyList()
            } catch (e: Throwable) {
                timber.log.Timber.e(e)
                emptyList()
            }
        }

    /**
     * Parses exercise the same way contentList parses content: new objects on each read, and an
     * empty list on a null result or on any logged Throwable.
     */
    val exerciseList: List<ExerciseJson>
        get() {
            return try {
                JSON.parseArray(exercise, ExerciseJson::class.java) ?: emptyList()
            } catch (e: Throwable) {
                timber.log.Timber.e(e)
                emptyList()
            }
        }

    val questionList: List<QuestionJson>
        get() {
            // Each question's groupId is overwritten with its exercise's groupId. Because
            // exerciseList parses again on each read, this changes only the returned objects and
            // not the exercise text. For example, an exercise with groupId 5 holding two questions
            // and one with groupId 7 and null questions give two questions, both with groupId 5.
            return mutableListOf<QuestionJson>().apply {
                exerciseList.forEach { exerciseJson ->
                    exerciseJson.questions?.forEach {
                        it.groupId = exerciseJson.groupId
                        this.add(it)
                    }
                }
            }
        }

    /**
     * True when there is any non-whitespace character; false for null, empty or spaces only.
     */
    val showIntroduction: Boolean
        get() = !introduction.isNullOrBlank()

    val showTime: String
        get() = MDateUtil.format(App.app, releaseTime ?: 0)

    /**
     * 标题显示的内容
     */
    val titleText: String
        get() {
            val builder = StringBuilder()
            // Values without a branch add no label, and that includes OPEN_STATE_ALL and any
            // number outside 0..3. For example, openState 2, authorized 1 and title "Intro" give
            // the member label and then the authorized label, each in brackets, followed by Intro.
            when (openState ?: OPEN_STATE_ALL) {
                OPEN_STATE_FANS -> builder.append("[${App.app.getString(R.string.fans)}]")
                OPEN_STATE_MEMBER -> builder.append("[${App.app.getString(R.string.member)}]")
                OPEN_STATE_VIP_MEMBER -> builder.append("[${App.app.getString(R.string.vip_member)}]")
            }
            if (authorized == 1) {
                builder.append("[${App.app.getString(R.string.authorized_public)}]")
            }

            // A null title leaves only the labels, or an empty string when there are no labels.
            builder.append(title ?: "")

            return builder.toString()
        }

    /**
     * Compares every field except imageLength and orderIndex. userName is compared through its
     * getter, so it is realName whenever realName is not blank.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KnowledgeInfo

        if (id != other.id) return false
        if (title != other.title) return false
        if (introduction != other.introduction) return false
        if (cloudId != other.cloudId) return false
        if (imageUrl != other.imageUrl) return false
        if (imageWidth != other.imageWidth) return false
        if (imageHeight != other.imageHeight) return false
        if (userId != other.userId) return false
        if (homework != other.homework) return false
        if (openState != other.openState) return false
        if (releaseTime != other.releaseTime) return false
        if (content != other.content) return false
        if (exerciseCount != other.exerciseCount) return false
        if (exercise != other.exercise) return false
        if (coterieId != other.coterieId) return false
        if (classificationId != other.classificationId) return false
        if (classificationName != other.classificationName) return false
        if (shareCount != other.shareCount) return false
        if (likesCount != other.likesCount) return false
        if (readCount != other.readCount) return false
        if (commentCount != other.commentCount) return false
        if (vote != other.vote) return false
        if (voteCount != other.voteCount) return false
        if (coterieName != other.coterieName) return false
        if (realName != other.realName) return false
        if (userName != other.userName) return false
        if (hasLikes != other.hasLikes) return false
        if (hasVote != other.hasVote) return false
        if (authorized != other.authorized) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals using the factor 31, with nulls counting as 0, so equal
        // objects get equal hashes.
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (introduction?.hashCode() ?: 0)
        result = 31 * result + (cloudId?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + imageWidth
        result = 31 * result + imageHeight
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + homework
        result = 31 * result + (openState?.hashCode() ?: 0)
        result = 31 * result + (releaseTime?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (exerciseCount?.hashCode() ?: 0)
        result = 31 * result + (exercise?.hashCode() ?: 0)
        result = 31 * result + (coterieId?.hashCode() ?: 0)
        result = 31 * result + (classificationId?.hashCode() ?: 0)
        result = 31 * result + (classificationName?.hashCode() ?: 0)
        result = 31 * result + shareCount
        result = 31 * result + likesCount
        result = 31 * result + readCount
        result = 31 * result + commentCount
        result = 31 * result + vote
        result = 31 * result + voteCount
        result = 31 * result + (coterieName?.hashCode() ?: 0)
        result = 31 * result + (realName?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + hasLikes
        result = 31 * result + hasVote
        result = 31 * result + authorized
        return result
    }

    override fun toString(): String {
        // userName here is the getter's value, not the stored field.
        return "KnowledgeInfo(id=$id, title=$title, introduction=$introduction, cloudId=$cloudId, imageUrl=$imageUrl, imageWidth=$imageWidth, imageHeight=$imageHeight, userId=$userId, homework=$homework, openState=$openState, releaseTime=$releaseTime, content=$content, exerciseCount=$exerciseCount, exercise=$exercise, coterieId=$coterieId, classificationId=$classificationId, classificationName=$classificationName, shareCount=$shareCount, likesCount=$likesCount, readCount=$readCount, commentCount=$commentCount, vote=$vote, voteCount=$voteCount, coterieName=$coterieName, realName=$realName, userName=$userName, hasLikes=$hasLikes, hasVote=$hasVote, authorized=$authorized)"
    }


}
