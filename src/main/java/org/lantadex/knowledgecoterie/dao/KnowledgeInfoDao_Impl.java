/*
 * Saves, deletes and reads KnowledgeInfo rows in the `KnowledgeInfo` table of one RoomDatabase,
 * and implements KnowledgeInfoDao. The constructor builds four reusable statements bound to that
 * database: an insert-or-replace adapter that binds 31 columns, a delete-by-id adapter, and two
 * shared delete statements (by id and by coterieId). The suspend write methods each run their work
 * in their own transaction through CoroutinesRoom.execute. findById returns LiveData that re-runs
 * its query whenever the table changes. doFind wraps any caller query in a limit/offset paging
 * source. Cursor rows are turned back into entities field by field, and nullable columns are read
 * through isNull checks.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.paging.PagingSource;
import androidx.paging.DataSource;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.KnowledgeInfo;

/**
 * Every statement and query here targets the single `KnowledgeInfo` table, and all of them share
 * the one database passed to the constructor.
 */
@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class KnowledgeInfoDao_Impl implements KnowledgeInfoDao {
  // The database that every adapter, shared statement and transaction below is tied to; write
  // methods begin and end their transactions on it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row whose id already exists is overwritten
  // instead of causing a conflict error.
  private final EntityInsertionAdapter<KnowledgeInfo> __insertionAdapterOfKnowledgeInfo;

  // Deletes by primary key only; bind reads nothing from the passed entity except its id.
  private final EntityDeletionOrUpdateAdapter<KnowledgeInfo> __deletionAdapterOfKnowledgeInfo;

  // Shared compiled statement for deleteById; callers must acquire it, bind it and release it so
  // the next caller can reuse the same compiled SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared compiled statement for the delete(long) overload, which removes every row with a given
  // coterieId rather than a single row.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the statement objects; no SQL runs until one of the DAO methods is called.
  public KnowledgeInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKnowledgeInfo = new EntityInsertionAdapter<KnowledgeInfo>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the bind indexes used in bind below, from id at 1 to
        // authorized at 31; adding or moving a column means shifting both the list and every index
        // after it.
        return "INSERT OR REPLACE INTO `KnowledgeInfo` (`id`,`title`,`introduction`,`cloudId`,`imageUrl`,`imageLength`,`imageWidth`,`imageHeight`,`userId`,`homework`,`openState`,`releaseTime`,`content`,`exerciseCount`,`exercise`,`coterieId`,`classificationId`,`classificationName`,`shareCount`,`likesCount`,`readCount`,`commentCount`,`vote`,`voteCount`,`coterieName`,`realName`,`userName`,`hasLikes`,`hasVote`,`orderIndex`,`authorized`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KnowledgeInfo value) {
        // id is bound without a null check because it is read as a primitive long; the boxed and
        // String fields that follow each get a check, so a null becomes SQL NULL instead of
        // failing on unboxing or binding.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIntroduction());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCloudId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        // The three image size values have no null branch, and the mappers below read them back as
        // primitive long and int.
        stmt.bindLong(6, value.getImageLength());
        stmt.bindLong(7, value.getImageWidth());
        stmt.bindLong(8, value.getImageHeight());
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserId());
        }
        // homework is bound directly like the other primitive values; only the fields checked for
        // null can be stored as NULL through this path.
        stmt.bindLong(10, value.getHomework());
        if (value.getOpenState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOpenState());
        }
        if (value.getReleaseTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getReleaseTime());
        }
        if (value.getContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent());
        }
        if (value.getExerciseCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getExerciseCount());
        }
        if (value.getExercise() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExercise());
        }
        if (value.getCoterieId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCoterieId());
        }
        if (value.getClassificationId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getClassificationId());
        }
        if (value.getClassificationName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClassificationName());
        }
        // These six counters are always bound as numbers and have no null branch; the mappers read
        // them back with getInt.
        stmt.bindLong(19, value.getShareCount());
        stmt.bindLong(20, value.getLikesCount());
        stmt.bindLong(21, value.getReadCount());
        stmt.bindLong(22, value.getCommentCount());
        stmt.bindLong(23, value.getVote());
        stmt.bindLong(24, value.getVoteCount());
        if (value.getCoterieName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCoterieName());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRealName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUserName());
        }
        // hasLikes and hasVote are stored as integer values and read back with getInt rather than
        // as booleans.
        stmt.bindLong(28, value.getHasLikes());
        stmt.bindLong(29, value.getHasVote());
        if (value.getOrderIndex() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getOrderIndex());
        }
        // authorized fills the 31st and last placeholder, so the count of `?` marks must match the
        // highest index bound here.
        stmt.bindLong(31, value.getAuthorized());
      }
    };
    this.__deletionAdapterOfKnowledgeInfo = new EntityDeletionOrUpdateAdapter<KnowledgeInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so two entities with the same id delete the same row, and the
        // second delete affects nothing.
        return "DELETE FROM `KnowledgeInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KnowledgeInfo value) {
        // Index 1 is the single placeholder in the delete query above.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes a bare id so callers need no entity
        // object; SQL keywords are case-insensitive, so the lower-case text is equivalent.
        final String _query = "delete from KnowledgeInfo where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows with a matching coterieId; rows whose coterieId is NULL never match,
        // because NULL = ? is never true in SQL.
        final String _query = "delete from KnowledgeInfo where coterieId = ?";
        return _query;
      }
    };
  }

  // Suspend entry point seen from Java: it takes a Continuation and returns Object, either the
  // result or a suspension marker, as Kotlin coroutines require.
  @Override
  public Object replace(final KnowledgeInfo[] entity, Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable in transaction mode, and the explicit
    // begin/end below brackets the whole array insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally; if any element
        // fails, endTransaction rolls back. For example, with an array of 3 where the third insert
        // throws, none of the three rows stay stored.
        __db.beginTransaction();
        try {
          // Inserts each array element in turn with the same compiled statement, replacing
          // existing rows that share its id.
          __insertionAdapterOfKnowledgeInfo.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final KnowledgeInfo[] entity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the id delete once for each entity; an entity whose id is not in the table
          // matches no rows and raises no error.
          __deletionAdapterOfKnowledgeInfo.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes at most one row, chosen by primary key, using the shared statement instead of an
  // entity.
  @Override
  public Object deleteById(final long id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          // The count of affected rows is ignored, so deleting an id that does not exist completes
          // normally.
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

  // Overload of delete that takes a coterieId instead of an entity array; it can remove many rows
  // in one transaction.
  @Override
  public Object delete(final long coterieId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // Binding happens before beginTransaction, so a failure here skips the try block, and the
        // finally that releases the statement never runs.
        _stmt.bindLong(1, coterieId);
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
  public LiveData<KnowledgeInfo> findById(final long id) {
    // A fresh query object is taken from Room's pool with room for one argument and is bound once;
    // the LiveData callable below re-runs this same bound query.
    final String _sql = "select * from KnowledgeInfo where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The LiveData watches the `KnowledgeInfo` table through the invalidation tracker, so while it
    // is observed, every write that touches the table causes the callable to run again and emit a
    // new value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"KnowledgeInfo"}, false, new Callable<KnowledgeInfo>() {
      @Override
      public KnowledgeInfo call() throws Exception {
        // Each run opens a new cursor over the same bound statement, and the finally block below
        // closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Unlike the lenient converter further down, these lookups throw if a column is missing,
          // so a select * result that lacks any mapped column fails loudly instead of leaving
          // fields at default values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfImageLength = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLength");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfHomework = CursorUtil.getColumnIndexOrThrow(_cursor, "homework");
          final int _cursorIndexOfOpenState = CursorUtil.getColumnIndexOrThrow(_cursor, "openState");
          final int _cursorIndexOfReleaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseTime");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfExerciseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseCount");
          final int _cursorIndexOfExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise");
          final int _cursorIndexOfCoterieId = CursorUtil.getColumnIndexOrThrow(_cursor, "coterieId");
          final int _cursorIndexOfClassificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "classificationId");
          final int _cursorIndexOfClassificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "classificationName");
          final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfVote = CursorUtil.getColumnIndexOrThrow(_cursor, "vote");
          final int _cursorIndexOfVoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "voteCount");
          final int _cursorIndexOfCoterieName = CursorUtil.getColumnIndexOrThrow(_cursor, "coterieName");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfHasLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLikes");
          final int _cursorIndexOfHasVote = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVote");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final int _cursorIndexOfAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "authorized");
          final KnowledgeInfo _result;
          // Only the first row is read. If the id matches nothing, the result is null and
          // observers receive null, so they must handle a missing row.
          if(_cursor.moveToFirst()) {
            _result = new KnowledgeInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            // Nullable text and boxed columns check isNull first, so SQL NULL comes back as Java
            // null rather than an empty string or zero.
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
            final long _tmpImageLength;
            // Primitive fields such as imageLength are read without an isNull check, matching the
            // insert side, which always binds a number for them.
            _tmpImageLength = _cursor.getLong(_cursorIndexOfImageLength);
            _result.setImageLength(_tmpImageLength);
            final int _tmpImageWidth;
            _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            _result.setImageWidth(_tmpImageWidth);
            final int _tmpImageHeight;
            _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            _result.setImageHeight(_tmpImageHeight);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final int _tmpHomework;
            _tmpHomework = _cursor.getInt(_cursorIndexOfHomework);
            _result.setHomework(_tmpHomework);
            final Integer _tmpOpenState;
            if (_cursor.isNull(_cursorIndexOfOpenState)) {
              _tmpOpenState = null;
            } else {
              _tmpOpenState = _cursor.getInt(_cursorIndexOfOpenState);
            }
            _result.setOpenState(_tmpOpenState);
            final Long _tmpReleaseTime;
            if (_cursor.isNull(_cursorIndexOfReleaseTime)) {
              _tmpReleaseTime = null;
            } else {
              _tmpReleaseTime = _cursor.getLong(_cursorIndexOfReleaseTime);
            }
            _result.setReleaseTime(_tmpReleaseTime);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
            final Integer _tmpExerciseCount;
            if (_cursor.isNull(_cursorIndexOfExerciseCount)) {
              _tmpExerciseCount = null;
            } else {
              _tmpExerciseCount = _cursor.getInt(_cursorIndexOfExerciseCount);
            }
            _result.setExerciseCount(_tmpExerciseCount);
            final String _tmpExercise;
            if (_cursor.isNull(_cursorIndexOfExercise)) {
              _tmpExercise = null;
            } else {
              _tmpExercise = _cursor.getString(_cursorIndexOfExercise);
            }
            _result.setExercise(_tmpExercise);
            final Long _tmpCoterieId;
            if (_cursor.isNull(_cursorIndexOfCoterieId)) {
              _tmpCoterieId = null;
            } else {
              _tmpCoterieId = _cursor.getLong(_cursorIndexOfCoterieId);
            }
            _result.setCoterieId(_tmpCoterieId);
            final Long _tmpClassificationId;
            if (_cursor.isNull(_cursorIndexOfClassificationId)) {
              _tmpClassificationId = null;
            } else {
              _tmpClassificationId = _cursor.getLong(_cursorIndexOfClassificationId);
            }
            _result.setClassificationId(_tmpClassificationId);
            final String _tmpClassificationName;
            if (_cursor.isNull(_cursorIndexOfClassificationName)) {
              _tmpClassificationName = null;
            } else {
              _tmpClassificationName = _cursor.getString(_cursorIndexOfClassificationName);
            }
            _result.setClassificationName(_tmpClassificationName);
            final int _tmpShareCount;
            _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
            _result.setShareCount(_tmpShareCount);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            _result.setLikesCount(_tmpLikesCount);
            final int _tmpReadCount;
            _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
            _result.setReadCount(_tmpReadCount);
            final int _tmpCommentCount;
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            _result.setCommentCount(_tmpCommentCount);
            final int _tmpVote;
            _tmpVote = _cursor.getInt(_cursorIndexOfVote);
            _result.setVote(_tmpVote);
            final int _tmpVoteCount;
            _tmpVoteCount = _cursor.getInt(_cursorIndexOfVoteCount);
            _result.setVoteCount(_tmpVoteCount);
            final String _tmpCoterieName;
            if (_cursor.isNull(_cursorIndexOfCoterieName)) {
              _tmpCoterieName = null;
            } else {
              _tmpCoterieName = _cursor.getString(_cursorIndexOfCoterieName);
            }
            _result.setCoterieName(_tmpCoterieName);
            final String _tmpRealName;
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _tmpRealName = null;
            } else {
              _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            }
            _result.setRealName(_tmpRealName);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _result.setUserName(_tmpUserName);
            final int _tmpHasLikes;
            _tmpHasLikes = _cursor.getInt(_cursorIndexOfHasLikes);
            _result.setHasLikes(_tmpHasLikes);
            final int _tmpHasVote;
            _tmpHasVote = _cursor.getInt(_cursorIndexOfHasVote);
            _result.setHasVote(_tmpHasVote);
            final Long _tmpOrderIndex;
            if (_cursor.isNull(_cursorIndexOfOrderIndex)) {
              _tmpOrderIndex = null;
            } else {
              _tmpOrderIndex = _cursor.getLong(_cursorIndexOfOrderIndex);
            }
            _result.setOrderIndex(_tmpOrderIndex);
            final int _tmpAuthorized;
            _tmpAuthorized = _cursor.getInt(_cursorIndexOfAuthorized);
            _result.setAuthorized(_tmpAuthorized);
          } else {
            _result = null;
          }
          // A new KnowledgeInfo is built on every run, so each LiveData emission is a separate
          // object.
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is kept, because later
          // invalidations re-run it.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the callable object is finalized, since it must
      // stay usable for every re-run the LiveData triggers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages the results of any caller-built query; the query must select from KnowledgeInfo for the
  // table invalidation below to refresh it.
  @Override
  public PagingSource<Integer, KnowledgeInfo> doFind(final SupportSQLiteQuery _internalQuery) {
    // The factory creates a LimitOffsetDataSource that adds LIMIT and OFFSET to the caller's query
    // and watches the `KnowledgeInfo` table, so writes to that table invalidate the loaded pages.
    final DataSource.Factory<Integer, KnowledgeInfo> _result = new DataSource.Factory<Integer, KnowledgeInfo>() {
      @Override
      public LimitOffsetDataSource<KnowledgeInfo> create() {
        return new LimitOffsetDataSource<KnowledgeInfo>(__db, _internalQuery, false, false, new String[]{"KnowledgeInfo"}) {
          @Override
          protected List<KnowledgeInfo> convertRows(Cursor cursor) {
            // The cursor holds only one page, so its count gives the exact list capacity for that
            // page.
            final List<KnowledgeInfo> _result = new ArrayList<KnowledgeInfo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final KnowledgeInfo _item;
              // Uses the lenient converter, because a caller's query may select only some columns,
              // and absent columns must be skipped instead of throwing.
              _item = __entityCursorConverter_orgLantadexKnowledgecoterieEntityKnowledgeInfo(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
    // Turns the factory into a PagingSource factory and calls it once, so each call of doFind
    // returns a new source; a paging source cannot be reused after it is invalidated.
    return _result.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, KnowledgeInfo> find(long id, int option) {
    // Passes this DAO to the default implementation held in KnowledgeInfoDao.DefaultImpls, so that
    // code can call back into the methods of this class.
    return KnowledgeInfoDao.DefaultImpls.find(this, id, option);
  }

  // Builds one entity from the current cursor row. Columns missing from the cursor give an index
  // of -1 and are skipped, so their fields keep whatever value a new KnowledgeInfo starts with.
  // For example, a query selecting only id and title sets just those two fields.
  private KnowledgeInfo __entityCursorConverter_orgLantadexKnowledgecoterieEntityKnowledgeInfo(
      Cursor cursor) {
    final KnowledgeInfo entity;
    // Indexes are looked up again for every row, because this method is called once per row from
    // convertRows.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfIntroduction = cursor.getColumnIndex("introduction");
    final int _cursorIndexOfCloudId = cursor.getColumnIndex("cloudId");
    final int _cursorIndexOfImageUrl = cursor.getColumnIndex("imageUrl");
    final int _cursorIndexOfImageLength = cursor.getColumnIndex("imageLength");
    final int _cursorIndexOfImageWidth = cursor.getColumnIndex("imageWidth");
    final int _cursorIndexOfImageHeight = cursor.getColumnIndex("imageHeight");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfHomework = cursor.getColumnIndex("homework");
    final int _cursorIndexOfOpenState = cursor.getColumnIndex("openState");
    final int _cursorIndexOfReleaseTime = cursor.getColumnIndex("releaseTime");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfExerciseCount = cursor.getColumnIndex("exerciseCount");
    final int _cursorIndexOfExercise = cursor.getColumnIndex("exercise");
    final int _cursorIndexOfCoterieId = cursor.getColumnIndex("coterieId");
    final int _cursorIndexOfClassificationId = cursor.getColumnIndex("classificationId");
    final int _cursorIndexOfClassificationName = cursor.getColumnIndex("classificationName");
    final int _cursorIndexOfShareCount = cursor.getColumnIndex("shareCount");
    final int _cursorIndexOfLikesCount = cursor.getColumnIndex("likesCount");
    final int _cursorIndexOfReadCount = cursor.getColumnIndex("readCount");
    final int _cursorIndexOfCommentCount = cursor.getColumnIndex("commentCount");
    final int _cursorIndexOfVote = cursor.getColumnIndex("vote");
    final int _cursorIndexOfVoteCount = cursor.getColumnIndex("voteCount");
    final int _cursorIndexOfCoterieName = cursor.getColumnIndex("coterieName");
    final int _cursorIndexOfRealName = cursor.getColumnIndex("realName");
    final int _cursorIndexOfUserName = cursor.getColumnIndex("userName");
    final int _cursorIndexOfHasLikes = cursor.getColumnIndex("hasLikes");
    final int _cursorIndexOfHasVote = cursor.getColumnIndex("hasVote");
    final int _cursorIndexOfOrderIndex = cursor.getColumnIndex("orderIndex");
    final int _cursorIndexOfAuthorized = cursor.getColumnIndex("authorized");
    // The entity is created before any column check, so even a row with none of the known columns
    // yields a non-null object.
    entity = new KnowledgeInfo();
    // Each field follows the same pattern: skip it if the column is absent, otherwise read it,
    // with an isNull check only for nullable types.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      entity.setId(_tmpId);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      // Here isNull turns SQL NULL into Java null, as in findById; primitive fields below have no
      // such branch.
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else{
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfIntroduction != -1) {
      final String _tmpIntroduction;
      if (cursor.isNull(_cursorIndexOfIntroduction)) {
        _tmpIntroduction = null;
      } else{
        _tmpIntroduction = cursor.getString(_cursorIndexOfIntroduction);
      }
      entity.setIntroduction(_tmpIntroduction);
    }
    if (_cursorIndexOfCloudId != -1) {
      final Long _tmpCloudId;
      if (cursor.isNull(_cursorIndexOfCloudId)) {
        _tmpCloudId = null;
      } else{
        _tmpCloudId = cursor.getLong(_cursorIndexOfCloudId);
      }
      entity.setCloudId(_tmpCloudId);
    }
    if (_cursorIndexOfImageUrl != -1) {
      final String _tmpImageUrl;
      if (cursor.isNull(_cursorIndexOfImageUrl)) {
        _tmpImageUrl = null;
      } else{
        _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
      }
      entity.setImageUrl(_tmpImageUrl);
    }
    // imageLength is read with getLong while imageWidth and imageHeight use getInt, matching the
    // primitive types used on the entity side.
    if (_cursorIndexOfImageLength != -1) {
      final long _tmpImageLength;
      _tmpImageLength = cursor.getLong(_cursorIndexOfImageLength);
      entity.setImageLength(_tmpImageLength);
    }
    if (_cursorIndexOfImageWidth != -1) {
      final int _tmpImageWidth;
      _tmpImageWidth = cursor.getInt(_cursorIndexOfImageWidth);
      entity.setImageWidth(_tmpImageWidth);
    }
    if (_cursorIndexOfImageHeight != -1) {
      final int _tmpImageHeight;
      _tmpImageHeight = cursor.getInt(_cursorIndexOfImageHeight);
      entity.setImageHeight(_tmpImageHeight);
    }
    if (_cursorIndexOfUserId != -1) {
      final Long _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else{
        _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
      }
      entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfHomework != -1) {
      final int _tmpHomework;
      _tmpHomework = cursor.getInt(_cursorIndexOfHomework);
      entity.setHomework(_tmpHomework);
    }
    if (_cursorIndexOfOpenState != -1) {
      final Integer _tmpOpenState;
      if (cursor.isNull(_cursorIndexOfOpenState)) {
        _tmpOpenState = null;
      } else{
        _tmpOpenState = cursor.getInt(_cursorIndexOfOpenState);
      }
      entity.setOpenState(_tmpOpenState);
    }
    if (_cursorIndexOfReleaseTime != -1) {
      final Long _tmpReleaseTime;
      if (cursor.isNull(_cursorIndexOfReleaseTime)) {
        _tmpReleaseTime = null;
      } else{
        _tmpReleaseTime = cursor.getLong(_cursorIndexOfReleaseTime);
      }
      entity.setReleaseTime(_tmpReleaseTime);
    }
    if (_cursorIndexOfContent != -1) {
      final String _tmpContent;
      if (cursor.isNull(_cursorIndexOfContent)) {
        _tmpContent = null;
      } else{
        _tmpContent = cursor.getString(_cursorIndexOfContent);
      }
      entity.setContent(_tmpContent);
    }
    if (_cursorIndexOfExerciseCount != -1) {
      final Integer _tmpExerciseCount;
      if (cursor.isNull(_cursorIndexOfExerciseCount)) {
        _tmpExerciseCount = null;
      } else{
        _tmpExerciseCount = cursor.getInt(_cursorIndexOfExerciseCount);
      }
      entity.setExerciseCount(_tmpExerciseCount);
    }
    if (_cursorIndexOfExercise != -1) {
      final String _tmpExercise;
      if (cursor.isNull(_cursorIndexOfExercise)) {
        _tmpExercise = null;
      } else{
        _tmpExercise = cursor.getString(_cursorIndexOfExercise);
      }
      entity.setExercise(_tmpExercise);
    }
    // coterieId is the column that the delete(long) overload filters on; a NULL here means that
    // overload can never remove this row.
    if (_cursorIndexOfCoterieId != -1) {
      final Long _tmpCoterieId;
      if (cursor.isNull(_cursorIndexOfCoterieId)) {
        _tmpCoterieId = null;
      } else{
        _tmpCoterieId = cursor.getLong(_cursorIndexOfCoterieId);
      }
      entity.setCoterieId(_tmpCoterieId);
    }
    if (_cursorIndexOfClassificationId != -1) {
      final Long _tmpClassificationId;
      if (cursor.isNull(_cursorIndexOfClassificationId)) {
        _tmpClassificationId = null;
      } else{
        _tmpClassificationId = cursor.getLong(_cursorIndexOfClassificationId);
      }
      entity.setClassificationId(_tmpClassificationId);
    }
    if (_cursorIndexOfClassificationName != -1) {
      final String _tmpClassificationName;
      if (cursor.isNull(_cursorIndexOfClassificationName)) {
        _tmpClassificationName = null;
      } else{
        _tmpClassificationName = cursor.getString(_cursorIndexOfClassificationName);
      }
      entity.setClassificationName(_tmpClassificationName);
    }
    if (_cursorIndexOfShareCount != -1) {
      final int _tmpShareCount;
      _tmpShareCount = cursor.getInt(_cursorIndexOfShareCount);
      entity.setShareCount(_tmpShareCount);
    }
    if (_cursorIndexOfLikesCount != -1) {
      final int _tmpLikesCount;
      _tmpLikesCount = cursor.getInt(_cursorIndexOfLikesCount);
      entity.setLikesCount(_tmpLikesCount);
    }
    if (_cursorIndexOfReadCount != -1) {
      final int _tmpReadCount;
      _tmpReadCount = cursor.getInt(_cursorIndexOfReadCount);
      entity.setReadCount(_tmpReadCount);
    }
    if (_cursorIndexOfCommentCount != -1) {
      final int _tmpCommentCount;
      _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
      entity.setCommentCount(_tmpCommentCount);
    }
    if (_cursorIndexOfVote != -1) {
      final int _tmpVote;
      _tmpVote = cursor.getInt(_cursorIndexOfVote);
      entity.setVote(_tmpVote);
    }
    if (_cursorIndexOfVoteCount != -1) {
      final int _tmpVoteCount;
      _tmpVoteCount = cursor.getInt(_cursorIndexOfVoteCount);
      entity.setVoteCount(_tmpVoteCount);
    }
    if (_cursorIndexOfCoterieName != -1) {
      final String _tmpCoterieName;
      if (cursor.isNull(_cursorIndexOfCoterieName)) {
        _tmpCoterieName = null;
      } else{
        _tmpCoterieName = cursor.getString(_cursorIndexOfCoterieName);
      }
      entity.setCoterieName(_tmpCoterieName);
    }
    if (_cursorIndexOfRealName != -1) {
      final String _tmpRealName;
      if (cursor.isNull(_cursorIndexOfRealName)) {
        _tmpRealName = null;
      } else{
        _tmpRealName = cursor.getString(_cursorIndexOfRealName);
      }
      entity.setRealName(_tmpRealName);
    }
    if (_cursorIndexOfUserName != -1) {
      final String _tmpUserName;
      if (cursor.isNull(_cursorIndexOfUserName)) {
        _tmpUserName = null;
      } else{
        _tmpUserName = cursor.getString(_cursorIndexOfUserName);
      }
      entity.setUserName(_tmpUserName);
    }
    if (_cursorIndexOfHasLikes != -1) {
      final int _tmpHasLikes;
      _tmpHasLikes = cursor.getInt(_cursorIndexOfHasLikes);
      entity.setHasLikes(_tmpHasLikes);
    }
    if (_cursorIndexOfHasVote != -1) {
      final int _tmpHasVote;
      _tmpHasVote = cursor.getInt(_cursorIndexOfHasVote);
      entity.setHasVote(_tmpHasVote);
    }
    // orderIndex is nullable and read as a Long, like the value bound at index 30 on insert.
    if (_cursorIndexOfOrderIndex != -1) {
      final Long _tmpOrderIndex;
      if (cursor.isNull(_cursorIndexOfOrderIndex)) {
        _tmpOrderIndex = null;
      } else{
        _tmpOrderIndex = cursor.getLong(_cursorIndexOfOrderIndex);
      }
      entity.setOrderIndex(_tmpOrderIndex);
    }
    // authorized is the last mapped column, and the entity is complete once it is handled.
    if (_cursorIndexOfAuthorized != -1) {
      final int _tmpAuthorized;
      _tmpAuthorized = cursor.getInt(_cursorIndexOfAuthorized);
      entity.setAuthorized(_tmpAuthorized);
    }
    return entity;
  }

  // Returns an empty list because every column maps to a type that Cursor and the statements read
  // and bind directly, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
