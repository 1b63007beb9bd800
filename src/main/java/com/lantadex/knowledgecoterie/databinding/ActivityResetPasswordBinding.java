/*
 * Holds typed references to the reset-password layout's logo and reset button, its four included
 * bindings (mobile, password, verify-code inputs and toolbar), and the bindable
 * ResetPasswordViewModel. Every inflate and bind overload resolves to the activity_reset_password
 * layout through the base class and casts the result. A concrete subclass supplies setModel and
 * the code that pushes model values into the views.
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

import org.lantadex.knowledgecoterie.ui.user.ResetPasswordViewModel;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    /**
     * The mobile, password, verify-code and toolbar fields are bindings of included layouts, so
     * their views are reached through each binding's own fields.
     */
    @NonNull
    public final UiMobileInputBinding mobileInput;
    @NonNull
    public final UiPasswordInputBinding passwordInput;
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final UiToolbarNormalBinding toolbar;
    @NonNull
    public final UiVerifyCodeInputBinding verifyCodeInput;
    /**
     * The bindable model returned by getModel, which is null until setModel stores one.
     */
    @Bindable
    protected ResetPasswordViewModel mModel;

    /**
     * Stores the handles exactly as passed. The local field count is the number of observable
     * slots the subclass will use.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView logoImage
            , UiMobileInputBinding mobileInput
            , UiPasswordInputBinding passwordInput
            , TextView resetButton
            , UiToolbarNormalBinding toolbar
            , UiVerifyCodeInputBinding verifyCodeInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.mobileInput = mobileInput;
        this.passwordInput = passwordInput;
        this.resetButton = resetButton;
        this.toolbar = toolbar;
        this.verifyCodeInput = verifyCodeInput;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is whatever was last set through
        // DataBindingUtil, or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root there is no parent to attach to, so the inflated view stays detached
        // whatever attachToRoot says.
        return ((ActivityResetPasswordBinding) inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityResetPasswordBinding) inflateInternal(inflater, R.layout.activity_reset_password, null, false, component));
    }

    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        // The view must be the root of activity_reset_password for the cast to this type to
        // succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResetPasswordBinding) bind(component, view, R.layout.activity_reset_password);
    }

    /**
     * The concrete class decides whether the model is observed and when a rebind is scheduled.
     */
    public abstract void setModel(@Nullable ResetPasswordViewModel Model);

    @Nullable
    public ResetPasswordViewModel getModel() {
        return mModel;
    }
}
