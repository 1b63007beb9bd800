/*
 * Connects MyGroupActivity's view fields and click handlers. Each view is found by id in the
 * source, assigned to its field, and given listeners for back, the icon button and list item
 * clicks and long clicks, which call the activity's annotated methods. The views that carry
 * listeners are kept in their own fields so unbind can detach those listeners after the activity
 * fields are cleared. A second unbind throws.
 */
package com.lantadex.knowledgecoterie.my;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class MyGroupActivity_ViewBinding implements Unbinder {
  private MyGroupActivity target;

  /**
   * Kept separately from the activity's fields, because unbind nulls those fields before removing
   * the listeners.
   */
  private View backClickView;
  private View iconButtonClickView;
  private View listItemView;

  @UiThread
  public MyGroupActivity_ViewBinding(MyGroupActivity target) {
    // The window's decor view is the lookup root, so every view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGroupActivity_ViewBinding(final MyGroupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backClickView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives too soon after the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iconButton, "field 'iconButton' and method 'onIconButtonClicked'");
    target.iconButton = Utils.castView(view, R.id.iconButton, "field 'iconButton'", FontTextView.class);
    iconButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIconButtonClicked(clicked);
      }
    });
    // One lookup serves both the field and the two item listeners, so the list gets a single
    // required check.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView', method 'onItemClick', and method 'onItemLongClick'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", MyGroupListView.class);
    listItemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Passes the activity's boolean through, so the activity decides whether the long press is
        // consumed.
        return target.onItemLongClick(parent, itemView, position, id);
      }
    });
    target.noneTip = Utils.findRequiredViewAsType(source, R.id.noneTip, "field 'noneTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupActivity target = this.target;
    // The target is cleared before the fields, which makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleText = null;
    target.iconButton = null;
    target.listView = null;
    target.noneTip = null;

    // Removing the listeners stops the views from keeping references back to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    iconButtonClickView.setOnClickListener(null);
    iconButtonClickView = null;
    ((AdapterView<?>) listItemView).setOnItemClickListener(null);
    ((AdapterView<?>) listItemView).setOnItemLongClickListener(null);
    listItemView = null;
  }
}
