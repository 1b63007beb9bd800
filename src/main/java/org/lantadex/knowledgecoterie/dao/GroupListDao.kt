/*
 * Declares Room access to a user's groups: identity-filtered lists are observed, all groups are
 * paged, and rows are replaced or deleted per user or by id.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.GroupList

@Dao
interface GroupListDao {
    /**
     * Matches any of the given identity values; with none, the IN list is empty and no rows
     * return.
     */
    @Query("select * from GroupList where userId = :userId and identity in (:identity)")
    fun find(userId: Long, vararg identity: Int): LiveData<List<GroupList>>

    @Query("select * from GroupList where userId = :userId")
    fun findByUserId(userId: Long): PagingSource<Int, GroupList>

    @Query("delete from GroupList where userId = :userId")
    suspend fun delete(userId: Long)

    @Query("delete from GroupList where userId = :userId and id = :id")
    suspend fun deleteById(userId: Long, id: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg group: GroupList)
}
