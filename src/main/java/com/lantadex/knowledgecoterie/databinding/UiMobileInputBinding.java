/*
 * Holds typed references to the four views of the mobile-number input layout and the three
 * variables bound into it: a country code, a label and an observable number. The static inflate
 * and bind methods create the layout through ViewDataBinding and return the subclass that the
 * binding system picks for the layout id, cast to this type. The setters are abstract so that
 * subclass can flag each change and schedule a rebind, while the getters just return the protected
 * fields.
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
import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class UiMobileInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeView;

  @NonNull
  public final FontTextView iconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final EditText numberView;

  @Bindable
  protected String mCode;

  @Bindable
  protected String mLabel;

  /**
   * Bound both ways: the subclass shows its text in numberView and copies edits back into it.
   */
  @Bindable
  protected ObservableString mNumber;

  /**
   * The subclass finds these views in the inflated hierarchy and passes them here;
   * _localFieldCount is the number of observable slots it registers, which is one, for the number.
   */
  protected UiMobileInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeView, FontTextView iconView, TextView labelView, EditText numberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.numberView = numberView;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setNumber(@Nullable ObservableString number);

  @Nullable
  public ObservableString getNumber() {
    return mNumber;
  }

  @NonNull
  public static UiMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so adapters installed with setDefaultComponent
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiMobileInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiMobileInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UiMobileInputBinding>inflateInternal(inflater, R.layout.ui_mobile_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static UiMobileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and the view is not attached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<UiMobileInputBinding>inflateInternal(inflater, R.layout.ui_mobile_input, null, false, bindingComponent);
  }

  @NonNull
  public static UiMobileInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiMobileInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works on a view already inflated from this layout; nothing new is inflated.
    return (UiMobileInputBinding)bind(bindingComponent, view, R.layout.ui_mobile_input);
  }
}
