/*
 * Abstract data binding for one row of the coterie member list: it keeps the admin marker,
 * checkbox, head image, name and unit views, plus three bindable variables: a MemberList model and
 * the Boolean flags checked and isEdit. Subclasses implement the setters that store these values
 * and bind them to the views; the getters here only return the stored fields. The static inflate
 * and bind overloads go to ViewDataBinding with R.layout.activity_coterie_member_item and use the
 * default component unless one is passed.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.entity.MemberList;
import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class ActivityCoterieMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView adminUi;

  @NonNull
  public final CheckBox checkedUi;

  @NonNull
  public final ImageView headUi;

  @NonNull
  public final TextView nameUi;

  @NonNull
  public final TextView unitUi;

  /**
   * The three variables are written only by subclass setters and start out null.
   */
  @Bindable
  protected MemberList mModel;

  /**
   * checked and isEdit are boxed Booleans, so null is a possible value as well as true and false.
   */
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected Boolean mIsEdit;

  protected ActivityCoterieMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView adminUi, CheckBox checkedUi, ImageView headUi,
      TextView nameUi, TextView unitUi) {
    // The local field count passed on here sets how many observable slots the subclass can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminUi = adminUi;
    this.checkedUi = checkedUi;
    this.headUi = headUi;
    this.nameUi = nameUi;
    this.unitUi = unitUi;
  }

  public abstract void setModel(@Nullable MemberList model);

  @Nullable
  public MemberList getModel() {
    return mModel;
  }

  /**
   * The getter returns whatever the implementation stored in mChecked, including null.
   */
  public abstract void setChecked(@Nullable java.lang.Boolean checked);

  @Nullable
  public java.lang.Boolean getChecked() {
    return mChecked;
  }

  public abstract void setIsEdit(@Nullable java.lang.Boolean isEdit);

  @Nullable
  public java.lang.Boolean getIsEdit() {
    return mIsEdit;
  }

  @NonNull
  public static ActivityCoterieMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoterieMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoterieMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding typed as this class.
    return ViewDataBinding.<ActivityCoterieMemberItemBinding>inflateInternal(inflater, R.layout.activity_coterie_member_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoterieMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoterieMemberItemBinding>inflateInternal(inflater, R.layout.activity_coterie_member_item, null, false, component);
  }

  public static ActivityCoterieMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoterieMemberItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a row view that already exists and casts the result for the
    // activity_coterie_member_item layout id.
    return (ActivityCoterieMemberItemBinding)bind(component, view, R.layout.activity_coterie_member_item);
  }
}
