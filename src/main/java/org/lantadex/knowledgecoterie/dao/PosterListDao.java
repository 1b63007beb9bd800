/*
 * Declares array-based replace, insert and delete operations for PosterList entities, each taking
 * a continuation so it can be called as a suspend function.
 */
package org.lantadex.knowledgecoterie.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.lantadex.knowledgecoterie.entity.PosterList;

public interface PosterListDao {
  /**
   * 替换数据
   */
  Object replace(PosterList[] entity, Continuation<? super Unit> continuation);

  /**
   * 插入数据
   */
  Object insert(PosterList[] entity, Continuation<? super Unit> continuation);

  /**
   * 删除数据
   */
  Object delete(PosterList[] entity, Continuation<? super Unit> continuation);
}
