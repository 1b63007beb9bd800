/*
 * Declares suspend access to UploadCache: a lookup on dataId, type and path that yields null when
 * no row matches, plus batch insert-or-replace and delete.
 */
package org.lantadex.knowledgecoterie.dao.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.cache.UploadCache

@Dao
interface UploadCacheDao {
    @Query("select * from UploadCache where dataId = :dataId and type = :type and path = :path")
    suspend fun findById(dataId: Long, type: Int, path: String): UploadCache?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg cache: UploadCache)

    @Delete
    suspend fun delete(vararg cache: UploadCache)
}
