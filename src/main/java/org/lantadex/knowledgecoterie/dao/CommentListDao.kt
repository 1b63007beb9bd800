/*
 * Comment rows per knowledge id: suspending insert, replace and delete, plus an Int-keyed
 * PagingSource for paged reading.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import org.lantadex.knowledgecoterie.entity.CommentList

interface CommentListDao {
    suspend fun insert(vararg entity: CommentList)

    suspend fun replace(vararg entity: CommentList)

    suspend fun delete(vararg entity: CommentList)

    suspend fun delete(knowledgeId: Long)

    fun find(knowledgeId: Long): PagingSource<Int, CommentList>
}
