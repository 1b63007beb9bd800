/*
 * Declares the views and bindable model for a row showing one person's answer statistics: a name,
 * an avatar image and three count fields, with setModel left to a subclass. The static inflate and
 * bind methods all resolve to the activity_statistics_answer_person_item layout through
 * ViewDataBinding. The overloads that take no component pass DataBindingUtil's default one.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.AnswerStatisticsPerson;

public abstract class ActivityStatisticsAnswerPersonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorNumber;

  @NonNull
  public final TextView noCorrectNumber;

  @NonNull
  public final TextView rightNumber;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Holds whatever setModel last stored. getModel returns it as is and may return null.
   */
  @Bindable
  protected AnswerStatisticsPerson mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the implementing row
   * passes 0.
   */
  protected ActivityStatisticsAnswerPersonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorNumber, TextView noCorrectNumber, TextView rightNumber,
      ImageView userHead, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorNumber = errorNumber;
    this.noCorrectNumber = noCorrectNumber;
    this.rightNumber = rightNumber;
    this.userHead = userHead;
    this.userName = userName;
  }

  public abstract void setModel(@Nullable AnswerStatisticsPerson Model);

  @Nullable
  public AnswerStatisticsPerson getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. root may be null, in which case no
   * parent layout params apply.
   */
  @NonNull
  public static ActivityStatisticsAnswerPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsAnswerPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticsAnswerPersonItemBinding>inflateInternal(inflater, R.layout.activity_statistics_answer_person_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the view themselves.
   */
  @NonNull
  public static ActivityStatisticsAnswerPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsAnswerPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticsAnswerPersonItemBinding>inflateInternal(inflater, R.layout.activity_statistics_answer_person_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this row's layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityStatisticsAnswerPersonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticsAnswerPersonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStatisticsAnswerPersonItemBinding)bind(component, view, R.layout.activity_statistics_answer_person_item);
  }
}
