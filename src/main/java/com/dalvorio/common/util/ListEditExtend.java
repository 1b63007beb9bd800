/*
 * Tracks which list rows, by long id, are selected while a list is in edit mode, and drives row
 * checkboxes from that set. Each change to the set refreshes the list through DataChanged, then
 * passes the live set to the optional callback. setEditState is called for each bound row: it
 * syncs one CheckBox to the set and wires it back so that toggling adds or removes the id.
 */
package com.dalvorio.common.util;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.dalvorio.util.lang.Function;

import java.util.HashSet;
import java.util.Set;

/**
 * 列表编辑状态扩展, 记录选中项的id
 */
public final class ListEditExtend {
  private final Set<Long> dataList = new HashSet<>();
  private final DataChanged adapter;
  private Function.F1<Set<Long>> checkedChangeCallback;
  private boolean edit = false;
  private int unEditVisibility = View.GONE;

  public ListEditExtend(@NonNull final DataChanged adapter) {
    this.adapter = adapter;
  }

  public ListEditExtend addData(final long id) {
    // Adding any id turns edit mode on; only clearData turns it off, so removing the last id keeps
    // edit mode.
    edit = true;
    dataList.add(id);
    return checkedChanged();
  }

  public ListEditExtend clearData() {
    edit = false;
    dataList.clear();
    return checkedChanged();
  }

  @NonNull
  public Set<Long> getDataList() {
    return dataList;
  }

  public boolean isChecked(final long id) {
    return edit && dataList.contains(id);
  }

  public boolean isEdit() {
    return edit;
  }

  public ListEditExtend removeData(final long id) {
    dataList.remove(id);
    return checkedChanged();
  }

  public ListEditExtend setCheckedChangeCallback(final Function.F1<Set<Long>> checkedChangeCallback) {
    this.checkedChangeCallback = checkedChangeCallback;
    return this;
  }

  public ListEditExtend setEditState(@NonNull final CheckBox checkBox,
      final long id) {
    // The listener is cleared first so that setting a reused view's checked state does not fire
    // the previous row's listener and change another id.
    checkBox.setOnCheckedChangeListener(null);
    checkBox.setChecked(isChecked(id));
    // Outside edit mode rows use unEditVisibility, which is GONE unless set otherwise.
    checkBox.setVisibility(edit ? View.VISIBLE : unEditVisibility);
    checkBox.setOnCheckedChangeListener((view, isChecked) -> {
      if (isChecked) {
        addData(id);
      } else {
        removeData(id);
      }
    });
    return this;
  }

  public ListEditExtend setUnEditVisibility(final int unEditVisibility) {
    this.unEditVisibility = unEditVisibility;
    return this;
  }

  private ListEditExtend checkedChanged() {
    // Every row is refreshed, which rebinds it through setEditState; the callback receives the
    // live set, not a copy.
    adapter.notifyDataSetChanged();
    if (checkedChangeCallback != null) {
      checkedChangeCallback.apply(dataList);
    }
    return this;
  }

  /**
   * 选中状态变化时刷新列表
   */
  public interface DataChanged {
    void notifyDataSetChanged();
  }
}
