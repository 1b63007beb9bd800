/*
 * Declares the binding for the phone-modify layout. It holds plain views for the old number, the
 * submit button and a divider, and included bindings for the toolbar, a new mobile input and two
 * verify-code inputs, with a PhoneModifyViewModel variable. A subclass supplies setModel and the
 * binding logic. Callers obtain an instance through the static inflate and bind factories, all of
 * which resolve to R.layout.activity_phone_modify.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.home.PhoneModifyViewModel;

public abstract class ActivityPhoneModifyBinding extends ViewDataBinding {
    @NonNull
    public final View dividingLine;
    /**
     * Included layouts are exposed as their own binding objects, so their views and variables are
     * reached through these fields.
     */
    @NonNull
    public final UiMobileInputBinding newMobile;
    /**
     * Two fields share the UiVerifyCodeInputBinding type; newVerifyCode and oldVerifyCode are
     * separate instances of the same included layout.
     */
    @NonNull
    public final UiVerifyCodeInputBinding newVerifyCode;
    @NonNull
    public final TextView oldMobileLabel;
    @NonNull
    public final TextView oldMobileValue;
    @NonNull
    public final UiVerifyCodeInputBinding oldVerifyCode;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final UiToolbarNormalBinding toolbar;
    @NonNull
    public final TextView unReceive;
    /**
     * This is set by the subclass's setModel and read back through getModel.
     */
    protected PhoneModifyViewModel mModel;

    /**
     * The constructor only stores the views it is handed; locating them in the tree happens before
     * this call.
     */
    protected ActivityPhoneModifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividingLine, UiMobileInputBinding newMobile, UiVerifyCodeInputBinding newVerifyCode
        , TextView oldMobileLabel, TextView oldMobileValue, UiVerifyCodeInputBinding oldVerifyCode
        , TextView submitButton, UiToolbarNormalBinding toolbar, TextView unReceive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividingLine = dividingLine;
        this.newMobile = newMobile;
        this.newVerifyCode = newVerifyCode;
        this.oldMobileLabel = oldMobileLabel;
        this.oldMobileValue = oldMobileValue;
        this.oldVerifyCode = oldVerifyCode;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.unReceive = unReceive;
    }
    public abstract void setModel(@Nullable PhoneModifyViewModel Model);

    @Nullable
    public PhoneModifyViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityPhoneModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the component overload with the default binding component, passing no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. The cast relies on the
        // layout id mapping to this binding type.
        return (ActivityPhoneModifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_modify, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPhoneModifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_modify, null, false, component);
    }
    @NonNull
    public static ActivityPhoneModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneModifyBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds an existing view inflated from activity_phone_modify rather than inflating a
        // new one.
        return (ActivityPhoneModifyBinding)ViewDataBinding.bind(component, view, R.layout.activity_phone_modify);
    }
}
