/*
 * Declares the binding for the ui_one_line_key_value_arrow layout: an arrow glyph, a label and a
 * value TextView, plus backing fields for hint, label, showArrow, showLine and value. The setters
 * are abstract; UiOneLineKeyValueArrowBindingImpl implements them by marking dirty bits and
 * updating the views on the next bind pass. The inflate and bind overloads all resolve to
 * ViewDataBinding with this layout id, using the default component unless one is passed.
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

public abstract class UiOneLineKeyValueArrowBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView arrowView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  /**
   * These hold exactly what the last setter call stored, including null. Defaults such as an empty
   * hint are applied only when the views are updated, not here.
   */
  protected String mHint;

  protected String mLabel;

  protected Boolean mShowArrow;

  protected Boolean mShowLine;

  protected String mValue;

  /**
   * Views arrive already located by the subclass; this constructor only forwards the component,
   * root and local field count and keeps the view references.
   */
  protected UiOneLineKeyValueArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView arrowView, TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * A null or false value is not rejected here; how each case appears on screen is decided when
   * bindings execute.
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

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    // Returns the stored string, not the text currently shown in valueView.
    return mValue;
  }

  @NonNull
  public static UiOneLineKeyValueArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeyValueArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiOneLineKeyValueArrowBinding>inflateInternal(inflater, R.layout.ui_one_line_key_value_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static UiOneLineKeyValueArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeyValueArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false; the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<UiOneLineKeyValueArrowBinding>inflateInternal(inflater, R.layout.ui_one_line_key_value_arrow, null, false, component);
  }

  public static UiOneLineKeyValueArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiOneLineKeyValueArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of ui_one_line_key_value_arrow; ViewDataBinding.bind
    // selects the binding by that layout id.
    return (UiOneLineKeyValueArrowBinding)bind(component, view, R.layout.ui_one_line_key_value_arrow);
  }
}
