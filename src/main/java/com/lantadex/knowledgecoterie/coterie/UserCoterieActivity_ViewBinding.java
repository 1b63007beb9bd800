/*
 * Binds UserCoterieActivity to its layout. The back button gets a debounced click listener that
 * calls onBackClicked. The list gets an item click listener that forwards all four arguments to
 * onItemClick. The title, list and empty-tip views are stored in the activity's fields. unbind,
 * allowed once, clears these fields and removes both listeners.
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

public class UserCoterieActivity_ViewBinding implements Unbinder {
  private UserCoterieActivity target;

  private View backView;

  private View listView;

  @UiThread
  public UserCoterieActivity_ViewBinding(UserCoterieActivity target) {
    // The decor view root lets every lookup search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCoterieActivity_ViewBinding(final UserCoterieActivity target, View source) {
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
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // Item clicks are not debounced, so each tap on a row reaches onItemClick. The cast to
    // AdapterView is needed because setOnItemClickListener belongs to AdapterView and the view is
    // held as a plain View.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", UserCoterieListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.noneTip = Utils.findRequiredViewAsType(source, R.id.noneTip, "field 'noneTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCoterieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleView = null;
    target.listView = null;
    target.noneTip = null;

    // Both listeners are removed; the list's listener needs the same AdapterView cast used when it
    // was set.
    backView.setOnClickListener(null);
    backView = null;
    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
