/*
 * Keeps UnitList rows, each a name with a nullable count and keyed by name, and lists them for
 * paging. Writes run as transactions on Room's coroutine executor. replace upserts an array,
 * delete removes the row matching each entity's name, and deleteAll empties the table through one
 * reused compiled statement. find wraps a query with no parameters in a PagingSource that reloads
 * when UnitList changes.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import androidx.paging.PagingSource;
import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.UnitList;

public final class UnitListDao_Impl implements UnitListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnitList> __insertionAdapterOfUnitList;

  private final EntityDeletionOrUpdateAdapter<UnitList> __deletionAdapterOfUnitList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnitListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitList = new EntityInsertionAdapter<UnitList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE works on the name key: writing name "a" with count 3 over an existing "a" row
        // drops that row and stores count 3.
        return "INSERT OR REPLACE INTO `UnitList` (`name`,`count`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitList value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // A null count is stored as NULL, not as 0.
        if (value.getCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCount());
        }
      }
    };
    this.__deletionAdapterOfUnitList = new EntityDeletionOrUpdateAdapter<UnitList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UnitList` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitList value) {
        // A null name binds NULL; `name = NULL` is never true, so such an entity deletes nothing.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Having no WHERE clause, the statement removes every row; the trailing space does not
        // change the SQL.
        final String _query = "delete from UnitList ";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because name and count bind as a string and a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final UnitList[] source, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUnitList.handleMultiple(source);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is acquired before the transaction and released in finally, so it
        // returns to Room even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, UnitList> find() {
    // There is no ORDER BY, so SQLite may return rows in any order, and page boundaries follow
    // that order.
    final String _sql = "select * from UnitList ";
    // 0 placeholders, so nothing is bound before the query is shared with the data sources.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, UnitList>() {
      @Override
      public LimitOffsetDataSource<UnitList> create() {
        // Listing the UnitList table makes any write to it, including deleteAll, invalidate the
        // current source so the pager reloads.
        return new LimitOffsetDataSource<UnitList>(__db, _statement, false, false, new String[]{"UnitList"}) {
          @Override
          protected List<UnitList> convertRows(Cursor cursor) {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            final List<UnitList> _result = new ArrayList<UnitList>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UnitList _item;
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final Integer _tmpCount;
              // The null check keeps a NULL count as null instead of reading it as 0 through
              // getInt.
              if (cursor.isNull(_cursorIndexOfCount)) {
                _tmpCount = null;
              } else {
                _tmpCount = cursor.getInt(_cursorIndexOfCount);
              }
              _item = new UnitList();
              _item.setName(_tmpName);
              _item.setCount(_tmpCount);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object replace(final UnitList[] array, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The whole array is upserted atomically; an exception on any row leaves the transaction
          // unmarked, and every row is rolled back.
          __insertionAdapterOfUnitList.insert(array);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
