/*
 * Declares the Room queries for cached answers scoped to one knowledge id and one user: an
 * observable read, a delete and an insert-or-replace.
 */
package org.lantadex.knowledgecoterie.dao.cache

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.cache.AnswerCache

@Dao
interface AnswerCacheDao {
    @Query("select * from AnswerCache where knowledgeId = :knowledgeId and userId = :userId")
    fun findByUser(knowledgeId: Long, userId: Long): LiveData<List<AnswerCache>>

    @Query("delete from AnswerCache where knowledgeId = :knowledgeId and userId = :userId")
    suspend fun delete(knowledgeId: Long, userId: Long)

    /**
     * vararg lets callers pass any number of answers, including none.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg cache: AnswerCache)
}
