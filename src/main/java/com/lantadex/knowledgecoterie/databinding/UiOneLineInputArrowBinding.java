/*
 * Holds the icon, label and value views of the one-line arrow row and its four bound variables:
 * hint, label, a show-arrow flag and an observable value. The static inflate and bind methods
 * build the ui_one_line_input_arrow layout through ViewDataBinding and cast the result to this
 * type. The setters are abstract for the subclass, and the getters return the protected fields.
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

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class UiOneLineInputArrowBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView inputIcon;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  /**
   * When this is null, the subclass shows a default hint string instead.
   */
  @Bindable
  protected String mHintText;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Boolean mShowArrow;

  /**
   * Bound both ways with valueView: the subclass shows its text and writes edits back.
   */
  @Bindable
  protected ObservableString mValue;

  /**
   * The views arrive already found in the inflated hierarchy; the subclass passes one local field
   * slot, which is used for the value.
   */
  protected UiOneLineInputArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView inputIcon, TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputIcon = inputIcon;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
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

  public abstract void setValue(@Nullable ObservableString value);

  @Nullable
  public ObservableString getValue() {
    return mValue;
  }

  @NonNull
  public static UiOneLineInputArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiOneLineInputArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineInputArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Delegates to inflateInternal with the layout resource; the cast relies on that layout
    // producing this binding type.
    return ViewDataBinding.<UiOneLineInputArrowBinding>inflateInternal(inflater, R.layout.ui_one_line_input_arrow, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static UiOneLineInputArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<UiOneLineInputArrowBinding>inflateInternal(inflater, R.layout.ui_one_line_input_arrow, null, false, bindingComponent);
  }

  @NonNull
  public static UiOneLineInputArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineInputArrowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout; nothing new is inflated.
    return (UiOneLineInputArrowBinding)bind(bindingComponent, view, R.layout.ui_one_line_input_arrow);
  }
}
