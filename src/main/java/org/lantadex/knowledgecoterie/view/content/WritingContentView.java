/*
 * Shows a content item's thumbnail in an inflated ConstraintLayout that fills the parent's width
 * and wraps its height, with a loading view shown until FileHelper reports a successful load.
 * setDataSource(owner, json) remembers the owner's lifecycle and observes it; the registration is
 * removed on detach, restored on reattach, and cleared for good on ON_DESTROY.
 * attachedToWindow(json) pins the image to the thumbnail's own width/height ratio. Both
 * setDataSource overloads log any Throwable through Timber.
 */
package org.lantadex.knowledgecoterie.view.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lantadex.knowledgecoterie.databinding.UiContentWriteBinding;

import kotlin.Unit;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.lantadex.knowledgecoterie.entity.json.ContentJson;
import org.lantadex.knowledgecoterie.service.FileHelper;

@SuppressLint("ClickableViewAccessibility")
public final class WritingContentView extends LinearLayout implements LifecycleObserver {
    private final UiContentWriteBinding binding;
    private Lifecycle boundLifecycle;

    public WritingContentView(@NotNull Context context) {
        this(context, null);
    }

    public WritingContentView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);

        this.binding = UiContentWriteBinding.inflate(LayoutInflater.from(context), this, true);

        // A view under construction normally has no layout params yet, so a full-width,
        // wrap-height pair is created; a parent that adds this view with its own params replaces
        // them.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(layoutParams);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onLifecycleStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onLifecyclePause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onLifecycleDestroy() {
        // Forgetting the lifecycle here keeps onAttachedToWindow from registering again with a
        // destroyed lifecycle.
        if (boundLifecycle != null) {
            boundLifecycle.removeObserver(this);
            boundLifecycle = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the observer removed in onDetachedFromWindow, so a view that leaves and rejoins
        // the window keeps following its owner.
        if (boundLifecycle != null) {
            boundLifecycle.addObserver(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (boundLifecycle != null) {
            // The field is kept so that a later attach can register again.
            boundLifecycle.removeObserver(this);
        }
        super.onDetachedFromWindow();
    }

    public final void attachedToWindow(@NotNull ContentJson json) {

        ViewGroup.LayoutParams layoutParams = binding.layout.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.layout.setLayoutParams(layoutParams);

        final ContentJson thumb = json.getThumb();
        // The ratio comes from the thumbnail, not the content itself; a missing thumbnail or a
        // non-positive width or height skips it.
        final int innerWidth = (thumb == null || thumb.getWidth() == null) ? 0 : thumb.getWidth();
        innerWidth:
        if (innerWidth > 0) {

            final int innerHeight = (thumb == null || thumb.getHeight() == null) ? 0 : thumb.getHeight();
            if (innerHeight <= 0) {
                break innerWidth;
            }

            // Keep the image at the thumbnail's width/height ratio
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning keeps the layout's other constraints; e.g. a 400 by 300 thumbnail sets the
            // ratio string "400: 300" on imageUi.
            constraintSet.clone(binding.layout);

            final String text = (thumb != null ? thumb.getWidth() : null) + ": "
                    + (thumb != null ? thumb.getHeight() : null);
            constraintSet.setDimensionRatio(binding.imageUi.getId(), text);
            constraintSet.applyTo(binding.layout);

        }

    }

    public final void setDataSource(@NotNull LifecycleOwner owner, @NotNull ContentJson json) {

        // Any Throwable from registering the observer or starting the load is caught and passed to
        // Timber.e, so this method never throws.
        try {
            // Rebinding to the same lifecycle skips the removal and only adds again; a different
            // one is released first so the view observes only the newest owner.
            if (boundLifecycle != null && boundLifecycle != owner.getLifecycle()) {
                boundLifecycle.removeObserver(this);
            }
            boundLifecycle = owner.getLifecycle();
            boundLifecycle.addObserver(this);

            // With no thumbnail nothing is loaded and the image views keep their previous state.
            final ContentJson thumb = json.getThumb();
            if (thumb != null) {
                setDataSource(thumb.getCloudId(), thumb.getFileUrl());
            }
        } catch (Throwable e) {
            Timber.e(e);
        }

    }

    public final void setDataSource(@Nullable Long cloudId, @Nullable String fileUrl) {

        try {
            binding.loadUi.setVisibility(View.VISIBLE);
            binding.imageUi.setVisibility(View.VISIBLE);

            // The loading view hides only when the callback reports true; layout is requested
            // either way so the wrapped height is measured again.
            FileHelper.setImageResource(binding.imageUi, cloudId, fileUrl, null, it -> {
                if (it) {
                    binding.loadUi.setVisibility(View.GONE);
                }
                binding.layout.requestLayout();
                return Unit.INSTANCE;
            });
        } catch (Throwable e) {
            Timber.e(e);
        }

    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Only imageUi and loadUi are given the listener, alongside this view itself; null clears
        // all three.
        binding.imageUi.setOnClickListener(l);
        binding.loadUi.setOnClickListener(l);
        super.setOnClickListener(l);
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        binding.imageUi.setOnLongClickListener(l);
        binding.loadUi.setOnLongClickListener(l);
        super.setOnLongClickListener(l);
    }

}
