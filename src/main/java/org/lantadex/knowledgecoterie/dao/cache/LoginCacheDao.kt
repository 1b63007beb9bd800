package org.lantadex.knowledgecoterie.dao.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import org.lantadex.knowledgecoterie.entity.cache.LoginCache

@Dao
interface LoginCacheDao {

    @Query("select * from login_caches where deviceId = :id")
    suspend fun findById(id: String): LoginCache?

    @Insert
    suspend fun insert(vararg caches: LoginCache)

    /**
     * An update only rewrites rows whose primary key already exists; a cache that was never stored
     * is not inserted by this call.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg caches: LoginCache)

    @Delete
    suspend fun delete(vararg caches: LoginCache)

    /**
     * Returns at most ten rows, with the latest dateUpdate first among rows sharing a deviceId.
     */
    @Query("select * from login_caches order by deviceId desc, dateUpdate desc limit 10")
    suspend fun findAll(): List<LoginCache>

    @Query("delete from login_caches where deviceId = :id")
    suspend fun deleteById(id: String)

    @Query("select * from login_caches where current = 1")
    suspend fun findCurrent(): LoginCache?

    @Query("update login_caches set current = 0 where current = 1")
    suspend fun updateAllToNotCurrent()

    @Query("update login_caches set deviceId = deviceId, deviceName = deviceName, deviceOS = deviceOS, deviceCode = deviceCode where deviceId = :id")
    suspend fun updateDeviceId(id: String)

    /**
     * Every current flag is cleared before this cache is saved, so findCurrent sees at most one
     * row with current = 1.
     */
    suspend fun saveToCurrent(cache: LoginCache) {
        updateAllToNotCurrent()
        cache.current = 1
        replace(cache)
    }
}
