/*
 * Declares the statistics-answer screen's binding. It holds eight public handles: toolbar, title
 * and answer-count rows, start and end time rows, a scroll view and two RecyclerWrapView lists,
 * plus a StatisticsAnswerViewModel slot. A concrete subclass supplies the handles through the
 * protected constructor and implements setModel. The static inflate and bind methods all resolve
 * to R.layout.activity_statistics_answer, using the default DataBindingComponent when none is
 * passed.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.answer.StatisticsAnswerViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerWrapView;

public abstract class ActivityStatisticsAnswerBinding extends ViewDataBinding {
  /**
   * Five of the handles (answerCountUi, endTimeUi, startTimeUi, titleUi and toolbar) are included
   * bindings with their own views and variables; personListUi, scrollUi and subjectListUi are
   * plain views.
   */
  @NonNull
  public final UiOneLineKeyValueBinding answerCountUi;

  @NonNull
  public final UiOneLineKeyValueArrowBinding endTimeUi;

  @NonNull
  public final RecyclerWrapView personListUi;

  @NonNull
  public final NestedScrollView scrollUi;

  @NonNull
  public final UiOneLineKeyValueArrowBinding startTimeUi;

  @NonNull
  public final RecyclerWrapView subjectListUi;

  @NonNull
  public final UiOneLineKeyValueBinding titleUi;

  @NonNull
  public final UiToolbarNormalBinding toolbar;

  /**
   * Set by the subclass's setModel and returned by getModel; it is null until then.
   */
  protected StatisticsAnswerViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track. The handles are
   * stored as given and, being final, are never reassigned.
   */
  protected ActivityStatisticsAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UiOneLineKeyValueBinding answerCountUi,
      UiOneLineKeyValueArrowBinding endTimeUi, RecyclerWrapView personListUi,
      NestedScrollView scrollUi, UiOneLineKeyValueArrowBinding startTimeUi,
      RecyclerWrapView subjectListUi, UiOneLineKeyValueBinding titleUi,
      UiToolbarNormalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCountUi = answerCountUi;
    this.endTimeUi = endTimeUi;
    this.personListUi = personListUi;
    this.scrollUi = scrollUi;
    this.startTimeUi = startTimeUi;
    this.subjectListUi = subjectListUi;
    this.titleUi = titleUi;
    this.toolbar = toolbar;
  }

  /**
   * Each subclass decides whether binding a model registers it for change tracking and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable StatisticsAnswerViewModel model);

  @Nullable
  public StatisticsAnswerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStatisticsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStatisticsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way, the binding for the
    // inflated tree's root is returned.
    return ViewDataBinding.<ActivityStatisticsAnswerBinding>inflateInternal(inflater, R.layout.activity_statistics_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityStatisticsAnswerBinding>inflateInternal(inflater, R.layout.activity_statistics_answer, null, false, component);
  }

  public static ActivityStatisticsAnswerBinding bind(@NonNull View view) {
    // Binds views already inflated from the layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticsAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_statistics_answer for the returned binding to be of this
    // type.
    return (ActivityStatisticsAnswerBinding)bind(component, view, R.layout.activity_statistics_answer);
  }
}
