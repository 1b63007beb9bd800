/*
 * Declares the binding for the ui_one_line_label_arrow layout: an arrow glyph and a label
 * TextView, plus nullable backing fields for label, showArrow and showLine. A subclass implements
 * the abstract setters. The inflate overloads inflate this layout through ViewDataBinding, and
 * bind wraps an existing root; each overload without a component uses DataBindingUtil's default.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class UiOneLineLabelArrowBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView arrowView;

  @NonNull
  public final TextView labelView;

  /**
   * Null until a subclass setter stores a value; getters return these fields unchanged.
   */
  protected String mLabel;

  protected Boolean mShowArrow;

  protected Boolean mShowLine;

  /**
   * Keeps the two views supplied by the subclass and forwards the rest to ViewDataBinding.
   */
  protected UiOneLineLabelArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView arrowView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.labelView = labelView;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Accepts null; the shown code does not decide how null or false affects the arrow.
   */
  public abstract void setShowArrow(@Nullable Boolean showArrow);

  @Nullable
  public Boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setShowLine(@Nullable Boolean showLine);

  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }

  @NonNull
  public static UiOneLineLabelArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineLabelArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiOneLineLabelArrowBinding>inflateInternal(inflater, R.layout.ui_one_line_label_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static UiOneLineLabelArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineLabelArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached.
    return ViewDataBinding.<UiOneLineLabelArrowBinding>inflateInternal(inflater, R.layout.ui_one_line_label_arrow, null, false, component);
  }

  public static UiOneLineLabelArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiOneLineLabelArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of ui_one_line_label_arrow, because bind chooses
    // the class by layout id.
    return (UiOneLineLabelArrowBinding)bind(component, view, R.layout.ui_one_line_label_arrow);
  }
}
