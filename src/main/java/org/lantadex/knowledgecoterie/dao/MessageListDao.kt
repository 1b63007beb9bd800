/*
 * Message rows: suspending replace, insert and delete, and a paged read filtered by user id and a
 * set of type values.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.paging.PagingSource
import org.lantadex.knowledgecoterie.entity.MessageList

/**
 * 消息表
 */
interface MessageListDao {
    /**
     * 替换数据
     */
    suspend fun replace(vararg entity: MessageList)

    /**
     * 插入数据
     */
    suspend fun insert(vararg entity: MessageList)

    /**
     * 删除数据
     */
    suspend fun delete(vararg entity: MessageList)

    /**
     * Removes by user id rather than by given rows.
     */
    suspend fun delete(userId: Long)

    /**
     * 查询数据
     */
    fun find(userId: Long, type: IntArray): PagingSource<Int, MessageList>
}
