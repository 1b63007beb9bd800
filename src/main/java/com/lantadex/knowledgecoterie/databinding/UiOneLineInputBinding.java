/*
 * Holds the label and editable value views of the one-line input layout and its bound variables:
 * hint text, input type, label and an observable value. The static inflate and bind methods build
 * ui_one_line_input through ViewDataBinding and cast the result to this type. The setters are
 * abstract so a subclass handles change tracking, while the getters return the protected fields.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;

public abstract class UiOneLineInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final EditText valueView;

  @Bindable
  protected String mHintText;

  /**
   * Boxed, so it can be null when no input type has been set.
   */
  @Bindable
  protected Integer mInputType;

  @Bindable
  protected String mLabel;

  @Bindable
  protected ObservableString mValue;

  /**
   * The subclass passes the views it found in the inflated hierarchy plus its count of observable
   * slots.
   */
  protected UiOneLineInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, EditText valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  public abstract void setInputType(@Nullable Integer inputType);

  @Nullable
  public Integer getInputType() {
    return mInputType;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setValue(@Nullable ObservableString value);

  @Nullable
  public ObservableString getValue() {
    return mValue;
  }

  @NonNull
  public static UiOneLineInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiOneLineInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and binds it; the cast depends on that layout
    // producing this binding type.
    return ViewDataBinding.<UiOneLineInputBinding>inflateInternal(inflater, R.layout.ui_one_line_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static UiOneLineInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<UiOneLineInputBinding>inflateInternal(inflater, R.layout.ui_one_line_input, null, false, bindingComponent);
  }

  @NonNull
  public static UiOneLineInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (UiOneLineInputBinding)bind(bindingComponent, view, R.layout.ui_one_line_input);
  }
}
