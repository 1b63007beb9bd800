/*
 * Connects an activity to its layout by finding each view by id under a source view, storing it in
 * the activity's fields and attaching listeners that forward to the activity's handler methods. It
 * then reads two colors and a set of strings from resources into the activity. Each view that gets
 * a listener is also kept in a private field so that unbind can detach it later. The constructor
 * must run after the layout exists, because every lookup is required and fails if the id is
 * missing. unbind may run only once.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTKnowledgeListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind call is detected.
   */
  private QQTKnowledgeListActivity target;

  /**
   * Each of these holds a view that got a listener, kept only so unbind can remove that listener.
   */
  private View view722c;

  private View view7252;

  private View view72dc;

  private View view72df;

  private View view75d5;

  private View view75d7;

  private View view7280;

  private View view7283;

  private View view34f6;

  @UiThread
  public QQTKnowledgeListActivity_ViewBinding(QQTKnowledgeListActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTKnowledgeListActivity_ViewBinding(final QQTKnowledgeListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the tree; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    // castView throws if the found view is not a FontTextView rather than storing a wrong type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    view722c = view;
    // The debouncing listener drops a click that comes while an earlier click is still being
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textButton, "field 'textButton' and method 'onTextButtonClicked'");
    target.textButton = Utils.castView(view, R.id.textButton, "field 'textButton'", TextView.class);
    view7252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iconButton, "field 'iconButton' and method 'onIconButtonClicked'");
    target.iconButton = Utils.castView(view, R.id.iconButton, "field 'iconButton'", FontTextView.class);
    view72dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIconButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'onSearchBtnClicked'");
    target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", FontTextView.class);
    view72df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBtnClicked(p0);
      }
    });
    // typeText and typeBtn below both call onTypeClicked, so a tap on either one runs the same
    // handler; orderText and orderBtn share onOrderClicked the same way.
    view = Utils.findRequiredView(source, R.id.typeText, "field 'typeText' and method 'onTypeClicked'");
    target.typeText = Utils.castView(view, R.id.typeText, "field 'typeText'", TextView.class);
    view75d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeBtn, "field 'typeBtn' and method 'onTypeClicked'");
    target.typeBtn = Utils.castView(view, R.id.typeBtn, "field 'typeBtn'", FontTextView.class);
    view75d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderText, "field 'orderText' and method 'onOrderClicked'");
    target.orderText = Utils.castView(view, R.id.orderText, "field 'orderText'", TextView.class);
    view7280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderBtn, "field 'orderBtn' and method 'onOrderClicked'");
    target.orderBtn = Utils.castView(view, R.id.orderBtn, "field 'orderBtn'", FontTextView.class);
    view7283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClicked(p0);
      }
    });
    // One lookup serves the field and both item listeners; the cast to AdapterView below requires
    // QQTKnowledgeListView to be an AdapterView.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView', method 'onItemClick', and method 'onItemLongClick'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", QQTKnowledgeListView.class);
    view34f6 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The handler's boolean goes back to the framework; true marks the long press as consumed
        // so no item click follows it.
        return target.onItemLongClick(p0, p1, p2, p3);
      }
    });
    target.noneTip = Utils.findRequiredViewAsType(source, R.id.noneTip, "field 'noneTip'", TextView.class);
    // Colors and strings are resolved once, from the source view's context at bind time, and are
    // not refreshed afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the color in a way that works on both old and new API
    // levels.
    target.color_999 = ContextCompat.getColor(context, R.color.color_999999);
    target.color_fff = ContextCompat.getColor(context, R.color.color_FFFFFF);
    target.selection_coterie = res.getString(R.string.selection_coterie);
    target.you_have_fans_in_coterie = res.getString(R.string.you_have_fans_in_coterie);
    target.un_follow_coterie = res.getString(R.string.un_follow_coterie);
    target.apply_join = res.getString(R.string.apply_join);
    target.limit_200_words = res.getString(R.string.limit_200_words);
    target.set_to_public = res.getString(R.string.set_to_public);
    target.set_to_private = res.getString(R.string.set_to_private);
    target.forward = res.getString(R.string.forward);
    target.update_classify = res.getString(R.string.update_classify);
    target.delete = res.getString(R.string.delete);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTKnowledgeListActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the views be released; the color and string
    // fields are left set.
    target.back = null;
    target.titleView = null;
    target.textButton = null;
    target.iconButton = null;
    target.searchBtn = null;
    target.typeText = null;
    target.typeBtn = null;
    target.orderText = null;
    target.orderBtn = null;
    target.listView = null;
    target.noneTip = null;

    // The anonymous listeners capture the activity, so removing them drops those references as
    // well.
    view722c.setOnClickListener(null);
    view722c = null;
    view7252.setOnClickListener(null);
    view7252 = null;
    view72dc.setOnClickListener(null);
    view72dc = null;
    view72df.setOnClickListener(null);
    view72df = null;
    view75d5.setOnClickListener(null);
    view75d5 = null;
    view75d7.setOnClickListener(null);
    view75d7 = null;
    view7280.setOnClickListener(null);
    view7280 = null;
    view7283.setOnClickListener(null);
    view7283 = null;
    ((AdapterView<?>) view34f6).setOnItemClickListener(null);
    ((AdapterView<?>) view34f6).setOnItemLongClickListener(null);
    view34f6 = null;
  }
}
