/*
 * Each getter looks the column's index up by name on every call and reads it from the row the
 * cursor points at now, so the caller must have moved the cursor onto a row first.
 */
package com.dalvorio.common.dao;

import android.database.Cursor;

/**
 * Reads the cursor's current row by column name; a column the cursor lacks throws.
 */
public final class CursorUtil {
    /**
     * Only static helpers; never instantiated.
     */
    private CursorUtil() {
    }

    public static float getFloat(Cursor cursor, String column) {
        return cursor.getFloat(cursor.getColumnIndexOrThrow(column));
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
