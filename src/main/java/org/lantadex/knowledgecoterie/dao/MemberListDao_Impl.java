/*
 * Stores, deletes and pages member rows of the MemberList table through Room, with every write run
 * as a suspendable call inside its own transaction. In the constructor, one database handle is
 * captured and three reusable adapters plus one shared delete statement are built, and every
 * method reuses them. The insert adapters bind a MemberList's thirteen fields by position, in the
 * same order as the column list in their SQL. The find method builds its SQL when called, sizing
 * an IN list to the identity array, and wraps the query in a LimitOffsetDataSource. That source's
 * convertRows turns each cursor row back into a MemberList, keeping NULL columns as null.
 */
package org.lantadex.knowledgecoterie.dao;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.MemberList;

public final class MemberListDao_Impl implements MemberListDao {
  /**
   * Database that every adapter and query here is bound to; it is also used to begin and end the
   * transaction around each write.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter used by replace: INSERT OR REPLACE removes any row that conflicts on a key and
   * then writes the new one.
   */
  private final EntityInsertionAdapter<MemberList> __insertionAdapterOfMemberList;

  /**
   * Strict adapter used by insert: INSERT OR ABORT fails the statement on a key conflict instead
   * of overwriting the existing row.
   */
  private final EntityInsertionAdapter<MemberList> __insertionAdapterOfMemberList_1;

  /**
   * Deletion adapter used by delete(MemberList[]); it reads only id and coterieId from each passed
   * entity.
   */
  private final EntityDeletionOrUpdateAdapter<MemberList> __deletionAdapterOfMemberList;

  /**
   * Single compiled statement that removes a whole coterie's members; because it is shared, each
   * use acquires it and releases it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MemberListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberList = new EntityInsertionAdapter<MemberList>(__db) {
      @Override
      public String createQuery() {
        // The thirteen ? slots map one to one onto the listed columns, and bind below fills them
        // by these positions, so adding or reordering a column means changing both.
        return "INSERT OR REPLACE INTO `MemberList` (`id`,`coterieId`,`name`,`realName`,`cloudId`,`headUrl`,`unitName`,`identity`,`apply`,`vip`,`admin`,`owner`,`expired`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberList value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCoterieId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealName());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(5);
        } else {
          // cloudId is a boxed Long, so without this null check a missing value would fail when
          // unboxed for bindLong.
          stmt.bindLong(5, value.getCloudId());
        }
        if (value.getHeadUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadUrl());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnitName());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIdentity());
        }
        if (value.getApply() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getApply());
        }
        if (value.getVip() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVip());
        }
        if (value.getAdmin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAdmin());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOwner());
        }
        if (value.getExpired() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getExpired());
        }
      }
    };
    this.__insertionAdapterOfMemberList_1 = new EntityInsertionAdapter<MemberList>(__db) {
      @Override
      public String createQuery() {
        // Uses the same column order and bindings as the REPLACE adapter above; only the conflict
        // clause differs.
        return "INSERT OR ABORT INTO `MemberList` (`id`,`coterieId`,`name`,`realName`,`cloudId`,`headUrl`,`unitName`,`identity`,`apply`,`vip`,`admin`,`owner`,`expired`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberList value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCoterieId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealName());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCloudId());
        }
        if (value.getHeadUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadUrl());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnitName());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIdentity());
        }
        if (value.getApply() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getApply());
        }
        if (value.getVip() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVip());
        }
        if (value.getAdmin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAdmin());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOwner());
        }
        if (value.getExpired() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getExpired());
        }
      }
    };
    this.__deletionAdapterOfMemberList = new EntityDeletionOrUpdateAdapter<MemberList>(__db) {
      @Override
      public String createQuery() {
        // Both values must match, so a member that has the same id in another coterie is left
        // alone.
        return "DELETE FROM `MemberList` WHERE `id` = ? AND `coterieId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberList value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCoterieId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on coterieId alone, so one call clears that coterie's whole member list; a
        // coterie with no rows simply affects nothing.
        final String _query = "delete from MemberList where coterieId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object replace(final MemberList[] entity, Continuation<? super Unit> continuation) {
    // The true flag makes Room run the block as a transaction on its transaction dispatcher rather
    // than on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMemberList.insert(entity);
          // Marking success before endTransaction is what commits the batch. If insert throws,
          // this line is skipped and the finally block rolls back every row of the array.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts all members atomically. A single key conflict makes INSERT OR ABORT throw, which skips
   * setTransactionSuccessful, so no row of the array is kept and the exception reaches the caller.
   */
  @Override
  public Object insert(final MemberList[] entity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMemberList_1.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes each entity by its id and coterieId within one transaction; an entity with no matching
   * row just deletes nothing.
   */
  @Override
  public Object delete(final MemberList[] entity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMemberList.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every member whose coterieId equals the argument, using the shared statement inside a
   * transaction.
   */
  @Override
  public Object delete(final long coterieId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts; release in the
        // finally block returns it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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

  /**
   * Returns a paged list of one coterie's members whose identity is any of the given values,
   * ordered by name. The identity array must be non-null, because its length is read first.
   */
  @Override
  public PagingSource<Integer, MemberList> find(final long coterieId, final int[] identity) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from MemberList where coterieId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and identity in (");
    // The IN list gets one ? per array element. For example, identity {1, 3} gives 'select * from
    // MemberList where coterieId = ? and identity in (?,?) order by name' with 3 arguments: slot 1
    // holds coterieId, and slots 2 and 3 hold 1 and 3.
    final int _inputSize = identity.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by name");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(1, coterieId);
    // Array values start at slot 2 because slot 1 already holds coterieId.
    int _argIndex = 2;
    for (int _item : identity) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // A DataSource.Factory is turned into a PagingSource, and the cast drops the factory's generic
    // type so it matches the declared return.
    return (PagingSource) new DataSource.Factory<Integer, MemberList>() {
      @Override
      public LimitOffsetDataSource<MemberList> create() {
        // LimitOffsetDataSource runs the query one LIMIT/OFFSET page at a time and watches the
        // MemberList table, so writes to that table invalidate the source and paging reloads.
        return new LimitOffsetDataSource<MemberList>(__db, _statement, false, false, new String[]{"MemberList"}) {
          @Override
          protected List<MemberList> convertRows(android.database.Cursor cursor) {
            // Column positions are looked up by name once per page; a missing column throws
            // instead of reading the wrong slot.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCoterieId = CursorUtil.getColumnIndexOrThrow(cursor, "coterieId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(cursor, "realName");
            final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(cursor, "cloudId");
            final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(cursor, "headUrl");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(cursor, "unitName");
            final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "identity");
            final int _cursorIndexOfApply = CursorUtil.getColumnIndexOrThrow(cursor, "apply");
            final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(cursor, "vip");
            final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "admin");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(cursor, "expired");
            // The list is sized to the cursor's row count, which here covers only one page window.
            final List<MemberList> _result = new ArrayList<MemberList>(cursor.getCount());
            while (cursor.moveToNext()) {
              final MemberList _item;
              _item = new MemberList();
              final long _tmpId;
              // id and coterieId are read straight into primitives; each later column is checked
              // with isNull first, so a stored NULL comes back as null rather than 0.
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final long _tmpCoterieId;
              _tmpCoterieId = cursor.getLong(_cursorIndexOfCoterieId);
              _item.setCoterieId(_tmpCoterieId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpRealName;
              if (cursor.isNull(_cursorIndexOfRealName)) {
                _tmpRealName = null;
              } else {
                _tmpRealName = cursor.getString(_cursorIndexOfRealName);
              }
              _item.setRealName(_tmpRealName);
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
              final String _tmpUnitName;
              if (cursor.isNull(_cursorIndexOfUnitName)) {
                _tmpUnitName = null;
              } else {
                _tmpUnitName = cursor.getString(_cursorIndexOfUnitName);
              }
              _item.setUnitName(_tmpUnitName);
              final Integer _tmpIdentity;
              if (cursor.isNull(_cursorIndexOfIdentity)) {
                _tmpIdentity = null;
              } else {
                // Integer-typed columns such as identity are read with getInt, while cloudId and
                // expired are read with getLong to match their Long fields.
                _tmpIdentity = cursor.getInt(_cursorIndexOfIdentity);
              }
              _item.setIdentity(_tmpIdentity);
              final Integer _tmpApply;
              if (cursor.isNull(_cursorIndexOfApply)) {
                _tmpApply = null;
              } else {
                _tmpApply = cursor.getInt(_cursorIndexOfApply);
              }
              _item.setApply(_tmpApply);
              final Integer _tmpVip;
              if (cursor.isNull(_cursorIndexOfVip)) {
                _tmpVip = null;
              } else {
                _tmpVip = cursor.getInt(_cursorIndexOfVip);
              }
              _item.setVip(_tmpVip);
              final Integer _tmpAdmin;
              if (cursor.isNull(_cursorIndexOfAdmin)) {
                _tmpAdmin = null;
              } else {
                _tmpAdmin = cursor.getInt(_cursorIndexOfAdmin);
              }
              _item.setAdmin(_tmpAdmin);
              final Integer _tmpOwner;
              if (cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = cursor.getInt(_cursorIndexOfOwner);
              }
              _item.setOwner(_tmpOwner);
              final Long _tmpExpired;
              if (cursor.isNull(_cursorIndexOfExpired)) {
                _tmpExpired = null;
              } else {
                _tmpExpired = cursor.getLong(_cursorIndexOfExpired);
              }
              _item.setExpired(_tmpExpired);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Returns an empty list, because no column here needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
