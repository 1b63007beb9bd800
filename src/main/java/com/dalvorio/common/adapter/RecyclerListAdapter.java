/*
 * Feeds a List to the RecyclerView adapter base and lets callers insert or replace single rows
 * with item-level notifications instead of full refreshes.
 */
package com.dalvorio.common.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerListAdapter<VH extends RecyclerBaseAdapter.ViewHolder, Data, T> extends RecyclerBaseAdapter<VH, T> {
    private List<Data> dataList;

    protected abstract void onBindViewHolder(Context context, VH holder, int position, Data data);

    @Override
    protected final void onBindViewHolder(Context context, VH holder, int position) {
        onBindViewHolder(context, holder, position, getItemData(position));
    }

    /**
     * Inserts into the held list itself, so the caller's list changes too, and announces only the
     * one new row.
     */
    public final void addDataItem(int position, Data data) {
        dataList.add(position, data);
        notifyItemInserted(position);
    }

    public final void changeData(List<Data> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    protected final Data getItemData(int position) {
        return dataList.get(position);
    }

    /**
     * Replaces an existing element; notifyItemChanged rebinds only that row.
     */
    public final void setDataItem(int position, Data data) {
        if (dataList == null) dataList = new ArrayList<>();
        dataList.set(position, data);
        notifyItemChanged(position);
    }
}
