/*
 * Abstract binding for the activity_my_tracks screen. It exposes the swipe-refresh container, the
 * track list and the bindings of two included layouts, the toolbar and the search bar. It also
 * holds two variables: a MyTrackActivity, which the concrete binding uses as the source of click
 * handlers, and a MyTrackViewModel. The subclass implements both setters and writes the views. The
 * static inflate and bind overloads create or attach an instance for activity_my_tracks, using
 * DataBindingUtil's default component when none is passed.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.home.MyTrackActivity;
import org.lantadex.knowledgecoterie.ui.home.MyTrackViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public abstract class ActivityMyTracksBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshUi;

  /**
   * searchUi and toolbar are child bindings rather than views, so their inner views and variables
   * are reached through them.
   */
  @NonNull
  public final UiSearchToolsBinding searchUi;

  @NonNull
  public final UiToolbarNormalBinding toolbar;

  @NonNull
  public final RecyclerVerticalView tracksList;

  /**
   * mEvent and mModel change only through the subclass setters and are read back unchanged by the
   * getters, so both are null until set.
   */
  @Bindable
  protected MyTrackActivity mEvent;

  @Bindable
  protected MyTrackViewModel mModel;

  protected ActivityMyTracksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshUi, UiSearchToolsBinding searchUi, UiToolbarNormalBinding toolbar,
      RecyclerVerticalView tracksList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshUi = refreshUi;
    this.searchUi = searchUi;
    this.toolbar = toolbar;
    this.tracksList = tracksList;
  }

  public abstract void setEvent(@Nullable MyTrackActivity event);

  @Nullable
  public MyTrackActivity getEvent() {
    return mEvent;
  }

  public abstract void setModel(@Nullable MyTrackViewModel model);

  @Nullable
  public MyTrackViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMyTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the activity_my_tracks resource. A null root gives the
    // inflated tree no parent layout parameters.
    return ViewDataBinding.<ActivityMyTracksBinding>inflateInternal(inflater, R.layout.activity_my_tracks, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTracksBinding>inflateInternal(inflater, R.layout.activity_my_tracks, null, false, component);
  }

  public static ActivityMyTracksBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTracksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_my_tracks, because the lookup is keyed by that
    // layout id.
    return (ActivityMyTracksBinding)bind(component, view, R.layout.activity_my_tracks);
  }
}
