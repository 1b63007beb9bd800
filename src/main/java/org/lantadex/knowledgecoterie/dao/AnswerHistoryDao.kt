/*
 * Room DAO for AnswerHistory rows. It inserts with a failure on a key conflict, replaces on
 * conflict, deletes either a user's rows or given entities, and pages a user's rows by title
 * prefix.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.AnswerHistory

@Dao
interface AnswerHistoryDao {
    /**
     * Uses Room's default ABORT strategy, so a duplicate key fails the whole call.
     */
    @Insert
    suspend fun insert(vararg entities: AnswerHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg entities: AnswerHistory)

    /**
     * Removes every row of the user, whatever the title.
     */
    @Query("delete from AnswerHistory where userId = :userId")
    suspend fun delete(userId: Long)

    /**
     * Matches each entity by primary key only.
     */
    @Delete
    suspend fun delete(vararg entities: AnswerHistory)

    /**
     * Paged lookup where the title acts as a prefix; a null title matches no rows.
     */
    @Query("select * from AnswerHistory where userId = :userId and knowledgeTitle like :knowledgeTitle || '%'")
    fun find(userId: Long, knowledgeTitle: String?): PagingSource<Int, AnswerHistory>
}
