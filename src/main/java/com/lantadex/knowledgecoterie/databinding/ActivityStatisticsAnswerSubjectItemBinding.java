/*
 * Declares the views and bindable model for a row of per-subject answer statistics: four TextViews
 * named questionNumber, rightNumber, errorNumber and noCorrectNumber, plus an
 * AnswerStatisticsSubject model whose setModel is left to a subclass. The static inflate and bind
 * methods resolve to the activity_statistics_answer_subject_item layout through ViewDataBinding.
 * The overloads without a component pass DataBindingUtil's default one.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject;

public abstract class ActivityStatisticsAnswerSubjectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorNumber;

  @NonNull
  public final TextView noCorrectNumber;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final TextView rightNumber;

  /**
   * Holds the last model passed to setModel. getModel returns it as is and may return null.
   */
  @Bindable
  protected AnswerStatisticsSubject mModel;

  /**
   * _localFieldCount tells the parent class how many observable slots the concrete binding will
   * register.
   */
  protected ActivityStatisticsAnswerSubjectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorNumber, TextView noCorrectNumber, TextView questionNumber,
      TextView rightNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorNumber = errorNumber;
    this.noCorrectNumber = noCorrectNumber;
    this.questionNumber = questionNumber;
    this.rightNumber = rightNumber;
  }

  public abstract void setModel(@Nullable AnswerStatisticsSubject Model);

  @Nullable
  public AnswerStatisticsSubject getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root. root may be null, in which case no
   * parent layout params apply.
   */
  @NonNull
  public static ActivityStatisticsAnswerSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsAnswerSubjectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticsAnswerSubjectItemBinding>inflateInternal(inflater, R.layout.activity_statistics_answer_subject_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the view themselves.
   */
  @NonNull
  public static ActivityStatisticsAnswerSubjectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsAnswerSubjectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticsAnswerSubjectItemBinding>inflateInternal(inflater, R.layout.activity_statistics_answer_subject_item, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the subject row layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityStatisticsAnswerSubjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticsAnswerSubjectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this row's binding type for the view bound against
    // activity_statistics_answer_subject_item.
    return (ActivityStatisticsAnswerSubjectItemBinding)bind(component, view, R.layout.activity_statistics_answer_subject_item);
  }
}
