/*
 * Room access to cached login rows, found by deviceId, with a current flag of 1 or 0 marking the
 * active one. saveToCurrent clears and then replaces inside one transaction, so only the saved row
 * ends up flagged.
 */
package org.lantadex.knowledgecoterie.dao.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.lantadex.knowledgecoterie.entity.cache.LoginCache

@Dao
interface LoginCacheDao {

    @Query("select * from LoginCache where deviceId = :id")
    suspend fun findById(id: String): LoginCache?

    @Insert
    suspend fun insert(vararg caches: LoginCache)

    /**
     * A conflicting row is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg caches: LoginCache)

    @Delete
    suspend fun delete(vararg caches: LoginCache)

    /**
     * Returns at most ten rows.
     */
    @Query("select * from LoginCache order by deviceId desc limit 10")
    suspend fun findAll(): List<LoginCache>

    /**
     * Matches on the phone column, not on deviceId.
     */
    @Query("delete from LoginCache where phone = :id")
    suspend fun deleteById(id: String)

    @Query("select * from LoginCache where current = 1")
    suspend fun findCurrent(): LoginCache?

    @Query("update LoginCache set current = 0 where current = 1")
    suspend fun updateAllToNotCurrent()

    /**
     * There is no where clause, so every row gets the same deviceId.
     */
    @Query("update LoginCache set deviceId = :id")
    suspend fun updateDeviceId(id: String)

    @Transaction
    suspend fun saveToCurrent(cache: LoginCache) {
        // Clearing has to run first; if it ran after replace, the just-saved row would be reset to
        // 0 too.
        updateAllToNotCurrent()
        cache.current = 1
        replace(cache)
    }
}
