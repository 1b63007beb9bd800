/*
 * Connects an info screen's layout to the activity's fields and click handlers. The constructor
 * looks up each required view under a source view and stores it in the matching target field. Each
 * of the six clickable rows gets a debouncing click listener that forwards to a handler on the
 * target. The constructor also reads two string resources. Each clickable view is kept in a
 * private field so that unbind can detach its listener. unbind may run once; a second call throws
 * because target is already null.
 */
package com.lantadex.knowledgecoterie.my;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTMyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private QQTMyInfoActivity target;

  /**
   * Holds the back view so unbind can remove the listener attached to it; each view field below
   * plays the same role for one clickable row.
   */
  private View view7f080060;

  private View view7f080146;

  private View view7f0801c8;

  private View view7f080191;

  private View view7f080238;

  private View view7f0801f0;

  private View view7f0800f9;

  @UiThread
  public QQTMyInfoActivity_ViewBinding(QQTMyInfoActivity target) {
    // Uses the window's decor view as the search root, so it must be called after the content view
    // is set, otherwise the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTMyInfoActivity_ViewBinding(final QQTMyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; castView then checks the type, and
    // the description string names the field in either failure message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    view7f080060 = view;
    // The debouncing listener drops a second click that arrives before the UI thread has finished
    // the first, so a double tap does not open a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.headView, "field 'headView' and method 'onHeadViewClicked'");
    target.headView = Utils.castView(view, R.id.headView, "field 'headView'", LinearLayout.class);
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadViewClicked(p0);
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nameView, "field 'nameView' and method 'onNameViewClicked'");
    target.nameView = Utils.castView(view, R.id.nameView, "field 'nameView'", LinearLayout.class);
    view7f0801c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the back and head handlers, this one and the three after it take no view
        // argument, so the clicked view is dropped here.
        target.onNameViewClicked();
      }
    });
    target.locationText = Utils.findRequiredViewAsType(source, R.id.locationText, "field 'locationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.locationView, "field 'locationView' and method 'onLocationViewClicked'");
    target.locationView = Utils.castView(view, R.id.locationView, "field 'locationView'", LinearLayout.class);
    view7f080191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationViewClicked();
      }
    });
    target.schoolText = Utils.findRequiredViewAsType(source, R.id.schoolText, "field 'schoolText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.schoolView, "field 'schoolView' and method 'onSchoolViewClicked'");
    target.schoolView = Utils.castView(view, R.id.schoolView, "field 'schoolView'", LinearLayout.class);
    view7f080238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchoolViewClicked();
      }
    });
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneView, "field 'phoneView' and method 'onPhoneViewClicked'");
    target.phoneView = Utils.castView(view, R.id.phoneView, "field 'phoneView'", LinearLayout.class);
    view7f0801f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneViewClicked();
      }
    });
    target.erCodeText = Utils.findRequiredViewAsType(source, R.id.erCodeText, "field 'erCodeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.erCodeView, "field 'erCodeView' and method 'onErCodeViewClicked'");
    target.erCodeView = Utils.castView(view, R.id.erCodeView, "field 'erCodeView'", LinearLayout.class);
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErCodeViewClicked();
      }
    });
    // Both strings are read once, from the source view's context, and stored as plain fields;
    // unbind leaves them set.
    Resources res = source.getContext().getResources();
    target.limit_20_words = res.getString(R.string.limit_20_words);
    target.full_name = res.getString(R.string.full_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTMyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared, so any target code that touches a view after unbind gets a
    // NullPointerException.
    target.back = null;
    target.headImage = null;
    target.headView = null;
    target.nameText = null;
    target.nameView = null;
    target.locationText = null;
    target.locationView = null;
    target.schoolText = null;
    target.schoolView = null;
    target.phoneText = null;
    target.phoneView = null;
    target.erCodeText = null;
    target.erCodeView = null;

    // Detaching the listeners drops the anonymous instances, each of which holds the target
    // through its captured reference.
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
    view7f080191.setOnClickListener(null);
    view7f080191 = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
    view7f0801f0.setOnClickListener(null);
    view7f0801f0 = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
  }
}
