/*
 * Declares the contract for the activity_user_info screen binding. It exposes the bindings of
 * seven included layouts: a toolbar, an image row, a label row and four key-value rows that share
 * one binding type. It also holds a protected model that subclasses set through setModel. The
 * static inflate and bind methods create or attach an instance for the activity_user_info layout,
 * either with the default binding component or with one passed in.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  public final UiOneLineKeyImgArrowBinding head;

  public final UiOneLineKeyValueArrowBinding mobile;

  public final UiOneLineKeyValueArrowBinding name;

  public final UiOneLineLabelArrowBinding qrCode;

  public final UiOneLineKeyValueArrowBinding region;

  public final UiToolbarNormalBinding toolbar;

  public final UiOneLineKeyValueArrowBinding unitName;

  /**
   * Holds whatever subclass setModel last stored; null until a model is set.
   */
  protected UserInfoViewModel mModel;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiOneLineKeyImgArrowBinding head, UiOneLineKeyValueArrowBinding mobile,
      UiOneLineKeyValueArrowBinding name, UiOneLineLabelArrowBinding qrCode,
      UiOneLineKeyValueArrowBinding region, UiToolbarNormalBinding toolbar,
      UiOneLineKeyValueArrowBinding unitName) {
    // The field count sizes the base class's observer slots for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.mobile = mobile;
    this.name = name;
    this.qrCode = qrCode;
    this.region = region;
    this.toolbar = toolbar;
    this.unitName = unitName;
  }

  public abstract void setModel(UserInfoViewModel Model);

  public UserInfoViewModel getModel() {
    return mModel;
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, nothing is attached and the root's layout params are not resolved.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(View view, Object component) {
    // The view must be the root of an inflated activity_user_info layout for this cast to hold.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
