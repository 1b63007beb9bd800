/*
 * Stores and reads AnswerHistory rows through a Room database. Two insertion adapters bind an
 * entity's seven columns to either an INSERT OR ABORT or an INSERT OR REPLACE statement. A
 * deletion adapter removes rows by their userId and knowledgeId pair, and a shared statement
 * deletes every row of one user. Each write is a suspend call through CoroutinesRoom.execute that
 * wraps its work in a transaction, which is committed only if setTransactionSuccessful is reached.
 * The find query backs a paging source that turns cursor rows back into AnswerHistory objects. All
 * statements are built once in the constructor and share one database handle.
 */
package org.lantadex.knowledgecoterie.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import androidx.paging.PagingSource;
import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.lantadex.knowledgecoterie.entity.AnswerHistory;

public final class AnswerHistoryDao_Impl implements AnswerHistoryDao{
    /**
     * Database handle that every adapter, statement and query here is bound to.
     */
    private final RoomDatabase __db;

    /**
     * Used by replace; OR REPLACE overwrites a row that breaks a uniqueness constraint instead of
     * failing.
     */
    private final EntityInsertionAdapter<AnswerHistory> __insertionAdapterOfAnswerHistory;

    /**
     * Used by insert; OR ABORT makes a constraint conflict throw.
     */
    private final EntityInsertionAdapter<AnswerHistory> __insertionAdapterOfAnswerHistory_1;

    /**
     * Used by delete(entities); it matches rows only on userId and knowledgeId, so other fields of
     * the passed entities do not matter.
     */
    private final EntityDeletionOrUpdateAdapter<AnswerHistory> __deletionAdapterOfAnswerHistory;

    /**
     * Backs delete(userId); each call acquires it and releases it again so that later calls can
     * reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public AnswerHistoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAnswerHistory = new EntityInsertionAdapter<AnswerHistory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AnswerHistory` (`userId`,`knowledgeId`,`coterieId`,`coterieCloudId`,`coterieHeadUrl`,`knowledgeTitle`,`answerTime`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AnswerHistory value) {
                // Positions 1 and 2 come from primitive getters and are bound directly, while
                // positions 3 to 7 are nullable and become SQL NULL when their getter returns
                // null.
                stmt.bindLong(1, value.getUserId());
                stmt.bindLong(2, value.getKnowledgeId());
                if (value.getCoterieId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCoterieId());
                }
                if (value.getCoterieCloudId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getCoterieCloudId());
                }
                if (value.getCoterieHeadUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCoterieHeadUrl());
                }
                if (value.getKnowledgeTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getKnowledgeTitle());
                }
                if (value.getAnswerTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getAnswerTime());
                }
            }
        };
        this.__insertionAdapterOfAnswerHistory_1 = new EntityInsertionAdapter<AnswerHistory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `AnswerHistory` (`userId`,`knowledgeId`,`coterieId`,`coterieCloudId`,`coterieHeadUrl`,`knowledgeTitle`,`answerTime`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AnswerHistory value) {
                // The binding order follows the column list in createQuery and is the same as in
                // the replace adapter.
                stmt.bindLong(1, value.getUserId());
                stmt.bindLong(2, value.getKnowledgeId());
                if (value.getCoterieId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCoterieId());
                }
                if (value.getCoterieCloudId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getCoterieCloudId());
                }
                if (value.getCoterieHeadUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCoterieHeadUrl());
                }
                if (value.getKnowledgeTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getKnowledgeTitle());
                }
                if (value.getAnswerTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getAnswerTime());
                }
            }
        };
        this.__deletionAdapterOfAnswerHistory = new EntityDeletionOrUpdateAdapter<AnswerHistory>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `AnswerHistory` WHERE `userId` = ? AND `knowledgeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AnswerHistory value) {
                // Only the two columns named in the WHERE clause are bound.
                stmt.bindLong(1, value.getUserId());
                stmt.bindLong(2, value.getKnowledgeId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes all of the user's rows, whatever their knowledgeId.
                final String _query = "delete from AnswerHistory where userId = ?";
                return _query;
            }
        };
    }

    /**
     * The list is empty because every column maps directly to a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final AnswerHistory[] entities, Continuation<? super Unit> continuation) {
        // The true flag runs the Callable as a transaction; the returned Object is what this
        // suspend function gives back to its continuation.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // An empty array inserts nothing and still commits. A conflicting row throws,
                    // which skips setTransactionSuccessful, so endTransaction rolls back the rows
                    // this batch had already written.
                    __insertionAdapterOfAnswerHistory_1.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // In finally, so the transaction is closed on both success and failure.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object replace(final AnswerHistory[] entities,
        Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // A row that clashes with an existing one replaces it rather than throwing, so
                    // passing the same entities twice does not fail.
                    __insertionAdapterOfAnswerHistory.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final long userId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement must be acquired before binding, and released in finally so
                // the next call can acquire it again.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                _stmt.bindLong(1, userId);
                __db.beginTransaction();
                try {
                    // The count of deleted rows is ignored; a user with no rows deletes nothing
                    // and still commits.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction, so the statement is handed back even when the
                    // delete throws.
                    __preparedStmtOfDelete.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final AnswerHistory[] entities,
        Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Binds and runs the delete once for each entity; an entity with no matching
                    // row just affects zero rows.
                    __deletionAdapterOfAnswerHistory.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Pages through a user's answer history whose knowledge title starts with the given prefix.
    @Override
    public PagingSource<Integer, AnswerHistory> find(final long userId, final String knowledgeTitle) {
        // The wildcard is appended in SQL, so a prefix such as "Math" becomes the pattern "Math%".
        // A % or _ inside the prefix still acts as a wildcard, and SQLite's LIKE ignores ASCII
        // case by default. A null prefix makes the concatenation NULL, so no row matches.
        final String _sql = "select * from AnswerHistory where userId = ? and knowledgeTitle like ? || '%'";
        // Two argument slots, one for each placeholder; the statement is handed to the data source
        // and is not released in this method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        if (knowledgeTitle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, knowledgeTitle);
        }
        // asPagingSourceFactory().invoke() turns the DataSource.Factory into a single PagingSource
        // that uses the query bound above.
        final PagingSource<Integer, AnswerHistory> _result = (PagingSource<Integer, AnswerHistory>)new DataSource.Factory<Integer, AnswerHistory>() {
            @Override
            public LimitOffsetDataSource<AnswerHistory> create() {
                // Naming the AnswerHistory table lets the source be invalidated when that table
                // changes, so writes made through this DAO cause a reload.
                return new LimitOffsetDataSource<AnswerHistory>(__db, _statement, false, false, new String[]{"AnswerHistory"}) {
                    @Override
                    protected List<AnswerHistory> convertRows(Cursor cursor) {
                        // Column indexes are looked up once per page, and a missing column throws
                        // instead of filling the wrong field.
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                        final int _cursorIndexOfKnowledgeId = CursorUtil.getColumnIndexOrThrow(cursor, "knowledgeId");
                        final int _cursorIndexOfCoterieId = CursorUtil.getColumnIndexOrThrow(cursor, "coterieId");
                        final int _cursorIndexOfCoterieCloudId = CursorUtil.getColumnIndexOrThrow(cursor, "coterieCloudId");
                        final int _cursorIndexOfCoterieHeadUrl = CursorUtil.getColumnIndexOrThrow(cursor, "coterieHeadUrl");
                        final int _cursorIndexOfKnowledgeTitle = CursorUtil.getColumnIndexOrThrow(cursor, "knowledgeTitle");
                        final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(cursor, "answerTime");
                        // Sized to the number of rows in this page's cursor.
                        final List<AnswerHistory> _result = new ArrayList<AnswerHistory>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final AnswerHistory _item;
                            final long _tmpUserId;
                            // userId and knowledgeId are read as primitives with no isNull check;
                            // the other five columns check isNull so that a SQL NULL stays null.
                            _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
                            final long _tmpKnowledgeId;
                            _tmpKnowledgeId = cursor.getLong(_cursorIndexOfKnowledgeId);
                            final Long _tmpCoterieId;
                            if (cursor.isNull(_cursorIndexOfCoterieId)) {
                                _tmpCoterieId = null;
                            } else {
                                _tmpCoterieId = cursor.getLong(_cursorIndexOfCoterieId);
                            }
                            final Long _tmpCoterieCloudId;
                            if (cursor.isNull(_cursorIndexOfCoterieCloudId)) {
                                _tmpCoterieCloudId = null;
                            } else {
                                _tmpCoterieCloudId = cursor.getLong(_cursorIndexOfCoterieCloudId);
                            }
                            final String _tmpCoterieHeadUrl;
                            if (cursor.isNull(_cursorIndexOfCoterieHeadUrl)) {
                                _tmpCoterieHeadUrl = null;
                            } else {
                                _tmpCoterieHeadUrl = cursor.getString(_cursorIndexOfCoterieHeadUrl);
                            }
                            final String _tmpKnowledgeTitle;
                            if (cursor.isNull(_cursorIndexOfKnowledgeTitle)) {
                                _tmpKnowledgeTitle = null;
                            } else {
                                _tmpKnowledgeTitle = cursor.getString(_cursorIndexOfKnowledgeTitle);
                            }
                            final Long _tmpAnswerTime;
                            if (cursor.isNull(_cursorIndexOfAnswerTime)) {
                                _tmpAnswerTime = null;
                            } else {
                                _tmpAnswerTime = cursor.getLong(_cursorIndexOfAnswerTime);
                            }
                            // Filled through the no-argument constructor and setters, field by
                            // field, in the same column order used for binding on insert.
                            _item = new AnswerHistory();
                            _item.setUserId(_tmpUserId);
                            _item.setKnowledgeId(_tmpKnowledgeId);
                            _item.setCoterieId(_tmpCoterieId);
                            _item.setCoterieCloudId(_tmpCoterieCloudId);
                            _item.setCoterieHeadUrl(_tmpCoterieHeadUrl);
                            _item.setKnowledgeTitle(_tmpKnowledgeTitle);
                            _item.setAnswerTime(_tmpAnswerTime);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        }.asPagingSourceFactory().invoke();
        return _result;
    }
}
