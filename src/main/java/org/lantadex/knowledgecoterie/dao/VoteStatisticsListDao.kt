/*
 * Declares the Room queries for the vote statistics rows of one coterie: a paged read, a delete of
 * all of that coterie's rows, and a bulk insert-or-replace.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.VoteStatisticsList

@Dao
interface VoteStatisticsListDao {
    @Query("select * from VoteStatisticsList where coterieId = :coterieId")
    fun find(coterieId: Long): PagingSource<Int, VoteStatisticsList>

    @Query("delete from VoteStatisticsList where coterieId = :coterieId")
    suspend fun delete(coterieId: Long)

    /**
     * A row whose key conflicts with a stored row overwrites it instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(list: Array<VoteStatisticsList>)
}
