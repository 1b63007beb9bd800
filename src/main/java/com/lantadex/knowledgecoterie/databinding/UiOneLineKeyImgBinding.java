/*
 * Declares the views and two nullable inputs, a label and a bottom-line flag, for a row layout
 * that also holds an image. It adds static entry points to inflate or bind
 * R.layout.ui_one_line_key_img. No input feeds imageView; it is only exposed as a field.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lantadex.knowledgecoterie.R;

@SuppressLint("UnknownNullness")
public abstract class UiOneLineKeyImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  protected String mLabel;

  protected Boolean mShowLine;

  /**
   * The view references are set once here and stay final.
   */
  protected UiOneLineKeyImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.labelView = labelView;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setShowLine(@Nullable Boolean ShowLine);

  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }

  @NonNull
  public static UiOneLineKeyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id here must be the one whose binding extends
    // this class.
    return (UiOneLineKeyImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_one_line_key_img, root, attachToRoot, component);
  }

  @NonNull
  public static UiOneLineKeyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must place the returned root
    // itself.
    return (UiOneLineKeyImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_one_line_key_img, null, false, component);
  }

  public static UiOneLineKeyImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiOneLineKeyImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (UiOneLineKeyImgBinding)bind(component, view, R.layout.ui_one_line_key_img);
  }
}
