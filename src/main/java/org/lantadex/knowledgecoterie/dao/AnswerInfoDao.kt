/*
 * Declares answer storage: writes and deletes suspend, both list queries come back as LiveData for
 * observing, and the single lookup suspends with a nullable result.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.lifecycle.LiveData
import org.lantadex.knowledgecoterie.entity.AnswerInfo

interface AnswerInfoDao {
    suspend fun insert(vararg entities: AnswerInfo)

    suspend fun replace(vararg entities: AnswerInfo)

    suspend fun replace(entities: List<AnswerInfo>)

    suspend fun delete(userId: Long)

    suspend fun delete(vararg entities: AnswerInfo)

    fun findByUser(userId: Long, knowledgeId: Long): LiveData<List<AnswerInfo>>

    fun findBySubject(knowledgeId: Long, status: Int): LiveData<List<AnswerInfo>>

    /**
     * Matches cloud id, user and status together.
     */
    suspend fun findById(cloudId: Long, userId: Long, status: Int): AnswerInfo?
}
