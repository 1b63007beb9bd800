/*
 * Holds the views of the `activity_register` layout and a `RegisterViewModel` slot that a concrete
 * subclass fills through `setModel`. The static `inflate` methods build an instance by inflating
 * that layout, while `bind` wraps a view that was already inflated from it. The overloads without
 * a component pass `DataBindingUtil`'s default component. Every view field is final and assigned
 * once in the constructor.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.user.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    public final CheckBox agreementChecked;

    public final TextView agreementText;

    /**
     * These fields are bindings of included layouts, so their inner views are reached through each
     * nested binding rather than directly.
     */
    public final UiMobileInputBinding mobileInput;

    public final UiOneLineInputBinding nameInput;

    public final UiPasswordInputBinding passwordInput;

    public final TextView privacyLink;

    public final UiOneLineInputArrowBinding regionInput;

    public final TextView registerButton;

    public final TextView serviceLink;

    public final UiToolbarNormalBinding toolbar;

    public final UiOneLineInputArrowBinding unitInput;

    public final UiVerifyCodeInputBinding verifyCodeInput;

    /**
     * Kept protected so the subclass's `setModel` can store it; `getModel` returns the last stored
     * value, or null before any set.
     */
    protected RegisterViewModel mModel;

    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox agreementChecked, TextView agreementText, UiMobileInputBinding mobileInput,
        UiOneLineInputBinding nameInput, UiPasswordInputBinding passwordInput,
        TextView privacyLink, UiOneLineInputArrowBinding regionInput, TextView registerButton,
        TextView serviceLink, UiToolbarNormalBinding toolbar, UiOneLineInputArrowBinding unitInput,
        UiVerifyCodeInputBinding verifyCodeInput) {
        // The local field count goes unchanged to the base class, ahead of the view assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementChecked = agreementChecked;
        this.agreementText = agreementText;
        this.mobileInput = mobileInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.privacyLink = privacyLink;
        this.regionInput = regionInput;
        this.registerButton = registerButton;
        this.serviceLink = serviceLink;
        this.toolbar = toolbar;
        this.unitInput = unitInput;
        this.verifyCodeInput = verifyCodeInput;
    }

    public abstract void setModel(RegisterViewModel model);

    public RegisterViewModel getModel() {
        return mModel;
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // This delegates to the four-argument form with the default component, keeping the parent
        // and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        // With no parent given, this ends up inflating with a null root and `attachToRoot` false,
        // so the returned root view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, _bindingComponent);
    }

    @Deprecated
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, _bindingComponent);
    }

    public static ActivityRegisterBinding bind(View view) {
        // This delegates to the two-argument `bind` with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(View view, Object _bindingComponent) {
        // The cast throws `ClassCastException` if the binding found for the view is not of this
        // type.
        return (ActivityRegisterBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_register);
    }
}
