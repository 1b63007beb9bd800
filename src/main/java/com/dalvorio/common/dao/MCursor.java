package com.dalvorio.common.dao;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A cursor that also reads columns by name, as CursorUtil does. Closing it closes the wrapped one.
 */
public class MCursor extends CursorWrapper {
    public MCursor(Cursor cursor) {
        super(cursor);
    }

    public int getInt(String column) {
        return CursorUtil.getInt(this, column);
    }

    public long getLong(String column) {
        return CursorUtil.getLong(this, column);
    }

    public String getString(String column) {
        return CursorUtil.getString(this, column);
    }
}
