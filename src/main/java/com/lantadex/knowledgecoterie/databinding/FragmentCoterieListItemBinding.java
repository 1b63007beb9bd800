/*
 * Exposes the views of one fragment_coterie_list_item row as typed final fields and holds a
 * bindable CoterieInfo model for the row's expressions. The class is abstract, so setModel is
 * implemented by a subclass, while getModel returns the stored field. The static inflate overloads
 * create the row from R.layout.fragment_coterie_list_item, and bind wraps a row that is already
 * inflated. Each routes through ViewDataBinding, and the non-deprecated forms supply the default
 * binding component.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.CoterieInfo;
import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class FragmentCoterieListItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so these references stay valid
   * for the whole lifetime of the binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView coterieHead;

  @NonNull
  public final FontTextView groupFlag;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final FontTextView unDisturb;

  @NonNull
  public final TextView unReadCount;

  /**
   * getModel returns whatever value is held here, including null before any model is set.
   */
  @Bindable
  protected CoterieInfo mModel;

  /**
   * The eight views must be passed in field order. _localFieldCount is forwarded to
   * ViewDataBinding for tracking observable fields.
   */
  protected FragmentCoterieListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView coterieHead,
      FontTextView groupFlag, TextView messageText, TextView messageTime, TextView nameTextView,
      FontTextView unDisturb, TextView unReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.coterieHead = coterieHead;
    this.groupFlag = groupFlag;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.nameTextView = nameTextView;
    this.unDisturb = unDisturb;
    this.unReadCount = unReadCount;
  }

  public abstract void setModel(@Nullable CoterieInfo model);

  @Nullable
  public CoterieInfo getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCoterieListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the list parent with attachToRoot false to keep its layout parameters without adding the
   * row to it.
   */
  @NonNull
  public static FragmentCoterieListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoterieListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoterieListItemBinding>inflateInternal(inflater, R.layout.fragment_coterie_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCoterieListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row gets no parent layout parameters.
    return ViewDataBinding.<FragmentCoterieListItemBinding>inflateInternal(inflater, R.layout.fragment_coterie_list_item, null, false, component);
  }

  @NonNull
  public static FragmentCoterieListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoterieListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_coterie_list_item.
    return (FragmentCoterieListItemBinding)bind(component, view, R.layout.fragment_coterie_list_item);
  }
}
