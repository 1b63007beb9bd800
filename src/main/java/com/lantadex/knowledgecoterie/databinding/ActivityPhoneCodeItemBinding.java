/*
 * Declares the row binding for the phone-code list item layout: two TextViews, code and name, plus
 * an AreaList model. Static factories inflate or bind that layout and return the result cast to
 * this type. A subclass implements setModel and fills the views.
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

import org.lantadex.knowledgecoterie.entity.AreaList;

public abstract class ActivityPhoneCodeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView name;
    /**
     * Holds the last value given to setModel; getModel returns it as is.
     */
    protected AreaList mModel;

    protected ActivityPhoneCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView code, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.name = name;
    }
    public abstract void setModel(@Nullable AreaList Model);

    @Nullable
    public AreaList getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityPhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the library's result to this type; the layout id ties the binding to
        // activity_phone_code_item.
        return (ActivityPhoneCodeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_code_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPhoneCodeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_code_item, null, false, component);
    }
    @NonNull
    public static ActivityPhoneCodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPhoneCodeItemBinding)ViewDataBinding.bind(component, view, R.layout.activity_phone_code_item);
    }
}
