/*
 * Writes and removes PosterList rows through Room. The constructor compiles three statement
 * adapters against the shared database, and each suspend method hands a Callable to
 * CoroutinesRoom.execute, which runs it away from the caller's thread. Every method wraps its
 * adapter call in a transaction, so an array is written or removed as one unit.
 * setTransactionSuccessful is reached only when the adapter call returns; otherwise endTransaction
 * rolls back every row. insert and replace differ only in the conflict clause of the adapter they
 * use.
 */
package org.lantadex.knowledgecoterie.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.PosterList;

public final class PosterListDao_Impl implements PosterListDao {
  private final RoomDatabase __db;

  /**
   * Backs replace: with OR REPLACE, a row whose id already exists is deleted and the new one is
   * written in its place.
   */
  private final EntityInsertionAdapter<PosterList> __insertionAdapterOfPosterList;

  /**
   * Backs insert: with OR ABORT, an id that already exists makes the statement throw, and the
   * surrounding transaction then discards the rows of the array that were written before it.
   */
  private final EntityInsertionAdapter<PosterList> __insertionAdapterOfPosterListAbort;

  private final EntityDeletionOrUpdateAdapter<PosterList> __deletionAdapterOfPosterList;

  public PosterListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosterList = new EntityInsertionAdapter<PosterList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PosterList` (`id`,`type`,`cloudId`,`fileUrl`,`sort`,`updateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosterList value) {
        // Each nullable getter is checked first so that a null field is stored as SQL NULL;
        // parameters 1 to 6 follow the column order of the query above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getType());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCloudId());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUrl());
        }
        if (value.getSort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSort());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUpdateTime());
        }
      }
    };
    this.__insertionAdapterOfPosterListAbort = new EntityInsertionAdapter<PosterList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PosterList` (`id`,`type`,`cloudId`,`fileUrl`,`sort`,`updateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosterList value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getType());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCloudId());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUrl());
        }
        if (value.getSort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSort());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUpdateTime());
        }
      }
    };
    this.__deletionAdapterOfPosterList = new EntityDeletionOrUpdateAdapter<PosterList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PosterList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosterList value) {
        // A null id binds NULL, and since `id = NULL` is never true in SQL, such an entity deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  /**
   * Room reads this list to learn which type converters the DAO needs; every column here is bound
   * as a plain long or string, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final PosterList[] source, Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the Callable on its transaction executor; the returned Object
    // is the suspend result, either Unit or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per element and sums the affected rows; the count
          // is dropped here.
          __deletionAdapterOfPosterList.handleMultiple(source);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final PosterList[] array, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // If any element fails, the exception skips setTransactionSuccessful and none of the
          // array is kept.
          __insertionAdapterOfPosterListAbort.insert(array);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replace(final PosterList[] array, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPosterList.insert(array);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
