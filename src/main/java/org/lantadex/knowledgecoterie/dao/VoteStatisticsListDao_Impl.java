/*
 * Implements the vote statistics DAO on a RoomDatabase by turning each call into SQL on the
 * VoteStatisticsList table. The constructor prepares a reusable delete statement and an
 * insert-or-replace adapter, which the two suspend writes use inside transactions run through
 * CoroutinesRoom. Reads go the other way. find binds the coterie id once and returns a paging
 * source that loads the rows in LIMIT/OFFSET pages and maps each cursor row back into an entity,
 * keeping NULL columns as null.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.VoteStatisticsList;

public final class VoteStatisticsListDao_Impl implements VoteStatisticsListDao {
  private final RoomDatabase __db;

  /**
   * Shared between delete calls: acquire hands out a statement for this SQL, and release returns
   * it for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final EntityInsertionAdapter<VoteStatisticsList> __insertionAdapterOfVoteStatisticsList;

  public VoteStatisticsListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from VoteStatisticsList where coterieId = ?";
        return _query;
      }
    };
    // The placeholder order (id, title, count, coterieId) must match bind indices 1 to 4 below, so
    // adding a column means changing both.
    this.__insertionAdapterOfVoteStatisticsList = new EntityInsertionAdapter<VoteStatisticsList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VoteStatisticsList` (`id`,`title`,`count`,`coterieId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoteStatisticsList value) {
        // id is bound with no null check. The nullable fields bind SQL NULL when absent, so a
        // missing count is stored as NULL rather than 0.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCount());
        }
        if (value.getCoterieId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCoterieId());
        }
      }
    };
  }

  /**
   * Empty list: none of this DAO's columns need a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public PagingSource<Integer, VoteStatisticsList> find(final long coterieId) {
    final String _sql = "select * from VoteStatisticsList where coterieId = ?";
    // The statement is acquired and bound once here and then reused for every page the data source
    // loads, so the coterie id is fixed for the life of the returned paging source.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, coterieId);
    return new DataSource.Factory<Integer, VoteStatisticsList>() {
      @Override
      public LimitOffsetDataSource<VoteStatisticsList> create() {
        // The table name lets the data source be invalidated when VoteStatisticsList changes, so
        // the pager reloads after a delete or replace.
        return new LimitOffsetDataSource<VoteStatisticsList>(__db, _statement, false, false, "VoteStatisticsList") {
          @Override
          protected List<VoteStatisticsList> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            final int _cursorIndexOfCoterieId = CursorUtil.getColumnIndexOrThrow(cursor, "coterieId");
            final List<VoteStatisticsList> _result = new ArrayList<VoteStatisticsList>(cursor.getCount());
            while (cursor.moveToNext()) {
              final VoteStatisticsList _item = new VoteStatisticsList();
              _item.setId(cursor.getLong(_cursorIndexOfId));
              final String _tmpTitle;
              // Each nullable column is checked with isNull first, so a NULL comes back as null
              // instead of whatever getString or getInt would yield.
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final Integer _tmpCount;
              if (cursor.isNull(_cursorIndexOfCount)) {
                _tmpCount = null;
              } else {
                _tmpCount = cursor.getInt(_cursorIndexOfCount);
              }
              _item.setCount(_tmpCount);
              final Long _tmpCoterieId;
              if (cursor.isNull(_cursorIndexOfCoterieId)) {
                _tmpCoterieId = null;
              } else {
                _tmpCoterieId = cursor.getLong(_cursorIndexOfCoterieId);
              }
              _item.setCoterieId(_tmpCoterieId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object delete(final long coterieId, final Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor. The suspended caller resumes
    // with Unit when the callable finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, coterieId);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back. A coterie id with no rows deletes nothing and still returns Unit.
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
  public Object replace(final VoteStatisticsList[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The entities are bound and executed one by one inside a single transaction, so a
          // failure on any row rolls them all back. An empty array commits without writing
          // anything.
          __insertionAdapterOfVoteStatisticsList.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
