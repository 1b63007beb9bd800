/*
 * Implements UserCoterieListDao on top of a RoomDatabase. Each write keeps a reusable statement
 * holder, while each read builds a fresh paged reader. replace and insert bind the same nine
 * columns and differ only in conflict handling: replace overwrites a conflicting row, while insert
 * fails the whole call. Every write is a suspending call through CoroutinesRoom and runs inside
 * its own transaction, so a batch is stored or dropped as a whole. findByUserId returns a
 * PagingSource that loads pages by limit and offset and watches the UserCoterieList table. Deletes
 * match either a whole userId or each entity's id and userId pair.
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

import org.lantadex.knowledgecoterie.entity.UserCoterieList;

public final class UserCoterieListDao_Impl implements UserCoterieListDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE holder used only by replace; a row that hits a conflict is removed and the
   * new values are written in its place.
   */
  private final EntityInsertionAdapter<UserCoterieList> __insertionAdapterOfUserCoterieList;

  /**
   * INSERT OR ABORT holder used only by insert. Its bind body repeats the one above, so a column
   * added to one must be added to both in the same position.
   */
  private final EntityInsertionAdapter<UserCoterieList> __insertionAdapterOfUserCoterieListAbort;

  /**
   * Shared holder for the delete-by-userId statement; every acquire must be paired with a release,
   * as delete(long) does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Matches a row only when both id and userId equal the entity's. An entity with the right id but
   * a different userId deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<UserCoterieList> __deletionAdapterOfUserCoterieList;

  public UserCoterieListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCoterieList = new EntityInsertionAdapter<UserCoterieList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserCoterieList` (`id`,`userId`,`owner`,`name`,`cloudId`,`headUrl`,`message`,`messageTime`,`groupId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCoterieList value) {
        // Placeholder positions follow the column list in createQuery: 1 is id and 9 is groupId.
        // id and userId are bound unconditionally, and each nullable field is bound as SQL NULL
        // when it is null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getOwner() == null) {
          stmt.bindNull(3);
        } else {
          // owner is read back with getInt in findByUserId but bound here with bindLong, which
          // widens the value; both store an integer.
          stmt.bindLong(3, value.getOwner());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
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
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        if (value.getMessageTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMessageTime());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGroupId());
        }
      }
    };
    this.__insertionAdapterOfUserCoterieListAbort = new EntityInsertionAdapter<UserCoterieList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UserCoterieList` (`id`,`userId`,`owner`,`name`,`cloudId`,`headUrl`,`message`,`messageTime`,`groupId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCoterieList value) {
        // Same nine bindings as the REPLACE adapter; a conflict with this statement raises an
        // exception instead of overwriting.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getOwner() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOwner());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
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
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        if (value.getMessageTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMessageTime());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGroupId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one user in one statement; rows with other userId values are
        // untouched.
        final String _query = "delete from UserCoterieList where userId = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfUserCoterieList = new EntityDeletionOrUpdateAdapter<UserCoterieList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserCoterieList` WHERE `id` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCoterieList value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
      }
    };
  }

  /**
   * No type converters are needed because every field maps directly to a long, int or string
   * column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public PagingSource<Integer, UserCoterieList> findByUserId(final long userId) {
    final String _sql = "select * from UserCoterieList where userId = ?";
    // The pooled query is bound once here and shared by every page load of the returned source;
    // this method never releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    // The factory is turned into a PagingSource factory and invoked once, so each call returns a
    // new source. After the table changes, that source is invalidated and a fresh one has to be
    // obtained by calling again.
    return new DataSource.Factory<Integer, UserCoterieList>() {
      @Override
      public LimitOffsetDataSource<UserCoterieList> create() {
        // The data source runs a count and then limit/offset slices of the bound query, and it
        // listens for invalidation on the UserCoterieList table.
        return new LimitOffsetDataSource<UserCoterieList>(__db, _statement, false, false, "UserCoterieList") {
          @Override
          protected List<UserCoterieList> convertRows(Cursor cursor) {
            // Indexes are looked up by name once per page, so the column order of select * does
            // not matter; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(cursor, "cloudId");
            final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(cursor, "headUrl");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(cursor, "messageTime");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            // Capacity is the number of rows in this page's cursor.
            final List<UserCoterieList> _result = new ArrayList<UserCoterieList>(cursor.getCount());
            while (cursor.moveToNext()) {
              final UserCoterieList _item = new UserCoterieList();
              // id and userId are read without a null check, so a stored NULL would arrive as 0.
              _item.setId(cursor.getLong(_cursorIndexOfId));
              _item.setUserId(cursor.getLong(_cursorIndexOfUserId));
              final Integer _tmpOwner;
              // Checking isNull first keeps a NULL owner as null; getInt alone would turn it into
              // 0.
              if (cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = cursor.getInt(_cursorIndexOfOwner);
              }
              _item.setOwner(_tmpOwner);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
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
              final String _tmpMessage;
              if (cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = cursor.getString(_cursorIndexOfMessage);
              }
              _item.setMessage(_tmpMessage);
              final Long _tmpMessageTime;
              if (cursor.isNull(_cursorIndexOfMessageTime)) {
                _tmpMessageTime = null;
              } else {
                _tmpMessageTime = cursor.getLong(_cursorIndexOfMessageTime);
              }
              _item.setMessageTime(_tmpMessageTime);
              final Long _tmpGroupId;
              if (cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
              }
              _item.setGroupId(_tmpGroupId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object replace(final UserCoterieList[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the batch atomic. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls everything back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserCoterieList.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final UserCoterieList[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // On a conflicting row, OR ABORT throws. Earlier rows of the same batch are rolled back,
          // and the exception resumes the caller.
          __insertionAdapterOfUserCoterieListAbort.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins. It is released in
        // finally after endTransaction, so it returns to the holder even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, userId);
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so a userId with no rows completes normally.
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
  public Object delete(final UserCoterieList[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete once per entity; entities that match no row are passed over without
          // error, and an empty array commits an empty transaction.
          __deletionAdapterOfUserCoterieList.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
