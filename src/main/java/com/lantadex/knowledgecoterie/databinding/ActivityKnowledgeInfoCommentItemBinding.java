/*
 * Holds the views of one comment row and three bindable variables: the comment entity, its checked
 * state and an edit-mode flag. Concrete subclasses supply the setters and update the views when
 * these values change. The getters return whatever was last stored, and any of them may be null.
 * The static inflate and bind methods build an instance either by inflating the
 * activity_knowledge_info_comment_item layout or by attaching to an already inflated root of that
 * layout.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.CommentList;
import org.lantadex.knowledgecoterie.view.RecyclerWrapView;

public abstract class ActivityKnowledgeInfoCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkedUi;

  @NonNull
  public final RecyclerWrapView contentList;

  @NonNull
  public final ImageView headUi;

  @NonNull
  public final FontTextView likeIconUi;

  @NonNull
  public final TextView likeTextUi;

  @NonNull
  public final LinearLayout likeUi;

  @NonNull
  public final FontTextView publicUi;

  @NonNull
  public final TextView timeUi;

  @NonNull
  public final TextView usernameUi;

  /**
   * The comment whose name, display time and like count fill the row; it is set through setModel
   * and may be null.
   */
  @Bindable
  protected CommentList mModel;

  /**
   * Whether the row's checkbox is ticked; a null value is treated as unchecked when the views are
   * updated.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * Whether the row is in edit mode, which decides if the checkbox is shown; a null value counts
   * as false.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * Receives view references already located in the inflated layout; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected ActivityKnowledgeInfoCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkedUi, RecyclerWrapView contentList, ImageView headUi,
      FontTextView likeIconUi, TextView likeTextUi, LinearLayout likeUi, FontTextView publicUi,
      TextView timeUi, TextView usernameUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedUi = checkedUi;
    this.contentList = contentList;
    this.headUi = headUi;
    this.likeIconUi = likeIconUi;
    this.likeTextUi = likeTextUi;
    this.likeUi = likeUi;
    this.publicUi = publicUi;
    this.timeUi = timeUi;
    this.usernameUi = usernameUi;
  }

  public abstract void setModel(@Nullable CommentList model);

  @Nullable
  public CommentList getModel() {
    return mModel;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityKnowledgeInfoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit binding component overrides the default from DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static ActivityKnowledgeInfoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeInfoCommentItemBinding>inflateInternal(inflater, R.layout.activity_knowledge_info_comment_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row gets no parent layout parameters until it is added to
   * one.
   */
  @NonNull
  public static ActivityKnowledgeInfoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeInfoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeInfoCommentItemBinding>inflateInternal(inflater, R.layout.activity_knowledge_info_comment_item, null, false, component);
  }

  /**
   * The view must be the root of the activity_knowledge_info_comment_item layout, otherwise the
   * cast or view lookup fails.
   */
  public static ActivityKnowledgeInfoCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowledgeInfoCommentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityKnowledgeInfoCommentItemBinding)bind(component, view, R.layout.activity_knowledge_info_comment_item);
  }
}
