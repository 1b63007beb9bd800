/*
 * Declares the views and the model slot exposed by the vote statistics screen's binding, plus
 * static helpers that inflate or bind the activity_vote layout. ActivityVoteBindingImpl supplies
 * setModel and the binding logic. This class only stores the views handed to its constructor and
 * returns mModel from getModel.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.vote.VoteViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerWrapView;

public abstract class ActivityVoteBinding extends ViewDataBinding {
  @NonNull
  public final UiOneLineKeyValueBinding endTimeUi;

  @NonNull
  public final TextView knowledgeCountView;

  @NonNull
  public final RecyclerWrapView listUi;

  @NonNull
  public final SwipeRefreshLayout refreshUi;

  @NonNull
  public final NestedScrollView scrollUi;

  @NonNull
  public final UiOneLineKeyValueBinding startTimeUi;

  @NonNull
  public final UiToolbarNormalBinding toolbar;

  /**
   * Written by the subclass's setModel, and null until a model is set.
   */
  protected VoteViewModel mModel;

  /**
   * The local field count is the number of observed slots the subclass handles. The views arrive
   * already cast from the mapped slot array.
   */
  protected ActivityVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiOneLineKeyValueBinding endTimeUi, TextView knowledgeCountView, RecyclerWrapView listUi,
      SwipeRefreshLayout refreshUi, NestedScrollView scrollUi, UiOneLineKeyValueBinding startTimeUi,
      UiToolbarNormalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeUi = endTimeUi;
    this.knowledgeCountView = knowledgeCountView;
    this.listUi = listUi;
    this.refreshUi = refreshUi;
    this.scrollUi = scrollUi;
    this.startTimeUi = startTimeUi;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable VoteViewModel model);

  @Nullable
  public VoteViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the inflated view is not added
   * to root, which still supplies layout parameters.
   */
  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the variant below, which passes a null parent and
    // false.
    return ViewDataBinding.<ActivityVoteBinding>inflateInternal(inflater, R.layout.activity_vote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoteBinding>inflateInternal(inflater, R.layout.activity_vote, null, false, component);
  }

  public static ActivityVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_vote layout.
    return (ActivityVoteBinding)bind(component, view, R.layout.activity_vote);
  }
}
