/*
 * Stores and loads CoterieInfo records in one SQLite table through Room, always scoped by a userId
 * and, for single records, also by an id. Writes are suspending calls run through
 * CoroutinesRoom.execute. Each write opens a transaction, marks it successful only if its
 * statement returns normally, and ends it in a finally block, so a failure rolls everything in
 * that call back. The insert adapter, the delete adapter and three shared update/delete statements
 * are built once in the constructor and reused by every call. Reads bind their arguments into a
 * pooled RoomSQLiteQuery and copy each column into the matching CoterieInfo setter, turning SQL
 * NULL into Java null for the boxed fields. The same row can be read three ways: once as a
 * suspending lookup, as LiveData that re-queries when the table changes, or as a PagingSource over
 * all of a user's rows in a fixed sort order.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.CoterieInfo;

public final class CoterieInfoDao_Impl implements CoterieInfoDao {
  /**
   * Database handle shared by every statement and query here. It supplies the transactions the
   * write methods open, runs the cursor queries, and provides the invalidation tracker that keeps
   * the LiveData from find(id, userId) up to date.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement used by replace. Its SQL uses INSERT OR REPLACE, so a record whose key
   * clashes with a stored row takes that row's place instead of failing the call. This lets the
   * same array be written repeatedly to refresh local copies.
   */
  private final EntityInsertionAdapter<CoterieInfo> __insertionAdapterOfCoterieInfo;

  /**
   * Delete statement used by delete(CoterieInfo[]). It matches rows on the id and userId taken
   * from each passed object; none of the object's other fields affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<CoterieInfo> __deletionAdapterOfCoterieInfo;

  /**
   * Reusable compiled statement for updateTopById. Each call acquires it, binds fresh arguments
   * and releases it afterwards, so the SQL is not recompiled on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTopById;

  /**
   * Reusable statement behind delete(long userId). It clears every row belonging to one user.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement behind delete(long id, long userId). It has the same WHERE clause as the
   * entity delete adapter but takes raw key values instead of an object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  /**
   * Only wires statement objects to the database; no SQL runs here. Each statement's text comes
   * from its createQuery override when the statement is first acquired. Constructing this object
   * therefore does not touch the database file.
   */
  public CoterieInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoterieInfo = new EntityInsertionAdapter<CoterieInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 37 placeholders are matched by position with the bind indices
        // below. Adding, removing or reordering a column means changing this string and every
        // index in bind together. Otherwise values land in the wrong columns without any error.
        return "INSERT OR REPLACE INTO `CoterieInfo` (`id`,`userId`,`name`,`cloudId`,`head`,`introduction`,`memberUpload`,`knowledgeCount`,`memberCount`,`fansCount`,`showContact`,`contactPhone`,`contactWeixin`,`contactQq`,`openVote`,`voteRules`,`voteStart`,`voteEnd`,`join`,`joinVerify`,`upperVip`,`groupId`,`createTime`,`message`,`messageTime`,`identity`,`noRead`,`top`,`apply`,`vip`,`admin`,`owner`,`noDisturb`,`expired`,`groupName`,`groupExpired`,`groupIdentity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CoterieInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // Text fields use bindString when present and bindNull when absent. The find methods read
        // NULL back as null, so a null name is preserved through a store and reload.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // cloudId is bound through bindLong, so its getter returns a boxed whole-number value. A
        // null getter result is stored as NULL rather than 0.
        if (value.getCloudId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCloudId());
        }
        if (value.getHead() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHead());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntroduction());
        }
        // Integer-valued fields also go through bindLong. The int is widened to long when bound,
        // and SQLite stores it as INTEGER. On the way back the readers narrow it again with
        // getInt.
        if (value.getMemberUpload() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMemberUpload());
        }
        if (value.getKnowledgeCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getKnowledgeCount());
        }
        if (value.getMemberCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMemberCount());
        }
        if (value.getFansCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFansCount());
        }
        if (value.getShowContact() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getShowContact());
        }
        if (value.getContactPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContactPhone());
        }
        if (value.getContactWeixin() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContactWeixin());
        }
        if (value.getContactQq() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContactQq());
        }
        if (value.getOpenVote() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getOpenVote());
        }
        if (value.getVoteRules() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getVoteRules());
        }
        // voteStart and voteEnd are bound as longs exactly as given; nothing here checks that the
        // start comes before the end.
        if (value.getVoteStart() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getVoteStart());
        }
        if (value.getVoteEnd() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getVoteEnd());
        }
        if (value.getJoin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getJoin());
        }
        if (value.getJoinVerify() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getJoinVerify());
        }
        if (value.getUpperVip() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getUpperVip());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getGroupId());
        }
        // createTime and messageTime are stored as raw long values. The paged query sorts on
        // messageTime, so this value directly decides a row's position in the list.
        if (value.getCreateTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getCreateTime());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMessage());
        }
        if (value.getMessageTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getMessageTime());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getIdentity());
        }
        if (value.getNoRead() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getNoRead());
        }
        // top has no null branch, so a value is always written. This is the column the paged query
        // sorts on first and the one updateTopById overwrites.
        stmt.bindLong(28, value.getTop());
        if (value.getApply() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getApply());
        }
        if (value.getVip() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getVip());
        }
        if (value.getAdmin() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getAdmin());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getOwner());
        }
        if (value.getNoDisturb() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getNoDisturb());
        }
        if (value.getExpired() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getExpired());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGroupName());
        }
        if (value.getGroupExpired() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getGroupExpired());
        }
        // groupIdentity is the last of the 37 placeholders. Any new column must be appended to
        // both the column list and this method, at matching positions.
        if (value.getGroupIdentity() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getGroupIdentity());
        }
      }
    };
    // The delete adapter binds only the two key values. A CoterieInfo with id 7 and userId 3
    // deletes exactly that row and leaves id 7 under any other userId in place.
    this.__deletionAdapterOfCoterieInfo = new EntityDeletionOrUpdateAdapter<CoterieInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CoterieInfo` WHERE `id` = ? AND `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CoterieInfo value) {
        // The binding order (id first, then userId) must follow the order of the placeholders in
        // the WHERE clause above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
      }
    };
    // SQL for changing the top value of one record. The three placeholders are filled in the order
    // top, id, userId by updateTopById.
    this.__preparedStmtOfUpdateTopById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update CoterieInfo set top = ? where id = ? and userId = ?";
        return _query;
      }
    };
    // Removes every record for one userId in a single statement, however many rows that is.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from CoterieInfo where userId = ?";
        return _query;
      }
    };
    // Removes at most one record, the one matching both the id and the userId. Nothing happens
    // when no row matches.
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from CoterieInfo where id = ? and userId = ?";
        return _query;
      }
    };
  }

  /**
   * Reports that this class needs no type converters. Every column here is stored directly as
   * SQLite INTEGER or TEXT through the bind and read code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or overwrites every element of the array inside one transaction. If any element fails,
   * the elements already written in this call are rolled back too. An empty array commits an empty
   * transaction and changes nothing. The returned Object follows the Kotlin suspend convention: it
   * is either the result or a marker that the coroutine was suspended.
   */
  @Override
  public Object replace(final CoterieInfo[] entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened inside the callable, so it runs on the executor
        // CoroutinesRoom.execute chooses rather than on the caller's thread.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCoterieInfo.insert(entity);
          // This line is reached only if every element was inserted. endTransaction in the finally
          // block then commits; if an exception skipped this line, the same endTransaction rolls
          // the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes each passed record by its id and userId, all inside one transaction. Records that are
   * not stored are skipped silently. The count of deleted rows that handleMultiple produces is not
   * returned to the caller.
   */
  @Override
  public Object delete(final CoterieInfo[] entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple reuses one compiled delete statement for the whole array and rebinds it
          // for each element.
          __deletionAdapterOfCoterieInfo.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Sets top on one record. Example: updateTopById(7, 3, 1) binds 1, 7 and 3 to placeholders 1, 2
   * and 3, which runs "set top = 1 where id = 7 and userId = 3". If no row matches, zero rows
   * change and no error is raised. Writing to the table also wakes any live find or paged query
   * observing it, so a change in top re-sorts the list.
   */
  @Override
  public Object updateTopById(final long id, final long userId, final int top,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins. Binding does not
        // touch stored data, so it does not have to sit inside the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, top);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, but the value is discarded.
          // Callers cannot tell whether the record existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before release, so the statement is given back only after the
          // transaction is closed. Because both calls are in the finally block, the statement is
          // returned for reuse even when the update throws.
          __db.endTransaction();
          __preparedStmtOfUpdateTopById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes all of one user's records in one statement. This overload takes a single long, while
   * the next one takes two; passing one value means "every row of this user", so the argument
   * count decides how much is deleted.
   */
  @Override
  public Object delete(final long userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The only placeholder is userId. An unknown userId deletes nothing and completes
        // normally.
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released in finally so the cached statement can be reused by later
          // calls even after a failure.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes the single record matching both keys. It has the same effect as the entity delete for
   * one object, but needs no CoterieInfo instance.
   */
  @Override
  public Object delete(final long id, final long userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        // id is bound to placeholder 1 and userId to placeholder 2, matching the order of the
        // WHERE clause.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Loads one record as a suspending call. It returns null when no row matches. The query is taken
   * from Room's pool sized for two arguments, bound right away, and released after the single run.
   * The CancellationSignal lets a cancelled coroutine abort the running query. The false flag
   * means no transaction is opened for this read.
   */
  @Override
  public Object findById(final long id, final long userId, final Continuation<? super CoterieInfo> continuation) {
    final String _sql = "select * from CoterieInfo where id = ? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CoterieInfo>() {
      @Override
      public CoterieInfo call() throws Exception {
        // The cursor is used as returned, without being copied first, and it is closed in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, so the column order that
          // "select *" returns does not matter. If a column named here is missing,
          // getColumnIndexOrThrow throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
          final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
          final int _cursorIndexOfMemberUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUpload");
          final int _cursorIndexOfKnowledgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "knowledgeCount");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
          final int _cursorIndexOfShowContact = CursorUtil.getColumnIndexOrThrow(_cursor, "showContact");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
          final int _cursorIndexOfContactWeixin = CursorUtil.getColumnIndexOrThrow(_cursor, "contactWeixin");
          final int _cursorIndexOfContactQq = CursorUtil.getColumnIndexOrThrow(_cursor, "contactQq");
          final int _cursorIndexOfOpenVote = CursorUtil.getColumnIndexOrThrow(_cursor, "openVote");
          final int _cursorIndexOfVoteRules = CursorUtil.getColumnIndexOrThrow(_cursor, "voteRules");
          final int _cursorIndexOfVoteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "voteStart");
          final int _cursorIndexOfVoteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "voteEnd");
          final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
          final int _cursorIndexOfJoinVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "joinVerify");
          final int _cursorIndexOfUpperVip = CursorUtil.getColumnIndexOrThrow(_cursor, "upperVip");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
          final int _cursorIndexOfNoRead = CursorUtil.getColumnIndexOrThrow(_cursor, "noRead");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfApply = CursorUtil.getColumnIndexOrThrow(_cursor, "apply");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfNoDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "noDisturb");
          final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "groupExpired");
          final int _cursorIndexOfGroupIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIdentity");
          final CoterieInfo _result;
          // moveToFirst returns false on an empty result, which leads to the null result below.
          // Only the first row is read, so at most one record comes back for an id and userId
          // pair.
          if(_cursor.moveToFirst()) {
            _result = new CoterieInfo();
            // id and userId are read straight into the setters with no isNull check, matching the
            // way bind writes them without a null branch.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final String _tmpName;
            // Each nullable column is tested with isNull before it is read. Without this test a
            // NULL would come back as 0 or an empty value instead of null, and a record read back
            // would no longer match what was stored.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Long _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
            }
            _result.setCloudId(_tmpCloudId);
            final String _tmpHead;
            if (_cursor.isNull(_cursorIndexOfHead)) {
              _tmpHead = null;
            } else {
              _tmpHead = _cursor.getString(_cursorIndexOfHead);
            }
            _result.setHead(_tmpHead);
            final String _tmpIntroduction;
            if (_cursor.isNull(_cursorIndexOfIntroduction)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
            }
            _result.setIntroduction(_tmpIntroduction);
            final Integer _tmpMemberUpload;
            // Columns bound from Integer fields are read back with getInt, and those bound from
            // Long fields with getLong. The two readers must stay paired with the field types used
            // in bind.
            if (_cursor.isNull(_cursorIndexOfMemberUpload)) {
              _tmpMemberUpload = null;
            } else {
              _tmpMemberUpload = _cursor.getInt(_cursorIndexOfMemberUpload);
            }
            _result.setMemberUpload(_tmpMemberUpload);
            final Integer _tmpKnowledgeCount;
            if (_cursor.isNull(_cursorIndexOfKnowledgeCount)) {
              _tmpKnowledgeCount = null;
            } else {
              _tmpKnowledgeCount = _cursor.getInt(_cursorIndexOfKnowledgeCount);
            }
            _result.setKnowledgeCount(_tmpKnowledgeCount);
            final Integer _tmpMemberCount;
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            }
            _result.setMemberCount(_tmpMemberCount);
            final Integer _tmpFansCount;
            if (_cursor.isNull(_cursorIndexOfFansCount)) {
              _tmpFansCount = null;
            } else {
              _tmpFansCount = _cursor.getInt(_cursorIndexOfFansCount);
            }
            _result.setFansCount(_tmpFansCount);
            final Integer _tmpShowContact;
            if (_cursor.isNull(_cursorIndexOfShowContact)) {
              _tmpShowContact = null;
            } else {
              _tmpShowContact = _cursor.getInt(_cursorIndexOfShowContact);
            }
            _result.setShowContact(_tmpShowContact);
            final String _tmpContactPhone;
            if (_cursor.isNull(_cursorIndexOfContactPhone)) {
              _tmpContactPhone = null;
            } else {
              _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
            }
            _result.setContactPhone(_tmpContactPhone);
            final String _tmpContactWeixin;
            if (_cursor.isNull(_cursorIndexOfContactWeixin)) {
              _tmpContactWeixin = null;
            } else {
              _tmpContactWeixin = _cursor.getString(_cursorIndexOfContactWeixin);
            }
            _result.setContactWeixin(_tmpContactWeixin);
            final String _tmpContactQq;
            if (_cursor.isNull(_cursorIndexOfContactQq)) {
              _tmpContactQq = null;
            } else {
              _tmpContactQq = _cursor.getString(_cursorIndexOfContactQq);
            }
            _result.setContactQq(_tmpContactQq);
            final Integer _tmpOpenVote;
            if (_cursor.isNull(_cursorIndexOfOpenVote)) {
              _tmpOpenVote = null;
            } else {
              _tmpOpenVote = _cursor.getInt(_cursorIndexOfOpenVote);
            }
            _result.setOpenVote(_tmpOpenVote);
            final Integer _tmpVoteRules;
            if (_cursor.isNull(_cursorIndexOfVoteRules)) {
              _tmpVoteRules = null;
            } else {
              _tmpVoteRules = _cursor.getInt(_cursorIndexOfVoteRules);
            }
            _result.setVoteRules(_tmpVoteRules);
            final Long _tmpVoteStart;
            if (_cursor.isNull(_cursorIndexOfVoteStart)) {
              _tmpVoteStart = null;
            } else {
              _tmpVoteStart = _cursor.getLong(_cursorIndexOfVoteStart);
            }
            _result.setVoteStart(_tmpVoteStart);
            final Long _tmpVoteEnd;
            if (_cursor.isNull(_cursorIndexOfVoteEnd)) {
              _tmpVoteEnd = null;
            } else {
              _tmpVoteEnd = _cursor.getLong(_cursorIndexOfVoteEnd);
            }
            _result.setVoteEnd(_tmpVoteEnd);
            final Integer _tmpJoin;
            if (_cursor.isNull(_cursorIndexOfJoin)) {
              _tmpJoin = null;
            } else {
              _tmpJoin = _cursor.getInt(_cursorIndexOfJoin);
            }
            _result.setJoin(_tmpJoin);
            final Integer _tmpJoinVerify;
            if (_cursor.isNull(_cursorIndexOfJoinVerify)) {
              _tmpJoinVerify = null;
            } else {
              _tmpJoinVerify = _cursor.getInt(_cursorIndexOfJoinVerify);
            }
            _result.setJoinVerify(_tmpJoinVerify);
            final Integer _tmpUpperVip;
            if (_cursor.isNull(_cursorIndexOfUpperVip)) {
              _tmpUpperVip = null;
            } else {
              _tmpUpperVip = _cursor.getInt(_cursorIndexOfUpperVip);
            }
            _result.setUpperVip(_tmpUpperVip);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
            final Long _tmpMessageTime;
            if (_cursor.isNull(_cursorIndexOfMessageTime)) {
              _tmpMessageTime = null;
            } else {
              _tmpMessageTime = _cursor.getLong(_cursorIndexOfMessageTime);
            }
            _result.setMessageTime(_tmpMessageTime);
            final Integer _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
            }
            _result.setIdentity(_tmpIdentity);
            final Integer _tmpNoRead;
            if (_cursor.isNull(_cursorIndexOfNoRead)) {
              _tmpNoRead = null;
            } else {
              _tmpNoRead = _cursor.getInt(_cursorIndexOfNoRead);
            }
            _result.setNoRead(_tmpNoRead);
            // top is read without a null check, the same as it is written.
            _result.setTop(_cursor.getInt(_cursorIndexOfTop));
            final Integer _tmpApply;
            if (_cursor.isNull(_cursorIndexOfApply)) {
              _tmpApply = null;
            } else {
              _tmpApply = _cursor.getInt(_cursorIndexOfApply);
            }
            _result.setApply(_tmpApply);
            final Integer _tmpVip;
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _tmpVip = null;
            } else {
              _tmpVip = _cursor.getInt(_cursorIndexOfVip);
            }
            _result.setVip(_tmpVip);
            final Integer _tmpAdmin;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmpAdmin = null;
            } else {
              _tmpAdmin = _cursor.getInt(_cursorIndexOfAdmin);
            }
            _result.setAdmin(_tmpAdmin);
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            _result.setOwner(_tmpOwner);
            final Integer _tmpNoDisturb;
            if (_cursor.isNull(_cursorIndexOfNoDisturb)) {
              _tmpNoDisturb = null;
            } else {
              _tmpNoDisturb = _cursor.getInt(_cursorIndexOfNoDisturb);
            }
            _result.setNoDisturb(_tmpNoDisturb);
            final Long _tmpExpired;
            if (_cursor.isNull(_cursorIndexOfExpired)) {
              _tmpExpired = null;
            } else {
              _tmpExpired = _cursor.getLong(_cursorIndexOfExpired);
            }
            _result.setExpired(_tmpExpired);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _result.setGroupName(_tmpGroupName);
            final Long _tmpGroupExpired;
            if (_cursor.isNull(_cursorIndexOfGroupExpired)) {
              _tmpGroupExpired = null;
            } else {
              _tmpGroupExpired = _cursor.getLong(_cursorIndexOfGroupExpired);
            }
            _result.setGroupExpired(_tmpGroupExpired);
            final Integer _tmpGroupIdentity;
            if (_cursor.isNull(_cursorIndexOfGroupIdentity)) {
              _tmpGroupIdentity = null;
            } else {
              _tmpGroupIdentity = _cursor.getInt(_cursorIndexOfGroupIdentity);
            }
            _result.setGroupIdentity(_tmpGroupIdentity);
          } else {
            // No matching row yields null rather than an exception, so callers must handle a
            // missing record.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor frees its window, and releasing the query returns it to Room's
          // pool. Both happen even if mapping a column throws, and after this the query object
          // must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData for one record that Room re-queries whenever the CoterieInfo table is written
   * to, including by replace, either delete, or updateTopById on this class. The re-query runs
   * only while the LiveData has active observers. The bound query is kept for the LiveData's
   * lifetime, because every refresh reruns the same callable with the same arguments.
   */
  @Override
  public LiveData<CoterieInfo> find(final long id, final long userId) {
    final String _sql = "select * from CoterieInfo where id = ? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The table-name array tells the invalidation tracker which table to watch. A write to any
    // other table does not trigger a refresh. The false flag means each refresh runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CoterieInfo"}, false, new Callable<CoterieInfo>() {
      @Override
      public CoterieInfo call() throws Exception {
        // Every refresh opens a new cursor over the same bound query. The cursor is closed at the
        // end of each run, but the query stays usable for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same by-name column lookup as in findById. It is repeated on every refresh, so the
          // result still holds if the column order of the query result changes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
          final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
          final int _cursorIndexOfMemberUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUpload");
          final int _cursorIndexOfKnowledgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "knowledgeCount");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
          final int _cursorIndexOfShowContact = CursorUtil.getColumnIndexOrThrow(_cursor, "showContact");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
          final int _cursorIndexOfContactWeixin = CursorUtil.getColumnIndexOrThrow(_cursor, "contactWeixin");
          final int _cursorIndexOfContactQq = CursorUtil.getColumnIndexOrThrow(_cursor, "contactQq");
          final int _cursorIndexOfOpenVote = CursorUtil.getColumnIndexOrThrow(_cursor, "openVote");
          final int _cursorIndexOfVoteRules = CursorUtil.getColumnIndexOrThrow(_cursor, "voteRules");
          final int _cursorIndexOfVoteStart = CursorUtil.getColumnIndexOrThrow(_cursor, "voteStart");
          final int _cursorIndexOfVoteEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "voteEnd");
          final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "join");
          final int _cursorIndexOfJoinVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "joinVerify");
          final int _cursorIndexOfUpperVip = CursorUtil.getColumnIndexOrThrow(_cursor, "upperVip");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
          final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
          final int _cursorIndexOfNoRead = CursorUtil.getColumnIndexOrThrow(_cursor, "noRead");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfApply = CursorUtil.getColumnIndexOrThrow(_cursor, "apply");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfNoDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "noDisturb");
          final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "groupExpired");
          final int _cursorIndexOfGroupIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIdentity");
          final CoterieInfo _result;
          // When the record is deleted while observed, the next refresh finds no row and the
          // LiveData emits null. Observers must accept null as a normal value, not only at start.
          if(_cursor.moveToFirst()) {
            _result = new CoterieInfo();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Long _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
            }
            _result.setCloudId(_tmpCloudId);
            final String _tmpHead;
            if (_cursor.isNull(_cursorIndexOfHead)) {
              _tmpHead = null;
            } else {
              _tmpHead = _cursor.getString(_cursorIndexOfHead);
            }
            _result.setHead(_tmpHead);
            final String _tmpIntroduction;
            if (_cursor.isNull(_cursorIndexOfIntroduction)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
            }
            _result.setIntroduction(_tmpIntroduction);
            final Integer _tmpMemberUpload;
            if (_cursor.isNull(_cursorIndexOfMemberUpload)) {
              _tmpMemberUpload = null;
            } else {
              _tmpMemberUpload = _cursor.getInt(_cursorIndexOfMemberUpload);
            }
            _result.setMemberUpload(_tmpMemberUpload);
            final Integer _tmpKnowledgeCount;
            if (_cursor.isNull(_cursorIndexOfKnowledgeCount)) {
              _tmpKnowledgeCount = null;
            } else {
              _tmpKnowledgeCount = _cursor.getInt(_cursorIndexOfKnowledgeCount);
            }
            _result.setKnowledgeCount(_tmpKnowledgeCount);
            final Integer _tmpMemberCount;
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            }
            _result.setMemberCount(_tmpMemberCount);
            final Integer _tmpFansCount;
            if (_cursor.isNull(_cursorIndexOfFansCount)) {
              _tmpFansCount = null;
            } else {
              _tmpFansCount = _cursor.getInt(_cursorIndexOfFansCount);
            }
            _result.setFansCount(_tmpFansCount);
            final Integer _tmpShowContact;
            if (_cursor.isNull(_cursorIndexOfShowContact)) {
              _tmpShowContact = null;
            } else {
              _tmpShowContact = _cursor.getInt(_cursorIndexOfShowContact);
            }
            _result.setShowContact(_tmpShowContact);
            final String _tmpContactPhone;
            if (_cursor.isNull(_cursorIndexOfContactPhone)) {
              _tmpContactPhone = null;
            } else {
              _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
            }
            _result.setContactPhone(_tmpContactPhone);
            final String _tmpContactWeixin;
            if (_cursor.isNull(_cursorIndexOfContactWeixin)) {
              _tmpContactWeixin = null;
            } else {
              _tmpContactWeixin = _cursor.getString(_cursorIndexOfContactWeixin);
            }
            _result.setContactWeixin(_tmpContactWeixin);
            final String _tmpContactQq;
            if (_cursor.isNull(_cursorIndexOfContactQq)) {
              _tmpContactQq = null;
            } else {
              _tmpContactQq = _cursor.getString(_cursorIndexOfContactQq);
            }
            _result.setContactQq(_tmpContactQq);
            final Integer _tmpOpenVote;
            if (_cursor.isNull(_cursorIndexOfOpenVote)) {
              _tmpOpenVote = null;
            } else {
              _tmpOpenVote = _cursor.getInt(_cursorIndexOfOpenVote);
            }
            _result.setOpenVote(_tmpOpenVote);
            final Integer _tmpVoteRules;
            if (_cursor.isNull(_cursorIndexOfVoteRules)) {
              _tmpVoteRules = null;
            } else {
              _tmpVoteRules = _cursor.getInt(_cursorIndexOfVoteRules);
            }
            _result.setVoteRules(_tmpVoteRules);
            final Long _tmpVoteStart;
            if (_cursor.isNull(_cursorIndexOfVoteStart)) {
              _tmpVoteStart = null;
            } else {
              _tmpVoteStart = _cursor.getLong(_cursorIndexOfVoteStart);
            }
            _result.setVoteStart(_tmpVoteStart);
            final Long _tmpVoteEnd;
            if (_cursor.isNull(_cursorIndexOfVoteEnd)) {
              _tmpVoteEnd = null;
            } else {
              _tmpVoteEnd = _cursor.getLong(_cursorIndexOfVoteEnd);
            }
            _result.setVoteEnd(_tmpVoteEnd);
            final Integer _tmpJoin;
            if (_cursor.isNull(_cursorIndexOfJoin)) {
              _tmpJoin = null;
            } else {
              _tmpJoin = _cursor.getInt(_cursorIndexOfJoin);
            }
            _result.setJoin(_tmpJoin);
            final Integer _tmpJoinVerify;
            if (_cursor.isNull(_cursorIndexOfJoinVerify)) {
              _tmpJoinVerify = null;
            } else {
              _tmpJoinVerify = _cursor.getInt(_cursorIndexOfJoinVerify);
            }
            _result.setJoinVerify(_tmpJoinVerify);
            final Integer _tmpUpperVip;
            if (_cursor.isNull(_cursorIndexOfUpperVip)) {
              _tmpUpperVip = null;
            } else {
              _tmpUpperVip = _cursor.getInt(_cursorIndexOfUpperVip);
            }
            _result.setUpperVip(_tmpUpperVip);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
            final Long _tmpMessageTime;
            if (_cursor.isNull(_cursorIndexOfMessageTime)) {
              _tmpMessageTime = null;
            } else {
              _tmpMessageTime = _cursor.getLong(_cursorIndexOfMessageTime);
            }
            _result.setMessageTime(_tmpMessageTime);
            final Integer _tmpIdentity;
            if (_cursor.isNull(_cursorIndexOfIdentity)) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
            }
            _result.setIdentity(_tmpIdentity);
            final Integer _tmpNoRead;
            if (_cursor.isNull(_cursorIndexOfNoRead)) {
              _tmpNoRead = null;
            } else {
              _tmpNoRead = _cursor.getInt(_cursorIndexOfNoRead);
            }
            _result.setNoRead(_tmpNoRead);
            // top is read as a plain int. Since updateTopById changes only this column, observers
            // see a new object that differs from the old one only in top.
            _result.setTop(_cursor.getInt(_cursorIndexOfTop));
            final Integer _tmpApply;
            if (_cursor.isNull(_cursorIndexOfApply)) {
              _tmpApply = null;
            } else {
              _tmpApply = _cursor.getInt(_cursorIndexOfApply);
            }
            _result.setApply(_tmpApply);
            final Integer _tmpVip;
            if (_cursor.isNull(_cursorIndexOfVip)) {
              _tmpVip = null;
            } else {
              _tmpVip = _cursor.getInt(_cursorIndexOfVip);
            }
            _result.setVip(_tmpVip);
            final Integer _tmpAdmin;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmpAdmin = null;
            } else {
              _tmpAdmin = _cursor.getInt(_cursorIndexOfAdmin);
            }
            _result.setAdmin(_tmpAdmin);
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            _result.setOwner(_tmpOwner);
            final Integer _tmpNoDisturb;
            if (_cursor.isNull(_cursorIndexOfNoDisturb)) {
              _tmpNoDisturb = null;
            } else {
              _tmpNoDisturb = _cursor.getInt(_cursorIndexOfNoDisturb);
            }
            _result.setNoDisturb(_tmpNoDisturb);
            final Long _tmpExpired;
            if (_cursor.isNull(_cursorIndexOfExpired)) {
              _tmpExpired = null;
            } else {
              _tmpExpired = _cursor.getLong(_cursorIndexOfExpired);
            }
            _result.setExpired(_tmpExpired);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _result.setGroupName(_tmpGroupName);
            final Long _tmpGroupExpired;
            if (_cursor.isNull(_cursorIndexOfGroupExpired)) {
              _tmpGroupExpired = null;
            } else {
              _tmpGroupExpired = _cursor.getLong(_cursorIndexOfGroupExpired);
            }
            _result.setGroupExpired(_tmpGroupExpired);
            final Integer _tmpGroupIdentity;
            if (_cursor.isNull(_cursorIndexOfGroupIdentity)) {
              _tmpGroupIdentity = null;
            } else {
              _tmpGroupIdentity = _cursor.getInt(_cursorIndexOfGroupIdentity);
            }
            _result.setGroupIdentity(_tmpGroupIdentity);
          } else {
            // An empty result is sent as null instead of skipping the emission, so observers learn
            // that the record has gone.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing the query after each run would break the
          // later refreshes that reuse it.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is finalized, that is, after the
      // LiveData and its callable are no longer reachable. Its lifetime therefore follows garbage
      // collection rather than an explicit close.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages through all of one user's records, ordered by top descending, then messageTime
   * descending, then id ascending. Example: rows (top 1, time 100, id 5), (top 0, time 300, id 2),
   * (top 0, time 300, id 1) and (top 0, time NULL, id 9) come out as ids 5, 1, 2, 9. SQLite treats
   * NULL as smaller than any value, so a descending sort puts NULL times last. The final id key
   * breaks ties, which keeps the order stable between pages.
   */
  @Override
  public PagingSource<Integer, CoterieInfo> find(final long userId) {
    final String _sql = "select * from CoterieInfo where userId = ? order by top desc, messageTime desc, id";
    // The query is bound once here and shared by every data source the factory creates, so each
    // one runs with the same userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // A DataSource.Factory is built and turned into a PagingSource through
    // asPagingSourceFactory().invoke(). Every page load therefore goes through a
    // LimitOffsetDataSource, which loads pages using row offsets.
    return new DataSource.Factory<Integer, CoterieInfo>() {
      @Override
      public LimitOffsetDataSource<CoterieInfo> create() {
        // Each created source runs the shared query with a row limit and offset for every page and
        // watches the CoterieInfo table. A write to that table invalidates the source, and paging
        // then builds a new one that sees the change.
        return new LimitOffsetDataSource<CoterieInfo>(__db, _statement, false, false, "CoterieInfo") {
          @Override
          protected List<CoterieInfo> convertRows(Cursor cursor) {
            // Column indexes are resolved by name again for every page, because each page comes
            // from a separate cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(cursor, "cloudId");
            final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(cursor, "head");
            final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(cursor, "introduction");
            final int _cursorIndexOfMemberUpload = CursorUtil.getColumnIndexOrThrow(cursor, "memberUpload");
            final int _cursorIndexOfKnowledgeCount = CursorUtil.getColumnIndexOrThrow(cursor, "knowledgeCount");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(cursor, "fansCount");
            final int _cursorIndexOfShowContact = CursorUtil.getColumnIndexOrThrow(cursor, "showContact");
            final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(cursor, "contactPhone");
            final int _cursorIndexOfContactWeixin = CursorUtil.getColumnIndexOrThrow(cursor, "contactWeixin");
            final int _cursorIndexOfContactQq = CursorUtil.getColumnIndexOrThrow(cursor, "contactQq");
            final int _cursorIndexOfOpenVote = CursorUtil.getColumnIndexOrThrow(cursor, "openVote");
            final int _cursorIndexOfVoteRules = CursorUtil.getColumnIndexOrThrow(cursor, "voteRules");
            final int _cursorIndexOfVoteStart = CursorUtil.getColumnIndexOrThrow(cursor, "voteStart");
            final int _cursorIndexOfVoteEnd = CursorUtil.getColumnIndexOrThrow(cursor, "voteEnd");
            final int _cursorIndexOfJoin = CursorUtil.getColumnIndexOrThrow(cursor, "join");
            final int _cursorIndexOfJoinVerify = CursorUtil.getColumnIndexOrThrow(cursor, "joinVerify");
            final int _cursorIndexOfUpperVip = CursorUtil.getColumnIndexOrThrow(cursor, "upperVip");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(cursor, "messageTime");
            final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "identity");
            final int _cursorIndexOfNoRead = CursorUtil.getColumnIndexOrThrow(cursor, "noRead");
            final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(cursor, "top");
            final int _cursorIndexOfApply = CursorUtil.getColumnIndexOrThrow(cursor, "apply");
            final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(cursor, "vip");
            final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "admin");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
            final int _cursorIndexOfNoDisturb = CursorUtil.getColumnIndexOrThrow(cursor, "noDisturb");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(cursor, "expired");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int _cursorIndexOfGroupExpired = CursorUtil.getColumnIndexOrThrow(cursor, "groupExpired");
            final int _cursorIndexOfGroupIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "groupIdentity");
            // The list is sized from the cursor's row count, so it never has to grow while the
            // page is filled. An empty page yields an empty list, not null.
            final List<CoterieInfo> _result = new ArrayList<CoterieInfo>(cursor.getCount());
            // moveToNext returns false after the last row, so each row of the page becomes exactly
            // one CoterieInfo in cursor order. This keeps the sort order from the SQL.
            while(cursor.moveToNext()) {
              final CoterieInfo _item;
              _item = new CoterieInfo();
              // As in the other readers, id and userId are copied without an isNull check, and
              // every nullable column below goes through isNull first.
              _item.setId(cursor.getLong(_cursorIndexOfId));
              _item.setUserId(cursor.getLong(_cursorIndexOfUserId));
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
              final String _tmpHead;
              if (cursor.isNull(_cursorIndexOfHead)) {
                _tmpHead = null;
              } else {
                _tmpHead = cursor.getString(_cursorIndexOfHead);
              }
              _item.setHead(_tmpHead);
              final String _tmpIntroduction;
              if (cursor.isNull(_cursorIndexOfIntroduction)) {
                _tmpIntroduction = null;
              } else {
                _tmpIntroduction = cursor.getString(_cursorIndexOfIntroduction);
              }
              _item.setIntroduction(_tmpIntroduction);
              final Integer _tmpMemberUpload;
              if (cursor.isNull(_cursorIndexOfMemberUpload)) {
                _tmpMemberUpload = null;
              } else {
                _tmpMemberUpload = cursor.getInt(_cursorIndexOfMemberUpload);
              }
              _item.setMemberUpload(_tmpMemberUpload);
              final Integer _tmpKnowledgeCount;
              if (cursor.isNull(_cursorIndexOfKnowledgeCount)) {
                _tmpKnowledgeCount = null;
              } else {
                _tmpKnowledgeCount = cursor.getInt(_cursorIndexOfKnowledgeCount);
              }
              _item.setKnowledgeCount(_tmpKnowledgeCount);
              final Integer _tmpMemberCount;
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              }
              _item.setMemberCount(_tmpMemberCount);
              final Integer _tmpFansCount;
              if (cursor.isNull(_cursorIndexOfFansCount)) {
                _tmpFansCount = null;
              } else {
                _tmpFansCount = cursor.getInt(_cursorIndexOfFansCount);
              }
              _item.setFansCount(_tmpFansCount);
              final Integer _tmpShowContact;
              if (cursor.isNull(_cursorIndexOfShowContact)) {
                _tmpShowContact = null;
              } else {
                _tmpShowContact = cursor.getInt(_cursorIndexOfShowContact);
              }
              _item.setShowContact(_tmpShowContact);
              final String _tmpContactPhone;
              if (cursor.isNull(_cursorIndexOfContactPhone)) {
                _tmpContactPhone = null;
              } else {
                _tmpContactPhone = cursor.getString(_cursorIndexOfContactPhone);
              }
              _item.setContactPhone(_tmpContactPhone);
              final String _tmpContactWeixin;
              if (cursor.isNull(_cursorIndexOfContactWeixin)) {
                _tmpContactWeixin = null;
              } else {
                _tmpContactWeixin = cursor.getString(_cursorIndexOfContactWeixin);
              }
              _item.setContactWeixin(_tmpContactWeixin);
              final String _tmpContactQq;
              if (cursor.isNull(_cursorIndexOfContactQq)) {
                _tmpContactQq = null;
              } else {
                _tmpContactQq = cursor.getString(_cursorIndexOfContactQq);
              }
              _item.setContactQq(_tmpContactQq);
              final Integer _tmpOpenVote;
              if (cursor.isNull(_cursorIndexOfOpenVote)) {
                _tmpOpenVote = null;
              } else {
                _tmpOpenVote = cursor.getInt(_cursorIndexOfOpenVote);
              }
              _item.setOpenVote(_tmpOpenVote);
              final Integer _tmpVoteRules;
              if (cursor.isNull(_cursorIndexOfVoteRules)) {
                _tmpVoteRules = null;
              } else {
                _tmpVoteRules = cursor.getInt(_cursorIndexOfVoteRules);
              }
              _item.setVoteRules(_tmpVoteRules);
              final Long _tmpVoteStart;
              if (cursor.isNull(_cursorIndexOfVoteStart)) {
                _tmpVoteStart = null;
              } else {
                _tmpVoteStart = cursor.getLong(_cursorIndexOfVoteStart);
              }
              _item.setVoteStart(_tmpVoteStart);
              final Long _tmpVoteEnd;
              if (cursor.isNull(_cursorIndexOfVoteEnd)) {
                _tmpVoteEnd = null;
              } else {
                _tmpVoteEnd = cursor.getLong(_cursorIndexOfVoteEnd);
              }
              _item.setVoteEnd(_tmpVoteEnd);
              final Integer _tmpJoin;
              if (cursor.isNull(_cursorIndexOfJoin)) {
                _tmpJoin = null;
              } else {
                _tmpJoin = cursor.getInt(_cursorIndexOfJoin);
              }
              _item.setJoin(_tmpJoin);
              final Integer _tmpJoinVerify;
              if (cursor.isNull(_cursorIndexOfJoinVerify)) {
                _tmpJoinVerify = null;
              } else {
                _tmpJoinVerify = cursor.getInt(_cursorIndexOfJoinVerify);
              }
              _item.setJoinVerify(_tmpJoinVerify);
              final Integer _tmpUpperVip;
              if (cursor.isNull(_cursorIndexOfUpperVip)) {
                _tmpUpperVip = null;
              } else {
                _tmpUpperVip = cursor.getInt(_cursorIndexOfUpperVip);
              }
              _item.setUpperVip(_tmpUpperVip);
              final Long _tmpGroupId;
              if (cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
              }
              _item.setGroupId(_tmpGroupId);
              final Long _tmpCreateTime;
              if (cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              }
              _item.setCreateTime(_tmpCreateTime);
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
              final Integer _tmpIdentity;
              if (cursor.isNull(_cursorIndexOfIdentity)) {
                _tmpIdentity = null;
              } else {
                _tmpIdentity = cursor.getInt(_cursorIndexOfIdentity);
              }
              _item.setIdentity(_tmpIdentity);
              final Integer _tmpNoRead;
              if (cursor.isNull(_cursorIndexOfNoRead)) {
                _tmpNoRead = null;
              } else {
                _tmpNoRead = cursor.getInt(_cursorIndexOfNoRead);
              }
              _item.setNoRead(_tmpNoRead);
              // top is read as a plain int. Together with messageTime it decides this item's
              // position on the page, since both are in the ORDER BY.
              _item.setTop(cursor.getInt(_cursorIndexOfTop));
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
              final Integer _tmpNoDisturb;
              if (cursor.isNull(_cursorIndexOfNoDisturb)) {
                _tmpNoDisturb = null;
              } else {
                _tmpNoDisturb = cursor.getInt(_cursorIndexOfNoDisturb);
              }
              _item.setNoDisturb(_tmpNoDisturb);
              final Long _tmpExpired;
              if (cursor.isNull(_cursorIndexOfExpired)) {
                _tmpExpired = null;
              } else {
                _tmpExpired = cursor.getLong(_cursorIndexOfExpired);
              }
              _item.setExpired(_tmpExpired);
              final String _tmpGroupName;
              if (cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
              }
              _item.setGroupName(_tmpGroupName);
              final Long _tmpGroupExpired;
              if (cursor.isNull(_cursorIndexOfGroupExpired)) {
                _tmpGroupExpired = null;
              } else {
                _tmpGroupExpired = cursor.getLong(_cursorIndexOfGroupExpired);
              }
              _item.setGroupExpired(_tmpGroupExpired);
              final Integer _tmpGroupIdentity;
              if (cursor.isNull(_cursorIndexOfGroupIdentity)) {
                _tmpGroupIdentity = null;
              } else {
                _tmpGroupIdentity = cursor.getInt(_cursorIndexOfGroupIdentity);
              }
              _item.setGroupIdentity(_tmpGroupIdentity);
              // Items are added in the order the cursor returns them, so page order follows the
              // SQL sort.
              _result.add(_item);
            }
            // The returned list is the page's content. Paging places it at the offset the data
            // source asked for.
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
