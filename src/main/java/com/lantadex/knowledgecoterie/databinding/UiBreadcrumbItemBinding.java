/*
 * Declares the binding type for the breadcrumb item layout: one TextView field, nameUi, and a
 * nullable name value that subclasses push into it through setName. The static inflate and bind
 * overloads each end in ViewDataBinding.inflateInternal or bind with R.layout.ui_breadcrumb_item.
 * When no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lantadex.knowledgecoterie.R;

public abstract class UiBreadcrumbItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameUi;

    /**
     * Holds the last value given to setName, which getName returns unchanged, including null.
     */
    @Nullable
    protected String mName;

    protected UiBreadcrumbItemBinding(Object bindingComponent, View root, int localFieldCount,
        TextView nameUi) {
        super(bindingComponent, root, localFieldCount);
        this.nameUi = nameUi;
    }
    /**
     * UiBreadcrumbItemBindingImpl implements this by storing the value in mName and scheduling a
     * rebind, so the text changes later rather than during the call.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static UiBreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component and hands off to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiBreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent ViewGroup and no attachment, going through the two-argument
        // component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiBreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UiBreadcrumbItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_breadcrumb_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UiBreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UiBreadcrumbItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_breadcrumb_item, null, false, component);
    }
    public static UiBreadcrumbItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiBreadcrumbItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under R.layout.ui_breadcrumb_item and casts the result to
        // this type.
        return (UiBreadcrumbItemBinding)bind(component, view, R.layout.ui_breadcrumb_item);
    }
}
