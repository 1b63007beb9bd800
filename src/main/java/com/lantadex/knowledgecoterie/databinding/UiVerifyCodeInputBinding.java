/*
 * Declares the binding for the verification-code input layout and exposes its label, its button
 * and its editable value field as public view references, which the subclass constructor fills in.
 * The value is an ObservableString assigned through setValue. The subclass copies it into the
 * field and writes the user's edits back into it. Instances come from the inflate and bind
 * overloads, which resolve R.layout.ui_verify_code_input and supply the default component when
 * none is passed.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;

public abstract class UiVerifyCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final EditText valueView;

  /**
   * Shared with the subclass, which reads it when refreshing the field and writes typed text into
   * it. While it is null, the field is bound to no string.
   */
  protected ObservableString mValue;

  protected UiVerifyCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonView, TextView labelView, EditText valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setValue(@Nullable ObservableString value);

  @Nullable
  public ObservableString getValue() {
    return mValue;
  }

  @NonNull
  public static UiVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiVerifyCodeInputBinding>inflateInternal(inflater, R.layout.ui_verify_code_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<UiVerifyCodeInputBinding>inflateInternal(inflater, R.layout.ui_verify_code_input, null, false, component);
  }

  public static UiVerifyCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiVerifyCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiVerifyCodeInputBinding)bind(component, view, R.layout.ui_verify_code_input);
  }
}
