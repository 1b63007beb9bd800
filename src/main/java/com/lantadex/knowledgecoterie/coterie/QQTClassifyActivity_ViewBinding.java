/*
 * Connects QQTClassifyActivity to its layout. It finds each required view and casts it into the
 * activity's fields, and wires back-button, header-button, list-click and long-click events to the
 * activity's handlers. It also copies six string resources into the activity's fields. unbind
 * reverses this by clearing the fields and listeners, and can succeed only once per binding.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTClassifyActivity_ViewBinding implements Unbinder {
  private QQTClassifyActivity target;

  private View backView;
  private View iconButtonView;
  private View listViewView;

  @UiThread
  public QQTClassifyActivity_ViewBinding(QQTClassifyActivity target) {
    // Binds against the window's decor view, so the layout must already be set; onCreate calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTClassifyActivity_ViewBinding(final QQTClassifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backView = view;
    // The debouncing listener ignores a repeated click arriving in quick succession before calling
    // the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iconButton, "field 'iconButton' and method 'onViewClicked'");
    target.iconButton = Utils.castView(view, R.id.iconButton, "field 'iconButton'", FontTextView.class);
    iconButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView fails with a message naming the field and methods when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView', method 'onListViewItemClick', and method 'onListViewItemLongClick'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", ListView.class);
    listViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onListViewItemClick(p0, p1, p2, p3);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes back the handler's result, which decides whether the long press is consumed.
        return target.onListViewItemLongClick(p0, p1, p2, p3);
      }
    });
    target.noneTip = Utils.findRequiredViewAsType(source, R.id.noneTip, "field 'noneTip'", TextView.class);
    // Strings come from the resources of the bound view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.selection_classify = res.getString(R.string.selection_classify);
    target.classify_manager = res.getString(R.string.classify_manager);
    target.prev_level = res.getString(R.string.prev_level);
    target.root_type = res.getString(R.string.root_type);
    target.vote = res.getString(R.string.vote);
    target.all = res.getString(R.string.all);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTClassifyActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.iconButton = null;
    target.listView = null;
    target.noneTip = null;

    // Removing the listeners stops the views from calling into the cleared activity.
    backView.setOnClickListener(null);
    backView = null;

    iconButtonView.setOnClickListener(null);
    iconButtonView = null;

    ((AdapterView<?>) listViewView).setOnItemClickListener(null);
    ((AdapterView<?>) listViewView).setOnItemLongClickListener(null);
    listViewView = null;
  }
}
