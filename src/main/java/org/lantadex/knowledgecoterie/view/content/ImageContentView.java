/*
 * Shows one content image inside an inflated ConstraintLayout that fills the parent's width and
 * wraps its height. setDataSource(owner, json) observes the owner's lifecycle and loads the
 * thumbnail through FileHelper, with a loading view shown until the load reports success. It also
 * shows gifUi only for file names ending in .gif. attachedToWindow(json) separately pins the image
 * to the content's aspect ratio, click listeners are shared with the children, and the observer is
 * dropped on detach.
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

import com.lantadex.knowledgecoterie.databinding.UiContentImageBinding;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.lantadex.knowledgecoterie.entity.json.ContentJson;
import org.lantadex.knowledgecoterie.service.FileHelper;

@SuppressLint("ClickableViewAccessibility")
public final class ImageContentView extends LinearLayout implements LifecycleObserver {
    private final UiContentImageBinding binding;
    private Lifecycle boundLifecycle;

    public ImageContentView(@NotNull Context context) {
        this(context, null);
    }

    public ImageContentView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);

        this.binding = UiContentImageBinding.inflate(LayoutInflater.from(context), this, true);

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

    }

    public final void attachedToWindow(@NotNull ContentJson json) {

        ViewGroup.LayoutParams layoutParams = binding.layout.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.layout.setLayoutParams(layoutParams);

        // A missing or non-positive width or height skips the ratio and leaves the image's
        // constraints unchanged; break exits the labeled if block.
        final int innerWidth = json.getWidth() == null ? 0 : json.getWidth();
        innerWidth:
        if (innerWidth > 0) {

            final int innerHeight = json.getHeight() == null ? 0 : json.getHeight();
            if (innerHeight <= 0) {
                break innerWidth;
            }

            // Keep the image at the content's width/height ratio
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning copies the layout's current constraints, so applying the set changes only
            // the image's ratio; e.g. width 1080 and height 720 give the string "1080: 720".
            constraintSet.clone(binding.layout);

            final String text = json.getWidth() + ": " + json.getHeight();
            constraintSet.setDimensionRatio(binding.imageUi.getId(), text);
            constraintSet.applyTo(binding.layout);

        }

    }

    public final void setDataSource(@NotNull LifecycleOwner owner, @NotNull ContentJson json) {
        // Drop the observer from any earlier owner so that rebinding leaves the view registered on
        // one lifecycle only.
        if (boundLifecycle != null) {
            boundLifecycle.removeObserver(this);
        }
        boundLifecycle = owner.getLifecycle();
        boundLifecycle.addObserver(this);

        // Only the thumbnail is loaded; with no thumbnail no load starts and the image views keep
        // whatever they showed before.
        final ContentJson thumb = json.getThumb();
        if (thumb != null) {
            setDataSource(thumb.getCloudId(), thumb.getFileUrl());
        }

        // Reset to hidden first so a rebind to a non-gif entry clears it; the true argument makes
        // the match case-insensitive, so "clip.GIF" also shows gifUi.
        binding.gifUi.setVisibility(View.GONE);
        final String fileName = json.getFileName();
        if (fileName != null && StringsKt.endsWith(fileName, ".gif", true)) {
            binding.gifUi.setVisibility(View.VISIBLE);
        }

    }

    public final void setDataSource(@Nullable Long cloudId, @Nullable String fileUrl) {

        binding.loadUi.setVisibility(View.VISIBLE);
        binding.imageUi.setVisibility(View.VISIBLE);

        // The loading view hides only when the callback reports true; on false it stays visible.
        // Layout is requested in both cases so the wrapped height is measured again with the new
        // image.
        FileHelper.setImageResource(binding.imageUi, cloudId, fileUrl, null, it -> {
            if (it) {
                binding.loadUi.setVisibility(View.GONE);
            }
            binding.layout.requestLayout();
            return Unit.INSTANCE;
        });

    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Each child gets the same listener as this view, so tapping any of them runs it; null
        // clears all four.
        binding.imageUi.setOnClickListener(l);
        binding.loadUi.setOnClickListener(l);
        binding.gifUi.setOnClickListener(l);
        super.setOnClickListener(l);
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        binding.imageUi.setOnLongClickListener(l);
        binding.loadUi.setOnLongClickListener(l);
        binding.gifUi.setOnLongClickListener(l);
        super.setOnLongClickListener(l);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stop observing once the view leaves the window; boundLifecycle itself is kept.
        if (boundLifecycle != null) {
            boundLifecycle.removeObserver(this);
        }
        super.onDetachedFromWindow();
    }
}
