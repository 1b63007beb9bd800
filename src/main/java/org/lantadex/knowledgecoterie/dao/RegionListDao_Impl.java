/*
 * Stores RegionList rows, which point to a parent row through parentId, and serves the children of
 * one parent as a paged, name-filtered list. Writes go through adapters built once in the
 * constructor, while delete by id reuses one compiled SharedSQLiteStatement. Each write runs
 * inside a transaction on Room's coroutine executor, so a failure part way through rolls back the
 * whole call. findByParentId binds its query once and wraps it in a PagingSource that reads the
 * table in LIMIT/OFFSET pages and is invalidated when RegionList changes.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import androidx.paging.PagingSource;
import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.RegionList;

public final class RegionListDao_Impl implements RegionListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RegionList> __insertionAdapterOfRegionList;

  private final EntityInsertionAdapter<RegionList> __insertionAdapterOfRegionListAbort;

  private final EntityDeletionOrUpdateAdapter<RegionList> __deletionAdapterOfRegionList;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RegionListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used by insert and replace. A row with an existing id is overwritten.
    this.__insertionAdapterOfRegionList = new EntityInsertionAdapter<RegionList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RegionList` (`id`,`name`,`parentId`,`nameUri`,`hasChild`,`orderName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionList value) {
        // id and hasChild are bound with no null check, so their getters must yield non-null
        // values; the other four columns may be NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getNameUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameUri());
        }
        stmt.bindLong(5, value.getHasChild());
        if (value.getOrderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderName());
        }
      }
    };
    // Not used by insert. An existing id fails the statement and rolls back the whole array.
    this.__insertionAdapterOfRegionListAbort = new EntityInsertionAdapter<RegionList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RegionList` (`id`,`name`,`parentId`,`nameUri`,`hasChild`,`orderName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionList value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getNameUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameUri());
        }
        stmt.bindLong(5, value.getHasChild());
        if (value.getOrderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderName());
        }
      }
    };
    this.__deletionAdapterOfRegionList = new EntityDeletionOrUpdateAdapter<RegionList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RegionList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionList value) {
        // Only the id is bound: rows are matched by primary key, and the entity's other fields are
        // ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    // Removes only the row with the given id. Its children keep their parentId and stay in the
    // table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from RegionList where id = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every column is bound as a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final long id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // acquire hands out the shared compiled statement, or a new one if that statement is
        // already in use; the id is bound before the transaction starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // Removes 0 rows when no row has this id; that case is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release runs in the finally block after endTransaction, so the statement goes back to
          // Room even when the delete throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final RegionList[] source, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per element; if any element throws, the
          // transaction is not marked successful and the earlier deletions are undone.
          __deletionAdapterOfRegionList.handleMultiple(source);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, RegionList> findByParentId(long parentId, String name) {
    // LIKE treats the argument as a pattern, so the caller supplies the wildcards: for example
    // "Ber%" matches rows named Berlin or Bern under that parent. A null name binds NULL, and
    // `name like NULL` is never true, so it yields no rows. Results are sorted by orderName, not
    // by name.
    final String _sql = "select * from RegionList where parentId = ? and name like ? order by orderName";
    // The 2 is the number of ? placeholders; this query object is bound once here and shared by
    // every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new DataSource.Factory<Integer, RegionList>() {
      @Override
      public LimitOffsetDataSource<RegionList> create() {
        // The table name registers the source for invalidation: after any write to RegionList, the
        // current source is invalidated and the pager asks the factory for a new one.
        return new LimitOffsetDataSource<RegionList>(__db, _statement, false, false, new String[]{"RegionList"}) {
          @Override
          protected List<RegionList> convertRows(Cursor cursor) {
            // Columns are looked up by name, so the mapping does not depend on the column order
            // that select * returns; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            final int _cursorIndexOfNameUri = CursorUtil.getColumnIndexOrThrow(cursor, "nameUri");
            final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(cursor, "hasChild");
            final int _cursorIndexOfOrderName = CursorUtil.getColumnIndexOrThrow(cursor, "orderName");
            // The list is presized to the row count of this page, because the data source runs the
            // query with LIMIT and OFFSET.
            final List<RegionList> _result = new ArrayList<RegionList>(cursor.getCount());
            while(cursor.moveToNext()) {
              final RegionList _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final Long _tmpParentId;
              // isNull is checked first so that a NULL parentId stays null instead of being read
              // as 0 by getLong.
              if (cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
              }
              final String _tmpNameUri;
              if (cursor.isNull(_cursorIndexOfNameUri)) {
                _tmpNameUri = null;
              } else {
                _tmpNameUri = cursor.getString(_cursorIndexOfNameUri);
              }
              final int _tmpHasChild;
              _tmpHasChild = cursor.getInt(_cursorIndexOfHasChild);
              final String _tmpOrderName;
              if (cursor.isNull(_cursorIndexOfOrderName)) {
                _tmpOrderName = null;
              } else {
                _tmpOrderName = cursor.getString(_cursorIndexOfOrderName);
              }
              // The entity is filled through setters only after all six columns are read, which
              // needs RegionList to have a no-argument constructor.
              _item = new RegionList();
              _item.setId(_tmpId);
              _item.setName(_tmpName);
              _item.setParentId(_tmpParentId);
              _item.setNameUri(_tmpNameUri);
              _item.setHasChild(_tmpHasChild);
              _item.setOrderName(_tmpOrderName);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object insert(final RegionList[] array, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Every row of the array commits together; if binding or writing any row throws,
          // endTransaction runs without the success flag and none of them are kept.
          __insertionAdapterOfRegionList.insert(array);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replace(final RegionList[] array, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRegionList.insert(array);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
