/*
 * Feeds a List to the ListView adapter base, giving each row's bindView its element from the list
 * set by changeData.
 */
package com.dalvorio.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class MListDataAdapter<V extends View, Data, T> extends MBaseAdapter<V, T> {
    private List<Data> dataList;

    protected abstract void bindView(int position, V view, ViewGroup parent, Data data);

    @Override
    protected final void bindView(int position, V view, ViewGroup parent) {
        bindView(position, view, parent, getItem(position));
    }

    public final void changeData(List<Data> dataList) {
        // The list reference itself is kept, so later edits by the caller show after the next
        // refresh; null means zero rows.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public final Data getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
