/*
 * Declares the typed view handles and variable slots for the region-selection layout, plus static
 * entry points that inflate R.layout.activity_region_selection or bind an existing view to it.
 * inflateInternal and bind return a concrete subclass that implements setModel and setEvent. The
 * getters read the protected fields that subclass fills.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.user.RegionSelectionActivity;
import org.lantadex.knowledgecoterie.ui.user.RegionSelectionViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public abstract class ActivityRegionSelectionBinding extends ViewDataBinding {
  public final RecyclerVerticalView regionList;

  /**
   * searchUi and toolbar are bindings of included layouts rather than views, so their own
   * variables are set through them.
   */
  public final UiSearchToolsBinding searchUi;

  public final UiToolbarNormalBinding toolbar;

  /**
   * mModel and mEvent are written only by the subclass setters; the getters return null until
   * those setters run.
   */
  protected RegionSelectionViewModel mModel;

  protected RegionSelectionActivity mEvent;

  protected ActivityRegionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerVerticalView regionList, UiSearchToolsBinding searchUi,
      UiToolbarNormalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionList = regionList;
    this.searchUi = searchUi;
    this.toolbar = toolbar;
  }

  public abstract void setModel(RegionSelectionViewModel model);

  public RegionSelectionViewModel getModel() {
    return mModel;
  }

  public abstract void setEvent(RegionSelectionActivity event);

  public RegionSelectionActivity getEvent() {
    return mEvent;
  }

  /**
   * Uses the process-wide default DataBindingComponent.
   */
  public static ActivityRegionSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRegionSelectionBinding>inflateInternal(inflater, R.layout.activity_region_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * hierarchy itself.
   */
  public static ActivityRegionSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionSelectionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRegionSelectionBinding>inflateInternal(inflater, R.layout.activity_region_selection, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from this layout; any other view cannot yield this
   * binding type.
   */
  public static ActivityRegionSelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionSelectionBinding bind(View view,
      Object component) {
    return (ActivityRegionSelectionBinding)bind(component, view, R.layout.activity_region_selection);
  }
}
