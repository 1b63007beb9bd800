/*
 * Implements the login cache DAO over the LoginCache table, whose rows hold phone, password,
 * deviceId and a current flag. Writes run through CoroutinesRoom on the transaction executor, each
 * wrapped in an explicit transaction. Reads run outside a transaction with a cancellation signal,
 * so a cancelled coroutine stops the query. Two insertion adapters share the same column binding
 * but differ in conflict handling, and deletion by entity matches on phone. Three shared
 * statements serve delete by phone, clearing the current flag, and setting deviceId. saveToCurrent
 * runs the interface's default body inside withTransaction, so the database calls made in that
 * body share one transaction.
 */
package org.lantadex.knowledgecoterie.dao.cache;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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

import org.lantadex.knowledgecoterie.entity.cache.LoginCache;

public final class LoginCacheDao_Impl implements LoginCacheDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT: a conflicting row makes the insert throw instead of overwriting the stored
   * row.
   */
  private final EntityInsertionAdapter<LoginCache> __insertionAdapterOfLoginCacheAbort;

  /**
   * Same binding as the abort adapter, but with INSERT OR REPLACE, so a conflicting row is
   * overwritten.
   */
  private final EntityInsertionAdapter<LoginCache> __insertionAdapterOfLoginCache;

  /**
   * Deletes by phone only; the entity's other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<LoginCache> __deletionAdapterOfLoginCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllToNotCurrent;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceId;

  public LoginCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginCacheAbort = new EntityInsertionAdapter<LoginCache>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LoginCache` (`phone`,`password`,`deviceId`,`current`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginCache value) {
        // phone, password and deviceId may be null and then bind SQL NULL, while current is bound
        // as a number without a check.
        if (value.getPhone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhone());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        stmt.bindLong(4, value.getCurrent());
      }
    };
    this.__insertionAdapterOfLoginCache = new EntityInsertionAdapter<LoginCache>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LoginCache` (`phone`,`password`,`deviceId`,`current`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginCache value) {
        if (value.getPhone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhone());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        stmt.bindLong(4, value.getCurrent());
      }
    };
    this.__deletionAdapterOfLoginCache = new EntityDeletionOrUpdateAdapter<LoginCache>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LoginCache` WHERE `phone` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginCache value) {
        // A null phone binds NULL, and phone = NULL is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getPhone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhone());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from LoginCache where phone = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllToNotCurrent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose current is exactly 1 change, and rows holding any other value are left
        // alone.
        final String _query = "update LoginCache set current = 0 where current = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in LoginCache receives the same deviceId.
        final String _query = "update LoginCache set deviceId = ?";
        return _query;
      }
    };
  }

  /**
   * Empty list: no column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findById(final String id, final Continuation<? super LoginCache> continuation) {
    // Here id is matched against the deviceId column.
    final String _sql = "select * from LoginCache where deviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and deviceId = NULL matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Cancelling the calling coroutine triggers this signal and stops the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means this read does not go through the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoginCache>() {
      @Override
      public LoginCache call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final LoginCache _result;
          // Only the first matching row is returned. If several rows share the deviceId, whichever
          // the cursor lists first wins, and if none match the result is null.
          if (_cursor.moveToFirst()) {
            _result = new LoginCache();
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _result.setDeviceId(_tmpDeviceId);
            _result.setCurrent(_cursor.getInt(_cursorIndexOfCurrent));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves this one call, so it is released as soon as the cursor closes,
          // unlike the shared write statements.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final LoginCache[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // On a conflict the abort adapter throws and the transaction is never marked successful.
          // endTransaction then undoes any rows from the same array that were already inserted.
          __insertionAdapterOfLoginCacheAbort.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replace(final LoginCache[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A row whose key is already stored is overwritten by the new values instead of raising
          // an error.
          __insertionAdapterOfLoginCache.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LoginCache[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once for each entity, and an entity whose phone matches
          // no row changes nothing.
          __deletionAdapterOfLoginCache.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAll(final Continuation<? super List<LoginCache>> continuation) {
    // Returns at most 10 rows, ordered by deviceId descending. SQLite sorts NULL lowest, so rows
    // without a deviceId come last.
    final String _sql = "select * from LoginCache order by deviceId desc limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LoginCache>>() {
      @Override
      public List<LoginCache> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          // An empty table gives an empty list, not null.
          final List<LoginCache> _result = new ArrayList<LoginCache>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LoginCache _item = new LoginCache();
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item.setPassword(_tmpPassword);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            _item.setCurrent(_cursor.getInt(_cursorIndexOfCurrent));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // In this method id is matched against phone, and a null id binds NULL and deletes
        // nothing.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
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
  public Object findCurrent(final Continuation<? super LoginCache> continuation) {
    final String _sql = "select * from LoginCache where current = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoginCache>() {
      @Override
      public LoginCache call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final LoginCache _result;
          // If more than one row has current = 1, only the first one the cursor returns is used,
          // and with none the result is null.
          if (_cursor.moveToFirst()) {
            _result = new LoginCache();
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _result.setDeviceId(_tmpDeviceId);
            _result.setCurrent(_cursor.getInt(_cursorIndexOfCurrent));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAllToNotCurrent(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no arguments to bind, so the shared statement runs as prepared.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllToNotCurrent.acquire();
        __db.beginTransaction();
        try {
          // When no row has current = 1, the update changes nothing and the transaction still
          // commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAllToNotCurrent.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDeviceId(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceId.acquire();
        // A null id binds NULL, which clears deviceId on every row.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction rolls back if the update threw before setTransactionSuccessful, and the
          // statement is then returned for reuse.
          __db.endTransaction();
          __preparedStmtOfUpdateDeviceId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object saveToCurrent(final LoginCache cache, final Continuation<? super Unit> continuation) {
    // withTransaction opens one transaction around the interface's default saveToCurrent. Any DAO
    // calls made inside it join that transaction, and an exception rolls them all back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoginCacheDao.super.saveToCurrent(cache, __cont), continuation);
  }
}
