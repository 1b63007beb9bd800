/*
 * Exposes the FontTextView, ImageView and TextView of the ui_knowledge_image layout as final
 * fields, plus three bindable values: a label string and the showArrow and showLine flags. It
 * offers static factories that inflate that layout or attach to a tree already inflated from it.
 * The setters are left to the implementing subclass, which stores values into the protected
 * fields. The getters here return those fields unchanged, so each getter yields null until its
 * setter has run.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class UiKnowledgeImageBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView arrowView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  /**
   * This may be null, in which case the binding pass shows a string resource in labelView instead.
   */
  @Bindable
  protected String mLabel;

  /**
   * The binding pass treats null here as true, the opposite of showLine.
   */
  @Bindable
  protected Boolean mShowArrow;

  /**
   * The binding pass treats null here as false.
   */
  @Bindable
  protected Boolean mShowLine;

  protected UiKnowledgeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView arrowView, ImageView imageView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.imageView = imageView;
    this.labelView = labelView;
  }

  @NonNull
  public static UiKnowledgeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiKnowledgeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiKnowledgeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiKnowledgeImageBinding>inflateInternal(inflater, R.layout.ui_knowledge_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiKnowledgeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add its root view to a container.
    return ViewDataBinding.<UiKnowledgeImageBinding>inflateInternal(inflater, R.layout.ui_knowledge_image, null, false, component);
  }

  public static UiKnowledgeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiKnowledgeImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiKnowledgeImageBinding)bind(component, view, R.layout.ui_knowledge_image);
  }

  /**
   * Implementations must keep mLabel up to date, because getLabel reads it directly.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setShowArrow(@Nullable Boolean showArrow);

  @Nullable
  public Boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setShowLine(@Nullable Boolean showLine);

  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }
}
