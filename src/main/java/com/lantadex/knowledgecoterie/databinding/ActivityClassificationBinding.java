/*
 * Holds the typed handles for the activity_classification layout: a vertical recycler list, a tip
 * text view, the included toolbar as its own binding, and a ClassificationViewModel variable. Its
 * static inflate and bind helpers all end in ViewDataBinding with
 * R.layout.activity_classification. The non-deprecated forms supply the default binding component.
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

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.coterie.ClassificationViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public abstract class ActivityClassificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerVerticalView classifyList;

  @NonNull
  public final TextView noneTip;

  /**
   * The toolbar is a nested binding for an included layout, not a plain view, so its own variables
   * and pending bindings are reached through this object.
   */
  @NonNull
  public final UiToolbarNormalBinding toolbar;

  /**
   * getModel returns whatever setModel last stored, which may be null.
   */
  @Bindable
  protected ClassificationViewModel mModel;

  protected ActivityClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerVerticalView classifyList, TextView noneTip, UiToolbarNormalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyList = classifyList;
    this.noneTip = noneTip;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable ClassificationViewModel model);

  @Nullable
  public ClassificationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root lets the parent supply layout params without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_classification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_classification, null, false, bindingComponent);
  }

  /**
   * Binds an existing view tree that was inflated from activity_classification.
   */
  @Nullable
  public static ActivityClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityClassificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityClassificationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_classification);
  }
}
