/*
 * Persists UploadCache rows for the UploadCacheDao contract, where each row is matched by the trio
 * dataId, type and path. Two adapters built in the constructor write all ten columns with INSERT
 * OR REPLACE and delete by that trio. findById runs a one-shot suspend query on the same three
 * values and maps at most one row back. Each write call runs in its own transaction, and the state
 * enum is kept as its constant name.
 */
package org.lantadex.knowledgecoterie.dao.cache;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.cache.UploadCache;

public final class UploadCacheDao_Impl implements UploadCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UploadCache> __insertionAdapterOfUploadCache;

  private final EntityDeletionOrUpdateAdapter<UploadCache> __deletionAdapterOfUploadCache;

  public UploadCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadCache = new EntityInsertionAdapter<UploadCache>(__db) {
      @Override
      public String createQuery() {
        // Plain placeholders with no nullif: dataId and type are bound exactly as given. Whether
        // an existing row gets replaced depends on the table's key or unique constraints.
        return "INSERT OR REPLACE INTO `UploadCache` (`dataId`,`type`,`path`,`cloudId`,`url`,`upload`,`modify`,`time`,`cacheDir`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadCache value) {
        // dataId, type, upload, modify and time are primitives and always bound. path, cloudId,
        // url, cacheDir and state may be stored as NULL.
        stmt.bindLong(1, value.getDataId());
        stmt.bindLong(2, value.getType());
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCloudId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        stmt.bindLong(6, value.getUpload());
        stmt.bindLong(7, value.getModify());
        stmt.bindLong(8, value.getTime());
        if (value.getCacheDir() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCacheDir());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          // findById reads this back with valueOf, so renaming an UploadCacheState constant makes
          // older rows fail to load.
          stmt.bindString(10, value.getState().name());
        }
      }
    };
    this.__deletionAdapterOfUploadCache = new EntityDeletionOrUpdateAdapter<UploadCache>(__db) {
      @Override
      public String createQuery() {
        // In SQL, path = ? is never true when path is NULL, so an entity with a null path deletes
        // nothing, even if a stored row holds NULL there.
        return "DELETE FROM `UploadCache` WHERE `dataId` = ? AND `type` = ? AND `path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadCache value) {
        stmt.bindLong(1, value.getDataId());
        stmt.bindLong(2, value.getType());
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findById(final long dataId, final int type, final String path, final Continuation<? super UploadCache> continuation) {
    // For dataId 5, type 2 and path "a/b", the three arguments bind in that order. Because = never
    // matches NULL, a null path finds no row and the method returns null.
    final String _sql = "select * from UploadCache where dataId = ? and type = ? and path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, dataId);
    _statement.bindLong(2, type);
    if (path == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, path);
    }
    // Lets cancelling the coroutine abort the SQLite query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read needs no transaction, so it runs as a plain query rather than on Room's
    // transaction path.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UploadCache>() {
      @Override
      public UploadCache call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "upload");
          final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfCacheDir = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheDir");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final UploadCache _result;
          // Only the first row is mapped. If several rows match, which one comes back is not
          // fixed, because the query has no order by. No row gives null.
          if (_cursor.moveToFirst()) {
            _result = new UploadCache();
            _result.setDataId(_cursor.getLong(_cursorIndexOfDataId));
            _result.setType(_cursor.getInt(_cursorIndexOfType));
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final Long _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
            }
            _result.setCloudId(_tmpCloudId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            _result.setUpload(_cursor.getLong(_cursorIndexOfUpload));
            _result.setModify(_cursor.getLong(_cursorIndexOfModify));
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            final String _tmpCacheDir;
            if (_cursor.isNull(_cursorIndexOfCacheDir)) {
              _tmpCacheDir = null;
            } else {
              _tmpCacheDir = _cursor.getString(_cursorIndexOfCacheDir);
            }
            _result.setCacheDir(_tmpCacheDir);
            final UploadCache.UploadCacheState _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = UploadCache.UploadCacheState.valueOf(_cursor.getString(_cursorIndexOfState));
            }
            _result.setState(_tmpState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so the statement goes back to Room's pool as soon as the
          // cursor closes, even if mapping threw.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object replace(final UploadCache[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All entities of one call commit together, or roll back together if any insert throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUploadCache.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final UploadCache[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is deleted by dataId, type and path only. Its other fields play no part,
          // and a missing row is not an error.
          __deletionAdapterOfUploadCache.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
