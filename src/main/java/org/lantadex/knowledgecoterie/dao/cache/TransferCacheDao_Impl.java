/*
 * Stores, deletes and observes TransferCache rows in Room's SQLite database through the
 * TransferCacheDao contract. The constructor builds two statement adapters on one RoomDatabase: an
 * insert-or-replace that writes all sixteen columns, and a delete keyed on id alone. find builds a
 * NOT IN filter with one placeholder per excluded state and returns LiveData that reruns the query
 * after changes to the TransferCache table while it has active observers. replace and delete are
 * suspend functions that each run their adapter inside one write transaction. Enum columns travel
 * as their constant names in both directions.
 */
package org.lantadex.knowledgecoterie.dao.cache;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

import org.lantadex.knowledgecoterie.entity.cache.TransferCache;

public final class TransferCacheDao_Impl implements TransferCacheDao {
  /**
   * Shared by both adapters and the LiveData query, so every read and write here goes to this one
   * database and its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Built once here and reused by every replace call; its bind method fills the sixteen columns in
   * the order its SQL lists them.
   */
  private final EntityInsertionAdapter<TransferCache> __insertionAdapterOfTransferCache;

  /**
   * Built once and reused by every delete call; it binds only the id of each entity.
   */
  private final EntityDeletionOrUpdateAdapter<TransferCache> __deletionAdapterOfTransferCache;

  public TransferCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransferCache = new EntityInsertionAdapter<TransferCache>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0. If id is the integer primary key,
        // SQLite then picks a new key instead of replacing a row whose id is 0. Any other id goes
        // in as given, and under OR REPLACE a clash with a stored row removes that row first.
        return "INSERT OR REPLACE INTO `TransferCache` (`id`,`userId`,`name`,`groupId`,`cloudId`,`fileUrl`,`filePath`,`fileLength`,`thumbUrl`,`thumbPath`,`thumbLength`,`transferLength`,`type`,`state`,`time`,`data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferCache value) {
        // id and time are read as primitives and always bound. Every other column goes through a
        // null check, so a missing value is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGroupId());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCloudId());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileUrl());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilePath());
        }
        if (value.getFileLength() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFileLength());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbUrl());
        }
        if (value.getThumbPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbPath());
        }
        if (value.getThumbLength() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getThumbLength());
        }
        if (value.getTransferLength() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTransferLength());
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          // Enums are stored as name() text, so renaming a TransferCacheType or TransferCacheState
          // constant leaves older rows that valueOf in find can no longer read.
          stmt.bindString(13, value.getType().name());
        }
        if (value.getState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getState().name());
        }
        stmt.bindLong(15, value.getTime());
        if (value.getData() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getData());
        }
      }
    };
    this.__deletionAdapterOfTransferCache = new EntityDeletionOrUpdateAdapter<TransferCache>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of an entity passed to delete play no part.
        // An id with no stored row deletes nothing and raises no error.
        return "DELETE FROM `TransferCache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferCache value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Empty because no type converter is needed: enums are converted inline by name, and every other
   * field is a number or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<List<TransferCache>> find(final TransferCache.TransferCacheState[] state) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For two states the SQL becomes "select * from TransferCache where state not in (?,?)", with
    // arguments 1 and 2 bound to their names. With none, it ends in "not in ()".
    _stringBuilder.append("select * from TransferCache where state not in (");
    final int _inputSize = state.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (TransferCache.TransferCacheState _item : state) {
      // A null entry binds NULL, and NOT IN then yields unknown for every row that matches no
      // other entry, so such a call returns no rows. Rows whose own state column is NULL are
      // likewise left out whenever at least one state is given.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item.name());
      }
      _argIndex++;
    }
    // The table array tells the invalidation tracker which writes should rerun call(), so replace
    // and delete on this DAO refresh observers without further calls. false means each run is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TransferCache"}, false, new Callable<List<TransferCache>>() {
      @Override
      public List<TransferCache> call() throws Exception {
        // The cursor is opened and closed on every run, but _statement keeps its bound arguments,
        // so each rerun applies the same filter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name once per run, not by position. A column missing
          // from the result throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
          final int _cursorIndexOfThumbLength = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbLength");
          final int _cursorIndexOfTransferLength = CursorUtil.getColumnIndexOrThrow(_cursor, "transferLength");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          // Sized by the row count so the list does not grow while it fills. No matching rows
          // gives an empty list, never null.
          final List<TransferCache> _result = new ArrayList<TransferCache>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransferCache _item = new TransferCache();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final Long _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
            }
            _item.setCloudId(_tmpCloudId);
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            _item.setFileUrl(_tmpFileUrl);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final Long _tmpFileLength;
            if (_cursor.isNull(_cursorIndexOfFileLength)) {
              _tmpFileLength = null;
            } else {
              _tmpFileLength = _cursor.getLong(_cursorIndexOfFileLength);
            }
            _item.setFileLength(_tmpFileLength);
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            _item.setThumbUrl(_tmpThumbUrl);
            final String _tmpThumbPath;
            if (_cursor.isNull(_cursorIndexOfThumbPath)) {
              _tmpThumbPath = null;
            } else {
              _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
            }
            _item.setThumbPath(_tmpThumbPath);
            final Long _tmpThumbLength;
            if (_cursor.isNull(_cursorIndexOfThumbLength)) {
              _tmpThumbLength = null;
            } else {
              _tmpThumbLength = _cursor.getLong(_cursorIndexOfThumbLength);
            }
            _item.setThumbLength(_tmpThumbLength);
            final Long _tmpTransferLength;
            if (_cursor.isNull(_cursorIndexOfTransferLength)) {
              _tmpTransferLength = null;
            } else {
              _tmpTransferLength = _cursor.getLong(_cursorIndexOfTransferLength);
            }
            _item.setTransferLength(_tmpTransferLength);
            final TransferCache.TransferCacheType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              // valueOf throws IllegalArgumentException when the stored text names no current
              // constant. That aborts the whole run instead of skipping the row.
              _tmpType = TransferCache.TransferCacheType.valueOf(_cursor.getString(_cursorIndexOfType));
            }
            _item.setType(_tmpType);
            final TransferCache.TransferCacheState _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = TransferCache.TransferCacheState.valueOf(_cursor.getString(_cursorIndexOfState));
            }
            _item.setState(_tmpState);
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item.setData(_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun of call() reuses this statement, so it goes back to Room's pool only when
        // this Callable is garbage-collected, not after each query.
        _statement.release();
      }
    });
  }

  /**
   * Returns Object because a suspend function takes a Continuation and may return the suspension
   * marker. true makes CoroutinesRoom.execute run the Callable as a write on Room's transaction
   * path and resume the caller with Unit.
   */
  @Override
  public Object replace(final TransferCache[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes each vararg batch all-or-nothing: if any insert throws,
        // endTransaction runs without setTransactionSuccessful and every row of this call is
        // rolled back.
        __db.beginTransaction();
        try {
          // Runs the prepared INSERT OR REPLACE once per entity, in array order. An empty array
          // writes nothing but still opens and commits a transaction.
          __insertionAdapterOfTransferCache.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TransferCache[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete once per entity and sums the affected rows. The count is dropped
          // because the interface returns Unit.
          __deletionAdapterOfTransferCache.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
