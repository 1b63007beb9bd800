/*
 * Audio content view that inflates its layout, binds its child views, and wires a PlayControl so
 * that playback events update the views: the play/pause icon, the elapsed and total time texts,
 * the seek bar position, and the info row with its loading image and cached count. The play button
 * starts playback through PlayControl. Releasing the seek bar maps its 0–100 position to a
 * millisecond offset that is passed to seekTo. The seekBarIsTouch flag is shared between the seek
 * bar listener and setProgress, so playback updates do not move the thumb while the user holds it.
 * setDuration and setFilePath pass straight through to PlayControl.
 */
package com.lantadex.knowledgecoterie.content;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.media.PlayControl;

import pl.droidsonroids.gif.GifImageView;

public class QQTContentAudioUI extends RelativeLayout {
    private PlayControl playControl;

    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;
    @BindView(R.id.playButton)
    public FontTextView playButton;
    @BindView(R.id.timeTextView)
    public TextView timeTextView;
    @BindView(R.id.progressSeekBar)
    public SeekBar progressSeekBar;
    @BindView(R.id.maxTextView)
    public TextView maxTextView;
    @BindView(R.id.infoLoadImage)
    public GifImageView infoLoadImage;
    @BindView(R.id.infoTextView)
    public TextView infoTextView;
    @BindView(R.id.infoLayout)
    public Group infoLayout;

    @BindString(R.string.icon_pause)
    public String icon_pause;
    @BindString(R.string.icon_play)
    public String icon_play;

    public QQTContentAudioUI(Context context) {
        super(context, null);

        inflate(context, R.layout.content_audio_ui, this);
        // Binding must come after inflate, because it looks up the views that the layout just
        // added; every view field used by the PlayControl callbacks below stays null until then.
        ButterKnife.bind(this);

        // Every PlayControl event is sent to a view update.
        playControl = new PlayControl();
        playControl.setShowInfoLayout(() -> showInfoLayout());
        playControl.setHideInfoLayout(() -> hideInfoLayout());
        playControl.setLayoutInfo(count -> setLayoutInfo(count));
        playControl.setPlayTimeText(text -> setTimeTextView(text));
        playControl.setMaxTimeText(text -> setMaxTextView(text));
        playControl.setPlayingCallback(o -> playingCallback());
        playControl.setPauseCallback(o -> pauseCallback());
        playControl.setPlayProgress(progress -> setProgress(progress));
        playControl.setCompletion(() -> completion());

        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Set while the user drags, so setProgress leaves the thumb where the finger put
                // it.
                seekBarIsTouch = true;

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBarIsTouch = false;
                int progress = seekBar.getProgress();

                // progress is a percentage of the total duration
                int duration = playControl.getDuration();
                // Multiplying before dividing keeps integer precision, since 25 / 100 alone would
                // be 0; for example, progress 25 on a 200000 ms duration gives 25 * 200000 / 100 =
                // 50000 ms.
                int position = progress * duration / 100;
                playControl.seekTo(position);
            }
        });
    }

    /**
     * Disables the button, schedules it to be enabled again after 1000 ms, then starts playback;
     * the method is synchronized on this view.
     */
    @OnClick(R.id.playButton)
    public synchronized void play() {
        // block repeated clicks for one second
        playButton.setEnabled(false);
        UiThreadExecutor.post(() -> playButton.setEnabled(true), 1000);
        playControl.start();
    }

    public void setDuration(long milliseconds) {
        playControl.setDuration(milliseconds);
    }

    public void setFilePath(String filePath) {
        playControl.setFilePath(filePath);
    }


    /**
     * Puts the count into the cached_num format string and shows the result in the info text.
     */
    private void setLayoutInfo(int count) {
        infoTextView.setText(getContext().getString(R.string.cached_num, count));
    }

    /**
     * Sets the group and both of its members to GONE one by one; showInfoLayout mirrors this with
     * VISIBLE.
     */
    private void hideInfoLayout() {
        infoLayout.setVisibility(GONE);
        infoTextView.setVisibility(GONE);
        infoLoadImage.setVisibility(GONE);
    }

    private void showInfoLayout() {
        infoLayout.setVisibility(VISIBLE);
        infoTextView.setVisibility(VISIBLE);
        infoLoadImage.setVisibility(VISIBLE);
    }

    private void setTimeTextView(String text) {
        timeTextView.setText(text);
    }

    private void setMaxTextView(String text) {
        maxTextView.setText(text);
    }

    /**
     * While playing, the button shows the pause icon as the next action; pauseCallback restores
     * the play icon.
     */
    private void playingCallback() {
        playButton.setText(icon_pause);
    }

    private void pauseCallback() {
        playButton.setText(icon_play);
    }

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch.
     */
    private boolean seekBarIsTouch;

    /**
     * Skipped while the user drags; otherwise each playback position report overwrites the seek
     * bar value.
     */
    private void setProgress(int progress) {
        if (seekBarIsTouch) return;
        progressSeekBar.setProgress(progress);
    }

    /**
     * Only the seek bar returns to the start on completion; the time texts keep their last values.
     */
    private void completion() {
        progressSeekBar.setProgress(0);
    }
}
