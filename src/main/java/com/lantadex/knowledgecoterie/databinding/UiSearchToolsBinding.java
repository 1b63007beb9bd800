/*
 * Declares the typed binding for the ui_search_tools layout: it holds the clear icon, the keyword
 * field and the search button, plus six bindable values that control them. Subclasses implement
 * the setters, which store a value and schedule a rebind, while the getters here only read the
 * stored fields. The static inflate and bind methods resolve the layout through ViewDataBinding,
 * using DataBindingUtil's default component when none is given, and cast the result to this type.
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

public abstract class UiSearchToolsBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView clearUi;

  @NonNull
  public final EditText keywordUi;

  @NonNull
  public final TextView searchButton;

  @Bindable
  protected View.OnClickListener mClearClick;

  @Bindable
  protected String mHint;

  /**
   * The keyword is kept in an observable holder rather than a plain String, so text typed in
   * keywordUi can be written back into it and changes made to it can refresh the field.
   */
  @Bindable
  protected ObservableString mKeyword;

  @Bindable
  protected View.OnClickListener mSearchClick;

  /**
   * Boxed Booleans allow null; the concrete binding unboxes a null value to false.
   */
  @Bindable
  protected Boolean mShowButton;

  @Bindable
  protected Boolean mShowClear;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass registers; the
   * three views are kept as public final fields for direct use.
   */
  protected UiSearchToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView clearUi, EditText keywordUi, TextView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearUi = clearUi;
    this.keywordUi = keywordUi;
    this.searchButton = searchButton;
  }

  /**
   * The setters are abstract so the concrete binding can set its own dirty bits and request a
   * rebind whenever a value changes.
   */
  public abstract void setClearClick(@Nullable View.OnClickListener clearClick);

  @Nullable
  public View.OnClickListener getClearClick() {
    return mClearClick;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setKeyword(@Nullable ObservableString keyword);

  @Nullable
  public ObservableString getKeyword() {
    return mKeyword;
  }

  public abstract void setSearchClick(@Nullable View.OnClickListener searchClick);

  @Nullable
  public View.OnClickListener getSearchClick() {
    return mSearchClick;
  }

  public abstract void setShowButton(@Nullable Boolean showButton);

  @Nullable
  public Boolean getShowButton() {
    return mShowButton;
  }

  public abstract void setShowClear(@Nullable Boolean showClear);

  @Nullable
  public Boolean getShowClear() {
    return mShowClear;
  }

  @NonNull
  public static UiSearchToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The shorter inflate overloads call through to the deprecated ones with
    // DataBindingUtil.getDefaultComponent(), so every overload follows a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiSearchToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiSearchToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view, and attachToRoot decides whether that view
    // is also added to root, as with LayoutInflater.
    return ViewDataBinding.<UiSearchToolsBinding>inflateInternal(inflater, R.layout.ui_search_tools, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiSearchToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached to one.
    return ViewDataBinding.<UiSearchToolsBinding>inflateInternal(inflater, R.layout.ui_search_tools, null, false, component);
  }

  public static UiSearchToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiSearchToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a ui_search_tools layout, because the binding is
    // looked up by that layout id.
    return (UiSearchToolsBinding)bind(component, view, R.layout.ui_search_tools);
  }
}
