/*
 * Abstract binding for the activity_my_group_item layout. It holds the layout's two TextViews and
 * a GroupList model. A concrete subclass supplies setModel and pushes the model's values into the
 * views. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout's
 * resource. The bind overloads attach to a view that is already inflated. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.GroupList;

public abstract class ActivityMyGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditUi;

  @NonNull
  public final TextView nameUi;

  /**
   * Written only through the subclass's setModel, and getModel returns it unchanged, so it is null
   * until a model has been set.
   */
  @Bindable
  protected GroupList mModel;

  protected ActivityMyGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView auditUi, TextView nameUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditUi = auditUi;
    this.nameUi = nameUi;
  }

  public abstract void setModel(@Nullable GroupList model);

  @Nullable
  public GroupList getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMyGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only for layout
    // parameters and does not attach the row to it.
    return ViewDataBinding.<ActivityMyGroupItemBinding>inflateInternal(inflater, R.layout.activity_my_group_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGroupItemBinding>inflateInternal(inflater, R.layout.activity_my_group_item, null, false, component);
  }

  public static ActivityMyGroupItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_my_group_item, since the
    // lookup is keyed by that layout id.
    return (ActivityMyGroupItemBinding)bind(component, view, R.layout.activity_my_group_item);
  }
}
