/*
 * Declares the binding for the toolbar layout that shows only a title. Callers get an instance
 * from inflate or bind, which resolve R.layout.ui_toolbar_title_only through the data binding
 * library, and then pass text in through setTitle. The shorter inflate overloads forward to the
 * overloads that take a component, supplying the default binding component, and bind(View)
 * forwards to bind(View, Object) in the same way.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public abstract class UiToolbarTitleOnlyBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setTitle. The subclass reads it when it refreshes the view, and
   * getTitle returns it unchanged.
   */
  protected String mTitle;

  protected UiToolbarTitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static UiToolbarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiToolbarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiToolbarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<UiToolbarTitleOnlyBinding>inflateInternal(inflater, R.layout.ui_toolbar_title_only, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiToolbarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiToolbarTitleOnlyBinding>inflateInternal(inflater, R.layout.ui_toolbar_title_only, null, false, component);
  }

  public static UiToolbarTitleOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiToolbarTitleOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiToolbarTitleOnlyBinding)bind(component, view, R.layout.ui_toolbar_title_only);
  }
}
