/*
 * Implements the knowledge cache DAO over the KnowledgeCache table, keyed in every query by user
 * id and coterie id. findById wraps a single-row query in LiveData that the invalidation tracker
 * re-runs after any change to KnowledgeCache, so observers see a deleteById or replace made here.
 * The constructor prepares a shared delete statement and an insert-or-replace adapter that binds
 * sixteen columns. Both are used from suspend methods that run through CoroutinesRoom inside a
 * transaction. Reading maps the same sixteen columns back, keeping NULL text columns and a NULL
 * cloudId as null.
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.cache.KnowledgeCache;

public final class KnowledgeCacheDao_Impl implements KnowledgeCacheDao {
  private final RoomDatabase __db;

  /**
   * Shared by every deleteById call: it is acquired for each call, bound with both ids, and
   * released in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final EntityInsertionAdapter<KnowledgeCache> __insertionAdapterOfKnowledgeCache;

  public KnowledgeCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from KnowledgeCache where userId = ? and coterieId = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfKnowledgeCache = new EntityInsertionAdapter<KnowledgeCache>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders follow this column list, and bind must use the same order. A
        // new column therefore needs edits here, in bind, and in the read mapping of findById.
        return "INSERT OR REPLACE INTO `KnowledgeCache` (`userId`,`coterieId`,`classificationId`,`classificationName`,`title`,`introduction`,`cloudId`,`imageUrl`,`imageLength`,`imageWidth`,`imageHeight`,`content`,`exercise`,`openState`,`vote`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KnowledgeCache value) {
        // userId, coterieId and classificationId are bound as plain longs with no null check,
        // while the text fields bind NULL when absent.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getCoterieId());
        stmt.bindLong(3, value.getClassificationId());
        if (value.getClassificationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassificationName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntroduction());
        }
        // cloudId is the one numeric field with a null check, so an entry without it is stored as
        // NULL rather than as a number.
        if (value.getCloudId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCloudId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        // The image size, openState, vote and time fields are bound as numbers without null
        // checks.
        stmt.bindLong(9, value.getImageLength());
        stmt.bindLong(10, value.getImageWidth());
        stmt.bindLong(11, value.getImageHeight());
        if (value.getContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent());
        }
        if (value.getExercise() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExercise());
        }
        stmt.bindLong(14, value.getOpenState());
        stmt.bindLong(15, value.getVote());
        stmt.bindLong(16, value.getTime());
      }
    };
  }

  /**
   * Empty list: no column here needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<KnowledgeCache> findById(final long userId, final long coterieId) {
    final String _sql = "select * from KnowledgeCache where userId = ? and coterieId = ?";
    // The two arguments are bound in SQL order: userId goes to the first placeholder and coterieId
    // to the second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, coterieId);
    // The LiveData runs call again each time KnowledgeCache is invalidated, and false keeps the
    // query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"KnowledgeCache"}, false, new Callable<KnowledgeCache>() {
      @Override
      public KnowledgeCache call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if the result lacks any of these columns, rather
          // than reading a wrong index.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCoterieId = CursorUtil.getColumnIndexOrThrow(_cursor, "coterieId");
          final int _cursorIndexOfClassificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "classificationId");
          final int _cursorIndexOfClassificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "classificationName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfImageLength = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLength");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise");
          final int _cursorIndexOfOpenState = CursorUtil.getColumnIndexOrThrow(_cursor, "openState");
          final int _cursorIndexOfVote = CursorUtil.getColumnIndexOrThrow(_cursor, "vote");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final KnowledgeCache _result;
          // Only the first row is mapped, so if several rows share the user and coterie the rest
          // are ignored. When no row exists the result is null, and the LiveData emits that null
          // as it is.
          if (_cursor.moveToFirst()) {
            _result = new KnowledgeCache();
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _result.setCoterieId(_cursor.getLong(_cursorIndexOfCoterieId));
            _result.setClassificationId(_cursor.getLong(_cursorIndexOfClassificationId));
            final String _tmpClassificationName;
            if (_cursor.isNull(_cursorIndexOfClassificationName)) {
              _tmpClassificationName = null;
            } else {
              _tmpClassificationName = _cursor.getString(_cursorIndexOfClassificationName);
            }
            _result.setClassificationName(_tmpClassificationName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpIntroduction;
            if (_cursor.isNull(_cursorIndexOfIntroduction)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
            }
            _result.setIntroduction(_tmpIntroduction);
            // cloudId is boxed so that a NULL column stays null instead of becoming a number.
            final Long _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
            }
            _result.setCloudId(_tmpCloudId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            // imageLength is read back as a long, while imageWidth and imageHeight are read as
            // ints.
            _result.setImageLength(_cursor.getLong(_cursorIndexOfImageLength));
            _result.setImageWidth(_cursor.getInt(_cursorIndexOfImageWidth));
            _result.setImageHeight(_cursor.getInt(_cursorIndexOfImageHeight));
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
            final String _tmpExercise;
            if (_cursor.isNull(_cursorIndexOfExercise)) {
              _tmpExercise = null;
            } else {
              _tmpExercise = _cursor.getString(_cursorIndexOfExercise);
            }
            _result.setExercise(_tmpExercise);
            _result.setOpenState(_cursor.getInt(_cursorIndexOfOpenState));
            _result.setVote(_cursor.getInt(_cursorIndexOfVote));
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is garbage collected, since the LiveData can
      // call the query again at any point before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteById(final long userId, final long coterieId, final Continuation<? super Unit> continuation) {
    // The delete runs on Room's transaction executor, and the caller suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, userId);
        _stmt.bindLong(2, coterieId);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back. When no row matches, zero rows are deleted and the transaction still
        // commits.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is returned in finally, so a failed delete does not keep the shared
          // statement checked out.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replace(final KnowledgeCache[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is inserted or replaced inside one transaction. An entity whose key
          // conflicts with a stored row replaces that row, and any failure rolls back the whole
          // array.
          __insertionAdapterOfKnowledgeCache.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
