/*
 * Binds QQTMyAnswerActivity's back button and answer list. Back clicks go through a debouncing
 * listener, while list item clicks pass straight to itemClicked with all four arguments. unbind()
 * clears both fields and listeners and throws if called a second time.
 */
package com.lantadex.knowledgecoterie.my;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTMyAnswerActivity_ViewBinding implements Unbinder {
  private QQTMyAnswerActivity target;

  private View backView;

  /**
   * Kept so unbind can remove the item click listener.
   */
  private View listViewView;

  @UiThread
  public QQTMyAnswerActivity_ViewBinding(QQTMyAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTMyAnswerActivity_ViewBinding(final QQTMyAnswerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    // Item clicks get a plain OnItemClickListener below, so unlike the back button they are not
    // debounced.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'itemClicked'");
    // castView throws if the layout's listView is not a QQTMyAnswerListView.
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", QQTMyAnswerListView.class);
    listViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemClicked(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTMyAnswerActivity target = this.target;
    // A repeat unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.listView = null;

    // Both listeners are removed so the views no longer refer to the activity.
    backView.setOnClickListener(null);
    backView = null;
    ((AdapterView<?>) listViewView).setOnItemClickListener(null);
    listViewView = null;
  }
}
