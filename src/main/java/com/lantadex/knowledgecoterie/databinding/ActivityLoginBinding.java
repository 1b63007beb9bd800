/*
 * Declares the typed handle for the activity_login layout. It holds public final fields for its
 * views and included sub-bindings, plus a bindable LoginViewModel. Static inflate and bind
 * factories all go through ViewDataBinding using R.layout.activity_login. Storing the model and
 * reacting to it is left to a subclass through the abstract setModel.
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

import org.lantadex.knowledgecoterie.ui.user.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final View dividingLine;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final UiMobileInputBinding mobileInput;

  @NonNull
  public final UiPasswordInputBinding passwordInput;

  @NonNull
  public final TextView toCodeLogin;

  @NonNull
  public final TextView toLogin;

  @NonNull
  public final TextView toRegister;

  @NonNull
  public final TextView toResetPassword;

  @NonNull
  public final UiToolbarTitleOnlyBinding toolbar;

  @NonNull
  public final UiVerifyCodeInputBinding verifyCodeInput;

  @Bindable
  protected LoginViewModel mModel;

  /**
   * Stores the view references supplied by the subclass, after passing the binding component, root
   * and local field count to ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividingLine, TextView loginButton, ImageView logoImage, UiMobileInputBinding mobileInput,
      UiPasswordInputBinding passwordInput, TextView toCodeLogin, TextView toLogin,
      TextView toRegister, TextView toResetPassword, UiToolbarTitleOnlyBinding toolbar,
      UiVerifyCodeInputBinding verifyCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.mobileInput = mobileInput;
    this.passwordInput = passwordInput;
    this.toCodeLogin = toCodeLogin;
    this.toLogin = toLogin;
    this.toRegister = toRegister;
    this.toResetPassword = toResetPassword;
    this.toolbar = toolbar;
    this.verifyCodeInput = verifyCodeInput;
  }

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable LoginViewModel model);

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
