/*
 * Stores and reads per-person answer statistics in a Room database. Rows can be inserted in
 * batches, either replacing rows that conflict or failing on them. Rows can be deleted one entity
 * at a time by id, or all at once by knowledgeId. They can also be paged by knowledgeId. Each
 * write is a suspending call that CoroutinesRoom runs inside its own transaction, using adapters
 * and a shared delete statement that the constructor builds once. Reads go through a
 * LimitOffsetDataSource wrapped as a PagingSource, which turns each cursor row back into an
 * AnswerStatisticsPerson and keeps NULL columns as null.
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

import org.lantadex.knowledgecoterie.entity.AnswerStatisticsPerson;

/**
 * Every helper field is final and set in the constructor, so each method call on one instance
 * reuses the same SQL text and adapters against the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerStatisticsPersonDao_Impl implements AnswerStatisticsPersonDao {
  // Database that runs every statement here; each write method begins and ends its transaction on
  // it.
  private final RoomDatabase __db;

  // Adapter used only by replace; its statement overwrites a row that conflicts with the new one.
  private final EntityInsertionAdapter<AnswerStatisticsPerson> __insertionAdapterOfAnswerStatisticsPersonReplace;

  // Adapter used only by insert; its statement fails on a conflicting row instead of overwriting
  // it.
  private final EntityInsertionAdapter<AnswerStatisticsPerson> __insertionAdapterOfAnswerStatisticsPersonAbort;

  // Adapter used by delete(array); it matches rows on the id column alone.
  private final EntityDeletionOrUpdateAdapter<AnswerStatisticsPerson> __deletionAdapterOfAnswerStatisticsPerson;

  // Compiled delete-by-knowledgeId statement that is borrowed with acquire and handed back with
  // release on each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AnswerStatisticsPersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerStatisticsPersonReplace = new EntityInsertionAdapter<AnswerStatisticsPerson>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into SQL NULL. For example, an entity with id 0 is written
        // with a NULL id, while id 7 is written as 7. In SQLite an INTEGER PRIMARY KEY column
        // given NULL receives a fresh rowid.
        return "INSERT OR REPLACE INTO `AnswerStatisticsPerson` (`id`,`knowledgeId`,`rightCount`,`wrongCount`,`unknownCount`,`userId`,`userName`,`userRealName`,`cloudId`,`headUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerStatisticsPerson value) {
        // The id is a primitive, so it is bound directly and 0 reaches the nullif above. Each
        // boxed field after it is tested for null so that SQL NULL, not 0 or an empty string, is
        // stored. The Integer counts are widened to long by bindLong.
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
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        if (value.getUserRealName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserRealName());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCloudId());
        }
        if (value.getHeadUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadUrl());
        }
      }
    };
    // Binds exactly as the replace adapter does and differs only in the conflict clause, so the
    // column list and bind order of the two adapters must change together.
    this.__insertionAdapterOfAnswerStatisticsPersonAbort = new EntityInsertionAdapter<AnswerStatisticsPerson>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict makes the statement throw. The caller's transaction
        // is then never marked successful, so the whole batch is rolled back.
        return "INSERT OR ABORT INTO `AnswerStatisticsPerson` (`id`,`knowledgeId`,`rightCount`,`wrongCount`,`unknownCount`,`userId`,`userName`,`userRealName`,`cloudId`,`headUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerStatisticsPerson value) {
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
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        if (value.getUserRealName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserRealName());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCloudId());
        }
        if (value.getHeadUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadUrl());
        }
      }
    };
    this.__deletionAdapterOfAnswerStatisticsPerson = new EntityDeletionOrUpdateAdapter<AnswerStatisticsPerson>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is compared, so the entity's other fields do not affect which row
        // goes. An id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `AnswerStatisticsPerson` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerStatisticsPerson value) {
        // Binds the id exactly as stored. Unlike the insert path, there is no nullif here, so an
        // id of 0 targets a row whose id is 0.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one knowledgeId in a single statement. Zero matching rows is not
        // an error.
        final String _query = "delete from AnswerStatisticsPerson where knowledgeId = ?";
        return _query;
      }
    };
  }

  // Empty because every column maps straight to long, int or String, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object replace(final AnswerStatisticsPerson[] entity,
      Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom run the callable in a transaction context off the caller's
    // thread, then resume the continuation with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction groups the whole array. If any element throws, the earlier
        // elements are undone with it.
        __db.beginTransaction();
        try {
          // Writes each array element in turn. An empty array writes nothing and commits an empty
          // transaction.
          __insertionAdapterOfAnswerStatisticsPersonReplace.insert(entity);
          // Reached only when every insert succeeded. Skipping it on an exception is what makes
          // endTransaction roll back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure. It commits if the transaction was marked successful
          // and rolls back otherwise.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final AnswerStatisticsPerson[] entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If an element's nonzero id already exists, this throws, and the elements written
          // before it are rolled back.
          __insertionAdapterOfAnswerStatisticsPersonAbort.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final AnswerStatisticsPerson[] entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the id-based DELETE once per element. The number of affected rows is discarded.
          __deletionAdapterOfAnswerStatisticsPerson.handleMultiple(entity);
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
        // The statement is borrowed and its argument bound before the transaction opens, so the
        // borrow is ready before any write starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, knowledgeId);
        __db.beginTransaction();
        try {
          // The deleted-row count is ignored, so the call succeeds even when nothing matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing in finally, after endTransaction, hands the statement back for reuse even
          // when the delete throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, AnswerStatisticsPerson> find(final long knowledgeId) {
    // The query has no ORDER BY, so the order of rows across pages is whatever SQLite returns.
    final String _sql = "select * from AnswerStatisticsPerson where knowledgeId = ?";
    // The query is acquired and bound once per find call. Every data source the factory creates
    // shares this bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, knowledgeId);
    return new DataSource.Factory<Integer, AnswerStatisticsPerson>() {
      @Override
      public LimitOffsetDataSource<AnswerStatisticsPerson> create() {
        // Naming the table registers it for invalidation, so writes made through the methods above
        // cause the current source to be invalidated and paging to reload.
        return new LimitOffsetDataSource<AnswerStatisticsPerson>(__db, _statement, false, false, new String[]{"AnswerStatisticsPerson"}) {
          @Override
          protected List<AnswerStatisticsPerson> convertRows(Cursor cursor) {
            // Columns are looked up by name once per page. A missing column throws instead of
            // reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfKnowledgeId = CursorUtil.getColumnIndexOrThrow(cursor, "knowledgeId");
            final int _cursorIndexOfRightCount = CursorUtil.getColumnIndexOrThrow(cursor, "rightCount");
            final int _cursorIndexOfWrongCount = CursorUtil.getColumnIndexOrThrow(cursor, "wrongCount");
            final int _cursorIndexOfUnknownCount = CursorUtil.getColumnIndexOrThrow(cursor, "unknownCount");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfUserRealName = CursorUtil.getColumnIndexOrThrow(cursor, "userRealName");
            final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(cursor, "cloudId");
            final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(cursor, "headUrl");
            // The list is presized to the number of rows in this page's cursor.
            final List<AnswerStatisticsPerson> _result = new ArrayList<AnswerStatisticsPerson>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AnswerStatisticsPerson _item;
              _item = new AnswerStatisticsPerson();
              final long _tmpId;
              // The id is read without an isNull check, so a NULL id would come back as 0.
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final Long _tmpKnowledgeId;
              // The isNull check keeps SQL NULL as a Java null rather than the 0 that getLong
              // would return.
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
                // The counts are stored through bindLong but read back with getInt into Integer
                // fields.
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
              final Long _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpUserName;
              if (cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = cursor.getString(_cursorIndexOfUserName);
              }
              _item.setUserName(_tmpUserName);
              final String _tmpUserRealName;
              if (cursor.isNull(_cursorIndexOfUserRealName)) {
                _tmpUserRealName = null;
              } else {
                _tmpUserRealName = cursor.getString(_cursorIndexOfUserRealName);
              }
              _item.setUserRealName(_tmpUserRealName);
              final Long _tmpCloudId;
              if (cursor.isNull(_cursorIndexOfCloudId)) {
                _tmpCloudId = null;
              } else {
                _tmpCloudId = cursor.getLong(_cursorIndexOfCloudId);
              }
              _item.setCloudId(_tmpCloudId);
              final String _tmpHeadUrl;
              if (cursor.isNull(_cursorIndexOfHeadUrl)) {
                _tmpHeadUrl = null;
              } else {
                _tmpHeadUrl = cursor.getString(_cursorIndexOfHeadUrl);
              }
              _item.setHeadUrl(_tmpHeadUrl);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
