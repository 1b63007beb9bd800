/*
 * Stores and reads per-question answer statistics, keyed by knowledgeId, in a Room database. Batch
 * inserts either replace or abort on conflict. Deletes go by entity id or by knowledgeId. A paged
 * query returns one knowledgeId's rows sorted by questionId. Writes are suspending calls that
 * CoroutinesRoom runs inside their own transactions, using helpers built once in the constructor.
 * Reads map each cursor row of a LimitOffsetDataSource back into an AnswerStatisticsSubject, and
 * Paging consumes it as a PagingSource.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.paging.PagingSource;
import androidx.paging.DataSource;
import androidx.room.util.CursorUtil;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject;

/**
 * The database and the four statement helpers are final and created once, so every call shares the
 * same compiled SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerStatisticsSubjectDao_Impl implements AnswerStatisticsSubjectDao {
  // Database on which each write method opens and closes its transaction.
  private final RoomDatabase __db;

  // Used only by replace; a conflicting row is overwritten.
  private final EntityInsertionAdapter<AnswerStatisticsSubject> __insertionAdapterOfAnswerStatisticsSubjectReplace;

  // Used only by insert; a conflicting row makes the statement fail.
  private final EntityInsertionAdapter<AnswerStatisticsSubject> __insertionAdapterOfAnswerStatisticsSubjectAbort;

  // Used by delete(array); it targets rows by id only.
  private final EntityDeletionOrUpdateAdapter<AnswerStatisticsSubject> __deletionAdapterOfAnswerStatisticsSubject;

  // Reusable delete-by-knowledgeId statement that must be acquired before use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AnswerStatisticsSubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerStatisticsSubjectReplace = new EntityInsertionAdapter<AnswerStatisticsSubject>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so an entity built with id 0 is written without an
        // explicit key and SQLite chooses one if id is the integer primary key. A nonzero id such
        // as 12 is written as given.
        return "INSERT OR REPLACE INTO `AnswerStatisticsSubject` (`id`,`knowledgeId`,`rightCount`,`wrongCount`,`unknownCount`,`questionId`,`questionType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerStatisticsSubject value) {
        // The primitive id is always bound. Every boxed field is tested so that a null becomes SQL
        // NULL. questionId and questionType are bound as longs even though they are read back as
        // int.
        stmt.bindLong(1, value.getId());
        if (value.getKnowledgeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getKnowledgeId());
        }
        if (value.getRightCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRightCount());
        }
        if (value.getWrongCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWrongCount());
        }
        if (value.getUnknownCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUnknownCount());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getQuestionId());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getQuestionType());
        }
      }
    };
    // Mirrors the replace adapter's binding step for step, so the column order here must match the
    // INSERT column list.
    this.__insertionAdapterOfAnswerStatisticsSubjectAbort = new EntityInsertionAdapter<AnswerStatisticsSubject>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint conflict, which leaves the surrounding transaction
        // unmarked and rolls back the whole array.
        return "INSERT OR ABORT INTO `AnswerStatisticsSubject` (`id`,`knowledgeId`,`rightCount`,`wrongCount`,`unknownCount`,`questionId`,`questionType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerStatisticsSubject value) {
        stmt.bindLong(1, value.getId());
        if (value.getKnowledgeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getKnowledgeId());
        }
        if (value.getRightCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRightCount());
        }
        if (value.getWrongCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWrongCount());
        }
        if (value.getUnknownCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUnknownCount());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getQuestionId());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getQuestionType());
        }
      }
    };
    this.__deletionAdapterOfAnswerStatisticsSubject = new EntityDeletionOrUpdateAdapter<AnswerStatisticsSubject>(__db) {
      @Override
      public String createQuery() {
        // Only the id column decides the match, so an entity whose id is absent from the table
        // deletes nothing and raises no error.
        return "DELETE FROM `AnswerStatisticsSubject` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerStatisticsSubject value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all rows for one knowledgeId at once, whatever questionId they carry.
        final String _query = "delete from AnswerStatisticsSubject where knowledgeId = ?";
        return _query;
      }
    };
  }

  // Empty: all columns map directly to SQLite integer or text types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object replace(final AnswerStatisticsSubject[] answers,
      Continuation<? super Unit> continuation) {
    // The second argument, true, asks CoroutinesRoom for a transaction context. The explicit begin
    // and end below then make the whole array one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts elements in array order. An empty array commits without writing.
          __insertionAdapterOfAnswerStatisticsSubjectReplace.insert(answers);
          // Skipped when an insert throws, which makes endTransaction roll back every row already
          // written in this call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final AnswerStatisticsSubject[] answers,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // For example, with a three-element array whose second element repeats an existing
          // nonzero id, the exception undoes the first element too and the third is never tried.
          __insertionAdapterOfAnswerStatisticsSubjectAbort.insert(answers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final AnswerStatisticsSubject[] answers,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs one id-based delete per element inside the transaction. The returned count is
          // ignored.
          __deletionAdapterOfAnswerStatisticsSubject.handleMultiple(answers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long knowledgeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound to the borrowed statement before the transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, knowledgeId);
        __db.beginTransaction();
        try {
          // Succeeds even when no row has this knowledgeId.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction closes, and in finally, so a failing delete still
          // returns the statement for reuse.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, AnswerStatisticsSubject> find(final long knowledgeId) {
    // Sorted by questionId so pages follow question order. Rows that share a questionId have no
    // defined order among themselves.
    final String _sql = "select * from AnswerStatisticsSubject where knowledgeId = ? order by questionId";
    // Bound once per find call and shared by every data source the factory produces.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, knowledgeId);
    return new DataSource.Factory<Integer, AnswerStatisticsSubject>() {
      @Override
      public LimitOffsetDataSource<AnswerStatisticsSubject> create() {
        // The table name lets the invalidation tracker invalidate this source after any write to
        // AnswerStatisticsSubject.
        return new LimitOffsetDataSource<AnswerStatisticsSubject>(__db, _statement, false, false, new String[]{"AnswerStatisticsSubject"}) {
          @Override
          protected List<AnswerStatisticsSubject> convertRows(Cursor cursor) {
            // Looked up by column name for each page, so a missing column fails loudly.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfKnowledgeId = CursorUtil.getColumnIndexOrThrow(cursor, "knowledgeId");
            final int _cursorIndexOfRightCount = CursorUtil.getColumnIndexOrThrow(cursor, "rightCount");
            final int _cursorIndexOfWrongCount = CursorUtil.getColumnIndexOrThrow(cursor, "wrongCount");
            final int _cursorIndexOfUnknownCount = CursorUtil.getColumnIndexOrThrow(cursor, "unknownCount");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(cursor, "questionType");
            final List<AnswerStatisticsSubject> _result = new ArrayList<AnswerStatisticsSubject>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AnswerStatisticsSubject _item;
              _item = new AnswerStatisticsSubject();
              final long _tmpId;
              // A NULL id would read as 0, because this column is not checked with isNull.
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final Long _tmpKnowledgeId;
              // Each nullable column is checked first, so SQL NULL maps to a Java null rather than
              // 0.
              if (cursor.isNull(_cursorIndexOfKnowledgeId)) {
                _tmpKnowledgeId = null;
              } else {
                _tmpKnowledgeId = cursor.getLong(_cursorIndexOfKnowledgeId);
              }
              _item.setKnowledgeId(_tmpKnowledgeId);
              final Integer _tmpRightCount;
              if (cursor.isNull(_cursorIndexOfRightCount)) {
                _tmpRightCount = null;
              } else {
                _tmpRightCount = cursor.getInt(_cursorIndexOfRightCount);
              }
              _item.setRightCount(_tmpRightCount);
              final Integer _tmpWrongCount;
              if (cursor.isNull(_cursorIndexOfWrongCount)) {
                _tmpWrongCount = null;
              } else {
                _tmpWrongCount = cursor.getInt(_cursorIndexOfWrongCount);
              }
              _item.setWrongCount(_tmpWrongCount);
              final Integer _tmpUnknownCount;
              if (cursor.isNull(_cursorIndexOfUnknownCount)) {
                _tmpUnknownCount = null;
              } else {
                _tmpUnknownCount = cursor.getInt(_cursorIndexOfUnknownCount);
              }
              _item.setUnknownCount(_tmpUnknownCount);
              final Integer _tmpQuestionId;
              if (cursor.isNull(_cursorIndexOfQuestionId)) {
                _tmpQuestionId = null;
              } else {
                // questionId is read as int, matching the Integer setter, although it was bound
                // with bindLong.
                _tmpQuestionId = cursor.getInt(_cursorIndexOfQuestionId);
              }
              _item.setQuestionId(_tmpQuestionId);
              final Integer _tmpQuestionType;
              if (cursor.isNull(_cursorIndexOfQuestionType)) {
                _tmpQuestionType = null;
              } else {
                _tmpQuestionType = cursor.getInt(_cursorIndexOfQuestionType);
              }
              _item.setQuestionType(_tmpQuestionType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
