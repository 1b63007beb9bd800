/*
 * Holds the arrow, icon, label and value views of this one-line row and five bound variables: icon
 * and label strings, show-arrow and show-line flags, and a value. The value is a plain String, not
 * an observable like the value in the input rows. The static inflate and bind methods build
 * ui_one_line_key_icon_value_arrow through ViewDataBinding and cast the result to this type. The
 * setters are abstract for the subclass, and the getters return the protected fields.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class UiOneLineKeyIconValueArrowBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView arrowView;

  @NonNull
  public final FontTextView iconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @Bindable
  protected String mIcon;

  @Bindable
  protected String mLabel;

  /**
   * Boxed, so it can be null when the variable is never set.
   */
  @Bindable
  protected Boolean mShowArrow;

  @Bindable
  protected Boolean mShowLine;

  /**
   * A plain String that changes through setValue; nothing here observes it for changes.
   */
  @Bindable
  protected String mValue;

  /**
   * The subclass passes the views it found in the inflated hierarchy and its count of observable
   * slots.
   */
  protected UiOneLineKeyIconValueArrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView arrowView, FontTextView iconView, TextView labelView,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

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
    return mValue;
  }

  @NonNull
  public static UiOneLineKeyIconValueArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiOneLineKeyIconValueArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeyIconValueArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource; the cast depends on that layout producing this
    // binding type.
    return ViewDataBinding.<UiOneLineKeyIconValueArrowBinding>inflateInternal(inflater, R.layout.ui_one_line_key_icon_value_arrow, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeyIconValueArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<UiOneLineKeyIconValueArrowBinding>inflateInternal(inflater, R.layout.ui_one_line_key_icon_value_arrow, null, false, bindingComponent);
  }

  @NonNull
  public static UiOneLineKeyIconValueArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeyIconValueArrowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view of this layout without inflating a new one.
    return (UiOneLineKeyIconValueArrowBinding)bind(bindingComponent, view, R.layout.ui_one_line_key_icon_value_arrow);
  }
}
