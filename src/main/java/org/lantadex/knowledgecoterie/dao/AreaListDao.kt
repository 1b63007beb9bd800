/*
 * Room DAO for the AreaList table. findAll passes keyword to LIKE unchanged, so callers supply any
 * % wildcards; a keyword without them matches only whole values.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.AreaList

@Dao
interface AreaListDao {
    /**
     * The default strategy: the implementation uses INSERT OR ABORT.
     */
    @Insert
    suspend fun insert(vararg areaLists: AreaList)

    /**
     * This overload and the Collection one both use INSERT OR REPLACE.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(areaLists: Array<AreaList>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(areaLists: Collection<AreaList>)

    @Delete
    suspend fun delete(vararg areaLists: AreaList)

    /**
     * Clears the table in one statement.
     */
    @Query("delete from AreaList")
    suspend fun deleteAll()

    /**
     * Returns null when no row matches; with several matches only the first is returned.
     */
    @Query("select * from AreaList where code = :code")
    suspend fun findByCode(code: String): AreaList?

    /**
     * Unlike the other members, findAll is not suspending and returns its result directly.
     */
    @Query("select * from AreaList where code like :keyword or name like :keyword order by sortName")
    fun findAll(keyword: String): PagingSource<Int, AreaList>
}
