/*
 * Declares the binding for the ui_one_line_key_value layout: a label and a value TextView, plus
 * nullable backing fields for hint, label, showLine and value. The setters are abstract and
 * implemented by UiOneLineKeyValueBindingImpl. Instances come from the inflate overloads, which
 * inflate this layout, or from bind, which wraps an existing root view.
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

public abstract class UiOneLineKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  /**
   * Each field holds whatever the last setter call stored, including null. Null-to-default
   * substitution happens only when the views are updated.
   */
  protected String mHint;

  protected String mLabel;

  protected Boolean mShowLine;

  protected String mValue;

  /**
   * Keeps the two views the subclass located; the root and component go to ViewDataBinding.
   */
  protected UiOneLineKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * A null showLine is accepted here and treated as no line when bindings run.
   */
  public abstract void setShowLine(@Nullable Boolean showLine);

  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }

  public abstract void setValue(@Nullable String value);

  /**
   * Returns the stored field, which can differ from valueView's text if something else changed the
   * view.
   */
  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static UiOneLineKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiOneLineKeyValueBinding>inflateInternal(inflater, R.layout.ui_one_line_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static UiOneLineKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root to a
    // container.
    return ViewDataBinding.<UiOneLineKeyValueBinding>inflateInternal(inflater, R.layout.ui_one_line_key_value, null, false, component);
  }

  public static UiOneLineKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiOneLineKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the class from the layout id, so view must be the root of
    // ui_one_line_key_value.
    return (UiOneLineKeyValueBinding)bind(component, view, R.layout.ui_one_line_key_value);
  }
}
