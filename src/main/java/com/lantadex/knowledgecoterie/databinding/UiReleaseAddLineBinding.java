/*
 * Gives typed access to the views of the ui_release_add_line layout, an icon FontTextView and a
 * TextView, with no bound variables, so any icon or text is set on the exposed views directly. The
 * overloads that take no component pass DataBindingUtil's default component on, and the deprecated
 * overloads then inflate R.layout.ui_release_add_line or bind it to an existing view through
 * ViewDataBinding.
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

import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class UiReleaseAddLineBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView iconUi;
    @NonNull
    public final TextView textUi;

    /**
     * Stores the two views the subclass has already found.
     */
    protected UiReleaseAddLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.lantadex.knowledgecoterie.view.FontTextView iconUi
        , TextView textUi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconUi = iconUi;
        this.textUi = textUi;
    }
    @NonNull
    public static UiReleaseAddLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiReleaseAddLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiReleaseAddLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiReleaseAddLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root, which may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_release_add_line, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UiReleaseAddLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_release_add_line, null, false, component);
    }
    @Nullable
    @Deprecated
    public static UiReleaseAddLineBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from R.layout.ui_release_add_line.
        return (UiReleaseAddLineBinding)bind(component, view, R.layout.ui_release_add_line);
    }
}
