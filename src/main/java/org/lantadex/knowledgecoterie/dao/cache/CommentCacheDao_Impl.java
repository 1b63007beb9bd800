/*
 * Room implementation of the comment cache DAO. It only keeps the database reference and declares
 * no operations and no type converters.
 */
package org.lantadex.knowledgecoterie.dao.cache;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import org.lantadex.knowledgecoterie.entity.cache.CommentCache;

public final class CommentCacheDao_Impl implements CommentCacheDao {
  private final RoomDatabase __db;

  public CommentCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
