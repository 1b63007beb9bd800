/*
 * Declares the contract for the activity_user_dismiss screen binding. It holds the plain views and
 * the bindings of the three included layouts (toolbar, verify-code input and password input), plus
 * the protected model that subclasses fill in through setModel. The static inflate and bind
 * methods create or attach an instance for that layout id, either with the default binding
 * component or with one passed in.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.home.UserDismissViewModel;

public abstract class ActivityUserDismissBinding extends ViewDataBinding {
  public final View dividingLine;

  public final TextView mobileLabel;

  public final TextView mobileValue;

  /**
   * passwordInput, toolbar and verifyCode are bindings of included layouts, not views; their views
   * are reached through getRoot or their own fields.
   */
  public final UiPasswordInputBinding passwordInput;

  public final TextView submitButton;

  public final UiToolbarNormalBinding toolbar;

  public final TextView userDismissTip;

  public final UiVerifyCodeInputBinding verifyCode;

  /**
   * Written only by subclass setModel implementations; getModel returns null until a model is set.
   */
  protected UserDismissViewModel mModel;

  protected ActivityUserDismissBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividingLine, TextView mobileLabel, TextView mobileValue,
      UiPasswordInputBinding passwordInput, TextView submitButton, UiToolbarNormalBinding toolbar,
      TextView userDismissTip, UiVerifyCodeInputBinding verifyCode) {
    // _localFieldCount tells the base class how many observer slots to reserve for
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.mobileLabel = mobileLabel;
    this.mobileValue = mobileValue;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.userDismissTip = userDismissTip;
    this.verifyCode = verifyCode;
  }

  public abstract void setModel(UserDismissViewModel Model);

  public UserDismissViewModel getModel() {
    return mModel;
  }

  public static ActivityUserDismissBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDismissBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and creates the binding; attachToRoot has the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityUserDismissBinding>inflateInternal(inflater, R.layout.activity_user_dismiss, root, attachToRoot, component);
  }

  public static ActivityUserDismissBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDismissBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root layout's params are not resolved against a container, and nothing
    // is attached.
    return ViewDataBinding.<ActivityUserDismissBinding>inflateInternal(inflater, R.layout.activity_user_dismiss, null, false, component);
  }

  public static ActivityUserDismissBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDismissBinding bind(View view, Object component) {
    // The view must be the root of an inflated activity_user_dismiss layout for this cast to hold.
    return (ActivityUserDismissBinding)bind(component, view, R.layout.activity_user_dismiss);
  }
}
