/*
 * Stores and reads a per-user history of browsed knowledge items in the KnowledgeHistory table of
 * a Room database. The constructor builds each write adapter and the shared delete statement once,
 * and all of them are bound to the same RoomDatabase. Each suspending write method passes a
 * Callable to CoroutinesRoom.execute, which returns either the result or the coroutine suspension
 * marker. That Callable opens a transaction, runs one adapter or statement, commits, and always
 * ends the transaction. The find() method returns a PagingSource that loads matching rows page by
 * page, newest first.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.KnowledgeHistory;

@SuppressWarnings("unchecked")
public final class KnowledgeHistoryDao_Impl implements KnowledgeHistoryDao {
  /**
   * The single database that every adapter, statement and paged query here runs against and takes
   * transactions on.
   */
  private final RoomDatabase __db;

  /**
   * Used by replace(): INSERT OR REPLACE, so a new row that conflicts with a stored one overwrites
   * it.
   */
  private final EntityInsertionAdapter<KnowledgeHistory> __insertionAdapterOfKnowledgeHistory;

  /**
   * Same columns and binding as the REPLACE adapter; only the conflict clause differs.
   */
  private final EntityInsertionAdapter<KnowledgeHistory> __insertionAdapterOfKnowledgeHistory_1;

  /**
   * Used by delete(KnowledgeHistory[]): only userId and knowledgeId of each passed entity are
   * read, and all other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<KnowledgeHistory> __deletionAdapterOfKnowledgeHistory;

  /**
   * Compiled once and handed out through acquire/release, so repeated delete(userId) calls reuse
   * one statement instead of recompiling it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public KnowledgeHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKnowledgeHistory = new EntityInsertionAdapter<KnowledgeHistory>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 7 in bind() below, so changing one
        // requires changing the other.
        return "INSERT OR REPLACE INTO `KnowledgeHistory` (`userId`,`knowledgeId`,`browseTime`,`coterieId`,`knowledgeTitle`,`coterieCloudId`,`coterieHeadUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KnowledgeHistory value) {
        // userId and knowledgeId are primitives and are bound without a null check; the five other
        // columns are boxed or String and may be stored as NULL.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getKnowledgeId());
        // Example: an entity with a null browseTime binds NULL at index 3; passing it straight to
        // bindLong would unbox null and throw NullPointerException.
        if (value.getBrowseTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBrowseTime());
        }
        if (value.getCoterieId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCoterieId());
        }
        if (value.getKnowledgeTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKnowledgeTitle());
        }
        if (value.getCoterieCloudId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCoterieCloudId());
        }
        if (value.getCoterieHeadUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoterieHeadUrl());
        }
      }
    };
    // Used by insert(): a row that conflicts with an existing one is skipped, and the other rows
    // from the same array are still written.
    this.__insertionAdapterOfKnowledgeHistory_1 = new EntityInsertionAdapter<KnowledgeHistory>(__db) {
      @Override
      public String createQuery() {
        // An array such as [a, b] where a conflicts leaves the stored row for a untouched and
        // still writes b.
        return "INSERT OR IGNORE INTO `KnowledgeHistory` (`userId`,`knowledgeId`,`browseTime`,`coterieId`,`knowledgeTitle`,`coterieCloudId`,`coterieHeadUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KnowledgeHistory value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getKnowledgeId());
        if (value.getBrowseTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBrowseTime());
        }
        if (value.getCoterieId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCoterieId());
        }
        if (value.getKnowledgeTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKnowledgeTitle());
        }
        if (value.getCoterieCloudId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCoterieCloudId());
        }
        if (value.getCoterieHeadUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoterieHeadUrl());
        }
      }
    };
    this.__deletionAdapterOfKnowledgeHistory = new EntityDeletionOrUpdateAdapter<KnowledgeHistory>(__db) {
      @Override
      public String createQuery() {
        // Example: an entity with userId 5 and knowledgeId 9 deletes the row with exactly that
        // pair, whatever its title or time.
        return "DELETE FROM `KnowledgeHistory` WHERE `userId` = ? AND `knowledgeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KnowledgeHistory value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getKnowledgeId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole history of one user, matched only by userId.
        final String _query = "delete from KnowledgeHistory where userId = ?";
        return _query;
      }
    };
  }

  /**
   * Every column maps directly to long, Long or String, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object replace(final KnowledgeHistory[] list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole array atomic: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written in this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfKnowledgeHistory.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The finally block always closes the transaction, including on an exception, so the
          // database is not left inside an open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final KnowledgeHistory[] list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty array writes nothing and commits an empty transaction.
          __insertionAdapterOfKnowledgeHistory_1.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final KnowledgeHistory[] list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the DELETE once per element; an element with no matching
          // row simply affects nothing.
          __deletionAdapterOfKnowledgeHistory.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long userId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound before the transaction starts. The statement is released in the
        // finally block after endTransaction, so it goes back for reuse even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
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
  public PagingSource<Integer, KnowledgeHistory> find(long userId, String text) {
    // The LIKE pattern is text followed by '%', a prefix match: "and" matches "Android", and
    // SQLite's default LIKE ignores ASCII case. A null text makes the pattern NULL, so no row
    // matches. A % or _ inside text also acts as a wildcard. Under DESC, rows with a NULL
    // browseTime sort last.
    final String _sql = "select * from KnowledgeHistory where userId = ? and knowledgeTitle like ? || '%' order by browseTime desc";
    // This statement is bound once and shared by every data source the factory creates, so each
    // reload reruns the query with the same userId and text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    return new DataSource.Factory<Integer, KnowledgeHistory>() {
      @Override
      public LimitOffsetDataSource<KnowledgeHistory> create() {
        // The table name lets Room invalidate the source when KnowledgeHistory changes; paging
        // then asks the factory for a fresh source.
        return new LimitOffsetDataSource<KnowledgeHistory>(__db, _statement, false, false, new String[]{"KnowledgeHistory"}) {
          @Override
          protected List<KnowledgeHistory> convertRows(Cursor cursor) {
            // Indexes are looked up by name once per page, so the column order of select * does
            // not matter; a missing column throws.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfKnowledgeId = CursorUtil.getColumnIndexOrThrow(cursor, "knowledgeId");
            final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(cursor, "browseTime");
            final int _cursorIndexOfCoterieId = CursorUtil.getColumnIndexOrThrow(cursor, "coterieId");
            final int _cursorIndexOfKnowledgeTitle = CursorUtil.getColumnIndexOrThrow(cursor, "knowledgeTitle");
            final int _cursorIndexOfCoterieCloudId = CursorUtil.getColumnIndexOrThrow(cursor, "coterieCloudId");
            final int _cursorIndexOfCoterieHeadUrl = CursorUtil.getColumnIndexOrThrow(cursor, "coterieHeadUrl");
            // Sized to the rows in this page's cursor, so adding the items never has to grow the
            // list.
            final List<KnowledgeHistory> _result = new ArrayList<KnowledgeHistory>(cursor.getCount());
            while(cursor.moveToNext()) {
              final KnowledgeHistory _item;
              _item = new KnowledgeHistory();
              final long _tmpUserId;
              _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
              final long _tmpKnowledgeId;
              _tmpKnowledgeId = cursor.getLong(_cursorIndexOfKnowledgeId);
              _item.setKnowledgeId(_tmpKnowledgeId);
              final Long _tmpBrowseTime;
              // The isNull check comes first so that a NULL column becomes null in the entity, not
              // whatever getLong would return for NULL.
              if (cursor.isNull(_cursorIndexOfBrowseTime)) {
                _tmpBrowseTime = null;
              } else {
                _tmpBrowseTime = cursor.getLong(_cursorIndexOfBrowseTime);
              }
              _item.setBrowseTime(_tmpBrowseTime);
              final Long _tmpCoterieId;
              if (cursor.isNull(_cursorIndexOfCoterieId)) {
                _tmpCoterieId = null;
              } else {
                _tmpCoterieId = cursor.getLong(_cursorIndexOfCoterieId);
              }
              _item.setCoterieId(_tmpCoterieId);
              final String _tmpKnowledgeTitle;
              if (cursor.isNull(_cursorIndexOfKnowledgeTitle)) {
                _tmpKnowledgeTitle = null;
              } else {
                _tmpKnowledgeTitle = cursor.getString(_cursorIndexOfKnowledgeTitle);
              }
              _item.setKnowledgeTitle(_tmpKnowledgeTitle);
              final Long _tmpCoterieCloudId;
              if (cursor.isNull(_cursorIndexOfCoterieCloudId)) {
                _tmpCoterieCloudId = null;
              } else {
                _tmpCoterieCloudId = cursor.getLong(_cursorIndexOfCoterieCloudId);
              }
              _item.setCoterieCloudId(_tmpCoterieCloudId);
              final String _tmpCoterieHeadUrl;
              if (cursor.isNull(_cursorIndexOfCoterieHeadUrl)) {
                _tmpCoterieHeadUrl = null;
              } else {
                _tmpCoterieHeadUrl = cursor.getString(_cursorIndexOfCoterieHeadUrl);
              }
              _item.setCoterieHeadUrl(_tmpCoterieHeadUrl);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
