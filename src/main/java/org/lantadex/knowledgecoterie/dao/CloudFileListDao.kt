/*
 * Builds a filtered, sorted paging query over CloudFileList at run time and hands it to a Room raw
 * query, alongside simple lookups, deletes and an upsert.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.lantadex.knowledgecoterie.entity.CloudFileList

@Dao
interface CloudFileListDao {
    /**
     * Placeholders are added in the same order as params. With userId 5, name "ab", excludeIds [3,
     * 4], mode 0, type 0 and sort 2, the SQL ends "name like ? and id not in (3,4) and (type = 0
     * or (id <= 0 and groupId > 0)) order by `index`, file, name asc" with params 5, 0, 0, "ab%".
     */
    fun find(userId: Long, groupId: Long = 0, parentId: Long = 0, type: Int = 0, name: String? = null, mode: Int = 0, sort: Int = 0, excludeIds: LongArray? = null): PagingSource<Int, CloudFileList> {
        val sb = StringBuilder("select * from CloudFileList where userId = ? and groupId = ? and parentId = ?")
        val params = mutableListOf<Any>(userId, groupId, parentId)
        if (!name.isNullOrBlank()) {
            sb.append(" and name like ? ")
            params.add("$name%")
        }
        // The ids are longs joined into the text, not bound; an empty or null array adds nothing.
        if (excludeIds?.isNotEmpty() == true) sb.append(" and id not in (${excludeIds.joinToString(",")})")
        val sql = sb.append(when (mode) {
            2 -> " and type = 0 and id > 0 and file <> 1"
            3 -> " and type = 1 and id > 0 and file <> 1"
            else -> if (type == 0) " and (type = 0 or (id <= 0 and groupId > 0)) " else " and type = 1 and id > 0 "
        }).append(when (sort) {
            0 -> " order by `index`, file, modifiedTime asc "
            1 -> " order by `index`, file, modifiedTime desc "
            2 -> " order by `index`, file, name asc "
            else -> " order by `index`, file, name desc "
        }).toString()
        return find(SimpleSQLiteQuery(sql, params.toTypedArray()))
    }

    /**
     * observedEntities lets Room invalidate the PagingSource when CloudFileList changes, which a
     * raw query cannot infer from its SQL.
     */
    @RawQuery(observedEntities = [CloudFileList::class])
    fun find(query: SupportSQLiteQuery): PagingSource<Int, CloudFileList>

    @Query("select * from CloudFileList where id = :id and type = :type")
    suspend fun findById(id: Long, type: Int): CloudFileList

    @Query("delete from CloudFileList where id = :id")
    suspend fun delete(id: Long)

    @Delete(entity = CloudFileList::class)
    suspend fun delete(vararg files: CloudFileList)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg files: CloudFileList)
}
