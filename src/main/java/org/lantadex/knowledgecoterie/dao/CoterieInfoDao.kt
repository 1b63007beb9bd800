/*
 * Declares Room access to each user's coterie list: entries are keyed by id together with userId,
 * and are replaced, deleted singly or per user, pinned through top, and read once, observed or
 * paged.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.CoterieInfo

@Dao
interface CoterieInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg entity: CoterieInfo)

    @Delete
    suspend fun delete(vararg entity: CoterieInfo)

    /**
     * Removes every entry of the user, unlike the two-key overload that removes one.
     */
    @Query("delete from CoterieInfo where userId = :userId")
    suspend fun delete(userId: Long)

    @Query("delete from CoterieInfo where id = :id and userId = :userId")
    suspend fun delete(id: Long, userId: Long)

    @Query("update CoterieInfo set top = :top where id = :id and userId = :userId")
    suspend fun updateTopById(id: Long, userId: Long, top: Int)

    @Query("select * from CoterieInfo where id = :id and userId = :userId")
    suspend fun findById(id: Long, userId: Long): CoterieInfo?

    @Query("select * from CoterieInfo where id = :id and userId = :userId")
    fun find(id: Long, userId: Long): LiveData<CoterieInfo>

    /**
     * Higher top sorts first, ties go to the larger messageTime, and ascending id settles the rest
     * so page order is stable; a top of 1 precedes every top of 0.
     */
    @Query("select * from CoterieInfo where userId = :userId order by top desc, messageTime desc, id")
    fun find(userId: Long): PagingSource<Int, CoterieInfo>
}
