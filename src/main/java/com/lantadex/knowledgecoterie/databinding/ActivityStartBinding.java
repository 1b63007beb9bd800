/*
 * Holds typed references to the start screen's views and a StartViewModel slot, and offers static
 * factories that inflate or bind R.layout.activity_start. The concrete subclass fills the view
 * fields from its mapped array and decides what setModel does.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.main.StartViewModel;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView company;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView coterie;

  @NonNull
  public final ImageView image;

  /**
   * Written only by the subclass's setModel and returned by getModel; it is null until a model is
   * set.
   */
  protected StartViewModel mModel;

  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView company, ConstraintLayout constraintLayout, TextView coterie, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.constraintLayout = constraintLayout;
    this.coterie = coterie;
    this.image = image;
  }

  public abstract void setModel(@Nullable StartViewModel model);

  @Nullable
  public StartViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which stays null unless one
    // was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // view is not attached to it.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    // Binds views already inflated from activity_start instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from activity_start, so that the returned binding is of this
    // type.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
