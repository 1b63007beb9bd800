/*
 * Implements GroupListDao on a RoomDatabase. Two shared statements delete by user or by user and
 * id, and an insert-or-replace adapter writes whole GroupList rows; each write is a suspend call
 * wrapped in its own transaction. Both reads map columns the same way, with NULL columns becoming
 * null fields. find sizes its IN list to the identity array and returns LiveData that re-queries
 * when the GroupList table changes, while findByUserId pages all of a user's rows.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.GroupList;

public final class GroupListDao_Impl implements GroupListDao {
  private final RoomDatabase __db;

  /**
   * Compiled once and reused through acquire and release; the delete methods release it in finally
   * so later calls can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Writes id and userId as given and the five nullable fields as NULL when absent; a conflicting
   * row is replaced.
   */
  private final EntityInsertionAdapter<GroupList> __insertionAdapterOfGroupList;

  public GroupListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from GroupList where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from GroupList where userId = ? and id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfGroupList = new EntityInsertionAdapter<GroupList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GroupList` (`id`,`userId`,`name`,`cloudId`,`status`,`expired`,`identity`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupList value) {
        // id and userId are bound without a null check, unlike the columns after them.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCloudId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStatus());
        }
        if (value.getExpired() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getExpired());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIdentity());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<List<GroupList>> find(final long userId, final int[] identity) {
    // The SQL is built per call because the placeholder count depends on identity.length. Example:
    // identity [1, 3] gives "identity in (?,?)" with three arguments: userId at 1, then 1 at 2 and
    // 3 at 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from GroupList where userId = ? and identity in (");
    final int _inputSize = identity.length;
    // An empty array appends no placeholders, leaving "in ()", which SQLite evaluates as false, so
    // the LiveData emits an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for userId plus one per identity, which is why the loop below starts at index 2.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(1, userId);
    int _argIndex = 2;
    for (int _item : identity) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The LiveData reruns the callable whenever the GroupList table is invalidated; false means
    // each read runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"GroupList"}, false, new Callable<List<GroupList>>() {
      @Override
      public List<GroupList> call() throws Exception {
        // Every rerun reuses the same bound statement; only the cursor is opened and closed each
        // time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
          // Rows are mapped in cursor order, and with no ORDER BY that order is whatever SQLite
          // returns.
          final List<GroupList> _result = new ArrayList<GroupList>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupList _item = new GroupList();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final String _tmpName;
            // Each nullable column is tested with isNull first, so a NULL becomes a null field
            // rather than a number.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Long _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
            }
            _item.setCloudId(_tmpCloudId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Long _tmpExpired;
            if (_cursor.isNull(_cursorIndexOfExpired)) {
              _tmpExpired = null;
            } else {
              _tmpExpired = _cursor.getLong(_cursorIndexOfExpired);
            }
            _item.setExpired(_tmpExpired);
            final Integer _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
            }
            _item.setIdentity(_tmpIdentity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, since each rerun of the
        // LiveData needs it still bound.
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, GroupList> findByUserId(final long userId) {
    // No ORDER BY, so page boundaries follow SQLite's row order; every data source the factory
    // creates shares this bound statement.
    final String _sql = "select * from GroupList where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    return new DataSource.Factory<Integer, GroupList>() {
      @Override
      public LimitOffsetDataSource<GroupList> create() {
        // Pages the bound query with LIMIT and OFFSET; a change to the GroupList table invalidates
        // the source.
        return new LimitOffsetDataSource<GroupList>(__db, _statement, false, false, "GroupList") {
          @Override
          protected List<GroupList> convertRows(Cursor cursor) {
            // This mapping repeats the one in find column for column, so a new column must be
            // added to both.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(cursor, "cloudId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(cursor, "expired");
            final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "identity");
            final List<GroupList> _result = new ArrayList<GroupList>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GroupList _item = new GroupList();
              _item.setId(cursor.getLong(_cursorIndexOfId));
              _item.setUserId(cursor.getLong(_cursorIndexOfUserId));
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Long _tmpCloudId;
              if (cursor.isNull(_cursorIndexOfCloudId)) {
                _tmpCloudId = null;
              } else {
                _tmpCloudId = cursor.getLong(_cursorIndexOfCloudId);
              }
              _item.setCloudId(_tmpCloudId);
              final Integer _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final Long _tmpExpired;
              if (cursor.isNull(_cursorIndexOfExpired)) {
                _tmpExpired = null;
              } else {
                _tmpExpired = cursor.getLong(_cursorIndexOfExpired);
              }
              _item.setExpired(_tmpExpired);
              final Integer _tmpIdentity;
              if (cursor.isNull(_cursorIndexOfIdentity)) {
                _tmpIdentity = null;
              } else {
                _tmpIdentity = cursor.getInt(_cursorIndexOfIdentity);
              }
              _item.setIdentity(_tmpIdentity);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object delete(final long userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Bound before the transaction opens; a user with no groups makes this a no-op.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, even on failure, so the shared statement is free for
          // the next delete.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long userId, final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // userId is bound first and id second to match the SQL; a row goes only when both match,
        // so an id stored under another user stays.
        _stmt.bindLong(1, userId);
        _stmt.bindLong(2, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replace(final GroupList[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All entities share one transaction, so any failure rolls the whole batch back.
        __db.beginTransaction();
        try {
          // REPLACE deletes the clashing row and inserts the new one, so fields left null in the
          // new object end up NULL rather than keeping stored values.
          __insertionAdapterOfGroupList.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
