/*
 * Pages RegionList rows under one parent and adds or removes them by entity or by id.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.RegionList

@Dao
interface RegionListDao {
    /**
     * name is used as the LIKE pattern as passed, with no wildcards added.
     */
    @Query("select * from RegionList where parentId = :parentId and name like :name")
    fun findByParentId(parentId: Long, name: String = ""): PagingSource<Int, RegionList>

    /**
     * Uses the same REPLACE strategy as replace, so both calls overwrite a row with a clashing
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = RegionList::class)
    suspend fun insert(vararg group: RegionList)

    @Delete(entity = RegionList::class)
    suspend fun delete(vararg group: RegionList)

    @Query("delete from RegionList where id = :id")
    suspend fun delete(id: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = RegionList::class)
    suspend fun replace(vararg group: RegionList)
}
