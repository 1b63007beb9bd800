/*
 * Wires the member screen's views, click handlers, colors and strings into a
 * QQTCoterieMemberActivity, and undoes that wiring on unbind. The constructor looks up each view
 * under a root view and assigns it to the activity's field. Clickable views get a listener that
 * forwards to the matching activity method. Six of the views are also kept here so unbind can
 * detach their listeners. unbind may run only once per binding; after it, the activity's view
 * fields are null.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTCoterieMemberActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private QQTCoterieMemberActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener; the five view fields below
   * serve the same purpose for their own views.
   */
  private View view7f080060;

  private View view7f08029c;

  private View view7f080152;

  private View view7f08009c;

  private View view7f080242;

  private View view7f080185;

  @UiThread
  public QQTCoterieMemberActivity_ViewBinding(QQTCoterieMemberActivity target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTCoterieMemberActivity_ViewBinding(final QQTCoterieMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description text is what
    // appears in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    view7f080060 = view;
    // These debounced listeners share one guard, so a quick repeat tap on any of them is dropped
    // until the main loop runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textButton, "field 'textButton' and method 'onTextButtonClicked'");
    target.textButton = Utils.castView(view, R.id.textButton, "field 'textButton'", TextView.class);
    view7f08029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iconButton, "field 'iconButton' and method 'onMenuButtonClicked'");
    target.iconButton = Utils.castView(view, R.id.iconButton, "field 'iconButton'", FontTextView.class);
    view7f080152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuButtonClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearBtn, "field 'clearBtn' and method 'onClearBtnClicked'");
    target.clearBtn = Utils.castView(view, R.id.clearBtn, "field 'clearBtn'", FontTextView.class);
    view7f08009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearBtnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'onSearchBtnClicked'");
    target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", TextView.class);
    view7f080242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBtnClicked(p0);
      }
    });
    // The casts below assume QQTCoterieMemberListView is an AdapterView; castView only checks it
    // against QQTCoterieMemberListView.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView', method 'onItemClick', and method 'onItemLongClick'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", QQTCoterieMemberListView.class);
    view7f080185 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The activity's return value tells the list whether the long press was consumed; true
        // keeps it from also being handled as a click.
        return target.onItemLongClick(p0, p1, p2, p3);
      }
    });
    // Colors and strings are resolved once from the source view's context. They are plain values,
    // so unbind leaves them in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.color_999 = ContextCompat.getColor(context, R.color.color_999999);
    target.color_fff = ContextCompat.getColor(context, R.color.color_FFFFFF);
    target.send = res.getString(R.string.send);
    target.delete = res.getString(R.string.delete);
    target.sure_delete = res.getString(R.string.sure_delete);
    target.sure_un_admin = res.getString(R.string.sure_un_admin);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets this.target be cleared, so a second unbind call hits the
    // exception instead of nulling fields again.
    QQTCoterieMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleView = null;
    target.textButton = null;
    target.iconButton = null;
    target.editText = null;
    target.clearBtn = null;
    target.searchBtn = null;
    target.listView = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the activity, so
    // these views no longer keep it reachable.
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f08029c.setOnClickListener(null);
    view7f08029c = null;
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f08009c.setOnClickListener(null);
    view7f08009c = null;
    view7f080242.setOnClickListener(null);
    view7f080242 = null;
    ((AdapterView<?>) view7f080185).setOnItemClickListener(null);
    ((AdapterView<?>) view7f080185).setOnItemLongClickListener(null);
    view7f080185 = null;
  }
}
