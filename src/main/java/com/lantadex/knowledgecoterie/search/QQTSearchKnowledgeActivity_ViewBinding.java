/*
 * Binds QQTSearchKnowledgeActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields. It attaches click and item-click listeners that forward to
 * the activity's handler methods, and copies string resources into the activity's string fields.
 * unbind reverses the view and listener part. The constructor must run after the layout is set,
 * because every lookup is required, and unbind may run only once.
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

public class QQTSearchKnowledgeActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null target marks the bindings as already released.
   */
  private QQTSearchKnowledgeActivity target;

  /**
   * Each view that received a listener is kept here so that unbind can detach it; views without
   * listeners need no field.
   */
  private View backClickView;
  private View clearClickView;
  private View searchClickView;
  private View filterTxtClickView;
  private View filterIconClickView;
  private View orderTxtClickView;
  private View orderIconClickView;
  private View listViewClickView;

  @UiThread
  public QQTSearchKnowledgeActivity_ViewBinding(QQTSearchKnowledgeActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTSearchKnowledgeActivity_ViewBinding(final QQTSearchKnowledgeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the exception thrown when
    // the id is missing from the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked(clickedView);
      }
    });
    // editText, resultTxt, filterLayout and noneTip have no handlers, so each is fetched and cast
    // in a single call.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearBtn, "field 'clearBtn' and method 'onClearClicked'");
    target.clearBtn = Utils.castView(view, R.id.clearBtn, "field 'clearBtn'", FontTextView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'onSearchClicked'");
    target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClicked(clickedView);
      }
    });
    // The filter text and the filter icon are separate views with separate listeners, but both
    // call onFilterClicked; the order pair below works the same way.
    view = Utils.findRequiredView(source, R.id.filterTxt, "field 'filterTxt' and method 'onFilterClicked'");
    target.filterTxt = Utils.castView(view, R.id.filterTxt, "field 'filterTxt'", TextView.class);
    filterTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFilterClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterIcon, "field 'filterIcon' and method 'onFilterClicked'");
    target.filterIcon = Utils.castView(view, R.id.filterIcon, "field 'filterIcon'", FontTextView.class);
    filterIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFilterClicked(clickedView);
      }
    });
    target.resultTxt = Utils.findRequiredViewAsType(source, R.id.resultTxt, "field 'resultTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderTxt, "field 'orderTxt' and method 'onOrderClicked'");
    target.orderTxt = Utils.castView(view, R.id.orderTxt, "field 'orderTxt'", TextView.class);
    orderTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOrderClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderIcon, "field 'orderIcon' and method 'onOrderClicked'");
    target.orderIcon = Utils.castView(view, R.id.orderIcon, "field 'orderIcon'", FontTextView.class);
    orderIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOrderClicked(clickedView);
      }
    });
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'itemClicked'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", QQTSearchKnowledgeListView.class);
    // The list view is cast to AdapterView to attach an item listener that passes parent, view,
    // position and id straight to itemClicked.
    listViewClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemClicked(p0, p1, p2, p3);
      }
    });
    target.noneTip = Utils.findRequiredViewAsType(source, R.id.noneTip, "field 'noneTip'", TextView.class);

    // The strings come from the resources of the source view's context and match the @BindString
    // ids on the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.recommend = res.getString(R.string.recommend);
    target.new_time = res.getString(R.string.new_time);
    target.good_count = res.getString(R.string.good_count);
    target.read_count = res.getString(R.string.read_count);
    target.reply_count = res.getString(R.string.reply_count);
    target.share_count = res.getString(R.string.share_count);
    target.num_data = res.getString(R.string.num_data);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTSearchKnowledgeActivity target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the string fields keep their values.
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

    // The listeners are removed from the stored views so that they no longer hold this binding's
    // reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    filterTxtClickView.setOnClickListener(null);
    filterTxtClickView = null;
    filterIconClickView.setOnClickListener(null);
    filterIconClickView = null;
    orderTxtClickView.setOnClickListener(null);
    orderTxtClickView = null;
    orderIconClickView.setOnClickListener(null);
    orderIconClickView = null;
    ((AdapterView<?>) listViewClickView).setOnItemClickListener(null);
    listViewClickView = null;
  }
}
