/*
 * Stores and reads CloudFileList rows in SQLite through Room, with every query and statement
 * running on the single __db passed to the constructor. The adapters and the shared statement are
 * built once in the constructor and reused by each call. Each write method runs on
 * CoroutinesRoom.execute and wraps its statement in beginTransaction, setTransactionSuccessful and
 * endTransaction, so a thrown exception rolls back the whole batch. findById maps the first row of
 * a two-parameter select on a cancellable coroutine. find(SupportSQLiteQuery) pages any
 * caller-built query through a LimitOffsetDataSource, turning each row into an entity with the
 * private cursor converter.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.paging.PagingSource;
import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.CloudFileList;

/**
 * Implements CloudFileListDao by holding one statement object per kind of write and building read
 * queries per call.
 */
public final class CloudFileListDao_Impl implements CloudFileListDao {
  /**
   * The database every statement is compiled against and every transaction is opened on; it is
   * shared by all adapters below.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row whose key already exists is overwritten instead of raising a
   * conflict; only replace uses it.
   */
  private final EntityInsertionAdapter<CloudFileList> __insertionAdapterOfCloudFileList;

  /**
   * Matches rows on both id and type, so a row with the same id but another type survives a delete
   * of this entity.
   */
  private final EntityDeletionOrUpdateAdapter<CloudFileList> __deletionAdapterOfCloudFileList;

  /**
   * One compiled statement reused across calls; every acquire in delete(userId) is paired with a
   * release in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CloudFileListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloudFileList = new EntityInsertionAdapter<CloudFileList>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the placeholder indices 1 to 17 that bind uses below; adding
        // or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `CloudFileList` (`id`,`groupId`,`userId`,`name`,`parentId`,`cloudId`,`url`,`thumb`,`length`,`fileCount`,`folderCount`,`file`,`modifiedTime`,`auditing`,`ext`,`index`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudFileList value) {
        // Primitive fields are bound directly, while each String field is checked first and bound
        // with bindNull when it is null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getUserId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getParentId());
        stmt.bindLong(6, value.getCloudId());
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumb());
        }
        stmt.bindLong(9, value.getLength());
        stmt.bindLong(10, value.getFileCount());
        stmt.bindLong(11, value.getFolderCount());
        stmt.bindLong(12, value.getFile());
        stmt.bindLong(13, value.getModifiedTime());
        stmt.bindLong(14, value.getAuditing());
        if (value.getExt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExt());
        }
        stmt.bindLong(16, value.getIndex());
        stmt.bindLong(17, value.getType());
      }
    };
    this.__deletionAdapterOfCloudFileList = new EntityDeletionOrUpdateAdapter<CloudFileList>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the entity's id and placeholder 2 its type, in the order bind
        // supplies them.
        return "DELETE FROM `CloudFileList` WHERE `id` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudFileList value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of one user except those whose id is 0 or negative; for userId 7 with
        // rows of id 0, 5 and 12, rows 5 and 12 go and row 0 stays.
        final String _query = "delete from CloudFileList where userId = ? and id > 0 ";
        return _query;
      }
    };
  }

  // Columns missing from the cursor are left at the entity's defaults.
  private CloudFileList __entityCursorConverter_orgLantadexKnowledgecoterieEntityCloudFileList(
      Cursor cursor) {
    // Each index is -1 when the query did not select that column, which happens with the
    // caller-built queries passed to find(SupportSQLiteQuery). Every read below is guarded on that
    // value, so a partial projection does not throw.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfGroupId = cursor.getColumnIndex("groupId");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfParentId = cursor.getColumnIndex("parentId");
    final int _cursorIndexOfCloudId = cursor.getColumnIndex("cloudId");
    final int _cursorIndexOfUrl = cursor.getColumnIndex("url");
    final int _cursorIndexOfThumb = cursor.getColumnIndex("thumb");
    final int _cursorIndexOfLength = cursor.getColumnIndex("length");
    final int _cursorIndexOfFileCount = cursor.getColumnIndex("fileCount");
    final int _cursorIndexOfFolderCount = cursor.getColumnIndex("folderCount");
    final int _cursorIndexOfFile = cursor.getColumnIndex("file");
    final int _cursorIndexOfModifiedTime = cursor.getColumnIndex("modifiedTime");
    final int _cursorIndexOfAuditing = cursor.getColumnIndex("auditing");
    final int _cursorIndexOfExt = cursor.getColumnIndex("ext");
    final int _cursorIndexOfIndex = cursor.getColumnIndex("index");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    // Built with the no-argument constructor and filled through setters, so fields whose columns
    // are absent keep whatever the constructor set.
    final CloudFileList _item = new CloudFileList();
    final long _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    final long _tmpGroupId;
    if (_cursorIndexOfGroupId != -1) {
      _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
      _item.setGroupId(_tmpGroupId);
    }
    final long _tmpUserId;
    if (_cursorIndexOfUserId != -1) {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
      _item.setUserId(_tmpUserId);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      // String columns map SQL NULL to Java null explicitly, while the numeric columns in this
      // method are read with getLong or getInt without a null check.
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _item.setName(_tmpName);
    }
    final long _tmpParentId;
    if (_cursorIndexOfParentId != -1) {
      _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
      _item.setParentId(_tmpParentId);
    }
    final long _tmpCloudId;
    if (_cursorIndexOfCloudId != -1) {
      _tmpCloudId = cursor.getLong(_cursorIndexOfCloudId);
      _item.setCloudId(_tmpCloudId);
    }
    final String _tmpUrl;
    if (_cursorIndexOfUrl != -1) {
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _item.setUrl(_tmpUrl);
    }
    final String _tmpThumb;
    if (_cursorIndexOfThumb != -1) {
      if (cursor.isNull(_cursorIndexOfThumb)) {
        _tmpThumb = null;
      } else {
        _tmpThumb = cursor.getString(_cursorIndexOfThumb);
      }
      _item.setThumb(_tmpThumb);
    }
    final long _tmpLength;
    if (_cursorIndexOfLength != -1) {
      _tmpLength = cursor.getLong(_cursorIndexOfLength);
      _item.setLength(_tmpLength);
    }
    final int _tmpFileCount;
    if (_cursorIndexOfFileCount != -1) {
      _tmpFileCount = cursor.getInt(_cursorIndexOfFileCount);
      _item.setFileCount(_tmpFileCount);
    }
    final int _tmpFolderCount;
    if (_cursorIndexOfFolderCount != -1) {
      _tmpFolderCount = cursor.getInt(_cursorIndexOfFolderCount);
      _item.setFolderCount(_tmpFolderCount);
    }
    final int _tmpFile;
    if (_cursorIndexOfFile != -1) {
      _tmpFile = cursor.getInt(_cursorIndexOfFile);
      _item.setFile(_tmpFile);
    }
    final long _tmpModifiedTime;
    if (_cursorIndexOfModifiedTime != -1) {
      _tmpModifiedTime = cursor.getLong(_cursorIndexOfModifiedTime);
      _item.setModifiedTime(_tmpModifiedTime);
    }
    final int _tmpAuditing;
    if (_cursorIndexOfAuditing != -1) {
      _tmpAuditing = cursor.getInt(_cursorIndexOfAuditing);
      _item.setAuditing(_tmpAuditing);
    }
    final String _tmpExt;
    if (_cursorIndexOfExt != -1) {
      if (cursor.isNull(_cursorIndexOfExt)) {
        _tmpExt = null;
      } else {
        _tmpExt = cursor.getString(_cursorIndexOfExt);
      }
      _item.setExt(_tmpExt);
    }
    final int _tmpIndex;
    if (_cursorIndexOfIndex != -1) {
      _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
      _item.setIndex(_tmpIndex);
    }
    final int _tmpType;
    if (_cursorIndexOfType != -1) {
      _tmpType = cursor.getInt(_cursorIndexOfType);
      _item.setType(_tmpType);
    }
    return _item;
  }

  /**
   * No type converters are needed, because every column bound or read here is a long, an int or a
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final CloudFileList[] knowledgeList,
      final Continuation<? super Unit> arg1) {
    // The true argument asks CoroutinesRoom to run the callable as a transaction-scoped write. The
    // explicit transaction inside is what makes the whole array succeed or fail together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the id-and-type delete once per array element; an empty array deletes nothing but
          // still commits an empty transaction.
          __deletionAdapterOfCloudFileList.handleMultiple(knowledgeList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final long userId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. Releasing it
        // in finally returns it to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so a userId with no rows completes normally.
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
  public Object replace(final CloudFileList[] knowledgeList,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts every element inside one transaction; if any insert throws, endTransaction
          // runs without the success mark and earlier rows of the same array are rolled back.
          __insertionAdapterOfCloudFileList.insert(knowledgeList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public PagingSource<Integer, CloudFileList> find(final long groupId, final long userId, final long cloudId,
      final int ext, final String fileName, final int index, final int type,
      final long[] excludeList) {
    // Hands the filter arguments and this instance to the interface's default implementation,
    // which decides the query; the paging overload below is the one that runs SQL here.
    return CloudFileListDao.DefaultImpls.find(this, groupId, userId, cloudId, ext, fileName, index, type, excludeList);
  }

  @Override
  public PagingSource<Integer, CloudFileList> find(final SupportSQLiteQuery _internalQuery) {
    // The factory builds a LimitOffsetDataSource bound to the CloudFileList table.
    // asPagingSourceFactory().invoke() then turns it into a single PagingSource for the caller.
    return new DataSource.Factory<Integer, CloudFileList>() {
      @Override
      public LimitOffsetDataSource<CloudFileList> create() {
        return new LimitOffsetDataSource<CloudFileList>(__db, _internalQuery, false, false, "CloudFileList") {
          @Override
          protected List<CloudFileList> convertRows(Cursor cursor) {
            // Capacity is taken from the cursor's row count for the page. Each row goes through
            // the tolerant converter, so the query may select any subset of columns.
            final List<CloudFileList> _result = new ArrayList<CloudFileList>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CloudFileList _item;
              _item = __entityCursorConverter_orgLantadexKnowledgecoterieEntityCloudFileList(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object findById(final long id, final int type, final Continuation<? super CloudFileList> p3) {
    // Both placeholders are bound from the arguments in order: 1 gets id and 2 gets type.
    final String _sql = "select * from CloudFileList where id = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read without a transaction, unlike the write methods.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CloudFileList>() {
      @Override
      public CloudFileList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Unlike the private converter, these lookups throw if a column is missing; select *
          // always supplies every column of the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
          final int _cursorIndexOfFolderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "folderCount");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfAuditing = CursorUtil.getColumnIndexOrThrow(_cursor, "auditing");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final CloudFileList _result;
          // Only the first row is read; when no row matches, for example id 42 with type 3 absent
          // from the table, the suspended caller receives null.
          if(_cursor.moveToFirst()) {
            _result = new CloudFileList();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            _result.setParentId(_tmpParentId);
            final long _tmpCloudId;
            _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
            _result.setCloudId(_tmpCloudId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _result.setThumb(_tmpThumb);
            final long _tmpLength;
            _tmpLength = _cursor.getLong(_cursorIndexOfLength);
            _result.setLength(_tmpLength);
            final int _tmpFileCount;
            _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
            _result.setFileCount(_tmpFileCount);
            final int _tmpFolderCount;
            _tmpFolderCount = _cursor.getInt(_cursorIndexOfFolderCount);
            _result.setFolderCount(_tmpFolderCount);
            final int _tmpFile;
            _tmpFile = _cursor.getInt(_cursorIndexOfFile);
            _result.setFile(_tmpFile);
            final long _tmpModifiedTime;
            _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
            _result.setModifiedTime(_tmpModifiedTime);
            final int _tmpAuditing;
            _tmpAuditing = _cursor.getInt(_cursorIndexOfAuditing);
            _result.setAuditing(_tmpAuditing);
            final String _tmpExt;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(_cursorIndexOfExt);
            }
            _result.setExt(_tmpExt);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _result.setIndex(_tmpIndex);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally frees both even when mapping
          // throws or the read is cancelled.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }
}
