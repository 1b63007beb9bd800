/*
 * Abstract binding for the settings screen. It exposes the toolbar, the version row, the sound,
 * vibration and push-service switch rows, the three arrow rows and the exit-login text as public
 * fields, and it holds a UserInfoViewModel for subclasses. The static inflate and bind methods all
 * end in the library's inflateInternal or bind with R.layout.activity_setting. The overloads
 * without a component pass the default one from DataBindingUtil.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.ui.home.UserInfoViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    public final UiOneLineKeyValueArrowBinding dismissUi;

    public final TextView exitLoginButton;

    public final UiOneLineKeySwitchBinding hasSound;

    public final UiOneLineKeySwitchBinding hasVibration;

    public final UiOneLineKeyValueArrowBinding privacyUi;

    public final UiOneLineKeySwitchBinding pushService;

    public final UiOneLineKeyValueArrowBinding serviceUi;

    public final UiToolbarNormalBinding toolbar;

    public final UiOneLineKeyValueBinding version;

    /**
     * Written by the subclass's setModel; getModel returns null until then.
     */
    protected UserInfoViewModel mModel;

    /**
     * The views come in already found by the subclass from the inflated tree; this constructor
     * only stores them.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, UiOneLineKeyValueArrowBinding dismissUi, TextView exitLoginButton, UiOneLineKeySwitchBinding hasSound, UiOneLineKeySwitchBinding hasVibration, UiOneLineKeyValueArrowBinding privacyUi, UiOneLineKeySwitchBinding pushService, UiOneLineKeyValueArrowBinding serviceUi, UiToolbarNormalBinding toolbar, UiOneLineKeyValueBinding version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissUi = dismissUi;
        this.exitLoginButton = exitLoginButton;
        this.hasSound = hasSound;
        this.hasVibration = hasVibration;
        this.privacyUi = privacyUi;
        this.pushService = pushService;
        this.serviceUi = serviceUi;
        this.toolbar = toolbar;
        this.version = version;
    }

    public abstract void setModel(UserInfoViewModel model);

    public UserInfoViewModel getModel() {
        return mModel;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload, which calls inflateInternal with
        // R.layout.activity_setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the binding created for R.layout.activity_setting is a subclass
        // of this type.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivitySettingBinding inflate(LayoutInflater inflater,
            Object component) {
        // The root is null and attachToRoot is false, so the caller must add the returned root
        // view to a parent.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    @Deprecated
    public static ActivitySettingBinding bind(View view, Object component) {
        // The view must already hold the activity_setting layout, because the binding is looked up
        // by that layout id.
        return (ActivitySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
    }
}
