/*
 * Binds QQTSearchCoterieActivity's annotated view fields, click handlers and string resources, and
 * undoes the view and listener bindings on unbind. The constructor finds each required view under
 * the source root by id, casts it to the field's type, keeps the clickable ones in its own fields
 * and wires listeners that forward to the activity's handlers. filterTxt and filterIcon both
 * forward to onFilterClicked, and orderTxt and orderIcon both forward to onOrderClicked. unbind
 * nulls the view fields, detaches every listener and may run only once, because it clears target
 * first.
 */
package com.lantadex.knowledgecoterie.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTSearchCoterieActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks bindings that are already
   * released.
   */
  private QQTSearchCoterieActivity target;

  /**
   * The clickable views are kept here, separate from the activity's fields, so unbind can detach
   * their listeners even if those fields were changed.
   */
  private View backView;

  private View clearView;

  private View searchView;

  private View filterTxtView;

  private View filterIconView;

  private View orderTxtView;

  private View orderIconView;

  private View listViewView;

  @UiThread
  public QQTSearchCoterieActivity_ViewBinding(QQTSearchCoterieActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set; the
    // activity calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTSearchCoterieActivity_ViewBinding(final QQTSearchCoterieActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    // Views without handlers are looked up and cast in one call, and no reference is kept for
    // unbind.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearBtn, "field 'clearBtn' and method 'onClearClicked'");
    target.clearBtn = Utils.castView(view, R.id.clearBtn, "field 'clearBtn'", FontTextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClearClicked takes no arguments, so the clicked view is dropped here.
        target.onClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'onSearchClicked'");
    target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterTxt, "field 'filterTxt' and method 'onFilterClicked'");
    target.filterTxt = Utils.castView(view, R.id.filterTxt, "field 'filterTxt'", TextView.class);
    filterTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterIcon, "field 'filterIcon' and method 'onFilterClicked'");
    target.filterIcon = Utils.castView(view, R.id.filterIcon, "field 'filterIcon'", FontTextView.class);
    filterIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    target.resultTxt = Utils.findRequiredViewAsType(source, R.id.resultTxt, "field 'resultTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderTxt, "field 'orderTxt' and method 'onOrderClicked'");
    target.orderTxt = Utils.castView(view, R.id.orderTxt, "field 'orderTxt'", TextView.class);
    orderTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderIcon, "field 'orderIcon' and method 'onOrderClicked'");
    target.orderIcon = Utils.castView(view, R.id.orderIcon, "field 'orderIcon'", FontTextView.class);
    orderIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClicked(p0);
      }
    });
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'itemClicked'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", QQTSearchCoterieListView.class);
    listViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemClicked(p0, p1, p2, p3);
      }
    });
    target.noneTip = Utils.findRequiredViewAsType(source, R.id.noneTip, "field 'noneTip'", TextView.class);
    // String fields are read from the source view's context resources, which for an activity's
    // decor view is the activity itself.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.recommend = res.getString(R.string.recommend);
    target.new_time = res.getString(R.string.new_time);
    target.knowledge_count = res.getString(R.string.knowledge_count);
    target.member_count = res.getString(R.string.member_count);
    target.fans_count = res.getString(R.string.fans_count);
    target.num_data = res.getString(R.string.num_data);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTSearchCoterieActivity target = this.target;
    // A second unbind throws instead of running the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor filled is nulled, including the ones without listeners; the
    // string fields are left as they are.
    target.back = null;
    target.editText = null;
    target.clearBtn = null;
    target.searchBtn = null;
    target.filterTxt = null;
    target.filterIcon = null;
    target.resultTxt = null;
    target.orderTxt = null;
    target.orderIcon = null;
    target.filterLayout = null;
    target.listView = null;
    target.noneTip = null;

    // Each stored clickable view has its listener removed before the reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    filterTxtView.setOnClickListener(null);
    filterTxtView = null;
    filterIconView.setOnClickListener(null);
    filterIconView = null;
    orderTxtView.setOnClickListener(null);
    orderTxtView = null;
    orderIconView.setOnClickListener(null);
    orderIconView = null;
    ((AdapterView<?>) listViewView).setOnItemClickListener(null);
    listViewView = null;
  }
}
