/*
 * Feeds a database cursor to the RecyclerView adapter base. changeData wraps a plain cursor in
 * MCursor, closes the replaced one, and each bind receives the cursor moved to its position.
 */
package com.dalvorio.common.adapter;

import android.content.Context;
import android.database.Cursor;

import com.dalvorio.common.dao.MCursor;

public abstract class RecyclerCursorAdapter<VH extends RecyclerBaseAdapter.ViewHolder, T> extends RecyclerBaseAdapter<VH, T> {
    private MCursor cursor;
    private Cursor rawCursor;

    protected abstract void onBindViewHolder(Context context, VH holder, int position, MCursor cursor);

    @Override
    protected void onBindViewHolder(Context context, VH holder, int position) {
        // getItemData returns the shared cursor moved to position, or null when no cursor is set.
        onBindViewHolder(context, holder, position, getItemData(position));
    }

    private void change_data(MCursor newC) {
        try (MCursor ignored = cursor) {
            cursor = newC;
            notifyDataSetChanged();
        }
    }

    public final void changeData(Cursor newC) {
        // Setting the cursor already held returns early, so it is not closed out from under the
        // adapter.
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
    public final int getItemCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    protected final MCursor getItemData(int position) {
        if (cursor == null) return null;
        cursor.moveToPosition(position);
        return cursor;
    }
}
