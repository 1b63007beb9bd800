/*
 * Stores, deletes and pages rows of the MessageList table through Room. Every write is a
 * suspendable call that runs inside its own transaction. The constructor captures the database and
 * builds two insert adapters, a delete-by-id adapter and a shared delete-by-user statement, and
 * all of them are reused on every call. The find method sizes an IN list to the requested types
 * and wraps the query in a LimitOffsetDataSource. That source's convertRows rebuilds each
 * MessageList from the cursor, newest createTime first, keeping NULL columns as null.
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

import org.lantadex.knowledgecoterie.entity.MessageList;

public final class MessageListDao_Impl implements MessageListDao {
  /**
   * Database that all adapters and queries use; it is also used to open and close the transaction
   * around each write.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter behind replace: a row that conflicts on a key is replaced by the new message.
   */
  private final EntityInsertionAdapter<MessageList> __insertionAdapterOfMessageList;

  /**
   * Strict adapter behind insert: a key conflict aborts the statement and throws instead of
   * overwriting.
   */
  private final EntityInsertionAdapter<MessageList> __insertionAdapterOfMessageList_1;

  /**
   * Deletion adapter behind delete(MessageList[]); only each entity's id is read.
   */
  private final EntityDeletionOrUpdateAdapter<MessageList> __deletionAdapterOfMessageList;

  /**
   * Shared compiled statement that clears one user's messages; callers acquire it and release it
   * around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MessageListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageList = new EntityInsertionAdapter<MessageList>(__db) {
      @Override
      public String createQuery() {
        // The twelve ? slots follow the column list in order, and bind below fills them by
        // position, so both must change together.
        return "INSERT OR REPLACE INTO `MessageList` (`id`,`title`,`content`,`userId`,`coterieId`,`data`,`type`,`state`,`createTime`,`coterieName`,`coterieCloudId`,`coterieHeadUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageList value) {
        // Only id is bound as a plain long; the other eleven fields, userId and coterieId among
        // them, are nullable and bound as SQL NULL when their getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserId());
        }
        if (value.getCoterieId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCoterieId());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getType());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getState());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCreateTime());
        }
        if (value.getCoterieName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoterieName());
        }
        if (value.getCoterieCloudId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCoterieCloudId());
        }
        if (value.getCoterieHeadUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoterieHeadUrl());
        }
      }
    };
    this.__insertionAdapterOfMessageList_1 = new EntityInsertionAdapter<MessageList>(__db) {
      @Override
      public String createQuery() {
        // Uses the same columns and bindings as the REPLACE adapter; only the conflict clause
        // differs.
        return "INSERT OR ABORT INTO `MessageList` (`id`,`title`,`content`,`userId`,`coterieId`,`data`,`type`,`state`,`createTime`,`coterieName`,`coterieCloudId`,`coterieHeadUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageList value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserId());
        }
        if (value.getCoterieId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCoterieId());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getType());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getState());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCreateTime());
        }
        if (value.getCoterieName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoterieName());
        }
        if (value.getCoterieCloudId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCoterieCloudId());
        }
        if (value.getCoterieHeadUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoterieHeadUrl());
        }
      }
    };
    this.__deletionAdapterOfMessageList = new EntityDeletionOrUpdateAdapter<MessageList>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so a row with that id is removed whatever its userId or coterieId.
        return "DELETE FROM `MessageList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageList value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every message of one user in a single statement; rows whose userId is NULL never
        // equal the bound value and so are kept.
        final String _query = "delete from MessageList where userId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object replace(final MessageList[] entity, Continuation<? super Unit> continuation) {
    // Passing true runs the block as a Room transaction on its transaction dispatcher, not on the
    // calling thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageList.insert(entity);
          // Commit happens only when this flag is set before endTransaction; an exception from
          // insert skips it, and the whole array is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the array atomically. One key conflict throws, nothing from the batch is kept, and the
   * exception propagates to the caller.
   */
  @Override
  public Object insert(final MessageList[] entity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageList_1.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes each entity by id within one transaction; ids with no stored row delete nothing and
   * raise no error.
   */
  @Override
  public Object delete(final MessageList[] entity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMessageList.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Clears all messages whose userId equals the argument, using the shared statement inside a
   * transaction.
   */
  @Override
  public Object delete(final long userId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the transaction begins; the finally block releases the statement
        // even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, userId);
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
   * Returns a paged list of one user's messages whose type is any of the given values, newest
   * createTime first. The type array must be non-null, because its length is read first.
   */
  @Override
  public PagingSource<Integer, MessageList> find(final long userId, final int[] type) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from MessageList where userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and type in (");
    // One ? is added per type value. For example, type {2, 5} yields 'select * from MessageList
    // where userId = ? and type in (?,?) order by createTime desc' with 3 arguments: userId, then
    // 2, then 5.
    final int _inputSize = type.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by createTime desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(1, userId);
    // Type values are bound from slot 2 on, since slot 1 carries userId.
    int _argIndex = 2;
    for (int _item : type) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The factory is adapted to a PagingSource, and the cast removes its generic type to match the
    // declared return.
    return (PagingSource) new DataSource.Factory<Integer, MessageList>() {
      @Override
      public LimitOffsetDataSource<MessageList> create() {
        // Each page is fetched with LIMIT and OFFSET, and the source observes the MessageList
        // table, so writes to it invalidate the pages and paging reloads.
        return new LimitOffsetDataSource<MessageList>(__db, _statement, false, false, new String[]{"MessageList"}) {
          @Override
          protected List<MessageList> convertRows(android.database.Cursor cursor) {
            // Column indexes are resolved by name per page; a missing column throws rather than
            // mapping the wrong value.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfCoterieId = CursorUtil.getColumnIndexOrThrow(cursor, "coterieId");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfCoterieName = CursorUtil.getColumnIndexOrThrow(cursor, "coterieName");
            final int _cursorIndexOfCoterieCloudId = CursorUtil.getColumnIndexOrThrow(cursor, "coterieCloudId");
            final int _cursorIndexOfCoterieHeadUrl = CursorUtil.getColumnIndexOrThrow(cursor, "coterieHeadUrl");
            // Sized to the current page's row count before the rows are read.
            final List<MessageList> _result = new ArrayList<MessageList>(cursor.getCount());
            while (cursor.moveToNext()) {
              final MessageList _item;
              _item = new MessageList();
              final long _tmpId;
              // Only id is read as a primitive; every other column goes through isNull, so NULL
              // stays null in the entity instead of turning into 0 or an empty value.
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              _item.setContent(_tmpContent);
              final Long _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final Long _tmpCoterieId;
              if (cursor.isNull(_cursorIndexOfCoterieId)) {
                _tmpCoterieId = null;
              } else {
                _tmpCoterieId = cursor.getLong(_cursorIndexOfCoterieId);
              }
              _item.setCoterieId(_tmpCoterieId);
              final String _tmpData;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = cursor.getString(_cursorIndexOfData);
              }
              _item.setData(_tmpData);
              final Integer _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getInt(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final Integer _tmpState;
              if (cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = cursor.getInt(_cursorIndexOfState);
              }
              _item.setState(_tmpState);
              final Long _tmpCreateTime;
              if (cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              }
              _item.setCreateTime(_tmpCreateTime);
              final String _tmpCoterieName;
              if (cursor.isNull(_cursorIndexOfCoterieName)) {
                _tmpCoterieName = null;
              } else {
                _tmpCoterieName = cursor.getString(_cursorIndexOfCoterieName);
              }
              _item.setCoterieName(_tmpCoterieName);
              final Long _tmpCoterieCloudId;
              if (cursor.isNull(_cursorIndexOfCoterieCloudId)) {
                _tmpCoterieCloudId = null;
              } else {
                _tmpCoterieCloudId = cursor.getLong(_cursorIndexOfCoterieCloudId);
              }
              _item.setCoterieCloudId(_tmpCoterieCloudId);
              final String _tmpCoterieHeadUrl;
              if (cursor.isNull(_cursorIndexOfCoterieHeadUrl)) {
                _tmpCoterieHeadUrl = null;
              } else {
                _tmpCoterieHeadUrl = cursor.getString(_cursorIndexOfCoterieHeadUrl);
              }
              _item.setCoterieHeadUrl(_tmpCoterieHeadUrl);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Returns an empty list, because this table needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
