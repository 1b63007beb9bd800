package org.lantadex.knowledgecoterie.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.ClassificationTree;

public final class ClassificationTreeDao_Impl implements ClassificationTreeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClassificationTree> __insertionAdapterOfClassificationTree;

  private final EntityDeletionOrUpdateAdapter<ClassificationTree> __deletionAdapterOfClassificationTree;

  private final SharedSQLiteStatement __preparedStmtOfUpdateParentIdByParentId;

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
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object replace(final ClassificationTree[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
  public Object updateParentIdByParentId(final long newParentId, final long coterieId, final long parentId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
          __preparedStmtOfUpdateParentIdByParentId.release(_stmt);
        }
      }
    }, continuation);
  }
}
