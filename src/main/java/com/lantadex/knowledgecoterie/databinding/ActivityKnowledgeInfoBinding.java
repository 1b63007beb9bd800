/*
 * Declares the abstract binding for the knowledge detail screen (layout activity_knowledge_info).
 * It keeps final references to the screen's views: title, author, time and classification texts;
 * content and comment lists; a scroll container; icon and count pairs for read, like, share, vote,
 * exercises and redo; a write button; and a nested toolbar binding. Two @Bindable fields hold the
 * data: a KnowledgeInfoViewModel and the KnowledgeInfoActivity used as the event target, each set
 * through an abstract setter that a subclass implements. The static inflate and bind overloads all
 * reach ViewDataBinding's inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoViewModel;
import org.lantadex.knowledgecoterie.view.FontTextView;
import org.lantadex.knowledgecoterie.view.RecyclerWrapView;

/**
 * All view fields are final and assigned once in the constructor, so they stay fixed for the life
 * of the binding.
 */
public abstract class ActivityKnowledgeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonUi;

  @NonNull
  public final TextView classificationUi;

  @NonNull
  public final RelativeLayout commentLineUi;

  /**
   * The comment and content lists use RecyclerWrapView, the view type declared in this layout.
   */
  @NonNull
  public final RecyclerWrapView commentList;

  @NonNull
  public final RecyclerWrapView contentList;

  @NonNull
  public final ConstraintLayout contentUi;

  @NonNull
  public final TextView coterieUi;

  /**
   * Each action shows a FontTextView icon next to a TextView, with a LinearLayout wrapping the
   * pair.
   */
  @NonNull
  public final FontTextView exercisesIconUi;

  @NonNull
  public final TextView exercisesTextUi;

  @NonNull
  public final LinearLayout exercisesUi;

  @NonNull
  public final FontTextView likeIconUi;

  @NonNull
  public final TextView likeNumUi;

  @NonNull
  public final LinearLayout likeUi;

  @NonNull
  public final FontTextView readIconUi;

  @NonNull
  public final TextView readNumUi;

  @NonNull
  public final LinearLayout readUi;

  @NonNull
  public final FontTextView redoIconUi;

  @NonNull
  public final TextView redoTextUi;

  @NonNull
  public final LinearLayout redoUi;

  /**
   * scrollUi is a NestedScrollView, the scroll container for the screen's content.
   */
  @NonNull
  public final NestedScrollView scrollUi;

  @NonNull
  public final FontTextView shareIconUi;

  @NonNull
  public final TextView shareNumUi;

  @NonNull
  public final LinearLayout shareUi;

  @NonNull
  public final TextView timeUi;

  @NonNull
  public final TextView titleUi;

  /**
   * The toolbar is a nested binding, so its inner views are reached through this field's own
   * members.
   */
  @NonNull
  public final UiToolbarNormalBinding toolbar;

  @NonNull
  public final TextView usernameUi;

  @NonNull
  public final FontTextView voteButtonUi;

  @NonNull
  public final FontTextView voteIconUi;

  @NonNull
  public final TextView voteNumUi;

  @NonNull
  public final LinearLayout voteUi;

  @NonNull
  public final LinearLayout writeButton;

  @NonNull
  public final FontTextView writeIcon;

  @NonNull
  public final TextView writeText;

  @Bindable
  protected KnowledgeInfoViewModel mModel;

  /**
   * The activity itself is bound as the event variable, so layout expressions can call its
   * methods.
   */
  @Bindable
  protected KnowledgeInfoActivity mEvent;

  /**
   * Stores the views already resolved by the subclass in declaration order; the local field count
   * is passed to ViewDataBinding unchanged.
   */
  protected ActivityKnowledgeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttonUi, TextView classificationUi,
      RelativeLayout commentLineUi, RecyclerWrapView commentList, RecyclerWrapView contentList,
      ConstraintLayout contentUi, TextView coterieUi, FontTextView exercisesIconUi,
      TextView exercisesTextUi, LinearLayout exercisesUi, FontTextView likeIconUi,
      TextView likeNumUi, LinearLayout likeUi, FontTextView readIconUi, TextView readNumUi,
      LinearLayout readUi, FontTextView redoIconUi, TextView redoTextUi, LinearLayout redoUi,
      NestedScrollView scrollUi, FontTextView shareIconUi, TextView shareNumUi, LinearLayout shareUi,
      TextView timeUi, TextView titleUi, UiToolbarNormalBinding toolbar, TextView usernameUi,
      FontTextView voteButtonUi, FontTextView voteIconUi, TextView voteNumUi, LinearLayout voteUi,
      LinearLayout writeButton, FontTextView writeIcon, TextView writeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUi = buttonUi;
    this.classificationUi = classificationUi;
    this.commentLineUi = commentLineUi;
    this.commentList = commentList;
    this.contentList = contentList;
    this.contentUi = contentUi;
    this.coterieUi = coterieUi;
    this.exercisesIconUi = exercisesIconUi;
    this.exercisesTextUi = exercisesTextUi;
    this.exercisesUi = exercisesUi;
    this.likeIconUi = likeIconUi;
    this.likeNumUi = likeNumUi;
    this.likeUi = likeUi;
    this.readIconUi = readIconUi;
    this.readNumUi = readNumUi;
    this.readUi = readUi;
    this.redoIconUi = redoIconUi;
    this.redoTextUi = redoTextUi;
    this.redoUi = redoUi;
    this.scrollUi = scrollUi;
    this.shareIconUi = shareIconUi;
    this.shareNumUi = shareNumUi;
    this.shareUi = shareUi;
    this.timeUi = timeUi;
    this.titleUi = titleUi;
    this.toolbar = toolbar;
    this.usernameUi = usernameUi;
    this.voteButtonUi = voteButtonUi;
    this.voteIconUi = voteIconUi;
    this.voteNumUi = voteNumUi;
    this.voteUi = voteUi;
    this.writeButton = writeButton;
    this.writeIcon = writeIcon;
    this.writeText = writeText;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable KnowledgeInfoViewModel Model);

  @Nullable
  public KnowledgeInfoViewModel getModel() {
    return mModel;
  }

  /**
   * Setting the event variable separately from the model lets the handler be attached or replaced
   * without changing the data.
   */
  public abstract void setEvent(@Nullable KnowledgeInfoActivity Event);

  @Nullable
  public KnowledgeInfoActivity getEvent() {
    // Returns null until setEvent has been called.
    return mEvent;
  }

  @NonNull
  public static ActivityKnowledgeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKnowledgeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the generic binding type for the given
    // layout id.
    return (ActivityKnowledgeInfoBinding)ViewDataBinding.<ActivityKnowledgeInfoBinding>inflateInternal(inflater, R.layout.activity_knowledge_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root view is not attached
    // anywhere.
    return (ActivityKnowledgeInfoBinding)ViewDataBinding.<ActivityKnowledgeInfoBinding>inflateInternal(inflater, R.layout.activity_knowledge_info, null, false, component);
  }

  public static ActivityKnowledgeInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowledgeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the existing view is checked against activity_knowledge_info
    // before a binding is created.
    return (ActivityKnowledgeInfoBinding)bind(component, view, R.layout.activity_knowledge_info);
  }
}
