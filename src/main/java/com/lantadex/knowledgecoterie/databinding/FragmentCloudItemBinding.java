/*
 * Gives typed access to the views of one fragment_cloud_item row and holds three bindable
 * variables: the CloudFileList entry, whether the row is checked, and whether edit mode is on. The
 * setters are abstract and implemented by a subclass, and the getters return the stored values,
 * which stay null until set. The static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.fragment_cloud_item.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.CloudFileList;
import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class FragmentCloudItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView arrowUi;

  @NonNull
  public final CheckBox checkedUi;

  @NonNull
  public final FontTextView iconUi;

  @NonNull
  public final ImageView imageUi;

  @NonNull
  public final TextView lengthUi;

  @NonNull
  public final TextView nameUi;

  @Bindable
  protected CloudFileList mModel;

  /**
   * This is a boxed Boolean rather than a primitive, so null can mean unset. Readers that need a
   * primitive must handle null, as FragmentCloudItemBindingImpl does with safeUnbox, which turns
   * null into false.
   */
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected Boolean mIsEdit;

  /**
   * The views are taken by position in field order, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentCloudItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView arrowUi, CheckBox checkedUi, FontTextView iconUi, ImageView imageUi,
      TextView lengthUi, TextView nameUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowUi = arrowUi;
    this.checkedUi = checkedUi;
    this.iconUi = iconUi;
    this.imageUi = imageUi;
    this.lengthUi = lengthUi;
    this.nameUi = nameUi;
  }

  public abstract void setModel(@Nullable CloudFileList model);

  /**
   * Null is allowed here. The implementing class treats null as unchecked.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public CloudFileList getModel() {
    return mModel;
  }

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  @NonNull
  public static FragmentCloudItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the row takes the parent's layout parameters without
   * being added to it, which is the usual pattern for list rows.
   */
  @NonNull
  public static FragmentCloudItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudItemBinding>inflateInternal(inflater, R.layout.fragment_cloud_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCloudItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudItemBinding>inflateInternal(inflater, R.layout.fragment_cloud_item, null, false, component);
  }

  @NonNull
  public static FragmentCloudItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_cloud_item.
    return (FragmentCloudItemBinding)bind(component, view, R.layout.fragment_cloud_item);
  }
}
