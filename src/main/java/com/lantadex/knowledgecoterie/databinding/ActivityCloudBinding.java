/*
 * Abstract data binding for the activity_cloud layout: it keeps final references to the layout's
 * views and to the included toolbar binding, plus two bindable variables, model and event.
 * Subclasses implement the setters and the rebinding, while the getters here only return the
 * stored fields. The static inflate and bind overloads all end up in ViewDataBinding with
 * R.layout.activity_cloud, and they use DataBindingUtil's default component when none is given.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.cloud.CloudActivity;
import org.lantadex.knowledgecoterie.ui.cloud.CloudViewModel;
import org.lantadex.knowledgecoterie.view.BreadcrumbTabView;
import org.lantadex.knowledgecoterie.view.FontTextView;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public abstract class ActivityCloudBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupNameUi;

  @NonNull
  public final RecyclerVerticalView listUi;

  @NonNull
  public final FontTextView orderIconUi;

  @NonNull
  public final TextView orderNameUi;

  @NonNull
  public final BreadcrumbTabView pathToolbar;

  @NonNull
  public final SwipeRefreshLayout refreshUi;

  @NonNull
  public final ConstraintLayout subToolbar;

  /**
   * toolbar is the nested binding of an included layout, not a view, so its own variables are set
   * through it.
   */
  @NonNull
  public final UiToolbarNormalBinding toolbar;

  /**
   * mModel and mEvent are written only by subclass setters; the getters return whatever was stored
   * last, including null.
   */
  @Bindable
  protected CloudViewModel mModel;

  @Bindable
  protected CloudActivity mEvent;

  protected ActivityCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupNameUi, RecyclerVerticalView listUi, FontTextView orderIconUi,
      TextView orderNameUi, BreadcrumbTabView pathToolbar, SwipeRefreshLayout refreshUi,
      ConstraintLayout subToolbar, UiToolbarNormalBinding toolbar) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNameUi = groupNameUi;
    this.listUi = listUi;
    this.orderIconUi = orderIconUi;
    this.orderNameUi = orderNameUi;
    this.pathToolbar = pathToolbar;
    this.refreshUi = refreshUi;
    this.subToolbar = subToolbar;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable CloudViewModel model);

  @Nullable
  public CloudViewModel getModel() {
    return mModel;
  }

  public abstract void setEvent(@Nullable CloudActivity event);

  @Nullable
  public CloudActivity getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_cloud and returns its binding; the type argument makes the
    // return type this class.
    return ViewDataBinding.<ActivityCloudBinding>inflateInternal(inflater, R.layout.activity_cloud, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<ActivityCloudBinding>inflateInternal(inflater, R.layout.activity_cloud, null, false, component);
  }

  public static ActivityCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the result is cast to this type for the
    // activity_cloud layout id.
    return (ActivityCloudBinding)bind(component, view, R.layout.activity_cloud);
  }
}
