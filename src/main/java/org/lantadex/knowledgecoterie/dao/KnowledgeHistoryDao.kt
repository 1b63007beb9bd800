/*
 * Stores history rows keyed by knowledgeId and pages them newest viewTime first; insert and
 * replace differ only in how they handle conflicts.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.KnowledgeHistory

@Dao
interface KnowledgeHistoryDao {
    /**
     * name goes into LIKE unchanged, so any % wildcard must come from the caller.
     */
    @Query("select * from KnowledgeHistory where knowledgeId = :id and name like :name order by viewTime desc")
    fun find(id: Long, name: String = ""): PagingSource<Int, KnowledgeHistory>

    /**
     * IGNORE keeps an existing row on a key clash, whereas replace overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE, entity = KnowledgeHistory::class)
    suspend fun insert(vararg history: KnowledgeHistory)

    @Query("delete from KnowledgeHistory where id = :id")
    suspend fun delete(id: Long)

    @Delete(entity = KnowledgeHistory::class)
    suspend fun delete(vararg history: KnowledgeHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = KnowledgeHistory::class)
    suspend fun replace(vararg history: KnowledgeHistory)
}
