package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import org.lantadex.knowledgecoterie.entity.MemberList

/**
 * Data access for MemberList rows. Results are returned by suspending or as a paged source.
 */
interface MemberListDao {
    /**
     * Overload that takes a serial value. The next delete takes entity rows instead.
     */
    suspend fun delete(serial: Long)

    suspend fun delete(memberList: Array<MemberList>)

    /**
     * state is an array, so a single call can match several state values.
     */
    fun find(serial: Long, state: IntArray): PagingSource<Int, MemberList>

    suspend fun insert(memberList: Array<MemberList>)

    /**
     * Kept separate from insert, which has the same parameters.
     */
    suspend fun replace(memberList: Array<MemberList>)
}
