/*
 * Connects the views of a QQTMaterialCloudActivity to its fields and routes back, text-button and
 * list item clicks to its methods, and unbind undoes this. The constructor looks up each id in the
 * source view, casts it to the field's type and attaches listeners that call the target. Views
 * that get listeners are kept in fields so unbind can detach them. unbind may run only once: after
 * it, target is null and any further call throws.
 */
package com.lantadex.knowledgecoterie.material.cloud;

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

public class QQTMaterialCloudActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already released.
   */
  private QQTMaterialCloudActivity target;

  /**
   * Kept only so unbind can remove its listener, as are the two view fields below.
   */
  private View view7f080060;

  private View view7f08029c;

  private View view7f0800a2;

  @UiThread
  public QQTMaterialCloudActivity_ViewBinding(QQTMaterialCloudActivity target) {
    // Looks views up in the window's decor view, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTMaterialCloudActivity_ViewBinding(final QQTMaterialCloudActivity target, View source) {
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
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // The text button's handler takes no arguments; the click alone is enough to return the
    // current folder.
    view = Utils.findRequiredView(source, R.id.textButton, "field 'textButton' and method 'onTextButtonClicked'");
    target.textButton = Utils.castView(view, R.id.textButton, "field 'textButton'", TextView.class);
    view7f08029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextButtonClicked();
      }
    });
    // The path bar gets no listener here, so it is stored in the field without being kept for
    // unbind.
    target.cloudPathUi = Utils.findRequiredViewAsType(source, R.id.cloudPathUi, "field 'cloudPathUi'", QQTMaterialCloudPathUI.class);
    view = Utils.findRequiredView(source, R.id.cloudListView, "field 'cloudListView' and method 'cloudOnItemClicked'");
    target.cloudListView = Utils.castView(view, R.id.cloudListView, "field 'cloudListView'", QQTMaterialCloudListView.class);
    view7f0800a2 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.cloudOnItemClicked(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTMaterialCloudActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleView = null;
    target.textButton = null;
    target.cloudPathUi = null;
    target.cloudListView = null;

    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f08029c.setOnClickListener(null);
    view7f08029c = null;
    ((AdapterView<?>) view7f0800a2).setOnItemClickListener(null);
    // The list has an item-click listener rather than a click listener, so that is the one removed
    // above before the reference is dropped.
    view7f0800a2 = null;
  }
}
