/*
 * Per-subject answer statistics: writes and deletes suspend, and reads come back as an Int-keyed
 * PagingSource for one knowledge id.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject

interface AnswerStatisticsSubjectDao {
    suspend fun replace(vararg answers: AnswerStatisticsSubject)

    suspend fun insert(vararg answers: AnswerStatisticsSubject)

    suspend fun delete(vararg answers: AnswerStatisticsSubject)

    suspend fun delete(knowledgeId: Long)

    fun find(knowledgeId: Long): PagingSource<Int, AnswerStatisticsSubject>
}
