/*
 * Room access to UnitList: paged reads of the whole table, writes that replace rows on key
 * conflict, and single or full deletion.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.UnitList

@Dao
interface UnitListDao {
    /**
     * No filter or ordering, so row order is not fixed.
     */
    @Query("select * from UnitList ")
    fun find(): PagingSource<Int, UnitList>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg unitList: UnitList)

    @Delete
    suspend fun delete(vararg unitList: UnitList)

    @Query("delete from UnitList ")
    suspend fun deleteAll()
}
