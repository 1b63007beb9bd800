/*
 * Connects QQTChangePhoneActivity's annotated fields and click handlers to views in its layout;
 * ButterKnife.bind creates this class to do that. The constructor finds each id under the source
 * view and casts it to the field's type. For clickable views, it keeps the view and attaches a
 * DebouncingOnClickListener that forwards to the matching activity method. unbind() reverses this
 * by nulling the fields and removing the listeners, and it may run only once.
 */
package com.lantadex.knowledgecoterie.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTChangePhoneActivity_ViewBinding implements Unbinder {
  private QQTChangePhoneActivity target;

  /**
   * These five views are kept only so unbind can detach the click listeners set on them.
   */
  private View backView;

  private View saveButtonView;

  private View oldNumberButtonView;

  private View newNumberButtonView;

  private View toUnableSmsView;

  @UiThread
  public QQTChangePhoneActivity_ViewBinding(QQTChangePhoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQTChangePhoneActivity_ViewBinding(final QQTChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that come before its reset is posted back to the
    // main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onTextButtonClicked'");
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", TextView.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextButtonClicked();
      }
    });
    // Views with no click handler get no listener and so need no stored reference for unbind.
    target.oldPhoneText = Utils.findRequiredViewAsType(source, R.id.oldPhoneText, "field 'oldPhoneText'", TextView.class);
    target.oldNumberText = Utils.findRequiredViewAsType(source, R.id.oldNumberText, "field 'oldNumberText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.oldNumberButton, "field 'oldNumberButton' and method 'onOldNumberButtonClicked'");
    target.oldNumberButton = Utils.castView(view, R.id.oldNumberButton, "field 'oldNumberButton'", TextView.class);
    oldNumberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOldNumberButtonClicked();
      }
    });
    target.newPhoneText = Utils.findRequiredViewAsType(source, R.id.newPhoneText, "field 'newPhoneText'", EditText.class);
    target.newNumberText = Utils.findRequiredViewAsType(source, R.id.newNumberText, "field 'newNumberText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.newNumberButton, "field 'newNumberButton' and method 'onNewNumberButtonClicked'");
    target.newNumberButton = Utils.castView(view, R.id.newNumberButton, "field 'newNumberButton'", TextView.class);
    newNumberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewNumberButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toUnableSms, "field 'toUnableSms' and method 'onToUnableSmsClicked'");
    target.toUnableSms = Utils.castView(view, R.id.toUnableSms, "field 'toUnableSms'", TextView.class);
    toUnableSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToUnableSmsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQTChangePhoneActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that any repeat call reaches the check above.
    this.target = null;

    target.back = null;
    target.saveButton = null;
    target.oldPhoneText = null;
    target.oldNumberText = null;
    target.oldNumberButton = null;
    target.newPhoneText = null;
    target.newNumberText = null;
    target.newNumberButton = null;
    target.toUnableSms = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so a view that
    // lives on does not keep the activity alive.
    backView.setOnClickListener(null);
    backView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    oldNumberButtonView.setOnClickListener(null);
    oldNumberButtonView = null;
    newNumberButtonView.setOnClickListener(null);
    newNumberButtonView = null;
    toUnableSmsView.setOnClickListener(null);
    toUnableSmsView = null;
  }
}
