/*
 * Plays one audio file in a dialog with a play/pause button, a seek bar and elapsed and total time
 * labels. PlayControl drives the UI through the callbacks wired in the constructor. The dialog
 * drives PlayControl by starting it on show and on the play button, seeking when the user lets go
 * of the seek bar, and releasing it on dismiss.
 */
package com.dalvorio.common.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.media.PlayControl;

public class MusicDialog extends BaseDialog {
    @BindView(R.id.cancelButton)
    FontTextView cancelButton;
    @BindView(R.id.playButton)
    FontTextView playButton;
    @BindView(R.id.playLayout)
    LinearLayout playLayout;
    @BindView(R.id.maxText)
    TextView maxText;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.playText)
    TextView playText;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindString(R.string.icon_play)
    public String icon_play;
    @BindString(R.string.icon_pause)
    public String icon_pause;
    private PlayControl playControl;
    /**
     * True while the user drags the thumb; playback progress updates are ignored then so the thumb
     * is not pulled away from the finger.
     */
    private boolean seekBarIsTouch;

    public MusicDialog(Context context) {
        super(context, R.layout.dialog_music);
        // ButterKnife fills the @BindView and @BindString fields here, so this has to come before
        // the seekBar and playButton uses below.
        ButterKnife.bind(this);
        this.playControl = new PlayControl();
        playControl.setPlayTimeText(this::setTimeTextView);
        playControl.setMaxTimeText(this::setMaxTextView);
        // While playing the button shows the pause glyph, and while paused the play glyph.
        playControl.setPlayingCallback(unused -> playingCallback());
        playControl.setPauseCallback(unused -> pauseCallback());
        // Progress values from PlayControl are cast to int and pass through setProgress, which
        // drops them during a drag.
        playControl.setPlayProgress(progress -> setProgress((int) progress));
        playControl.setCompletion(this::completion);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarIsTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBarIsTouch = false;
                int progress = seekBar.getProgress();
                int duration = playControl.getDuration();
                // The bar is treated as a 0 to 100 scale; 25 on a duration of 200000 seeks to
                // 50000.
                playControl.seekTo(progress * duration / 100);
            }
        });
    }

    private void completion() {
        // When playback completes the bar returns to the start.
        seekBar.setProgress(0);
    }

    private void pauseCallback() {
        playButton.setText(icon_play);
    }

    private void playingCallback() {
        playButton.setText(icon_pause);
    }

    private void setMaxTextView(String str) {
        maxText.setText(str);
    }

    private void setProgress(int progress) {
        if (seekBarIsTouch) {
            return;
        }
        seekBar.setProgress(progress);
    }

    private void setTimeTextView(String str) {
        playText.setText(str);
    }

    @Override
    public void dismiss() {
        // Playback is released before the dialog closes, on every path that ends in dismiss.
        playControl.release();
        super.dismiss();
    }

    @OnClick(R.id.cancelButton)
    public void onCancelButtonClicked() {
        if (this.isShowing()) {
            dismiss();
        }
    }

    @OnClick(R.id.playButton)
    public synchronized void play() {
        // The button stays disabled for 1000 ms so that repeated taps do not call start in quick
        // succession.
        playButton.setEnabled(false);
        UiThreadExecutor.post(() -> playButton.setEnabled(true), 1000);
        playControl.start();
    }

    public MusicDialog setPath(String path) {
        // Must be set before show, because show starts playback right away.
        playControl.setFilePath(path);
        return this;
    }

    public MusicDialog setText(int resId) {
        titleView.setText(resId);
        return this;
    }

    public MusicDialog setText(CharSequence text) {
        titleView.setText(text);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Playback starts as soon as the dialog is on screen.
        playControl.start();
    }
}
