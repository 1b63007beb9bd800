/*
 * Room interface for UserInfo: findById yields LiveData that re-queries on UserInfo changes, and
 * replace overwrites any row that conflicts.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.UserInfo

@Dao
interface UserInfoDao {
    @Query("select * from UserInfo where id = :id")
    fun findById(id: Long): LiveData<UserInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg info: UserInfo)
}
