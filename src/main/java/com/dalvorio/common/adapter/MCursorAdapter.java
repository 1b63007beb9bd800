/*
 * Feeds a database cursor to the ListView adapter base, giving bindView the cursor already moved
 * to the row's position. changeData wraps a plain cursor in MCursor, swaps it in and closes the
 * one it replaces.
 */
package com.dalvorio.common.adapter;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.common.dao.MCursor;

public abstract class MCursorAdapter<V extends View, T> extends MBaseAdapter<V, T> {
    private MCursor cursor;
    private Cursor rawCursor;

    protected abstract void bindView(int position, V view, ViewGroup parent, MCursor cursor);

    @Override
    protected final void bindView(int position, V view, ViewGroup parent) {
        bindView(position, view, parent, getItem(position));
    }

    private void change_data(MCursor newC) {
        // try-with-resources closes the previous cursor after the new one is set and the list is
        // told; when there was no previous cursor, nothing is closed.
        try (MCursor ignored = cursor) {
            cursor = newC;
            notifyDataSetChanged();
        }
    }

    public final void changeData(Cursor newC) {
        // Passing the cursor already held, whether in wrapped or raw form, returns here, so it is
        // neither closed nor wrapped again.
        if (cursor == newC || rawCursor == newC) return;
        if (newC == null) {
            change_data(null);
        } else if (newC instanceof MCursor) {
            change_data((MCursor) newC);
        } else {
            change_data(new MCursor(newC));
        }
        rawCursor = newC;
    }

    @Override
    public final int getCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public final MCursor getItem(int position) {
        // Every position returns the same cursor object, so a row must read its values before the
        // next call moves it.
        if (cursor == null) return null;
        cursor.moveToPosition(position);
        return cursor;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
