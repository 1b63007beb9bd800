/*
 * Declares the Room queries for the cached knowledge entry of one user in one coterie: observe it,
 * delete it, or insert-or-replace it.
 */
package org.lantadex.knowledgecoterie.dao.cache

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.cache.KnowledgeCache

@Dao
interface KnowledgeCacheDao {
    /**
     * Emits one entry, or null when no row matches.
     */
    @Query("select * from KnowledgeCache where userId = :userId and coterieId = :coterieId")
    fun findById(userId: Long, coterieId: Long): LiveData<KnowledgeCache>

    @Query("delete from KnowledgeCache where userId = :userId and coterieId = :coterieId")
    suspend fun deleteById(userId: Long, coterieId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(cache: Array<KnowledgeCache>)
}
