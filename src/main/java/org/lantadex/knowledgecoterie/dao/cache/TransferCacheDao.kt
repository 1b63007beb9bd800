package org.lantadex.knowledgecoterie.dao.cache

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.cache.TransferCache

@Dao
interface TransferCacheDao {
    /**
     * Rows in any of the given states are left out; with no state every row is returned.
     */
    @Query("select * from TransferCache where state not in (:state)")
    fun find(vararg state: TransferCache.TransferCacheState): LiveData<List<TransferCache>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg cache: TransferCache)

    @Delete
    suspend fun delete(vararg cache: TransferCache)
}
