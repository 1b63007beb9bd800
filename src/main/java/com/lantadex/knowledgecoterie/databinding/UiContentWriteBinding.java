/*
 * Exposes the ImageView, root ConstraintLayout and GifImageView of the ui_content_write layout as
 * final fields, together with one bindable Boolean, showLoad. It offers static factories that
 * inflate the layout or attach to a tree already inflated from it. Setting showLoad is left to the
 * implementing subclass, which stores the value and schedules a rebind. The getter here only
 * returns what was last stored.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class UiContentWriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageUi;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final GifImageView loadUi;

  /**
   * This stays null until a value is set. As a boxed Boolean it keeps null distinct from false,
   * although the binding pass treats both the same way and hides the GIF view.
   */
  @Bindable
  protected Boolean mShowLoad;

  protected UiContentWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageUi, ConstraintLayout layout, GifImageView loadUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUi = imageUi;
    this.layout = layout;
    this.loadUi = loadUi;
  }

  @NonNull
  public static UiContentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiContentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiContentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiContentWriteBinding>inflateInternal(inflater, R.layout.ui_content_write, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiContentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must attach its root view to a container.
    return ViewDataBinding.<UiContentWriteBinding>inflateInternal(inflater, R.layout.ui_content_write, null, false, component);
  }

  public static UiContentWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiContentWriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiContentWriteBinding)bind(component, view, R.layout.ui_content_write);
  }

  /**
   * Implementations must store the value in mShowLoad, because getShowLoad reads that field
   * directly.
   */
  public abstract void setShowLoad(@Nullable Boolean showLoad);

  @Nullable
  public Boolean getShowLoad() {
    return mShowLoad;
  }
}
