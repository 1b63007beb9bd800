/*
 * Stores, deletes and pages CommentList rows in SQLite through Room on the single __db passed to
 * the constructor. Two insertion adapters share the same columns and binding and differ only in
 * conflict handling. insert aborts on a duplicate id, while replace overwrites the existing row.
 * Each write runs on CoroutinesRoom.execute inside an explicit transaction, so a failing element
 * rolls back its whole array. Rows are removed either per entity by id or all at once by
 * knowledgeId. find returns a PagingSource of one knowledge item's comments ordered newest first.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.paging.LimitOffsetDataSource;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.CommentList;

/**
 * Implements CommentListDao by holding one statement object per kind of write.
 */
public final class CommentListDao_Impl implements CommentListDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a comment whose id already exists overwrites the stored row; only
   * replace uses it.
   */
  private final EntityInsertionAdapter<CommentList> __insertionAdapterOfCommentList;

  /**
   * Uses INSERT OR ABORT, so a duplicate id makes the insert throw instead of overwriting; only
   * insert uses it.
   */
  private final EntityInsertionAdapter<CommentList> __insertionAdapterOfCommentList_1;

  private final EntityDeletionOrUpdateAdapter<CommentList> __deletionAdapterOfCommentList;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CommentListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentList = new EntityInsertionAdapter<CommentList>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes placeholder indices 1 to 13 used in bind, and the OR ABORT
        // adapter repeats the same order.
        return "INSERT OR REPLACE INTO `CommentList` (`id`,`userId`,`coterieId`,`knowledgeId`,`content`,`likesCount`,`isPublic`,`createTime`,`userName`,`realName`,`userCloudId`,`userHeadUrl`,`like`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentList value) {
        // id, likesCount, isPublic and like are bound directly. Every other field is checked for
        // null first, because the boxed Long getters would fail when unboxed into bindLong and
        // Strings must go through bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getCoterieId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCoterieId());
        }
        if (value.getKnowledgeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getKnowledgeId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getLikesCount());
        stmt.bindLong(7, value.getIsPublic());
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreateTime());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserName());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRealName());
        }
        if (value.getUserCloudId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUserCloudId());
        }
        if (value.getUserHeadUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserHeadUrl());
        }
        stmt.bindLong(13, value.getLike());
      }
    };
    this.__insertionAdapterOfCommentList_1 = new EntityInsertionAdapter<CommentList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CommentList` (`id`,`userId`,`coterieId`,`knowledgeId`,`content`,`likesCount`,`isPublic`,`createTime`,`userName`,`realName`,`userCloudId`,`userHeadUrl`,`like`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentList value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getCoterieId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCoterieId());
        }
        if (value.getKnowledgeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getKnowledgeId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getLikesCount());
        stmt.bindLong(7, value.getIsPublic());
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreateTime());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserName());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRealName());
        }
        if (value.getUserCloudId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUserCloudId());
        }
        if (value.getUserHeadUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserHeadUrl());
        }
        stmt.bindLong(13, value.getLike());
      }
    };
    this.__deletionAdapterOfCommentList = new EntityDeletionOrUpdateAdapter<CommentList>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so deleting an entity removes the stored comment with that id
        // whatever its other fields hold.
        return "DELETE FROM `CommentList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentList value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every comment attached to one knowledge item; a knowledgeId with no comments
        // deletes nothing and still completes.
        final String _query = "delete from CommentList where knowledgeId = ?";
        return _query;
      }
    };
  }

  /**
   * Needs no type converters, because every column is a long, an int, a boxed Long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final CommentList[] comment, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // With the OR ABORT adapter, an array of three comments whose second id already exists
          // throws on the second insert. endTransaction then runs without the success mark, so the
          // first comment is rolled back too.
          __insertionAdapterOfCommentList_1.insert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object replace(final CommentList[] comment, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element overwrites any stored row with the same id; the whole array commits
          // together or not at all.
          __insertionAdapterOfCommentList.insert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final CommentList[] comment,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each element by id inside one transaction; ids with no matching row are
          // skipped silently.
          __deletionAdapterOfCommentList.handleMultiple(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final long knowledgeId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction. Its release in
        // finally returns it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, knowledgeId);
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
    }, arg1);
  }

  @Override
  public PagingSource<Integer, CommentList> find(final long knowledgeId) {
    // SQLite sorts NULL below every value, so comments with a null createTime come last in this
    // descending order.
    final String _sql = "select * from CommentList where knowledgeId = ? order by createTime desc ";
    // The statement is bound once here, and every data source the factory creates reuses this same
    // bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, knowledgeId);
    return new DataSource.Factory<Integer, CommentList>() {
      @Override
      public LimitOffsetDataSource<CommentList> create() {
        // Naming the CommentList table ties the data source to that table, so writes made by the
        // methods above can be observed.
        return new LimitOffsetDataSource<CommentList>(__db, _statement, false, false, "CommentList") {
          @Override
          protected List<CommentList> convertRows(Cursor cursor) {
            // Indices are resolved once per page, not once per row. getColumnIndexOrThrow throws
            // if the query result lacks a column.
            final int _cursorIndexOfId =CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId =CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfCoterieId =CursorUtil.getColumnIndexOrThrow(cursor, "coterieId");
            final int _cursorIndexOfKnowledgeId =CursorUtil.getColumnIndexOrThrow(cursor, "knowledgeId");
            final int _cursorIndexOfContent =CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfLikesCount =CursorUtil.getColumnIndexOrThrow(cursor, "likesCount");
            final int _cursorIndexOfIsPublic =CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfCreateTime =CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfUserName =CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfRealName =CursorUtil.getColumnIndexOrThrow(cursor, "realName");
            final int _cursorIndexOfUserCloudId =CursorUtil.getColumnIndexOrThrow(cursor, "userCloudId");
            final int _cursorIndexOfUserHeadUrl =CursorUtil.getColumnIndexOrThrow(cursor, "userHeadUrl");
            final int _cursorIndexOfLike =CursorUtil.getColumnIndexOrThrow(cursor, "like");
            // Capacity comes from the number of rows in the current page.
            final List<CommentList> _result = new ArrayList<CommentList>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommentList _item;
              _item = new CommentList();
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final Long _tmpUserId;
              // Boxed Long fields keep SQL NULL as Java null rather than reading it as a number.
              // likesCount, isPublic and like below are read as plain ints without a null check.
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
              final Long _tmpKnowledgeId;
              if (cursor.isNull(_cursorIndexOfKnowledgeId)) {
                _tmpKnowledgeId = null;
              } else {
                _tmpKnowledgeId = cursor.getLong(_cursorIndexOfKnowledgeId);
              }
              _item.setKnowledgeId(_tmpKnowledgeId);
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              _item.setContent(_tmpContent);
              final int _tmpLikesCount;
              _tmpLikesCount = cursor.getInt(_cursorIndexOfLikesCount);
              _item.setLikesCount(_tmpLikesCount);
              final int _tmpIsPublic;
              _tmpIsPublic = cursor.getInt(_cursorIndexOfIsPublic);
              _item.setIsPublic(_tmpIsPublic);
              final Long _tmpCreateTime;
              if (cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              }
              _item.setCreateTime(_tmpCreateTime);
              final String _tmpUserName;
              if (cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = cursor.getString(_cursorIndexOfUserName);
              }
              _item.setUserName(_tmpUserName);
              final String _tmpRealName;
              if (cursor.isNull(_cursorIndexOfRealName)) {
                _tmpRealName = null;
              } else {
                _tmpRealName = cursor.getString(_cursorIndexOfRealName);
              }
              _item.setRealName(_tmpRealName);
              final Long _tmpUserCloudId;
              if (cursor.isNull(_cursorIndexOfUserCloudId)) {
                _tmpUserCloudId = null;
              } else {
                _tmpUserCloudId = cursor.getLong(_cursorIndexOfUserCloudId);
              }
              _item.setUserCloudId(_tmpUserCloudId);
              final String _tmpUserHeadUrl;
              if (cursor.isNull(_cursorIndexOfUserHeadUrl)) {
                _tmpUserHeadUrl = null;
              } else {
                _tmpUserHeadUrl = cursor.getString(_cursorIndexOfUserHeadUrl);
              }
              _item.setUserHeadUrl(_tmpUserHeadUrl);
              final int _tmpLike;
              _tmpLike = cursor.getInt(_cursorIndexOfLike);
              _item.setLike(_tmpLike);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
