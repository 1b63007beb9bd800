/*
 * Declares the typed view handles and the model variable for the activity_answer layout, plus
 * static helpers that inflate or bind that layout through ViewDataBinding. The shorter inflate and
 * bind overloads forward to the deprecated ones with the default binding component. Every path
 * therefore ends in inflateInternal or ViewDataBinding.bind with R.layout.activity_answer.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.answer.AnswerViewModel;

/**
 * Views are exposed as public final fields, set once in the constructor; ActivityAnswerBindingImpl
 * supplies them from its mapped bindings array.
 */
public abstract class ActivityAnswerBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView backButton;

  @NonNull
  public final FrameLayout fragmentUi;

  @NonNull
  public final ConstraintLayout fullPlayView;

  @NonNull
  public final FontTextView nextUi;

  @NonNull
  public final FontTextView prevUi;

  @NonNull
  public final TextView submitUi;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarTitleUi;

  @Bindable
  protected AnswerViewModel mModel;

  protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView backButton, FrameLayout fragmentUi, ConstraintLayout fullPlayView,
      FontTextView nextUi, FontTextView prevUi, TextView submitUi, LinearLayout toolbar,
      TextView toolbarTitleUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fragmentUi = fragmentUi;
    this.fullPlayView = fullPlayView;
    this.nextUi = nextUi;
    this.prevUi = prevUi;
    this.submitUi = submitUi;
    this.toolbar = toolbar;
    this.toolbarTitleUi = toolbarTitleUi;
  }

  public abstract void setModel(@Nullable AnswerViewModel model);

  @Nullable
  public AnswerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated activity_answer view instead of inflating a new one.
   */
  @Nullable
  public static ActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityAnswerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityAnswerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_answer);
  }
}
