/*
 * Wires the activity's views and listeners. Each constructor finds the required views in a source
 * view, casts them into the activity's fields, and routes back clicks, item clicks and long clicks
 * to the activity's methods. unbind reverses this and may run only once.
 */
package com.lantadex.knowledgecoterie.coterie;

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

public class LinkedCoterieActivity_ViewBinding implements Unbinder {
  private LinkedCoterieActivity target;

  private View backView;

  private View listViewWidget;

  @UiThread
  public LinkedCoterieActivity_ViewBinding(LinkedCoterieActivity target) {
    // The window's decor view is the source, so the lookups cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkedCoterieActivity_ViewBinding(final LinkedCoterieActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and methods in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    // The view is kept so that unbind can remove its click listener.
    backView = view;
    // The debouncing listener ignores clicks that follow another too quickly, so a double tap
    // calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView', method 'onItemClick', and method 'onItemLongClick'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", LinkedCoterieListView.class);
    listViewWidget = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The activity's result is passed straight back, so it decides whether the long press is
        // consumed.
        return target.onItemLongClick(p0, p1, p2, p3);
      }
    });
    target.noneTip = Utils.findRequiredViewAsType(source, R.id.noneTip, "field 'noneTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkedCoterieActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleView = null;
    target.listView = null;
    target.noneTip = null;

    // Listeners are removed so the views no longer hold references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    ((AdapterView<?>) listViewWidget).setOnItemClickListener(null);
    ((AdapterView<?>) listViewWidget).setOnItemLongClickListener(null);
    listViewWidget = null;
  }
}
