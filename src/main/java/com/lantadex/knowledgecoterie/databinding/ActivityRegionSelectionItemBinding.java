/*
 * Declares the view handles and model slot for one region-selection list item layout, plus static
 * methods that inflate R.layout.activity_region_selection_item or bind an existing view to it. A
 * concrete subclass implements setModel; getModel reads the protected field that subclass fills,
 * which stays null until set.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.RegionList;
import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class ActivityRegionSelectionItemBinding extends ViewDataBinding {
  /**
   * icon and name are the item's bound views; the constructor receives them from the subclass
   * after layout mapping.
   */
  public final FontTextView icon;

  public final TextView name;

  protected RegionList mModel;

  protected ActivityRegionSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  /**
   * Implemented by the concrete binding, which records the item and schedules its views to update.
   */
  public abstract void setModel(RegionList model);

  public RegionList getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated row is added
   * to root immediately.
   */
  public static ActivityRegionSelectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionSelectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRegionSelectionItemBinding>inflateInternal(inflater, R.layout.activity_region_selection_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters from a container are not applied until the
   * caller attaches the view.
   */
  public static ActivityRegionSelectionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionSelectionItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRegionSelectionItemBinding>inflateInternal(inflater, R.layout.activity_region_selection_item, null, false, component);
  }

  /**
   * The view must come from the item layout; the cast in the component overload fails for any
   * other layout.
   */
  public static ActivityRegionSelectionItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionSelectionItemBinding bind(View view,
      Object component) {
    return (ActivityRegionSelectionItemBinding)bind(component, view, R.layout.activity_region_selection_item);
  }
}
