/*
 * Declares the binding type for the image content layout: a TextView gifUi, an ImageView imageUi,
 * the ConstraintLayout container and a GifImageView loadUi. It also holds two nullable Boolean
 * values, showGif and showLoad, which subclasses turn into view visibility. The inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with R.layout.ui_content_image, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lantadex.knowledgecoterie.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class UiContentImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView gifUi;
    @NonNull
    public final ImageView imageUi;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final GifImageView loadUi;

    /**
     * Last showGif value, kept as given, including null.
     */
    @Nullable
    protected Boolean mShowGif;
    /**
     * Last showLoad value, kept as given, including null.
     */
    @Nullable
    protected Boolean mShowLoad;

    protected UiContentImageBinding(Object bindingComponent, View root, int localFieldCount,
        TextView gifUi, ImageView imageUi, ConstraintLayout layout,
        GifImageView loadUi) {
        super(bindingComponent, root, localFieldCount);
        this.gifUi = gifUi;
        this.imageUi = imageUi;
        this.layout = layout;
        this.loadUi = loadUi;
    }
    /**
     * UiContentImageBindingImpl stores the value and requests a rebind; on that pass, null counts
     * as false and gifUi is set to GONE.
     */
    public abstract void setShowGif(@Nullable Boolean showGif);

    @Nullable
    public Boolean getShowGif() {
        return mShowGif;
    }


    /**
     * In UiContentImageBindingImpl, true shows loadUi, and false or null sets it to GONE after the
     * next rebind.
     */
    public abstract void setShowLoad(@Nullable Boolean showLoad);

    @Nullable
    public Boolean getShowLoad() {
        return mShowLoad;
    }


    @NonNull
    public static UiContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component and hands off to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiContentImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent ViewGroup, through the two-argument component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UiContentImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_content_image, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UiContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UiContentImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_content_image, null, false, component);
    }
    public static UiContentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiContentImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding of a view inflated from R.layout.ui_content_image and casts it to
        // this type.
        return (UiContentImageBinding)bind(component, view, R.layout.ui_content_image);
    }
}
