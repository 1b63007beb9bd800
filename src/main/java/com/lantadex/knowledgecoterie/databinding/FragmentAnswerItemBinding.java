/*
 * Declares the view fields and bound variables of the fragment_answer_item layout: final
 * references to its views, plus an AnswerItemFragment event handler and an AnswerItemViewModel
 * model that only a subclass can set. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_answer_item, using the default
 * binding component unless one is passed, and the subclass hands the views in through the
 * protected constructor.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.answer.AnswerItemFragment;
import org.lantadex.knowledgecoterie.ui.answer.AnswerItemViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerGridView;
import org.lantadex.knowledgecoterie.view.RecyclerWrapView;
import org.lantadex.knowledgecoterie.view.ReleaseAddLineView;

public abstract class FragmentAnswerItemBinding extends ViewDataBinding {
  public final ReleaseAddLineView answerAttachmentsAddUi;

  public final RecyclerWrapView answerAttachmentsUi;

  public final RecyclerGridView answerOptionUi;

  public final TextView answerResultUi;

  /**
   * A nested binding for the included bottom-button layout rather than a plain view; its root view
   * is reached through getRoot.
   */
  public final UiBottomButtonBinding bottomBar;

  public final RecyclerWrapView questionListUi;

  public final TextView questionTitleUi;

  public final RecyclerWrapView referenceAttachmentsUi;

  public final TextView referenceResultUi;

  public final TextView referenceTitleUi;

  public final LinearLayout referenceUi;

  public final TextView resultTitleTextUi;

  public final LinearLayout resultTitleUi;

  /**
   * The subclass forwards its clicks to the event's rightButtonClick, and its text color and
   * visibility come from the model.
   */
  public final FontTextView rightButtonUi;

  /**
   * Counterpart of rightButtonUi, wired to the event's wrongButtonClick.
   */
  public final FontTextView wrongButtonUi;

  /**
   * Written only by the subclass's setEvent; null until an event is set.
   */
  protected AnswerItemFragment mEvent;

  /**
   * Written only by setModel; while it is null every view whose visibility the model drives is set
   * to GONE.
   */
  protected AnswerItemViewModel mModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks by index; each view
   * argument is stored unchanged in the field of the same name.
   */
  protected FragmentAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReleaseAddLineView answerAttachmentsAddUi, RecyclerWrapView answerAttachmentsUi,
      RecyclerGridView answerOptionUi, TextView answerResultUi, UiBottomButtonBinding bottomBar,
      RecyclerWrapView questionListUi, TextView questionTitleUi,
      RecyclerWrapView referenceAttachmentsUi, TextView referenceResultUi,
      TextView referenceTitleUi, LinearLayout referenceUi, TextView resultTitleTextUi,
      LinearLayout resultTitleUi, FontTextView rightButtonUi, FontTextView wrongButtonUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerAttachmentsAddUi = answerAttachmentsAddUi;
    this.answerAttachmentsUi = answerAttachmentsUi;
    this.answerOptionUi = answerOptionUi;
    this.answerResultUi = answerResultUi;
    this.bottomBar = bottomBar;
    this.questionListUi = questionListUi;
    this.questionTitleUi = questionTitleUi;
    this.referenceAttachmentsUi = referenceAttachmentsUi;
    this.referenceResultUi = referenceResultUi;
    this.referenceTitleUi = referenceTitleUi;
    this.referenceUi = referenceUi;
    this.resultTitleTextUi = resultTitleTextUi;
    this.resultTitleUi = resultTitleUi;
    this.rightButtonUi = rightButtonUi;
    this.wrongButtonUi = wrongButtonUi;
  }

  public abstract void setEvent(AnswerItemFragment Event);

  public AnswerItemFragment getEvent() {
    return mEvent;
  }

  public abstract void setModel(AnswerItemViewModel Model);

  public AnswerItemViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false the root is used only for layout parameters, and the caller must add
   * the returned view itself.
   */
  public static FragmentAnswerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller is responsible for attaching the returned root.
   */
  public static FragmentAnswerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_answer_item and returns the binding created for it, cast to this type.
    return ViewDataBinding.<FragmentAnswerItemBinding>inflateInternal(inflater, R.layout.fragment_answer_item, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentAnswerItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAnswerItemBinding>inflateInternal(inflater, R.layout.fragment_answer_item, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_answer_item; the binding is made for that
   * layout id.
   */
  public static FragmentAnswerItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerItemBinding bind(View view, Object component) {
    return (FragmentAnswerItemBinding)bind(component, view, R.layout.fragment_answer_item);
  }
}
