/*
 * Implements UserInfoDao on top of a RoomDatabase. findById hands Room's invalidation tracker a
 * callable that reruns a single-row query whenever the UserInfo table changes and maps the first
 * row to a UserInfo, or to null. replace writes a batch in one transaction through an INSERT OR
 * REPLACE adapter. On reads, columns are found by name; on writes, they are bound by position in
 * the order of the adapter's column list. The query bound in findById is reused by every rerun and
 * is released only when its callable is finalized.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import org.lantadex.knowledgecoterie.entity.UserInfo;

public final class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the binding of thirteen UserInfo fields to its
   * placeholders; only replace uses it.
   */
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserInfo` (`id`,`phone`,`name`,`cloudId`,`headUrl`,`unitName`,`regionId`,`regionName`,`regionIdUri`,`regionNameUri`,`pushService`,`hasSound`,`hasVibration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Positions follow the column list in createQuery, from id at 1 to hasVibration at 13. id
        // is bound unconditionally, and each nullable getter binds SQL NULL when it returns null.
        stmt.bindLong(1, value.getId());
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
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
        if (value.getHeadUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadUrl());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnitName());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegionName());
        }
        if (value.getRegionIdUri() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegionIdUri());
        }
        if (value.getRegionNameUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegionNameUri());
        }
        if (value.getPushService() == null) {
          stmt.bindNull(11);
        } else {
          // pushService, hasSound and hasVibration are Integers widened to long here; findById
          // reads them back with getInt.
          stmt.bindLong(11, value.getPushService());
        }
        if (value.getHasSound() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getHasSound());
        }
        if (value.getHasVibration() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getHasVibration());
        }
      }
    };
  }

  /**
   * No type converters are needed because every field maps directly to a long, int or string
   * column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<UserInfo> findById(final long id) {
    final String _sql = "select * from UserInfo where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once; every rerun of the callable below executes this same bound query.
    _statement.bindLong(1, id);
    // The LiveData runs the callable when it becomes active and again whenever the UserInfo table
    // is invalidated. A change to any UserInfo row triggers a rerun, not just a change to the row
    // with this id.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UserInfo"}, false, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws here, and the cursor is still closed by the finally block.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headUrl");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
          final int _cursorIndexOfRegionIdUri = CursorUtil.getColumnIndexOrThrow(_cursor, "regionIdUri");
          final int _cursorIndexOfRegionNameUri = CursorUtil.getColumnIndexOrThrow(_cursor, "regionNameUri");
          final int _cursorIndexOfPushService = CursorUtil.getColumnIndexOrThrow(_cursor, "pushService");
          final int _cursorIndexOfHasSound = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSound");
          final int _cursorIndexOfHasVibration = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVibration");
          final UserInfo _result;
          // Only the first row is mapped. If no row has this id, observers receive null instead of
          // an empty object.
          if (_cursor.moveToFirst()) {
            _result = new UserInfo();
            // id is read without a null check, so a stored NULL would arrive as 0.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Long _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
            }
            _result.setCloudId(_tmpCloudId);
            final String _tmpHeadUrl;
            if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
              _tmpHeadUrl = null;
            } else {
              _tmpHeadUrl = _cursor.getString(_cursorIndexOfHeadUrl);
            }
            _result.setHeadUrl(_tmpHeadUrl);
            final String _tmpUnitName;
            if (_cursor.isNull(_cursorIndexOfUnitName)) {
              _tmpUnitName = null;
            } else {
              _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            }
            _result.setUnitName(_tmpUnitName);
            final Long _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
            }
            _result.setRegionId(_tmpRegionId);
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            _result.setRegionName(_tmpRegionName);
            final String _tmpRegionIdUri;
            if (_cursor.isNull(_cursorIndexOfRegionIdUri)) {
              _tmpRegionIdUri = null;
            } else {
              _tmpRegionIdUri = _cursor.getString(_cursorIndexOfRegionIdUri);
            }
            _result.setRegionIdUri(_tmpRegionIdUri);
            final String _tmpRegionNameUri;
            if (_cursor.isNull(_cursorIndexOfRegionNameUri)) {
              _tmpRegionNameUri = null;
            } else {
              _tmpRegionNameUri = _cursor.getString(_cursorIndexOfRegionNameUri);
            }
            _result.setRegionNameUri(_tmpRegionNameUri);
            final Integer _tmpPushService;
            // The isNull check keeps a NULL flag as null; getInt alone would report 0, which is
            // indistinguishable from a stored 0.
            if (_cursor.isNull(_cursorIndexOfPushService)) {
              _tmpPushService = null;
            } else {
              _tmpPushService = _cursor.getInt(_cursorIndexOfPushService);
            }
            _result.setPushService(_tmpPushService);
            final Integer _tmpHasSound;
            if (_cursor.isNull(_cursorIndexOfHasSound)) {
              _tmpHasSound = null;
            } else {
              _tmpHasSound = _cursor.getInt(_cursorIndexOfHasSound);
            }
            _result.setHasSound(_tmpHasSound);
            final Integer _tmpHasVibration;
            if (_cursor.isNull(_cursorIndexOfHasVibration)) {
              _tmpHasVibration = null;
            } else {
              _tmpHasVibration = _cursor.getInt(_cursorIndexOfHasVibration);
            }
            _result.setHasVibration(_tmpHasVibration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor on every run, whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query cannot be released after a single run because the LiveData may rerun it at any
        // time. It is returned to Room's pool only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object replace(final UserInfo[] entities, final Continuation<? super Unit> continuation) {
    // Runs the write as a suspending call under Room's transaction handling. The explicit
    // transaction below makes the vararg batch commit together: if insert throws,
    // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception reaches
    // the caller. An empty batch commits with nothing written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserInfo.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
