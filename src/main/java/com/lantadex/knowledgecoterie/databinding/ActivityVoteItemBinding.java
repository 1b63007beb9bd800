/*
 * Describes the binding for one row of the vote statistics list: its count and title TextViews
 * plus a VoteStatisticsList model slot. getModel returns whatever a subclass's setModel stored, or
 * null before that. The static inflate and bind helpers all resolve the activity_vote_item layout,
 * and the shorter overloads fill in the default binding component.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.VoteStatisticsList;

public abstract class ActivityVoteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countUi;

  @NonNull
  public final TextView titleUi;

  protected VoteStatisticsList mModel;

  /**
   * The local field count and the views are supplied by the subclass after it maps the layout;
   * this constructor only stores them.
   */
  protected ActivityVoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countUi, TextView titleUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countUi = countUi;
    this.titleUi = titleUi;
  }

  public abstract void setModel(@Nullable VoteStatisticsList model);

  @Nullable
  public VoteStatisticsList getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoteItemBinding>inflateInternal(inflater, R.layout.activity_vote_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated without parent layout parameters and
    // must be attached by the caller.
    return ViewDataBinding.<ActivityVoteItemBinding>inflateInternal(inflater, R.layout.activity_vote_item, null, false, component);
  }

  public static ActivityVoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_vote_item layout.
    return (ActivityVoteItemBinding)bind(component, view, R.layout.activity_vote_item);
  }
}
