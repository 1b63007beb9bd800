/*
 * Static helpers run delete, exec, insert, query, replace, update and transaction calls on a
 * caller-supplied SQLiteDatabase. Every public static method holds the DaoUtil class lock, so
 * calls made through these helpers from different threads run one at a time. Object arguments pass
 * through args() to become strings before binding. ContentValuesBuilder builds the row maps that
 * the column-array forms of insert and replace hand on. The scalar query helpers read column 0 of
 * the first row and close their cursor, while the other query methods return or pass on an open
 * cursor that the caller must close.
 */
package com.dalvorio.common.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.util.Logger;
import com.dalvorio.util.dao.SQLBuilder;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;

public final class DaoUtil {
    /**
     * Log tag for the failure logged by transaction().
     */
    public static final String TAG = "SQLiteDatabaseUtil";
    /**
     * The body of transaction(): true commits it.
     */
    public interface ITransaction extends Function.FR1<Boolean, SQLiteDatabase> {
        /**
         * Implementations write only this method; apply() forwards to it, so an ITransaction can
         * be passed to transaction() as its Function.FR1 callback.
         */
        boolean onTransaction(SQLiteDatabase database);

        @Override
        default Boolean apply(SQLiteDatabase database) {
            return onTransaction(database);
        }
    }
    public static final class ContentValuesBuilder {
        /**
         * builder() hands out this same instance, so puts made after it still change the returned
         * map.
         */
        private ContentValues mValues = new ContentValues();
        public ContentValuesBuilder() {

        }
        /**
         * A non-null value is stored as its String form, so the Integer 5 becomes "5"; a null
         * value becomes an SQL NULL.
         */
        public ContentValuesBuilder(String key, Object value) {
            if (value == null) {
                putNull(key);
            } else {
                put(key, String.valueOf(value));
            }
        }
        public ContentValues builder() {
            return mValues;
        }
        public ContentValuesBuilder put(String key, Boolean value) {
            mValues.put(key, value);
            return this;
        }
        public ContentValuesBuilder put(String key, Byte value) {
            mValues.put(key, value);
            return this;
        }
        public ContentValuesBuilder put(String key, Double value) {
            mValues.put(key, value);
            return this;
        }
        public ContentValuesBuilder put(String key, Float value) {
            mValues.put(key, value);
            return this;
        }
        public ContentValuesBuilder put(String key, Integer value) {
            mValues.put(key, value);
            return this;
        }
        public ContentValuesBuilder put(String key, Long value) {
            mValues.put(key, value);
            return this;
        }
        public ContentValuesBuilder put(String key, Short value) {
            mValues.put(key, value);
            return this;
        }
        public ContentValuesBuilder put(String key, String value) {
            mValues.put(key, value);
            return this;
        }
        public ContentValuesBuilder put(String key, byte[] value) {
            mValues.put(key, value);
            return this;
        }
        public ContentValuesBuilder putAll(ContentValues values) {
            mValues.putAll(values);
            return this;
        }
        public ContentValuesBuilder putNull(String key) {
            mValues.putNull(key);
            return this;
        }
        /**
         * Pairs keys[i] with values[i] for each index of keys, so values must have at least
         * keys.length entries, and any extra values are ignored. For keys {"id", "name"} and
         * values {7, null} the map gets id = "7" and name = NULL.
         */
        public ContentValuesBuilder puts(String[] keys, Object... values) {
            for (int i = 0; i < keys.length; i++) {
                if (values[i] == null) {
                    putNull(keys[i]);
                } else {
                    put(keys[i], String.valueOf(values[i]));
                }
            }
            return this;
        }
    }
    /**
     * Builds a String[] of the same length and keeps null elements as null, so {1, null, "a"}
     * becomes {"1", null, "a"}; a null array gives an empty array.
     */
    private static String[] args(Object[] array) {
        int c = array == null ? 0 : array.length;
        String[] args = new String[c];
        for (int index = 0; array != null && index < c; index++) {
            args[index] = array[index] == null ? null : String.valueOf(array[index]);
        }
        return args;
    }
    public static void delete(SQLiteDatabase database, String table, String where, Object... whereArgs) {
        // The lock covers only the call itself, so it orders calls made through these helpers but
        // not other code using the same database.
        synchronized (DaoUtil.class) {
            database.delete(table, where, args(whereArgs));
        }
    }
    public static void exec(SQLiteDatabase database, String... sqls) {
        synchronized (DaoUtil.class) {
            // Fragments are joined with no separator into one statement, so ("delete from t", "
            // where id = 1") runs as "delete from t where id = 1"; nothing is bound.
            database.execSQL(StringUtil.join("", sqls));
        }
    }
    public static void execute(SQLiteDatabase database, SQLBuilder sql) {
        synchronized (DaoUtil.class) {
            // The builder's parameters are bound in their own types here, whereas
            // query(SQLBuilder) turns them into strings first.
            database.execSQL(sql.content(), sql.params());
        }
    }
    public static void execute(SQLiteDatabase database, String sql, Object... bindArgs) {
        synchronized (DaoUtil.class) {
            database.execSQL(sql, bindArgs);
        }
    }
    public static void insert(SQLiteDatabase database, String table, ContentValues values) {
        synchronized (DaoUtil.class) {
            // The null column hack is passed as null, and the returned row id, or -1 on failure,
            // is discarded.
            database.insert(table, null, values);
        }
    }
    public static void insert(SQLiteDatabase database, String table, String[] columnNames, Object... values) {
        synchronized (DaoUtil.class) {
            // The monitor is reentrant, so the nested insert takes the lock this thread already
            // holds; puts() stores every value as a string.
            insert(database, table, new ContentValuesBuilder().puts(columnNames, values).builder());
        }
    }
    public static Cursor query(SQLiteDatabase database, SQLBuilder sql) {
        synchronized (DaoUtil.class) {
            // The cursor comes back open and the lock is released before it is read; the caller
            // must close it.
            return database.rawQuery(sql.content(), args(sql.params()));
        }
    }
    public static Cursor query(SQLiteDatabase database, String sql, Object... args) {
        synchronized (DaoUtil.class) {
            return database.rawQuery(sql, args(args));
        }
    }
    public static <T> T query(SQLiteDatabase database, String sql, Function.FR1<T, Cursor> callback, Object... args) {
        synchronized (DaoUtil.class) {
            // The callback runs under the lock with the open cursor, and this method does not
            // close it.
            return callback.apply(query(database, sql, args));
        }
    }
    /**
     * Takes no lock itself, since its callers are the synchronized scalar helpers. The finally
     * block closes the cursor even when the callback throws.
     */
    private static <T> T queryAndClose(SQLiteDatabase database, String sql, Function.FR1<T, Cursor> callback, Object... args) {
        Cursor cursor = query(database, sql, args);
        try {
            return callback.apply(cursor);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    public static double queryDouble(SQLiteDatabase database, String sql, Object... args) {
        synchronized (DaoUtil.class) {
            return queryAndClose(database, sql, cursor -> {
                // With no rows the result is 0.0, the same as a stored zero.
                return cursor != null && cursor.moveToFirst() ? cursor.getDouble(0) : 0.0;
            }, args);
        }
    }
    public static float queryFloat(SQLiteDatabase database, String sql, Object... args) {
        synchronized (DaoUtil.class) {
            return queryAndClose(database, sql, cursor -> {
                return cursor != null && cursor.moveToFirst() ? cursor.getFloat(0) : 0.0F;
            }, args);
        }
    }
    public static int queryInt(SQLiteDatabase database, String sql, Object... args) {
        synchronized (DaoUtil.class) {
            return queryAndClose(database, sql, c -> c != null && c.moveToFirst() ? c.getInt(0) : 0, args);
        }
    }
    public static long queryLong(SQLiteDatabase database, String sql, Object... args) {
        synchronized (DaoUtil.class) {
            return queryAndClose(database, sql, c -> c != null && c.moveToFirst() ? c.getLong(0) : 0L, args);
        }
    }
    public static short queryShort(SQLiteDatabase database, String sql, Object... args) {
        synchronized (DaoUtil.class) {
            return queryAndClose(database, sql, c -> c != null && c.moveToFirst() ? c.getShort(0) : (short) 0, args);
        }
    }
    public static String queryString(SQLiteDatabase database, String sql, Object... args) {
        synchronized (DaoUtil.class) {
            // With no rows the result is null.
            return queryAndClose(database, sql, c -> c != null && c.moveToFirst() ? c.getString(0) : null, args);
        }
    }
    public static void replace(SQLiteDatabase database, String table, ContentValues values) {
        synchronized (DaoUtil.class) {
            // SQLite's REPLACE rule deletes a row that clashes on a unique key and then inserts.
            database.replace(table, null, values);
        }
    }
    public static void replace(SQLiteDatabase database, String table, String[] columnNames, Object... values) {
        synchronized (DaoUtil.class) {
            replace(database, table, new ContentValuesBuilder().puts(columnNames, values).builder());
        }
    }
    public static boolean transaction(SQLiteDatabase database, Function.FR1<Boolean, SQLiteDatabase> callback) {
        synchronized (DaoUtil.class) {
            try {
                database.beginTransaction();
                // Only a true result marks the transaction successful; endTransaction in finally
                // then commits, and in every other case it rolls back.
                if (callback.apply(database)) {
                    database.setTransactionSuccessful();
                    return true;
                }
                return false;
            } catch (Exception e) {
                Logger.e(TAG, "事务执行失败", e);
                return false;
            } finally {
                database.endTransaction();
            }
        }
    }
    public static void update(SQLiteDatabase database, String table, ContentValues values, String where, Object... whereArgs) {
        synchronized (DaoUtil.class) {
            database.update(table, values, where, args(whereArgs));
        }
    }
}
