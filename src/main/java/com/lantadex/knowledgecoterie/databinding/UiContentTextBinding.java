/*
 * Exposes the two views of the ui_content_text layout, a ConstraintLayout and a WebView, as final
 * fields. It offers static factories that return a binding, either by inflating that layout or by
 * attaching to a view tree already inflated from it. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to a deprecated overload. Only those
 * deprecated overloads call ViewDataBinding with the layout id, so the concrete instance comes
 * from the data binding library.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public abstract class UiContentTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final WebView webView;

  /**
   * Only subclasses call this, and the view arguments must already have been found in the tree
   * rooted at _root.
   */
  protected UiContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.webView = webView;
  }

  @NonNull
  public static UiContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiContentTextBinding>inflateInternal(inflater, R.layout.ui_content_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the returned tree is detached, so the caller
    // must add getRoot() to a container.
    return ViewDataBinding.<UiContentTextBinding>inflateInternal(inflater, R.layout.ui_content_text, null, false, component);
  }

  public static UiContentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiContentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the ui_content_text layout id, so the view should be the root of a
    // tree inflated from that layout.
    return (UiContentTextBinding)bind(component, view, R.layout.ui_content_text);
  }
}
