/*
 * Declares the binding type for the file content layout: a FontTextView iconUi, the
 * ConstraintLayout container and a TextView nameUi. It also holds a nullable fileName value that
 * subclasses write into nameUi through setFileName. The inflate and bind overloads each end in
 * ViewDataBinding.inflateInternal or bind with R.layout.ui_content_file, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class UiContentFileBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView iconUi;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView nameUi;

    /**
     * Last value passed to setFileName, returned unchanged by getFileName; null is allowed.
     */
    @Nullable
    protected String mFileName;

    protected UiContentFileBinding(Object bindingComponent, View root, int localFieldCount,
        FontTextView iconUi, ConstraintLayout layout, TextView nameUi) {
        super(bindingComponent, root, localFieldCount);
        this.iconUi = iconUi;
        this.layout = layout;
        this.nameUi = nameUi;
    }
    /**
     * UiContentFileBindingImpl implements this by storing the value and requesting a rebind, so
     * nameUi changes on the next binding pass, not during the call.
     */
    public abstract void setFileName(@Nullable String fileName);

    @Nullable
    public String getFileName() {
        return mFileName;
    }

    @NonNull
    public static UiContentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component and hands off to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiContentFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the two-argument component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiContentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UiContentFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_content_file, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UiContentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UiContentFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_content_file, null, false, component);
    }
    public static UiContentFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiContentFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from R.layout.ui_content_file and casts
        // it to this type.
        return (UiContentFileBinding)bind(component, view, R.layout.ui_content_file);
    }
}
