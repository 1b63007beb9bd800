/*
 * Implements FileStorageInfoDao on a RoomDatabase. find binds the user, group and coterie ids,
 * reads the matching row in a cancellable suspend call and maps it into a FileStorageInfo or
 * returns null. replace writes whole records in one transaction with INSERT OR REPLACE.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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

import org.lantadex.knowledgecoterie.entity.FileStorageInfo;

public final class FileStorageInfoDao_Impl implements FileStorageInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileStorageInfo> __insertionAdapterOfFileStorageInfo;

  public FileStorageInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileStorageInfo = new EntityInsertionAdapter<FileStorageInfo>(__db) {
      @Override
      public String createQuery() {
        // A record clashing on a key or unique constraint is deleted and the new one inserted, so
        // the three storage figures are replaced together, never merged.
        return "INSERT OR REPLACE INTO `FileStorageInfo` (`userId`,`groupId`,`coterieId`,`maxStorage`,`useStorage`,`freeStorage`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileStorageInfo value) {
        // All six columns are bound as longs with no null branch, so every field is written as a
        // number.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getCoterieId());
        stmt.bindLong(4, value.getMaxStorage());
        stmt.bindLong(5, value.getUseStorage());
        stmt.bindLong(6, value.getFreeStorage());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object find(final long userId, final long groupId, final long coterieId, final Continuation<? super FileStorageInfo> continuation) {
    final String _sql = "select * from FileStorageInfo where userId = ? and groupId = ? and coterieId = ?";
    // Bound in the order userId, groupId, coterieId to match the placeholders; swapping groupId
    // and coterieId would silently look up a different row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, groupId);
    _statement.bindLong(3, coterieId);
    // The signal lets the read be cancelled along with the calling coroutine; false means it runs
    // without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FileStorageInfo>() {
      @Override
      public FileStorageInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfCoterieId = CursorUtil.getColumnIndexOrThrow(_cursor, "coterieId");
          final int _cursorIndexOfMaxStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStorage");
          final int _cursorIndexOfUseStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "useStorage");
          final int _cursorIndexOfFreeStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStorage");
          final FileStorageInfo _result;
          // Only the first row is mapped if several match; an empty cursor gives null.
          if (_cursor.moveToFirst()) {
            _result = new FileStorageInfo();
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
            _result.setCoterieId(_cursor.getLong(_cursorIndexOfCoterieId));
            // The figures are copied as stored and freeStorage is not recomputed: a row with
            // maxStorage 100, useStorage 30 and freeStorage 60 comes back exactly so.
            _result.setMaxStorage(_cursor.getLong(_cursorIndexOfMaxStorage));
            _result.setUseStorage(_cursor.getLong(_cursorIndexOfUseStorage));
            _result.setFreeStorage(_cursor.getLong(_cursorIndexOfFreeStorage));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even if mapping throws, so the cursor closes and the pooled query is returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object replace(final FileStorageInfo[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction for the whole batch: an exception skips setTransactionSuccessful and
        // endTransaction rolls every row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFileStorageInfo.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
