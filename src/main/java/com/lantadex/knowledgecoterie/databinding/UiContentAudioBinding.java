/*
 * Declares the binding type for the audio content layout. Its public final fields are the
 * ConstraintLayout container, a GifImageView loadUi, two TextViews for play and max time, a
 * FontTextView playUi and a SeekBar progressUi. The layout binds no variables, so callers only
 * read these fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.ui_content_audio, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class UiContentAudioBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final GifImageView loadUi;
    @NonNull
    public final TextView maxTimeUi;
    @NonNull
    public final TextView playTimeUi;
    @NonNull
    public final FontTextView playUi;
    @NonNull
    public final SeekBar progressUi;

    /**
     * Receives views already located by the subclass and stores them. localFieldCount is the
     * number of observable fields tracked, which the subclass passes as 0.
     */
    protected UiContentAudioBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout layout, GifImageView loadUi, TextView maxTimeUi,
        TextView playTimeUi, FontTextView playUi, SeekBar progressUi) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.loadUi = loadUi;
        this.maxTimeUi = maxTimeUi;
        this.playTimeUi = playTimeUi;
        this.playUi = playUi;
        this.progressUi = progressUi;
    }
    @NonNull
    public static UiContentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component and hands off to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent ViewGroup, through the two-argument component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiContentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the inflated binding to this type; the layout resource decides which binding class
        // is built.
        return (UiContentAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_content_audio, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UiContentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UiContentAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_content_audio, null, false, component);
    }
    public static UiContentAudioBinding bind(@NonNull View view) {
        // Uses the default component when binding a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiContentAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view inflated from R.layout.ui_content_audio and casts it.
        return (UiContentAudioBinding)bind(component, view, R.layout.ui_content_audio);
    }
}
