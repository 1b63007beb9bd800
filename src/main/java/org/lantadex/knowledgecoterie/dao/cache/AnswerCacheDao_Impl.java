/*
 * Implements the answer cache DAO over the AnswerCache table. findByUser returns LiveData that the
 * invalidation tracker re-queries whenever AnswerCache changes, so observers see writes made
 * through delete and replace. Both writes run through CoroutinesRoom inside a database
 * transaction. delete uses a shared prepared statement, and replace uses an insert-or-replace
 * adapter that binds five columns for each entity.
 */
package org.lantadex.knowledgecoterie.dao.cache;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.cache.AnswerCache;

public final class AnswerCacheDao_Impl implements AnswerCacheDao {
  private final RoomDatabase __db;

  /**
   * This statement is acquired at the start of each delete call and released in that call's
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final EntityInsertionAdapter<AnswerCache> __insertionAdapterOfAnswerCache;

  public AnswerCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AnswerCache where knowledgeId = ? and userId = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfAnswerCache = new EntityInsertionAdapter<AnswerCache>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: userId 1, knowledgeId 2, questionId
        // 3, content 4 and time 5.
        return "INSERT OR REPLACE INTO `AnswerCache` (`userId`,`knowledgeId`,`questionId`,`content`,`time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerCache value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getKnowledgeId());
        stmt.bindLong(3, value.getQuestionId());
        // content is the only column with a null check, and an absent value is stored as NULL.
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getTime());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<List<AnswerCache>> findByUser(final long knowledgeId, final long userId) {
    final String _sql = "select * from AnswerCache where knowledgeId = ? and userId = ?";
    // The statement is bound once and re-run on every invalidation, so its lifetime is tied to the
    // callable rather than to a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, knowledgeId);
    _statement.bindLong(2, userId);
    // The string array names the table whose changes trigger a reload, and false runs the query
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"AnswerCache"}, false, new Callable<List<AnswerCache>>() {
      @Override
      public List<AnswerCache> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfKnowledgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "knowledgeId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // When no rows match, the result is an empty list, not null.
          final List<AnswerCache> _result = new ArrayList<AnswerCache>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnswerCache _item = new AnswerCache();
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _item.setKnowledgeId(_cursor.getLong(_cursorIndexOfKnowledgeId));
            _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage collected, because the
      // LiveData may run call again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object delete(final long knowledgeId, final long userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, knowledgeId);
        _stmt.bindLong(2, userId);
        __db.beginTransaction();
        try {
          // Zero matching rows is not an error; the transaction still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replace(final AnswerCache[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are written in one transaction, so a failure part way through rolls back
          // the rows already written.
          __insertionAdapterOfAnswerCache.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
