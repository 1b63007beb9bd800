/*
 * Connects the statistics screen's back button and list to its fields and handlers. The
 * constructor looks up each required view and stores it in the screen. It then installs listeners
 * that forward to onBackClicked and onListViewItemClicked. unbind undoes this once, clearing the
 * screen's fields and detaching both listeners.
 */
package com.lantadex.knowledgecoterie.vote;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTVotingStatisticsActivity_ViewBinding implements Unbinder {
  private QQTVotingStatisticsActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view2131230816;

  /**
   * Kept so unbind can remove the item-click listener from the list.
   */
  private View view2131231109;

  @UiThread
  public QQTVotingStatisticsActivity_ViewBinding(QQTVotingStatisticsActivity target) {
    // With one argument, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTVotingStatisticsActivity_ViewBinding(final QQTVotingStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    view2131230816 = view;
    // The debouncing listener collapses rapid repeated taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onListViewItemClicked'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", QQTVotingStatisticsListView.class);
    view2131231109 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onListViewItemClicked(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTVotingStatisticsActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.listView = null;

    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    ((AdapterView<?>) view2131231109).setOnItemClickListener(null);
    view2131231109 = null;
  }
}
