/*
 * Declares the binding surface of the ui_password_input layout: four exposed views (an icon, a
 * label, the container and the editable value field) plus one ObservableString value. Subclasses
 * implement setValue, and getValue returns whatever was last stored, possibly null. The inflate
 * and bind overloads that take no component forward DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind R.layout.ui_password_input through ViewDataBinding.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class UiPasswordInputBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final EditText valueView;

    /**
     * Held as an ObservableString rather than a String, so the binding can watch it for changes
     * and also write typed text back into it.
     */
    @Bindable
    protected ObservableString mValue;

    /**
     * The subclass has already found the views; this constructor only stores them.
     */
    protected UiPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.lantadex.knowledgecoterie.view.FontTextView iconView
        , TextView labelView
        , ConstraintLayout layout
        , EditText valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.layout = layout;
        this.valueView = valueView;
    }
    /**
     * The implementation also registers the new value for change tracking, so later set calls on
     * it refresh the field.
     */
    public abstract void setValue(@Nullable ObservableString value);
    @Nullable
    public ObservableString getValue() {
        return mValue;
    }

    @NonNull
    public static UiPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiPasswordInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_password_input, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UiPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_password_input, null, false, component);
    }
    @Nullable
    @Deprecated
    public static UiPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiPasswordInputBinding)bind(component, view, R.layout.ui_password_input);
    }
}
