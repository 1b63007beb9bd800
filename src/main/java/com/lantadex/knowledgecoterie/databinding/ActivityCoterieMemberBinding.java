/*
 * Abstract data binding for the activity_coterie_member layout: it holds the member list, the
 * refresh layout, and two nested bindings for the included search tools and toolbar. It declares a
 * bindable view model and an event target, whose setters subclasses implement, and its getters
 * return the stored fields. The static inflate overloads go to ViewDataBinding.inflateInternal
 * with R.layout.activity_coterie_member, and the bind overloads wrap a view that is already
 * inflated; each uses the default component unless one is passed.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.coterie.CoterieMemberActivity;
import org.lantadex.knowledgecoterie.ui.coterie.CoterieMemberViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public abstract class ActivityCoterieMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerVerticalView memberList;

  @NonNull
  public final SwipeRefreshLayout refreshUi;

  /**
   * searchUi and toolbar are bindings of included layouts, so their variables are set through
   * those objects, not on views directly.
   */
  @NonNull
  public final UiSearchToolsBinding searchUi;

  @NonNull
  public final UiToolbarNormalBinding toolbar;

  /**
   * Set only through the abstract setters; the getters may return null before any value is set.
   */
  @Bindable
  protected CoterieMemberViewModel mModel;

  @Bindable
  protected CoterieMemberActivity mEvent;

  protected ActivityCoterieMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerVerticalView memberList, SwipeRefreshLayout refreshUi, UiSearchToolsBinding searchUi,
      UiToolbarNormalBinding toolbar) {
    // The local field count passed on here sets how many observable slots the subclass can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.memberList = memberList;
    this.refreshUi = refreshUi;
    this.searchUi = searchUi;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable CoterieMemberViewModel model);

  @Nullable
  public CoterieMemberViewModel getModel() {
    return mModel;
  }

  public abstract void setEvent(@Nullable CoterieMemberActivity event);

  @Nullable
  public CoterieMemberActivity getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityCoterieMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoterieMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoterieMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_coterie_member and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityCoterieMemberBinding>inflateInternal(inflater, R.layout.activity_coterie_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoterieMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoterieMemberBinding>inflateInternal(inflater, R.layout.activity_coterie_member, null, false, component);
  }

  public static ActivityCoterieMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoterieMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, looked up against the activity_coterie_member layout id.
    return (ActivityCoterieMemberBinding)bind(component, view, R.layout.activity_coterie_member);
  }
}
