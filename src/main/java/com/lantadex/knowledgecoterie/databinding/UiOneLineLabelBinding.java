/*
 * Declares the binding surface of the ui_one_line_label layout: one exposed TextView plus the
 * label and showLine values, whose setters a subclass supplies and whose getters return the stored
 * fields as they are, null included. The static inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.ui_one_line_label to ViewDataBinding for inflating or for binding an existing view.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

public abstract class UiOneLineLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelView;

    /**
     * Protected so the subclass setters can store the values that the getters below return.
     */
    @Bindable
    protected String mLabel;
    @Bindable
    protected Boolean mShowLine;

    protected UiOneLineLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind rather than touching
     * the view right away.
     */
    public abstract void setLabel(@Nullable String label);
    @Nullable
    public String getLabel() {
        return mLabel;
    }
    public abstract void setShowLine(@Nullable Boolean showLine);
    @Nullable
    public Boolean getShowLine() {
        return mShowLine;
    }

    @NonNull
    public static UiOneLineLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiOneLineLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiOneLineLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiOneLineLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_one_line_label, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UiOneLineLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_one_line_label, null, false, component);
    }
    @Nullable
    @Deprecated
    public static UiOneLineLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiOneLineLabelBinding)bind(component, view, R.layout.ui_one_line_label);
    }
}
