/*
 * Connects the history screen's layout to the activity. The constructor finds the back button, the
 * title bar and the history list view under the source view. It gives the back button a debouncing
 * click listener and the list an item-click listener, each forwarding to the target. unbind may
 * run once; it clears the three fields and both listeners.
 */
package com.lantadex.knowledgecoterie.my;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTMyTrackActivity_ViewBinding implements Unbinder {
  private QQTMyTrackActivity target;

  private View view7f080060;

  /**
   * Holds the list view so unbind can remove its item-click listener.
   */
  private View view7f080185;

  @UiThread
  public QQTMyTrackActivity_ViewBinding(QQTMyTrackActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTMyTrackActivity_ViewBinding(final QQTMyTrackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    view7f080060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    // The list must be an AdapterView for the cast below; the item listener passes the parent, row
    // view, position and id to onItemClick unchanged.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", QQTMyTrackListView.class);
    view7f080185 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTMyTrackActivity target = this.target;
    // A second unbind throws because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleBar = null;
    target.listView = null;

    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    ((AdapterView<?>) view7f080185).setOnItemClickListener(null);
    view7f080185 = null;
  }
}
