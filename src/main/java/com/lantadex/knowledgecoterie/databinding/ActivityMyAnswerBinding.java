/*
 * Binds the activity_my_answer layout to a MyAnswerViewModel and a MyAnswerActivity. It exposes
 * the answer list, the swipe refresh container and two nested bindings, one for the search tools
 * and one for the toolbar. The abstract setters for model and event are implemented by the
 * concrete subclass. The static factories inflate the layout or wrap an existing view, passing
 * DataBindingUtil's default component to ViewDataBinding with R.layout.activity_my_answer and
 * casting the result.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.home.MyAnswerActivity;
import org.lantadex.knowledgecoterie.ui.home.MyAnswerViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;

public abstract class ActivityMyAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerVerticalView answerList;

  @NonNull
  public final SwipeRefreshLayout refreshUi;

  /**
   * A nested binding for the included search tools layout, with its own views and variables.
   */
  @NonNull
  public final UiSearchToolsBinding searchUi;

  /**
   * Written only through the concrete setModel; it stays null until a model is set.
   */
  @Bindable
  protected MyAnswerViewModel mModel;

  /**
   * Holds the activity used as the handler for this layout's events; it is null until setEvent is
   * called.
   */
  @Bindable
  protected MyAnswerActivity mEvent;

  @NonNull
  public final UiToolbarNormalBinding toolbar;

  /**
   * The two included layouts arrive as already built bindings, not as plain views.
   */
  protected ActivityMyAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerVerticalView answerList, SwipeRefreshLayout refreshUi, UiSearchToolsBinding searchUi,
      UiToolbarNormalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerList = answerList;
    this.refreshUi = refreshUi;
    this.searchUi = searchUi;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable MyAnswerViewModel model);

  @Nullable
  public MyAnswerViewModel getModel() {
    return mModel;
  }

  public abstract void setEvent(@Nullable MyAnswerActivity event);

  @Nullable
  public MyAnswerActivity getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and does not attach, so the caller places the returned view itself.
    return (ActivityMyAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_answer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_my_answer.
   */
  public static ActivityMyAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyAnswerBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_answer);
  }
}
