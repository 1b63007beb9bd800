package org.lantadex.knowledgecoterie.dao;

import androidx.paging.PagingSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.lantadex.knowledgecoterie.entity.MessageList;

/**
 * 消息表
 */
public interface MessageListDao {
  /**
   * 替换数据
   */
  Object replace(MessageList[] entity, Continuation<? super Unit> continuation);

  /**
   * 插入数据
   */
  Object insert(MessageList[] entity, Continuation<? super Unit> continuation);

  /**
   * 删除数据
   */
  Object delete(MessageList[] entity, Continuation<? super Unit> continuation);

  /**
   * Removes every message stored for one user. Messages with a null userId are never matched.
   */
  Object delete(long userId, Continuation<? super Unit> continuation);

  /**
   * 查询数据
   */
  PagingSource<Integer, MessageList> find(long userId, int[] type);
}
