/*
 * Declares the view handles and bindable variables for one knowledge list row, plus the static
 * entry points that inflate or attach that row's layout. Callers get an instance through inflate
 * or bind, then pass a KnowledgeInfo model and the checked and isEdit flags to the abstract
 * setters, which a subclass implements. The getters only return the last values stored in the
 * protected fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.KnowledgeInfo;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each view handle is final and marked non-null, so holders can read it directly after
 * construction without a lookup.
 */
public abstract class ActivityKnowledgeListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkedUi;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageUi;

  @NonNull
  public final TextView introductionUi;

  @NonNull
  public final GifImageView loadingUi;

  @NonNull
  public final TextView timeUi;

  @NonNull
  public final TextView titleUi;

  /**
   * Hold the last values given to the setters; any of them may be null, and the getters return
   * them unchanged.
   */
  @Bindable
  protected KnowledgeInfo mModel;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected Boolean mIsEdit;

  /**
   * The subclass finds the views in the inflated tree and passes them in; _localFieldCount goes to
   * ViewDataBinding, which uses it for observed-field tracking.
   */
  protected ActivityKnowledgeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkedUi, ConstraintLayout constraintLayout, ConstraintLayout contentLayout,
      ImageView imageUi, TextView introductionUi, GifImageView loadingUi, TextView timeUi,
      TextView titleUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedUi = checkedUi;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.imageUi = imageUi;
    this.introductionUi = introductionUi;
    this.loadingUi = loadingUi;
    this.timeUi = timeUi;
    this.titleUi = titleUi;
  }

  /**
   * The subclass stores the value and schedules a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable KnowledgeInfo model);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public KnowledgeInfo getModel() {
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

  /**
   * These overloads fill in the default DataBindingComponent and forward to the overloads that
   * take a component.
   */
  @NonNull
  public static ActivityKnowledgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKnowledgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_knowledge_list_item. root supplies layout parameters, and when attachToRoot
   * is true it also receives the inflated view.
   */
  @Deprecated
  @NonNull
  public static ActivityKnowledgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeListItemBinding>inflateInternal(inflater, R.layout.activity_knowledge_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActivityKnowledgeListItemBinding>inflateInternal(inflater, R.layout.activity_knowledge_list_item, null, false, component);
  }

  public static ActivityKnowledgeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowledgeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
    // view came from activity_knowledge_list_item.
    return (ActivityKnowledgeListItemBinding)bind(component, view, R.layout.activity_knowledge_list_item);
  }
}
