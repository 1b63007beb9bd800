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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListViewModel;
import org.lantadex.knowledgecoterie.view.FontTextView;

/**
 * Binding for the knowledge list screen. The model supplies the texts, the event supplies the
 * click handlers, and the toolbar is a nested binding.
 */
public abstract class ActivityKnowledgeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView classificationTextUi;

  @NonNull
  public final FontTextView filterIconUi;

  @NonNull
  public final ConstraintLayout filterUi;

  @NonNull
  public final TextView keywordUi;

  @NonNull
  public final RecyclerView listUi;

  @NonNull
  public final TextView noneTip;

  @NonNull
  public final FontTextView orderIconUi;

  @NonNull
  public final TextView orderTextUi;

  @NonNull
  public final SwipeRefreshLayout refreshUi;

  @NonNull
  public final FontTextView searchUi;

  /**
   * The included toolbar layout, held as its own binding.
   */
  @NonNull
  public final UiToolbarNormalBinding toolbar;

  @Bindable
  protected KnowledgeListViewModel mModel;

  @Bindable
  protected KnowledgeListActivity mEvent;

  /**
   * Each view and the toolbar binding are assigned once and never change afterwards.
   */
  protected ActivityKnowledgeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classificationTextUi, FontTextView filterIconUi,
      ConstraintLayout filterUi, TextView keywordUi, RecyclerView listUi, TextView noneTip,
      FontTextView orderIconUi, TextView orderTextUi, SwipeRefreshLayout refreshUi,
      FontTextView searchUi, UiToolbarNormalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classificationTextUi = classificationTextUi;
    this.filterIconUi = filterIconUi;
    this.filterUi = filterUi;
    this.keywordUi = keywordUi;
    this.listUi = listUi;
    this.noneTip = noneTip;
    this.orderIconUi = orderIconUi;
    this.orderTextUi = orderTextUi;
    this.refreshUi = refreshUi;
    this.searchUi = searchUi;
    this.toolbar = toolbar;
  }

  /**
   * The model and event may be null. The getters return the last value set.
   */
  public abstract void setModel(@Nullable KnowledgeListViewModel model);

  @Nullable
  public KnowledgeListViewModel getModel() {
    return mModel;
  }

  public abstract void setEvent(@Nullable KnowledgeListActivity event);

  @Nullable
  public KnowledgeListActivity getEvent() {
    return mEvent;
  }

  /**
   * Inflates the knowledge list layout with the default binding component. With attachToRoot
   * false, the root only supplies layout params.
   */
  @NonNull
  public static ActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeListBinding>inflateInternal(inflater, R.layout.activity_knowledge_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeListBinding>inflateInternal(inflater, R.layout.activity_knowledge_list, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from the knowledge list layout.
   */
  public static ActivityKnowledgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowledgeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKnowledgeListBinding)bind(component, view, R.layout.activity_knowledge_list);
  }
}
