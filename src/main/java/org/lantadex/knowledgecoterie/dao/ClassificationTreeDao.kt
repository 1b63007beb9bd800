/*
 * Declares the Room queries for one coterie's classification tree: whole nodes are replaced or
 * deleted, one level under a parent is paged in sortIndex order, and a parent's children are moved
 * or the coterie cleared.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.entity.ClassificationTree

@Dao
interface ClassificationTreeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg tree: ClassificationTree)

    @Delete
    suspend fun delete(vararg tree: ClassificationTree)

    /**
     * Moves every child of parentId in the coterie to newParentId in one statement; rows whose
     * parentId is NULL never match.
     */
    @Query("update ClassificationTree set parentId = :newParentId where coterieId = :coterieId and parentId = :parentId")
    suspend fun updateParentIdByParentId(coterieId: Long, parentId: Long, newParentId: Long)

    @Query("select * from ClassificationTree where coterieId = :coterieId and parentId = :parentId order by sortIndex")
    fun find(coterieId: Long, parentId: Long): PagingSource<Int, ClassificationTree>

    @Query("delete from ClassificationTree where coterieId = :coterieId")
    suspend fun delete(coterieId: Long)
}
