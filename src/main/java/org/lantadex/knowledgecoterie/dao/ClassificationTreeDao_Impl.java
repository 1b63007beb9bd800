/*
 * Implements ClassificationTreeDao on a RoomDatabase. The constructor builds reusable writers
 * bound to __db: an insert-or-replace adapter, a delete-by-id adapter, and two shared statements
 * for reparenting and the per-coterie wipe. Each write is a suspend call through
 * CoroutinesRoom.execute wrapped in its own transaction. find binds its arguments once and hands
 * the query to a paging source that maps rows back into ClassificationTree objects.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import org.lantadex.knowledgecoterie.entity.ClassificationTree;

public final class ClassificationTreeDao_Impl implements ClassificationTreeDao {
  private final RoomDatabase __db;

  /**
   * Writes every column with INSERT OR REPLACE, so a row clashing on a key or unique constraint is
   * deleted and replaced instead of failing the insert.
   */
  private final EntityInsertionAdapter<ClassificationTree> __insertionAdapterOfClassificationTree;

  private final EntityDeletionOrUpdateAdapter<ClassificationTree> __deletionAdapterOfClassificationTree;

  /**
   * SharedSQLiteStatement compiles its SQL once and hands it out through acquire and release;
   * callers release it so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateParentIdByParentId;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ClassificationTreeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassificationTree = new EntityInsertionAdapter<ClassificationTree>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ClassificationTree` (`id`,`name`,`parentId`,`coterieId`,`hasChild`,`sortIndex`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassificationTree value) {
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
        if (value.getCoterieId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCoterieId());
        }
        // hasChild is a nullable Boolean stored as an integer: true binds 1, false binds 0 and
        // null stays NULL, so all three states survive a round trip.
        final Integer _tmpHasChild = value.getHasChild() == null ? null : (value.getHasChild() ? 1 : 0);
        if (_tmpHasChild == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmpHasChild);
        }
        stmt.bindLong(6, value.getSortIndex());
      }
    };
    this.__deletionAdapterOfClassificationTree = new EntityDeletionOrUpdateAdapter<ClassificationTree>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ClassificationTree` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassificationTree value) {
        // Only the id is bound, so the entity's other fields play no part, and an id matching no
        // row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateParentIdByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ClassificationTree set parentId = ? where coterieId = ? and parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ClassificationTree where coterieId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object replace(final ClassificationTree[] entities, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor; the Object return follows
    // the suspend-function convention of Unit or a suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back every row of the batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClassificationTree.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ClassificationTree[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the id-based delete once per entity inside the one transaction.
          __deletionAdapterOfClassificationTree.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateParentIdByParentId(final long coterieId, final long parentId, final long newParentId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding order follows the placeholders, not the parameters: newParentId, coterieId,
        // parentId. Example: coterieId 5, parentId 10, newParentId 20 sets parentId to 20 on rows
        // with coterieId 5 and parentId 10.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentIdByParentId.acquire();
        _stmt.bindLong(1, newParentId);
        _stmt.bindLong(2, coterieId);
        _stmt.bindLong(3, parentId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even on failure, so the shared statement is free
          // for the next call.
          __preparedStmtOfUpdateParentIdByParentId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long coterieId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, coterieId);
        __db.beginTransaction();
        try {
          // Removes every node of the coterie at any depth; a coterie with no rows is a no-op.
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
  public PagingSource<Integer, ClassificationTree> find(final long coterieId, final long parentId) {
    // Acquired and bound once, outside the factory, so each data source the factory creates reuses
    // the same statement and arguments.
    final String _sql = "select * from ClassificationTree where coterieId = ? and parentId = ? order by sortIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, coterieId);
    _statement.bindLong(2, parentId);
    return (PagingSource<Integer, ClassificationTree>) new DataSource.Factory<Integer, ClassificationTree>() {
      @Override
      public LimitOffsetDataSource<ClassificationTree> create() {
        // LimitOffsetDataSource pages the bound query with LIMIT and OFFSET and is invalidated
        // when the ClassificationTree table changes, so writes through this DAO trigger a reload.
        return new LimitOffsetDataSource<ClassificationTree>(__db, _statement, false, false, new String[]{"ClassificationTree"}) {
          @Override
          protected List<ClassificationTree> convertRows(Cursor cursor) {
            // Indices are looked up by name per page, so the mapping does not rely on column order
            // in select *; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            final int _cursorIndexOfCoterieId = CursorUtil.getColumnIndexOrThrow(cursor, "coterieId");
            final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(cursor, "hasChild");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortIndex");
            final List<ClassificationTree> _result = new ArrayList<ClassificationTree>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ClassificationTree _item = new ClassificationTree();
              _item.setId(cursor.getLong(_cursorIndexOfId));
              _item.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
              // The null branches exist for the nullable fields, though rows here always have
              // coterieId and parentId equal to the bound values.
              _item.setParentId(cursor.isNull(_cursorIndexOfParentId) ? null : cursor.getLong(_cursorIndexOfParentId));
              _item.setCoterieId(cursor.isNull(_cursorIndexOfCoterieId) ? null : cursor.getLong(_cursorIndexOfCoterieId));
              // Any nonzero integer reads as true, so a stored 1 returns true, 0 returns false and
              // NULL stays null.
              _item.setHasChild(cursor.isNull(_cursorIndexOfHasChild) ? null : cursor.getInt(_cursorIndexOfHasChild) != 0);
              _item.setSortIndex(cursor.getInt(_cursorIndexOfSortIndex));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
