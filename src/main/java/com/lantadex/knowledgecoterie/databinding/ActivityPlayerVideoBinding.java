/*
 * Declares the binding for the video player layout: final fields hold the twelve views the layout
 * exposes, and protected fields hold the bindable variables for texts, times, progress and
 * visibility switches. Getters return the last stored variable values, while the setters are
 * abstract and left to a concrete subclass. The static inflate and bind overloads all end in
 * inflating or binding R.layout.activity_player_video and casting the result to this type.
 */
package com.lantadex.knowledgecoterie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.view.FontTextView;

public abstract class ActivityPlayerVideoBinding extends ViewDataBinding {
    protected String mFullText;
    protected String mMaxTime;
    protected String mPlayText;
    protected String mPlayTime;
    /**
     * A primitive, so it reads 0 until set, unlike the Boolean switches below, which stay null
     * until their setters run.
     */
    protected int mProgress;
    /**
     * Boxed Boolean, so a caller that unboxes the getter result must expect null before the first
     * set.
     */
    protected Boolean mShowBottomBar;
    protected Boolean mShowFullButton;
    protected Boolean mShowLoading;
    protected Boolean mShowTipText;
    protected Boolean mShowTitleBar;
    protected String mTipText;
    protected String mTitle;
    public final FontTextView backUi;
    public final LinearLayout controlUi;
    public final FontTextView fullButton;
    public final TextView infoTextUi;
    public final ConstraintLayout layout;
    public final TextView maxTimeUi;
    public final TextView playTimeUi;
    public final FontTextView playUi;
    public final SeekBar progressUi;
    public final TextView titleUi;
    public final LinearLayout toolbar;
    public final VideoView videoUi;

    /**
     * _localFieldCount tells the base class how many observer slots the subclass will use; the
     * views arrive already found and are only stored here.
     */
    protected ActivityPlayerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontTextView backUi, LinearLayout controlUi, FontTextView fullButton, TextView infoTextUi,
        ConstraintLayout layout, TextView maxTimeUi, TextView playTimeUi, FontTextView playUi,
        SeekBar progressUi, TextView titleUi, LinearLayout toolbar, VideoView videoUi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backUi = backUi;
        this.controlUi = controlUi;
        this.fullButton = fullButton;
        this.infoTextUi = infoTextUi;
        this.layout = layout;
        this.maxTimeUi = maxTimeUi;
        this.playTimeUi = playTimeUi;
        this.playUi = playUi;
        this.progressUi = progressUi;
        this.titleUi = titleUi;
        this.toolbar = toolbar;
        this.videoUi = videoUi;
    }

    /**
     * Returns the stored field directly, with no fallback or default text.
     */
    public String getFullText() {
        return mFullText;
    }

    public abstract void setFullText(String fullText);

    public String getMaxTime() {
        return mMaxTime;
    }

    public abstract void setMaxTime(String maxTime);

    public String getPlayText() {
        return mPlayText;
    }

    public abstract void setPlayText(String playText);

    public String getPlayTime() {
        return mPlayTime;
    }

    public abstract void setPlayTime(String playTime);

    public int getProgress() {
        return mProgress;
    }

    public abstract void setProgress(int progress);

    public Boolean getShowBottomBar() {
        return mShowBottomBar;
    }

    public abstract void setShowBottomBar(Boolean showBottomBar);

    public Boolean getShowFullButton() {
        return mShowFullButton;
    }

    public abstract void setShowFullButton(Boolean showFullButton);

    public Boolean getShowLoading() {
        return mShowLoading;
    }

    public abstract void setShowLoading(Boolean showLoading);

    public Boolean getShowTipText() {
        return mShowTipText;
    }

    public abstract void setShowTipText(Boolean showTipText);

    public Boolean getShowTitleBar() {
        return mShowTitleBar;
    }

    public abstract void setShowTitleBar(Boolean showTitleBar);

    public String getTipText() {
        return mTipText;
    }

    public abstract void setTipText(String tipText);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String title);

    /**
     * Uses the app's default binding component; the root serves only as a parent for layout
     * parameters unless attachToRoot is true.
     */
    public static ActivityPlayerVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    public static ActivityPlayerVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts an explicit component, and the three-argument inflate delegates here with the
     * default one.
     */
    @Deprecated
    public static ActivityPlayerVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityPlayerVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_player_video, root, attachToRoot, component);
    }

    /**
     * Target of the one-argument inflate, always inflating with no parent and without attaching.
     */
    @Deprecated
    public static ActivityPlayerVideoBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityPlayerVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_player_video, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityPlayerVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayerVideoBinding bind(View view, Object component) {
        return (ActivityPlayerVideoBinding)bind(component, view, R.layout.activity_player_video);
    }
}
