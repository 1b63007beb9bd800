/*
 * Declares Room access to storage figures per user, group and coterie: find returns null unless
 * one row matches all three ids, and replace overwrites on conflict.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.FileStorageInfo

@Dao
interface FileStorageInfoDao {
    @Query("select * from FileStorageInfo where userId = :userId and groupId = :groupId and coterieId = :coterieId")
    suspend fun find(userId: Long, groupId: Long, coterieId: Long): FileStorageInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg info: FileStorageInfo)
}
