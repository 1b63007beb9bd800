/*
 * Declares the views and four nullable inputs of a row with a label, an image, an arrow and an
 * optional bottom line, plus static entry points that inflate or bind
 * R.layout.ui_one_line_key_img_arrow. The setters are abstract, so a subclass turns stored inputs
 * into view updates, while the getters simply return the stored fields.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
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

import org.lantadex.knowledgecoterie.view.FontTextView;

@SuppressLint("UnknownNullness")
public abstract class UiOneLineKeyImgArrowBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView arrowView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  protected String mLabel;

  protected Boolean mShowArrow;

  protected Boolean mShowLine;

  /**
   * The image input is a Drawable, not text, so setVariable with a String under this input's id
   * fails its cast.
   */
  protected Drawable mValue;

  /**
   * The view references are fixed here and never reassigned, so they can be exposed as public
   * final fields.
   */
  protected UiOneLineKeyImgArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView arrowView, ImageView imageView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.imageView = imageView;
    this.labelView = labelView;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setShowArrow(@Nullable Boolean ShowArrow);

  @Nullable
  public Boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setValue(@Nullable Drawable Value);

  @Nullable
  public Drawable getValue() {
    return mValue;
  }

  public abstract void setShowLine(@Nullable Boolean ShowLine);

  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }

  @NonNull
  public static UiOneLineKeyImgArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the component overloads, passing DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeyImgArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated binding is cast to this type, so the layout id passed here must be the one
    // whose binding extends this class.
    return (UiOneLineKeyImgArrowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_one_line_key_img_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static UiOneLineKeyImgArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiOneLineKeyImgArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a hierarchy itself.
    return (UiOneLineKeyImgArrowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_one_line_key_img_arrow, null, false, component);
  }

  public static UiOneLineKeyImgArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiOneLineKeyImgArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout rather than inflating a new one.
    return (UiOneLineKeyImgArrowBinding)bind(component, view, R.layout.ui_one_line_key_img_arrow);
  }
}
