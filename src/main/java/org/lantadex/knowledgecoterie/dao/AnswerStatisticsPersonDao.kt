package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import org.lantadex.knowledgecoterie.entity.AnswerStatisticsPerson

interface AnswerStatisticsPersonDao {
    /**
     * The result is keyed by Integer; callers get a PagingSource for the given knowledge id.
     */
    fun find(knowledgeId: Long): PagingSource<Int, AnswerStatisticsPerson>

    suspend fun replace(vararg entity: AnswerStatisticsPerson)

    suspend fun insert(vararg entity: AnswerStatisticsPerson)

    suspend fun delete(vararg entity: AnswerStatisticsPerson)

    /**
     * Overload deletes by knowledge id rather than by entities.
     */
    suspend fun delete(knowledgeId: Long)
}
