/*
 * Reads and writes AnswerInfo rows in a Room database, for the AnswerInfoDao interface. The
 * constructor prepares three entity adapters and one shared delete statement, and every write
 * method runs one of them inside a transaction through CoroutinesRoom.execute, so callers suspend
 * while the work runs. findById reads once and returns the first matching row or null. findByUser
 * and findBySubject return LiveData that runs its query again whenever the AnswerInfo table
 * changes. Each read maps the same fifteen columns, and every nullable column goes through an
 * isNull check before its value is read.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

import org.lantadex.knowledgecoterie.entity.AnswerInfo;

/**
 * Holds one RoomDatabase plus the statement objects built from it; no state is shared between
 * calls other than these, and the shared delete statement is handed out with acquire and returned
 * with release.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerInfoDao_Impl implements AnswerInfoDao {
  // Every adapter, shared statement and query in this class runs on this database, and every
  // transaction is opened and closed on it.
  private final RoomDatabase __db;

  // Used by both replace overloads. With INSERT OR REPLACE, SQLite deletes any existing row that
  // clashes on a unique constraint and then inserts the new one, so a replace never fails on a
  // duplicate key.
  private final EntityInsertionAdapter<AnswerInfo> __insertionAdapterOfAnswerInfo;

  // Used only by insert. With INSERT OR ABORT, a clash on a unique constraint makes the statement
  // throw, and the whole batch is then rolled back because the transaction never gets marked
  // successful.
  private final EntityInsertionAdapter<AnswerInfo> __insertionAdapterOfAnswerInfo_1;

  // Deletes rows that match an entity on userId, knowledgeId and questionId; the other fields of
  // the entity play no part.
  private final EntityDeletionOrUpdateAdapter<AnswerInfo> __deletionAdapterOfAnswerInfo;

  // Deletes by knowledgeId alone. One compiled statement is kept and lent out with
  // acquire/release, so it is never rebuilt for each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only stores the database and defines each statement's SQL and bindings; no query runs here.
  public AnswerInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerInfo = new EntityInsertionAdapter<AnswerInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder numbers 1 to 15 used in bind. Adding or moving a
        // column means changing this list and every index in bind together, or values land in the
        // wrong columns.
        return "INSERT OR REPLACE INTO `AnswerInfo` (`userId`,`knowledgeId`,`questionId`,`questionType`,`coterieId`,`rightCount`,`wrongCount`,`unknownCount`,`content`,`createTime`,`userName`,`userRealName`,`userCloudId`,`userHeadUrl`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerInfo value) {
        // The first three columns are bound without a null check, so their getters must always
        // yield a value; the deletion adapter matches rows on these three.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getKnowledgeId());
        stmt.bindLong(3, value.getQuestionId());
        // Each boxed field is checked first because passing a null Integer or Long to bindLong
        // would unbox it and throw NullPointerException. A null field is stored as SQL NULL
        // instead.
        if (value.getQuestionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getQuestionType());
        }
        if (value.getCoterieId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCoterieId());
        }
        if (value.getRightCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRightCount());
        }
        if (value.getWrongCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getWrongCount());
        }
        if (value.getUnknownCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUnknownCount());
        }
        if (value.getContent() == null) {
          stmt.bindNull(9);
        } else {
          // Text columns use bindString; a null string takes the bindNull branch above, so
          // bindString only ever receives a value.
          stmt.bindString(9, value.getContent());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateTime());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserName());
        }
        if (value.getUserRealName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserRealName());
        }
        if (value.getUserCloudId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUserCloudId());
        }
        if (value.getUserHeadUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserHeadUrl());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPosition());
        }
      }
    };
    // Binds exactly like the REPLACE adapter and differs only in the conflict clause, so the two
    // bind methods must be kept in step when columns change.
    this.__insertionAdapterOfAnswerInfo_1 = new EntityInsertionAdapter<AnswerInfo>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholder count as the REPLACE statement.
        return "INSERT OR ABORT INTO `AnswerInfo` (`userId`,`knowledgeId`,`questionId`,`questionType`,`coterieId`,`rightCount`,`wrongCount`,`unknownCount`,`content`,`createTime`,`userName`,`userRealName`,`userCloudId`,`userHeadUrl`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerInfo value) {
        // Index 1 userId, 2 knowledgeId, 3 questionId, the same order as the column list above.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getKnowledgeId());
        stmt.bindLong(3, value.getQuestionId());
        if (value.getQuestionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getQuestionType());
        }
        if (value.getCoterieId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCoterieId());
        }
        if (value.getRightCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRightCount());
        }
        if (value.getWrongCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getWrongCount());
        }
        if (value.getUnknownCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUnknownCount());
        }
        if (value.getContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateTime());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserName());
        }
        if (value.getUserRealName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserRealName());
        }
        if (value.getUserCloudId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUserCloudId());
        }
        if (value.getUserHeadUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserHeadUrl());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPosition());
        }
      }
    };
    // The single statement is run once per entity by handleMultiple, with the three key values
    // rebound each time.
    this.__deletionAdapterOfAnswerInfo = new EntityDeletionOrUpdateAdapter<AnswerInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the three key columns appear, so two entities with equal keys but different counts
        // or content delete the same row.
        return "DELETE FROM `AnswerInfo` WHERE `userId` = ? AND `knowledgeId` = ? AND `questionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerInfo value) {
        // Indices follow the WHERE clause order: userId, knowledgeId, questionId.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getKnowledgeId());
        stmt.bindLong(3, value.getQuestionId());
      }
    };
    // Built once here and reused by delete(long); the SQL takes one argument.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for the given knowledgeId, whatever the userId or questionId; for
        // example, knowledgeId 7 clears all answers of all users under it.
        final String _query = "delete from AnswerInfo where knowledgeId = ?";
        return _query;
      }
    };
  }

  // Follows the suspend calling pattern: the returned Object is either Unit or a suspension
  // marker, and the result is delivered through continuation. The true flag tells Room the block
  // writes, so it runs on the transaction executor.
  @Override
  public Object replace(final List<AnswerInfo> answerInfo,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the batch atomic: if the third of five rows fails, none
        // of the five stay written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnswerInfo.insert(answerInfo);
          // Marked successful only after every insert returns; an exception skips this line, so
          // endTransaction rolls everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on both success and failure, so the database is never left inside
          // an open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same flow as the List overload, taking an array; both use the REPLACE adapter, so duplicates
  // overwrite existing rows.
  @Override
  public Object replace(final AnswerInfo[] answerInfo,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnswerInfo.insert(answerInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Uses the ABORT adapter. With three entities where the second clashes with a stored row, the
  // exception leaves the transaction unmarked and the first row is rolled back too, so the caller
  // sees the failure and nothing is written.
  @Override
  public Object insert(final AnswerInfo[] answerInfo, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnswerInfo_1.insert(answerInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handleMultiple runs the delete once per entity; an entity that matches no row changes nothing
  // and raises no error. The count of affected rows is discarded.
  @Override
  public Object delete(final AnswerInfo[] answerInfo, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAnswerInfo.handleMultiple(answerInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every row with this knowledgeId in one statement, inside a transaction like the
  // entity-based writes.
  @Override
  public Object delete(final long knowledgeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction opens and bound with the single
        // knowledgeId argument at index 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, knowledgeId);
        __db.beginTransaction();
        try {
          // The number of deleted rows is ignored; zero matches still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, in the finally block, so the statement goes back for
          // reuse even when the delete throws; using _stmt after this line is not allowed.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Builds and binds the query on the caller's thread, then reads it inside the suspend block. The
  // false flag marks a read outside a transaction, and the cancellation signal lets the running
  // query be stopped if the coroutine is cancelled.
  @Override
  public Object findById(final long knowledgeId, final long userId, final int questionId,
      Continuation<? super AnswerInfo> continuation) {
    // Placeholder order is knowledgeId, userId, questionId, which differs from the column order of
    // the table; the bind indices below follow this SQL, not the column list.
    final String _sql = "select * from AnswerInfo where knowledgeId = ? and userId = ? and questionId = ? ";
    // The argument count 3 must equal the number of placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, knowledgeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, questionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AnswerInfo>() {
      @Override
      public AnswerInfo call() throws Exception {
        // Runs the bound query and gives a cursor over all matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read;
          // getColumnIndexOrThrow throws if a column is missing, so renaming a column breaks every
          // read here.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfKnowledgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "knowledgeId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfCoterieId = CursorUtil.getColumnIndexOrThrow(_cursor, "coterieId");
          final int _cursorIndexOfRightCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rightCount");
          final int _cursorIndexOfWrongCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongCount");
          final int _cursorIndexOfUnknownCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownCount");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "userRealName");
          final int _cursorIndexOfUserCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCloudId");
          final int _cursorIndexOfUserHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userHeadUrl");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final AnswerInfo _result;
          // Only the first row is mapped; with no match the method returns null, and any further
          // matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new AnswerInfo();
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _result.setKnowledgeId(_cursor.getLong(_cursorIndexOfKnowledgeId));
            // questionId is read as an int although it is bound as a long on insert, matching the
            // int parameter of the query methods.
            _result.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
            final Integer _tmpQuestionType;
            // The null check keeps an SQL NULL as a null Integer instead of letting getInt turn it
            // into a number.
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
            }
            _result.setQuestionType(_tmpQuestionType);
            final Long _tmpCoterieId;
            if (_cursor.isNull(_cursorIndexOfCoterieId)) {
              _tmpCoterieId = null;
            } else {
              _tmpCoterieId = _cursor.getLong(_cursorIndexOfCoterieId);
            }
            _result.setCoterieId(_tmpCoterieId);
            final Integer _tmpRightCount;
            if (_cursor.isNull(_cursorIndexOfRightCount)) {
              _tmpRightCount = null;
            } else {
              _tmpRightCount = _cursor.getInt(_cursorIndexOfRightCount);
            }
            _result.setRightCount(_tmpRightCount);
            final Integer _tmpWrongCount;
            if (_cursor.isNull(_cursorIndexOfWrongCount)) {
              _tmpWrongCount = null;
            } else {
              _tmpWrongCount = _cursor.getInt(_cursorIndexOfWrongCount);
            }
            _result.setWrongCount(_tmpWrongCount);
            final Integer _tmpUnknownCount;
            if (_cursor.isNull(_cursorIndexOfUnknownCount)) {
              _tmpUnknownCount = null;
            } else {
              _tmpUnknownCount = _cursor.getInt(_cursorIndexOfUnknownCount);
            }
            _result.setUnknownCount(_tmpUnknownCount);
            final String _tmpContent;
            // Text columns follow the same pattern: NULL stays null and any other value is read as
            // a string.
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _result.setUserName(_tmpUserName);
            final String _tmpUserRealName;
            if (_cursor.isNull(_cursorIndexOfUserRealName)) {
              _tmpUserRealName = null;
            } else {
              _tmpUserRealName = _cursor.getString(_cursorIndexOfUserRealName);
            }
            _result.setUserRealName(_tmpUserRealName);
            final Long _tmpUserCloudId;
            if (_cursor.isNull(_cursorIndexOfUserCloudId)) {
              _tmpUserCloudId = null;
            } else {
              _tmpUserCloudId = _cursor.getLong(_cursorIndexOfUserCloudId);
            }
            _result.setUserCloudId(_tmpUserCloudId);
            final String _tmpUserHeadUrl;
            if (_cursor.isNull(_cursorIndexOfUserHeadUrl)) {
              _tmpUserHeadUrl = null;
            } else {
              _tmpUserHeadUrl = _cursor.getString(_cursorIndexOfUserHeadUrl);
            }
            _result.setUserHeadUrl(_tmpUserHeadUrl);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _result.setPosition(_tmpPosition);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping throws; the
          // statement serves this one call only.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns LiveData whose query runs again each time AnswerInfo changes while the LiveData is
  // observed; every row for the user under this knowledgeId is returned.
  @Override
  public LiveData<List<AnswerInfo>> findByUser(final long knowledgeId, final long userId) {
    final String _sql = "select * from AnswerInfo where knowledgeId = ? and userId = ?  ";
    // The query object is acquired once and kept for the life of the LiveData, because the
    // callable below runs again with the same bindings on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, knowledgeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Tracks only the AnswerInfo table, so writes through this class, including replace, insert
    // and both deletes, cause a new result to be emitted; the false flag means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AnswerInfo"}, false, new Callable<List<AnswerInfo>>() {
      @Override
      public List<AnswerInfo> call() throws Exception {
        // Each refresh opens a new cursor on the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfKnowledgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "knowledgeId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfCoterieId = CursorUtil.getColumnIndexOrThrow(_cursor, "coterieId");
          final int _cursorIndexOfRightCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rightCount");
          final int _cursorIndexOfWrongCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongCount");
          final int _cursorIndexOfUnknownCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownCount");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "userRealName");
          final int _cursorIndexOfUserCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCloudId");
          final int _cursorIndexOfUserHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userHeadUrl");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // Sized from the cursor's row count. No matching rows gives an empty list, never null.
          final List<AnswerInfo> _result = new ArrayList<AnswerInfo>(_cursor.getCount());
          // moveToNext starts before the first row, so every matching row is visited once, in the
          // order the database returns them.
          while(_cursor.moveToNext()) {
            final AnswerInfo _item;
            _item = new AnswerInfo();
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _item.setKnowledgeId(_cursor.getLong(_cursorIndexOfKnowledgeId));
            _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
            final Integer _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
            }
            _item.setQuestionType(_tmpQuestionType);
            final Long _tmpCoterieId;
            if (_cursor.isNull(_cursorIndexOfCoterieId)) {
              _tmpCoterieId = null;
            } else {
              _tmpCoterieId = _cursor.getLong(_cursorIndexOfCoterieId);
            }
            _item.setCoterieId(_tmpCoterieId);
            final Integer _tmpRightCount;
            if (_cursor.isNull(_cursorIndexOfRightCount)) {
              _tmpRightCount = null;
            } else {
              _tmpRightCount = _cursor.getInt(_cursorIndexOfRightCount);
            }
            _item.setRightCount(_tmpRightCount);
            final Integer _tmpWrongCount;
            if (_cursor.isNull(_cursorIndexOfWrongCount)) {
              _tmpWrongCount = null;
            } else {
              _tmpWrongCount = _cursor.getInt(_cursorIndexOfWrongCount);
            }
            _item.setWrongCount(_tmpWrongCount);
            final Integer _tmpUnknownCount;
            if (_cursor.isNull(_cursorIndexOfUnknownCount)) {
              _tmpUnknownCount = null;
            } else {
              _tmpUnknownCount = _cursor.getInt(_cursorIndexOfUnknownCount);
            }
            _item.setUnknownCount(_tmpUnknownCount);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _item.setUserName(_tmpUserName);
            final String _tmpUserRealName;
            if (_cursor.isNull(_cursorIndexOfUserRealName)) {
              _tmpUserRealName = null;
            } else {
              _tmpUserRealName = _cursor.getString(_cursorIndexOfUserRealName);
            }
            _item.setUserRealName(_tmpUserRealName);
            final Long _tmpUserCloudId;
            if (_cursor.isNull(_cursorIndexOfUserCloudId)) {
              _tmpUserCloudId = null;
            } else {
              _tmpUserCloudId = _cursor.getLong(_cursorIndexOfUserCloudId);
            }
            _item.setUserCloudId(_tmpUserCloudId);
            final String _tmpUserHeadUrl;
            if (_cursor.isNull(_cursorIndexOfUserHeadUrl)) {
              _tmpUserHeadUrl = null;
            } else {
              _tmpUserHeadUrl = _cursor.getString(_cursorIndexOfUserHeadUrl);
            }
            _item.setUserHeadUrl(_tmpUserHeadUrl);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for the next refresh.
          _cursor.close();
        }
      }

      // The statement is returned to the pool only when the callable is garbage-collected, because
      // the LiveData may run it again at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same LiveData pattern as findByUser, but filtered by knowledgeId and questionId, which gives
  // every user's answer to one question.
  @Override
  public LiveData<List<AnswerInfo>> findBySubject(final long knowledgeId, final int questionId) {
    final String _sql = "select * from AnswerInfo where knowledgeId = ? and questionId = ?  ";
    // Two placeholders, so the query is acquired with an argument count of 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, knowledgeId);
    _argIndex = 2;
    // The int questionId widens to long for binding; the column reads back with getInt.
    _statement.bindLong(_argIndex, questionId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"AnswerInfo"}, false, new Callable<List<AnswerInfo>>() {
      @Override
      public List<AnswerInfo> call() throws Exception {
        // Re-run on every change to AnswerInfo, using the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfKnowledgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "knowledgeId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfCoterieId = CursorUtil.getColumnIndexOrThrow(_cursor, "coterieId");
          final int _cursorIndexOfRightCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rightCount");
          final int _cursorIndexOfWrongCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongCount");
          final int _cursorIndexOfUnknownCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownCount");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "userRealName");
          final int _cursorIndexOfUserCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCloudId");
          final int _cursorIndexOfUserHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userHeadUrl");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // Capacity comes from the row count; the list holds every matching row and is empty when
          // none match.
          final List<AnswerInfo> _result = new ArrayList<AnswerInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerInfo _item;
            _item = new AnswerInfo();
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _item.setKnowledgeId(_cursor.getLong(_cursorIndexOfKnowledgeId));
            _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
            final Integer _tmpQuestionType;
            if (_cursor.isNull(_cursorIndexOfQuestionType)) {
              _tmpQuestionType = null;
            } else {
              _tmpQuestionType = _cursor.getInt(_cursorIndexOfQuestionType);
            }
            _item.setQuestionType(_tmpQuestionType);
            final Long _tmpCoterieId;
            if (_cursor.isNull(_cursorIndexOfCoterieId)) {
              _tmpCoterieId = null;
            } else {
              _tmpCoterieId = _cursor.getLong(_cursorIndexOfCoterieId);
            }
            _item.setCoterieId(_tmpCoterieId);
            final Integer _tmpRightCount;
            if (_cursor.isNull(_cursorIndexOfRightCount)) {
              _tmpRightCount = null;
            } else {
              _tmpRightCount = _cursor.getInt(_cursorIndexOfRightCount);
            }
            _item.setRightCount(_tmpRightCount);
            final Integer _tmpWrongCount;
            if (_cursor.isNull(_cursorIndexOfWrongCount)) {
              _tmpWrongCount = null;
            } else {
              _tmpWrongCount = _cursor.getInt(_cursorIndexOfWrongCount);
            }
            _item.setWrongCount(_tmpWrongCount);
            final Integer _tmpUnknownCount;
            if (_cursor.isNull(_cursorIndexOfUnknownCount)) {
              _tmpUnknownCount = null;
            } else {
              _tmpUnknownCount = _cursor.getInt(_cursorIndexOfUnknownCount);
            }
            _item.setUnknownCount(_tmpUnknownCount);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _item.setUserName(_tmpUserName);
            final String _tmpUserRealName;
            if (_cursor.isNull(_cursorIndexOfUserRealName)) {
              _tmpUserRealName = null;
            } else {
              _tmpUserRealName = _cursor.getString(_cursorIndexOfUserRealName);
            }
            _item.setUserRealName(_tmpUserRealName);
            final Long _tmpUserCloudId;
            if (_cursor.isNull(_cursorIndexOfUserCloudId)) {
              _tmpUserCloudId = null;
            } else {
              _tmpUserCloudId = _cursor.getLong(_cursorIndexOfUserCloudId);
            }
            _item.setUserCloudId(_tmpUserCloudId);
            final String _tmpUserHeadUrl;
            if (_cursor.isNull(_cursorIndexOfUserHeadUrl)) {
              _tmpUserHeadUrl = null;
            } else {
              _tmpUserHeadUrl = _cursor.getString(_cursorIndexOfUserHeadUrl);
            }
            _item.setUserHeadUrl(_tmpUserHeadUrl);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on each refresh; the statement is released in finalize below.
          _cursor.close();
        }
      }

      // Releases the statement once the callable is no longer reachable, ending its reuse across
      // refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to a long, int or string, so this DAO
  // needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
