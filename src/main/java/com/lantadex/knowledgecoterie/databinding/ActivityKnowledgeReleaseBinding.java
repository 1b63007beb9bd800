/*
 * Declares the handles for the knowledge release screen, where plain views sit beside several
 * binding-typed fields, plus the static helpers that inflate or attach activity_knowledge_release.
 * Its single bindable variable, a KnowledgeReleaseViewModel, is stored through the abstract
 * setModel, which a subclass implements. getModel returns whatever was stored last. Callers create
 * the binding with inflate or bind and then assign the model through setModel.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeReleaseViewModel;
import org.lantadex.knowledgecoterie.view.RecyclerVerticalView;
import org.lantadex.knowledgecoterie.view.RecyclerWrapView;
import org.lantadex.knowledgecoterie.view.ReleaseAddLineView;

/**
 * Every handle is final and marked non-null, and the constructor sets each one once.
 */
public abstract class ActivityKnowledgeReleaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseInfoTitleUi;

  /**
   * This field has a binding type, as do toolbar, imageUi and the four key-value rows; the other
   * handles are views.
   */
  @NonNull
  public final UiBottomButtonBinding bottomBar;

  @NonNull
  public final ReleaseAddLineView contentAddUi;

  @NonNull
  public final RecyclerWrapView contentListUi;

  @NonNull
  public final TextView contentTitleUi;

  @NonNull
  public final ReleaseAddLineView exercisesAddUi;

  @NonNull
  public final RecyclerVerticalView exercisesListUi;

  @NonNull
  public final TextView exercisesTitleGroupUi;

  @NonNull
  public final TextView exercisesTitleTextUi;

  @NonNull
  public final RelativeLayout exercisesTitleUi;

  @NonNull
  public final UiKnowledgeImageBinding imageUi;

  /**
   * Title, introduction, open state and vote all share the UiOneLineKeyValueArrowBinding type, so
   * changing that type affects all four fields.
   */
  @NonNull
  public final UiOneLineKeyValueArrowBinding introductionUi;

  @NonNull
  public final UiOneLineKeyValueArrowBinding openStateUi;

  @NonNull
  public final ReleaseAddLineView releaseToAddUi;

  @NonNull
  public final RecyclerVerticalView releaseToListUi;

  @NonNull
  public final TextView releaseToTitleUi;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final UiOneLineKeyValueArrowBinding titleUi;

  @NonNull
  public final UiToolbarNormalBinding toolbar;

  @NonNull
  public final UiOneLineKeyValueArrowBinding voteUi;

  /**
   * Holds the last model given to setModel; null is allowed.
   */
  @Bindable
  protected KnowledgeReleaseViewModel mModel;

  /**
   * The twenty handles arrive in alphabetical order by name. A subclass must pass them in exactly
   * this order, because several share a type and a swap would still compile.
   */
  protected ActivityKnowledgeReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView baseInfoTitleUi, UiBottomButtonBinding bottomBar,
      ReleaseAddLineView contentAddUi, RecyclerWrapView contentListUi, TextView contentTitleUi,
      ReleaseAddLineView exercisesAddUi, RecyclerVerticalView exercisesListUi,
      TextView exercisesTitleGroupUi, TextView exercisesTitleTextUi,
      RelativeLayout exercisesTitleUi, UiKnowledgeImageBinding imageUi,
      UiOneLineKeyValueArrowBinding introductionUi, UiOneLineKeyValueArrowBinding openStateUi,
      ReleaseAddLineView releaseToAddUi, RecyclerVerticalView releaseToListUi,
      TextView releaseToTitleUi, NestedScrollView scrollView,
      UiOneLineKeyValueArrowBinding titleUi, UiToolbarNormalBinding toolbar,
      UiOneLineKeyValueArrowBinding voteUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoTitleUi = baseInfoTitleUi;
    this.bottomBar = bottomBar;
    this.contentAddUi = contentAddUi;
    this.contentListUi = contentListUi;
    this.contentTitleUi = contentTitleUi;
    this.exercisesAddUi = exercisesAddUi;
    this.exercisesListUi = exercisesListUi;
    this.exercisesTitleGroupUi = exercisesTitleGroupUi;
    this.exercisesTitleTextUi = exercisesTitleTextUi;
    this.exercisesTitleUi = exercisesTitleUi;
    this.imageUi = imageUi;
    this.introductionUi = introductionUi;
    this.openStateUi = openStateUi;
    this.releaseToAddUi = releaseToAddUi;
    this.releaseToListUi = releaseToListUi;
    this.releaseToTitleUi = releaseToTitleUi;
    this.scrollView = scrollView;
    this.titleUi = titleUi;
    this.toolbar = toolbar;
    this.voteUi = voteUi;
  }

  /**
   * A subclass implements this; the annotation allows null.
   */
  public abstract void setModel(@Nullable KnowledgeReleaseViewModel model);

  @Nullable
  public KnowledgeReleaseViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent, which is null if none was registered.
   */
  @NonNull
  public static ActivityKnowledgeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and the caller
   * must add it.
   */
  @NonNull
  public static ActivityKnowledgeReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and it becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityKnowledgeReleaseBinding>inflateInternal(inflater, R.layout.activity_knowledge_release, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeReleaseBinding>inflateInternal(inflater, R.layout.activity_knowledge_release, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  public static ActivityKnowledgeReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowledgeReleaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_knowledge_release.
    return (ActivityKnowledgeReleaseBinding)bind(component, view, R.layout.activity_knowledge_release);
  }
}
