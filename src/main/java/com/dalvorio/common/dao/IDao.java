/*
 * Wraps one SQLiteDatabase with instance versions of the DaoUtil operations, without any locking.
 * It implements AutoCloseable and closes that database, so it can sit in try-with-resources. Bind
 * arguments become strings through args(), which gives null for a missing or empty list. Scalar
 * query methods close their cursor in queryAndClose, while query and its callback forms leave it
 * open for the caller. transaction() runs a no-argument callback and rethrows any failure wrapped
 * in RuntimeException after rolling back.
 */
package com.dalvorio.common.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.util.dao.SQLBuilder;
import com.dalvorio.util.lang.ArraysUtil;
import com.dalvorio.util.lang.Function;

public final class IDao implements AutoCloseable {
    /**
     * Owned by this object: close() closes the database itself, not just this wrapper.
     */
    private final SQLiteDatabase database;

    public IDao(SQLiteDatabase database) {
        this.database = database;
    }

    private String[] args(Object... objects) {
        // A null or empty list becomes null rather than an empty array. Otherwise each element
        // maps to String.valueOf with nulls kept, so (5, null) becomes {"5", null}.
        return objects == null || objects.length == 0 ? null : ArraysUtil.map(objects, o -> {
            if (o == null) return null; else return String.valueOf(o);
        }).toArray(new String[0]);
    }
    @Override
    public void close() {
        database.close();
    }
    public void delete(String table, String where, Object... whereArgs) {
        database.delete(table, where, args(whereArgs));
    }
    public void execute(SQLBuilder sql) {
        // Parameters are bound in their own types, while query(SQLBuilder) converts them to
        // strings.
        database.execSQL(sql.content(), sql.params());
    }
    public void execute(String sql, Object... bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    /**
     * 插入数据
     *
     * @param table  表名
     * @param values 插入数据
     */
    public void insert(String table, ContentValues values) {
        database.insert(table, null, values);
    }
    public boolean isOpen() {
        return database.isOpen();
    }
    public Cursor query(SQLBuilder sql) {
        return database.rawQuery(sql.content(), args(sql.params()));
    }
    public Cursor query(String sql, Object... args) {
        return database.rawQuery(sql, args(args));
    }
    public <T> T query(SQLBuilder sql, Function.FR1<T, Cursor> callback) {
        // The callback gets the open cursor and must close it itself.
        return callback.apply(query(sql));
    }

    public <T> T query(String sql, Function.FR1<T, Cursor> callback, Object... args) {
        return callback.apply(query(sql, args));
    }

    private <T> T queryAndClose(String sql, Function.FR1<T, Cursor> callback, Object... args) {
        Cursor cursor = query(sql, args);
        try {
            return callback.apply(cursor);
        } finally {
            // Runs even when the callback throws, so the cursor does not outlive the call.
            if (cursor != null) cursor.close();
        }
    }

    /**
     * @param sql  查询语句
     * @param args sql参数列表, 没有则传null
     * @return double的结果
     */
    public double queryDouble(String sql, Object... args) {
        return queryAndClose(sql, cursor -> {
            // No row gives 0.0, which a stored zero also gives.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getDouble(0);
            }
            return 0.0;
        }, args);
    }
    /**
     * @param sql  查询语句
     * @param args sql参数列表, 没有则传null
     * @return float的结果
     */
    public float queryFloat(String sql, Object... args) {
        return queryAndClose(sql, cursor -> {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getFloat(0);
            }
            return 0.0F;
        }, args);
    }
    /**
     * @param sql  查询语句
     * @param args sql参数列表, 没有则传null
     * @return int的结果
     */
    public int queryInt(String sql, Object... args) {
        return queryAndClose(sql, c -> c != null && c.moveToFirst() ? c.getInt(0) : 0, args);
    }
    /**
     * @param sql  查询语句
     * @param args sql参数列表, 没有则传null
     * @return long的结果
     */
    public long queryLong(String sql, Object... args) {
        return queryAndClose(sql, c -> c != null && c.moveToFirst() ? c.getLong(0) : 0L, args);
    }
    /**
     * @param sql  查询语句
     * @param args sql参数列表, 没有则传null
     * @return short的结果
     */
    public short queryShort(String sql, Object... args) {
        return queryAndClose(sql, c -> c != null && c.moveToFirst() ? c.getShort(0) : (short) 0, args);
    }

    /**
     * @param sql  查询语句
     * @param args sql参数列表, 没有则传null
     * @return String的结果
     */
    public String queryString(String sql, Object... args) {
        // No row gives null.
        return queryAndClose(sql, c -> c != null && c.moveToFirst() ? c.getString(0) : null, args);
    }

    /**
     * 插入或修改数据, 如果存在数据，则先删除已存在的数据，再进行插入，如果没有匹配的数据，相当于插入数据。主键为null也相当于插入数据
     *
     * @param table  表名
     * @param values 插入数据
     */
    public void replace(String table, ContentValues values) {
        database.replace(table, null, values);
    }

    /**
     * @param options 返回true以提交数据库
     * @return 成功返回true
     */
    public boolean transaction(Function.FR0<Boolean> options) {
        try {
            database.beginTransaction();
            // Only true marks success; endTransaction then commits, and on false or an exception
            // it rolls back.
            if (options.apply()) {
                database.setTransactionSuccessful();
                return true;
            }
            return false;
        } catch (Exception e) {
            // Unlike DaoUtil.transaction, failures reach the caller; a null result fails to unbox
            // and also lands here.
            throw new RuntimeException(e);
        } finally {
            database.endTransaction();
        }
    }
    /**
     * 更新表数据
     *
     * @param table      表名
     * @param values     更新数据
     * @param where      where条件
     * @param whereArgs  whereArgs条件, 没有则传null
     */
    public void update(String table, ContentValues values, String where, Object... whereArgs) {
        database.update(table, values, where, args(whereArgs));
    }
}
