/*
 * Implements the area DAO with Room's runtime classes. Each suspending method wraps its work in a
 * Callable that CoroutinesRoom.execute runs on Room's executors, resuming the continuation with
 * the result. Writes go through insertion, deletion or shared-statement adapters built once in the
 * constructor, each inside an explicit transaction. findByCode reads one row from a pooled query.
 * findAll builds a legacy DataSource.Factory over LimitOffsetDataSource and converts it to a
 * PagingSource.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.AreaList;

public final class AreaListDao_Impl implements AreaListDao {
  /**
   * Shared by every adapter and query built below.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert: a key conflict throws instead of overwriting.
   */
  private final EntityInsertionAdapter<AreaList> __insertionAdapterOfAreaListAbort;

  /**
   * Used by both replace overloads.
   */
  private final EntityInsertionAdapter<AreaList> __insertionAdapterOfAreaList;

  /**
   * Deletes by id only; the other fields of the entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AreaList> __deletionAdapterOfAreaList;

  /**
   * Reuses one compiled statement across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AreaListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaListAbort = new EntityInsertionAdapter<AreaList>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 5 used below.
        return "INSERT OR ABORT INTO `AreaList` (`id`,`name`,`code`,`regex`,`sortName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaList value) {
        stmt.bindLong(1, value.getId());
        // Null strings go through bindNull, because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getRegex() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegex());
        }
        if (value.getSortName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSortName());
        }
      }
    };
    this.__insertionAdapterOfAreaList = new EntityInsertionAdapter<AreaList>(__db) {
      @Override
      public String createQuery() {
        // On a key clash, SQLite removes the existing row and inserts the new one.
        return "INSERT OR REPLACE INTO `AreaList` (`id`,`name`,`code`,`regex`,`sortName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaList value) {
        // Same binding as the ABORT adapter; only the SQL differs.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getRegex() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegex());
        }
        if (value.getSortName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSortName());
        }
      }
    };
    this.__deletionAdapterOfAreaList = new EntityDeletionOrUpdateAdapter<AreaList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AreaList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaList value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AreaList";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters.
    return Collections.emptyList();
  }

  @Override
  public Object insert(final AreaList[] entities, final Continuation<? super Unit> continuation) {
    // true marks a write, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Because of begin, success and end, a failing entity rolls back the whole batch. Example:
        // three areas where the second clashes on id; ABORT throws, setTransactionSuccessful is
        // skipped, and none are stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAreaListAbort.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replace(final AreaList[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Within one batch, a later entity with the same id overwrites an earlier one.
          __insertionAdapterOfAreaList.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replace(final Collection<AreaList> entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same SQL, fed from the Collection's iterator.
          __insertionAdapterOfAreaList.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final AreaList[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete once per entity. Ids with no row delete nothing and do not fail.
          __deletionAdapterOfAreaList.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally, so the statement returns to its
        // holder even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded.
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
  public Object findByCode(final String code, final Continuation<? super AreaList> continuation) {
    final String _sql = "select * from AreaList where code = ?";
    // Takes a pooled query with one argument; finally releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null code binds NULL, and "code = NULL" is never true in SQL, so the result is null.
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    // Lets cancelling the coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a read, which runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AreaList>() {
      @Override
      public AreaList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result lacks any of the five columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfRegex = CursorUtil.getColumnIndexOrThrow(_cursor, "regex");
          final int _cursorIndexOfSortName = CursorUtil.getColumnIndexOrThrow(_cursor, "sortName");
          final AreaList _result;
          // Only the first row is read; an empty cursor yields null.
          if (_cursor.moveToFirst()) {
            _result = new AreaList();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpName;
            // Keeps SQL NULL as a Java null for each string column.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _result.setCode(_tmpCode);
            final String _tmpRegex;
            if (_cursor.isNull(_cursorIndexOfRegex)) {
              _tmpRegex = null;
            } else {
              _tmpRegex = _cursor.getString(_cursorIndexOfRegex);
            }
            _result.setRegex(_tmpRegex);
            final String _tmpSortName;
            if (_cursor.isNull(_cursorIndexOfSortName)) {
              _tmpSortName = null;
            } else {
              _tmpSortName = _cursor.getString(_cursorIndexOfSortName);
            }
            _result.setSortName(_tmpSortName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query to the pool on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, AreaList> findAll(final String keyword) {
    // One keyword fills both placeholders. A null keyword binds NULL to both, so nothing matches.
    final String _sql = "select * from AreaList where code like ? or name like ? order by sortName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (keyword == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, keyword);
    }
    if (keyword == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, keyword);
    }
    // Builds the older DataSource.Factory, then asPagingSourceFactory().invoke() turns it into the
    // PagingSource the interface returns.
    return new DataSource.Factory<Integer, AreaList>() {
      @Override
      public LimitOffsetDataSource<AreaList> create() {
        // Runs the statement as count and LIMIT/OFFSET page queries. Naming AreaList ties
        // invalidation to writes on that table.
        return new LimitOffsetDataSource<AreaList>(__db, _statement, false, false, "AreaList") {
          @Override
          protected List<AreaList> convertRows(Cursor cursor) {
            // Column positions are looked up again for each page's cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int _cursorIndexOfRegex = CursorUtil.getColumnIndexOrThrow(cursor, "regex");
            final int _cursorIndexOfSortName = CursorUtil.getColumnIndexOrThrow(cursor, "sortName");
            // Sized to the rows in this page.
            final List<AreaList> _result = new ArrayList<AreaList>(cursor.getCount());
            // Rows arrive in sortName order and become one AreaList each, with NULL columns kept
            // as null as in findByCode.
            while (cursor.moveToNext()) {
              final AreaList _item = new AreaList();
              _item.setId(cursor.getLong(_cursorIndexOfId));
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpCode;
              if (cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = cursor.getString(_cursorIndexOfCode);
              }
              _item.setCode(_tmpCode);
              final String _tmpRegex;
              if (cursor.isNull(_cursorIndexOfRegex)) {
                _tmpRegex = null;
              } else {
                _tmpRegex = cursor.getString(_cursorIndexOfRegex);
              }
              _item.setRegex(_tmpRegex);
              final String _tmpSortName;
              if (cursor.isNull(_cursorIndexOfSortName)) {
                _tmpSortName = null;
              } else {
                _tmpSortName = cursor.getString(_cursorIndexOfSortName);
              }
              _item.setSortName(_tmpSortName);
              _result.add(_item);
            }
            // One page of areas in sortName order.
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
