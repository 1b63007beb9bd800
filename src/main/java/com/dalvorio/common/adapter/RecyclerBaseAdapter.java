/*
 * RecyclerView counterpart of the ListView adapter base. It binds through an abstract
 * onBindViewHolder that also receives the item view's context. It keeps the same checked-item set
 * and edit flag, reporting each change through notifyDataSetChanged and then checkedCallback.
 * Holders must extend the nested ViewHolder.
 */
package com.dalvorio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvorio.util.lang.Function;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerBaseAdapter<VH extends RecyclerBaseAdapter.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    private final List<T> checkList = new ArrayList<>();
    private boolean edit = false;
    private Function.F1<List<T>> checkedCallback;
    private int unEditVisibility = View.GONE;

    protected abstract void onBindViewHolder(Context context, VH holder, int position);

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder.itemView.getContext(), holder, position);
    }

    protected final View inflate(ViewGroup viewGroup, int xmlRes) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(xmlRes, viewGroup, false);
    }

    private void checkedCallback() {
        if (checkedCallback == null) return;
        checkedCallback.apply(checkList);
    }

    public final void addCheck(T item) {
        edit = true;
        // An item already in the list is not added again.
        if (!checkList.contains(item)) checkList.add(item);
        // The refresh and the callback run even when the item was already checked, unlike the
        // ListView version.
        notifyDataSetChanged();
        checkedCallback();
    }

    public final void clearCheck() {
        edit = false;
        checkList.clear();
        notifyDataSetChanged();
        checkedCallback();
    }

    public final List<T> getCheckList() {
        return checkList;
    }

    public final boolean isChecked(T t) {
        return edit && checkList.contains(t);
    }

    public final boolean isEdit() {
        return edit;
    }

    public final void removeCheck(T item) {
        // There is no presence check: removing an absent item still refreshes every row and calls
        // back with the unchanged list.
        checkList.remove(item);
        notifyDataSetChanged();
        checkedCallback();
    }

    public final void setCheckedCallback(Function.F1<List<T>> checkedCallback) {
        this.checkedCallback = checkedCallback;
    }

    public final void setEdit(boolean edit) {
        this.edit = edit;
        notifyDataSetChanged();
    }

    /**
     * Meant to be called while binding: it sets visibility from edit mode, wires clicks to
     * toggleCheck for this item and shows its checked state.
     */
    public final void setEditState(CheckBox v, T t) {
        v.setVisibility(edit ? View.VISIBLE : unEditVisibility);
        v.setOnClickListener(v1 -> toggleCheck(t));
        v.setChecked(isChecked(t));
    }

    public final void setUnEditVisibility(int unEditVisibility) {
        this.unEditVisibility = unEditVisibility;
    }

    /**
     * Toggling an item that is not yet checked goes through addCheck, so it also switches edit
     * mode on.
     */
    public final void toggleCheck(T item) {
        if (checkList.contains(item)) {
            removeCheck(item);
        } else {
            addCheck(item);
        }
    }

    /**
     * The second constructor inflates layoutRes against parent without attaching it, because
     * RecyclerView adds the item view itself.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewHolder(ViewGroup parent, int layoutRes) {
            this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        }
    }
}
