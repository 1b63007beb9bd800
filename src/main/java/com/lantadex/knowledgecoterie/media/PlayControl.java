/*
 * Wraps one Android MediaPlayer so that it loads lazily and toggles between playing and paused,
 * routing start, pause, stop and release through PlayerManager with the inner IPlayer as the
 * handle. The first start sets the data source and prepares asynchronously, and onPrepared starts
 * playback. While playing, a 50 ms timer reads the position on the UI thread and pushes the time
 * text, the duration text and a percent to optional callbacks. The timer stops itself once the
 * player is not playing. The MediaPlayer field turns null only on release, and every public
 * accessor then returns a neutral value.
 */
package com.lantadex.knowledgecoterie.media;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.dalvorio.common.player.IPlayer;
import com.dalvorio.common.player.PlayerManager;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.TimeUtil;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.thread.ScheduledThreadExecutor;

import java.io.IOException;
import java.util.UUID;

public final class PlayControl {

    /**
     * NOTHING until the first start, PREPARING while prepareAsync runs, and PREPARED once
     * onPrepared fires. Only a failed setDataSource moves it back to NOTHING.
     */
    private static enum State{NOTHING,PREPARING,PREPARED}
    private State state = State.NOTHING;

    /**
     * Receives the position in milliseconds on each timer tick while the player is playing.
     */
    private Function.F1<Integer> playingCallback;


    private Function.F1<String> maxTimeText;

    /**
     * Receives the position once, on the first tick that finds the player not playing; the timer
     * is cancelled on that same tick.
     */
    private Function.F1<Integer> pauseCallback;

    private Function.F0 completion;

    // Buffering: shown at its start, hidden at its end, and the buffered percentage meanwhile.
    private Function.F0 showInfoLayout;
    private Function.F0 hideInfoLayout;
    private Function.F1<Integer> layoutInfo;

    public void setShowInfoLayout(Function.F0 showInfoLayout) {
        this.showInfoLayout = showInfoLayout;
    }

    public void setHideInfoLayout(Function.F0 hideInfoLayout) {
        this.hideInfoLayout = hideInfoLayout;
    }

    public void setLayoutInfo(Function.F1<Integer> layoutInfo) {
        this.layoutInfo = layoutInfo;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Zero or less means unknown, in which case it is filled from the player on prepare or on the
     * next tick. A positive value set through setDuration is kept and used instead of the
     * player's.
     */
    private long duration;


    private Function.F1<Integer> playProgress;

    private Function.F1<String> playTimeText;

    private String filePath;

    // Polls the playback position every 50 ms and reports it on the UI thread.
    private void audioPlayTimerFunc() {
        // Cancelling first means a repeated start replaces the timer running under this id instead
        // of adding a second one.
        ScheduledThreadExecutor.cancel(VIDEO_PLAY_TIMER_ID);
        // The tick only schedules work; the player is read inside the UI post.
        ScheduledThreadExecutor.scheduleAtFixedRate(VIDEO_PLAY_TIMER_ID, () -> UiThreadExecutor.post(() -> {
            try {
                if (mediaPlayer == null) {
                    ScheduledThreadExecutor.cancel(VIDEO_PLAY_TIMER_ID);
                    return;
                }
                if (duration <= 0) {
                    duration = mediaPlayer.getDuration();
                }
                int playTime = mediaPlayer.getCurrentPosition();
                setTimeTextView(TimeUtil.format(playTime));
                setMaxTextView(TimeUtil.format(duration));

                // A pause, stop or completion therefore ends polling on the next tick. The iPlayer
                // start method starts it again.
                if (!mediaPlayer.isPlaying()) {
                    ScheduledThreadExecutor.cancel(VIDEO_PLAY_TIMER_ID);
                    pauseCallback(playTime);
                } else {
                    playingCallback(playTime);
                }
                // Skips the percentage while duration is unknown, which avoids dividing by zero.
                if (duration <= 0) {
                    return;
                }
                // Multiplying by 1d forces floating-point division: 30000 ms of 120000 ms gives
                // 25.
                int value = (int) ((playTime * 1d) / duration * 100d);
                setProgress(value);
            }catch (Exception e){}
        }), 50, 50);
    }

    private void completion() {
        if (completion == null) {
            return;
        }
        completion.apply();
    }

    public void setCompletion(Function.F0 completion) {
        this.completion = completion;
    }

    private void pauseCallback(int playTime) {
        if(pauseCallback == null){
            return;
        }
        pauseCallback.apply(playTime);
    }

    private void playingCallback(int playTime) {
        if(playingCallback == null){
            return;
        }
        playingCallback.apply(playTime);
    }


    private void setTimeTextView(String time) {
        if (playTimeText == null) {
            return;
        }

        playTimeText.apply(time);
    }

    private void setMaxTextView(String time) {
        if (maxTimeText == null) {
            return;
        }
        maxTimeText.apply(time);
    }


    private void setProgress(int value) {
        if (playProgress == null) {
            return;
        }
        playProgress.apply(value);
    }

    public void setPlayProgress(Function.F1<Integer> playProgress) {
        this.playProgress = playProgress;
    }

    /**
     * Static, so one id covers the whole process and every PlayControl instance shares this one
     * timer slot.
     */
    private static final String VIDEO_PLAY_TIMER_ID = UUID.randomUUID().toString();

    public void setPlayTimeText(Function.F1<String> playTimeText) {
        this.playTimeText = playTimeText;
    }

    public void setMaxTimeText(Function.F1<String> maxTimeText) {
        this.maxTimeText = maxTimeText;
    }

    /**
     * The handle given to PlayerManager on every call. Its methods are the only place the
     * MediaPlayer is actually started, paused, stopped or released.
     */
    private final IPlayer iPlayer = new IPlayer() {
        @Override
        public synchronized void pause() {
            if (mediaPlayer == null) {
                return;
            }

            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        @Override
        public synchronized void release() {
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.release();
            // Nulling the field turns every later null check into a no-op, so the getters return 0
            // and start does nothing.
            mediaPlayer = null;
        }

        @Override
        public synchronized void start() {
            if (mediaPlayer == null) {
                return;
            }

            // The timer is started only on a real transition into playing, not when the player is
            // already running.
            if (!mediaPlayer.isPlaying()) {
                audioPlayTimerFunc();
                mediaPlayer.start();
            }
        }

        @Override
        public synchronized void stop() {
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.stop();
        }
    };

    /**
     * Created eagerly, so setDisplay and seekTo work before the first start.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    public int getVideoWidth() {
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getVideoHeight();
    }

    public int getDuration() {
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getDuration();
    }

    public int getPosition() {
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * Acts on the state. PREPARING ignores the call, PREPARED starts through PlayerManager, and
     * NOTHING loads filePath and begins preparing.
     */
    private synchronized void prepared() {
        try {
            if (state == State.PREPARING) {
                return;
            }

            if (state == State.PREPARED) {
                PlayerManager.start(iPlayer);
                return;
            }

            // Set before the asynchronous work, so a second start during preparation returns early
            // instead of setting the data source twice.
            state = State.PREPARING;
            PlayerManager.pause();

            mediaPlayer.setDataSource(filePath);
            // Starts playback as soon as preparation ends, so a single start call both loads and
            // plays.
            mediaPlayer.setOnPreparedListener(player -> {
                PlayerManager.start(iPlayer);
                state = State.PREPARED;
                if (duration <= 0) {
                    duration = mediaPlayer.getDuration();
                }
            });

            mediaPlayer.setOnCompletionListener(player -> {
                // Pausing and rewinding to 0 lets the next start replay from the beginning, and it
                // also stops the timer on its next tick.
                PlayerManager.pause(iPlayer);
                mediaPlayer.seekTo(0);
                completion();
            });
            mediaPlayer.setOnInfoListener((player, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && showInfoLayout != null) showInfoLayout.apply();
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && hideInfoLayout != null) hideInfoLayout.apply();
                return false;
            });
            mediaPlayer.setOnBufferingUpdateListener((player, percent) -> {
                // The percentage is how much of the stream has been buffered, from 0 to 100.
                if (layoutInfo != null) layoutInfo.apply(percent);
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // Resetting and returning to NOTHING lets a later start retry. Without this the state
            // would stay PREPARING and every start would be ignored.
            mediaPlayer.reset();
            state = State.NOTHING;
        }
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    /**
     * Works as a toggle. The first call loads and plays, calls during preparation are ignored, and
     * after that each call flips between pause and play.
     */
    public synchronized void start() {
        if (mediaPlayer == null) {
            return;
        }

        if (state == State.NOTHING) {
            prepared();
        } else if (state == State.PREPARING) {
            return;
        } else {
            if (mediaPlayer.isPlaying()) {
                PlayerManager.pause(iPlayer);
            } else {
                PlayerManager.start(iPlayer);
            }
        }


    }

    public synchronized void pause() {
        PlayerManager.pause(iPlayer);
    }

    /**
     * Stops, then releases, through PlayerManager, which ends in iPlayer.release nulling the
     * player.
     */
    public synchronized void release() {
        PlayerManager.stop(iPlayer);
        PlayerManager.release(iPlayer);
    }

    public void setDisplay(SurfaceHolder holder) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setDisplay(holder);
    }

    /**
     * Takes a position in milliseconds.
     */
    public void seekTo(int value) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.seekTo(value);
    }

    public void setPlayingCallback(Function.F1<Integer> playingCallback) {
        this.playingCallback = playingCallback;
    }

    public void setPauseCallback(Function.F1<Integer> pauseCallback) {
        this.pauseCallback = pauseCallback;
    }
}
