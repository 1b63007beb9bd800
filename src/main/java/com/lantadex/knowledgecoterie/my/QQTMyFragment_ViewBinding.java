/*
 * Connects QQTMyFragment's annotated fields and click handlers to the views of an inflated layout,
 * and undoes that connection. The constructor looks up each id in source, casts the view to the
 * field's type and stores it on target. For each of the clickable rows it also keeps the view in
 * its own field and installs a DebouncingOnClickListener that forwards to the matching fragment
 * method. unbind nulls the fragment's fields, detaches the listeners and drops its own references,
 * and may run only once.
 */
package com.lantadex.knowledgecoterie.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

public class QQTMyFragment_ViewBinding implements Unbinder {
  /**
   * The listeners reach the fragment through this reference. unbind sets it to null, and a null
   * value marks the binding as already cleared.
   */
  private QQTMyFragment target;

  /**
   * Each of these fields keeps a clickable view so that unbind can remove its listener after
   * target's fields have been nulled.
   */
  private View headViewClickView;
  private View coterieViewClickView;
  private View answerViewClickView;
  private View trackViewClickView;
  private View groupViewClickView;
  private View settingViewClickView;

  @UiThread
  public QQTMyFragment_ViewBinding(final QQTMyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type, so a layout mismatch fails at bind time instead of at first use.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.schoolText = Utils.findRequiredViewAsType(source, R.id.schoolText, "field 'schoolText'", TextView.class);
    // For clickable rows the lookup and the cast are split, so the raw View can be stored, cast
    // into the field and given a listener; the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.headView, "field 'headView' and method 'onMyHeadViewClicked'");
    target.headView = Utils.castView(view, R.id.headView, "field 'headView'", LinearLayout.class);
    headViewClickView = view;
    // The debouncing listener ignores clicks that follow right after a handled one, so a quick
    // double tap starts the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyHeadViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.coterieView, "field 'coterieView' and method 'onMyCoterieViewClicked'");
    target.coterieView = Utils.castView(view, R.id.coterieView, "field 'coterieView'", LinearLayout.class);
    coterieViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyCoterieViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.answerView, "field 'answerView' and method 'onMyAnswerViewClicked'");
    target.answerView = Utils.castView(view, R.id.answerView, "field 'answerView'", LinearLayout.class);
    answerViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyAnswerViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.trackView, "field 'trackView' and method 'onMyTrackViewClicked'");
    target.trackView = Utils.castView(view, R.id.trackView, "field 'trackView'", LinearLayout.class);
    trackViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyTrackViewClicked(clickedView);
      }
    });
    // The groupView id is paired with onMyCloudViewClicked through its @OnClick id, not through
    // the method's name.
    view = Utils.findRequiredView(source, R.id.groupView, "field 'groupView' and method 'onMyCloudViewClicked'");
    target.groupView = Utils.castView(view, R.id.groupView, "field 'groupView'", LinearLayout.class);
    groupViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyCloudViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingView, "field 'settingView' and method 'onMySettingViewClicked'");
    target.settingView = Utils.castView(view, R.id.settingView, "field 'settingView'", LinearLayout.class);
    settingViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMySettingViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTMyFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.nameText = null;
    target.schoolText = null;
    target.headView = null;
    target.coterieView = null;
    target.answerView = null;
    target.trackView = null;
    target.groupView = null;
    target.settingView = null;

    // The anonymous listeners capture target, so removing them lets the fragment be
    // garbage-collected even if the views outlive it.
    headViewClickView.setOnClickListener(null);
    headViewClickView = null;
    coterieViewClickView.setOnClickListener(null);
    coterieViewClickView = null;
    answerViewClickView.setOnClickListener(null);
    answerViewClickView = null;
    trackViewClickView.setOnClickListener(null);
    trackViewClickView = null;
    groupViewClickView.setOnClickListener(null);
    groupViewClickView = null;
    settingViewClickView.setOnClickListener(null);
    settingViewClickView = null;
  }
}
