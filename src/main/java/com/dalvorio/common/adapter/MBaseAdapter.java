/*
 * Base for ListView adapters that builds each row in two steps and also tracks a set of checked
 * items. getView asks newView for a row only when no recycled row is passed in, then always calls
 * bindView, so bindView must fully reset a reused row. The checked items are kept in checkList
 * together with the edit flag. Changing them refreshes the list and then passes the live list to
 * checkedCallback, if one is set. Rows show this state when bindView calls setEditState.
 */
package com.dalvorio.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.dalvorio.util.lang.Function;

import java.util.ArrayList;
import java.util.List;

public abstract class MBaseAdapter<V extends View, T> extends BaseAdapter {
    private final List<T> checkList = new ArrayList<>();
    private boolean edit = false;
    private Function.F1<List<T>> checkedCallback;
    private int unEditVisibility = View.GONE;

    protected abstract void bindView(int position, V view, ViewGroup parent);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes every recycled row came from this adapter's newView and so is of type
        // V.
        if (convertView == null) convertView = newView(position, parent);
        //noinspection unchecked
        bindView(position, (V) convertView, parent);
        return convertView;
    }

    protected final View inflate(ViewGroup viewGroup, int xmlRes) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(xmlRes, viewGroup, false);
    }

    protected abstract V newView(int position, ViewGroup parent);

    private void checkedCallback() {
        if (checkedCallback == null) return;
        checkedCallback.apply(checkList);
    }

    public final void addCheck(T item) {
        // Adding switches edit mode on even for an item that is already checked, but then returns
        // before refreshing or calling back.
        edit = true;
        if (checkList.contains(item)) return;
        checkList.add(item);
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

    /**
     * Outside edit mode every item reads as unchecked, even one still held in checkList.
     */
    public final boolean isChecked(T t) {
        return edit && checkList.contains(t);
    }

    public final boolean isEdit() {
        return edit;
    }

    /**
     * Removing the last checked item leaves edit mode on; only clearCheck or setEdit switch it
     * off.
     */
    public final void removeCheck(T item) {
        if (!checkList.contains(item)) return;
        checkList.remove(item);
        notifyDataSetChanged();
        checkedCallback();
    }

    public final void setCheckedCallback(Function.F1<List<T>> checkedCallback) {
        this.checkedCallback = checkedCallback;
    }

    public final void setEdit(boolean edit) {
        // Unlike clearCheck, this keeps checkList, so switching edit back on shows the earlier
        // checks again.
        this.edit = edit;
        notifyDataSetChanged();
    }

    public final void setEditState(CheckBox v, T t) {
        v.setVisibility(edit ? View.VISIBLE : unEditVisibility);
        v.setOnClickListener(v1 -> toggleCheck(t));
        v.setChecked(isChecked(t));
    }

    public final void setUnEditVisibility(int unEditVisibility) {
        this.unEditVisibility = unEditVisibility;
    }

    public final void toggleCheck(T item) {
        if (checkList.contains(item)) {
            removeCheck(item);
        } else {
            addCheck(item);
        }
    }
}
