/*
 * Declares handles for the activity_classification_item layout: an indicator icon, a next button
 * and a title text. They are bound to a ClassificationTree model and to two nullable Boolean
 * switches, showArrow and showNexButton. The setters are abstract and the getters return the
 * stored fields. All inflate and bind helpers resolve to R.layout.activity_classification_item.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.ClassificationTree;

public abstract class ActivityClassificationItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView indicatorIcon;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ClassificationTree mModel;

  /**
   * A boxed Boolean rather than a boolean, so the value can be null as well as true or false;
   * callers that unbox getShowArrow must handle null.
   */
  @Bindable
  protected Boolean mShowArrow;

  /**
   * Declared and accessed as showNexButton; layout expressions and callers must use that exact
   * name.
   */
  @Bindable
  protected Boolean mShowNexButton;

  /**
   * The three views arrive already resolved from the subclass and stay fixed for the binding's
   * lifetime.
   */
  protected ActivityClassificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView indicatorIcon, TextView nextButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorIcon = indicatorIcon;
    this.nextButton = nextButton;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable ClassificationTree model);

  @Nullable
  public ClassificationTree getModel() {
    return mModel;
  }

  public abstract void setShowArrow(@Nullable Boolean showArrow);

  @Nullable
  public Boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setShowNexButton(@Nullable Boolean showNexButton);

  @Nullable
  public Boolean getShowNexButton() {
    return mShowNexButton;
  }

  @NonNull
  public static ActivityClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is filled in here, and the deprecated overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_classification_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent the result is attached to no container; the caller adds getRoot() where it
    // belongs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_classification_item, null, false, bindingComponent);
  }

  @Nullable
  public static ActivityClassificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityClassificationItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityClassificationItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_classification_item);
  }
}
