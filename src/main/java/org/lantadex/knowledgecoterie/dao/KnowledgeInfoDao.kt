/*
 * Knowledge rows: find assembles query text with a chosen ordering and passes it to doFind, which
 * returns the paged source, while other members write, delete or observe one row.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo

interface KnowledgeInfoDao {
    suspend fun replace(vararg coterieKnowledge: KnowledgeInfo)

    suspend fun delete(vararg knowledgeInfo: KnowledgeInfo)

    suspend fun deleteById(knowledgeID: Long)

    fun doFind(queryStatement: SupportSQLiteQuery): PagingSource<Int, KnowledgeInfo>

    fun find(userId: Long, sort: Int): PagingSource<Int, KnowledgeInfo> {
        val queryStatement = StringBuilder("select * from KnowledgeInfo where coterieId = ?")

        // Sorts 0 and 1 both order by release time; any sort outside 0 to 6 adds no order by
        // clause, so row order is unspecified.
        when (sort) {
            0, 1 -> queryStatement.append(" order by releaseTime desc ")
            2 -> queryStatement.append(" order by likesCount desc ")
            4 -> queryStatement.append(" order by commentCount desc ")
            3 -> queryStatement.append(" order by readCount desc ")
            5 -> queryStatement.append(" order by shareCount desc ")
            6 -> queryStatement.append(" order by voteCount desc ")
        }

        // The single ? is filled from userId and compared with coterieId; sort 2 yields "...
        // coterieId = ? order by likesCount desc ".
        return doFind(SimpleSQLiteQuery(queryStatement.toString(), arrayOf<Any>(userId)))
    }

    suspend fun delete(userId: Long)

    fun findById(knowledgeId: Long): LiveData<KnowledgeInfo>
}
