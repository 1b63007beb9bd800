/*
 * Declares the binding type for the release-comment layout. It holds the bottom bar, add-line
 * view, list view, title text and toolbar from the inflated tree, plus a ReleaseCommentViewModel
 * slot that the concrete subclass fills through setModel. The static inflate and bind methods all
 * resolve to R.layout.activity_release_comment, and the overloads without a component use
 * DataBindingUtil's default component.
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

import org.lantadex.knowledgecoterie.ui.knowledge.ReleaseCommentViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerWrapView;
import org.lantadex.knowledgecoterie.view.ReleaseAddLineView;

public abstract class ActivityReleaseCommentBinding extends ViewDataBinding {
  @NonNull
  public final UiBottomButtonBinding bottomBar;

  @NonNull
  public final ReleaseAddLineView contentAddUi;

  @NonNull
  public final RecyclerWrapView contentListUi;

  @NonNull
  public final TextView contentTitleUi;

  @NonNull
  public final UiToolbarNormalBinding toolbar;

  /**
   * Written by the subclass's setModel. getModel returns null until a model is set.
   */
  protected ReleaseCommentViewModel mModel;

  protected ActivityReleaseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiBottomButtonBinding bottomBar, ReleaseAddLineView contentAddUi,
      RecyclerWrapView contentListUi, TextView contentTitleUi, UiToolbarNormalBinding toolbar) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.contentAddUi = contentAddUi;
    this.contentListUi = contentListUi;
    this.contentTitleUi = contentTitleUi;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable ReleaseCommentViewModel model);

  @Nullable
  public ReleaseCommentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityReleaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only to read layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseCommentBinding>inflateInternal(inflater, R.layout.activity_release_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityReleaseCommentBinding>inflateInternal(inflater, R.layout.activity_release_comment, null, false, component);
  }

  public static ActivityReleaseCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating a new one. The cast assumes that
    // tree came from activity_release_comment.
    return (ActivityReleaseCommentBinding)bind(component, view, R.layout.activity_release_comment);
  }
}
