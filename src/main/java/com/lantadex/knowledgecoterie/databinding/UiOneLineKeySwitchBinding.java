/*
 * Declares the binding for the ui_one_line_key_switch layout: three view references (an arrow
 * glyph, a label and a material switch) and five nullable backing fields for label, readOnly,
 * showLine, showMargin and value. Callers get an instance from inflate, which inflates the layout,
 * or from bind, which wraps a view that is already inflated. Both routes end in ViewDataBinding,
 * which returns the concrete subclass that implements the abstract setters.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class UiOneLineKeySwitchBinding extends ViewDataBinding {
  /**
   * Public final view references, assigned once in the constructor and never null afterwards.
   */
  @NonNull
  public final FontTextView arrowView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final SwitchMaterial valueView;

  /**
   * Backing fields are null until a subclass setter stores a value. The Boolean fields are boxed,
   * so callers of the getters must handle null as well as true and false.
   */
  protected String mLabel;

  protected Boolean mReadOnly;

  protected Boolean mShowLine;

  protected Boolean mShowMargin;

  protected Boolean mValue;

  protected UiOneLineKeySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView arrowView, TextView labelView, SwitchMaterial valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  /**
   * The subclass decides how a label reaches labelView; getLabel only echoes the stored field.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setReadOnly(@Nullable Boolean readOnly);

  @Nullable
  public Boolean getReadOnly() {
    return mReadOnly;
  }

  public abstract void setShowLine(@Nullable Boolean showLine);

  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }

  public abstract void setShowMargin(@Nullable Boolean showMargin);

  @Nullable
  public Boolean getShowMargin() {
    return mShowMargin;
  }

  public abstract void setValue(@Nullable Boolean value);

  /**
   * Returns only the stored field and never reads valueView, so it does not follow the switch if
   * the user toggles it.
   */
  @Nullable
  public Boolean getValue() {
    return mValue;
  }

  @NonNull
  public static UiOneLineKeySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent held by DataBindingUtil, which is null if none was
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiOneLineKeySwitchBinding>inflateInternal(inflater, R.layout.ui_one_line_key_switch, root, attachToRoot, component);
  }

  @NonNull
  public static UiOneLineKeySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and its
    // XML layout params are not resolved against any parent.
    return ViewDataBinding.<UiOneLineKeySwitchBinding>inflateInternal(inflater, R.layout.ui_one_line_key_switch, null, false, component);
  }

  public static UiOneLineKeySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiOneLineKeySwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, so the cast holds only when
    // view is the root of ui_one_line_key_switch.
    return (UiOneLineKeySwitchBinding)bind(component, view, R.layout.ui_one_line_key_switch);
  }
}
