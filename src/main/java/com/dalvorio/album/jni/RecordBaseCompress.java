/*
 * Runs the timing of a recording session around hooks that a subclass supplies. start calls
 * onStart and then a countdown that ticks once a second on the UI thread. After the countdown it
 * starts a 50 ms duration timer and calls canPutData to let captured data flow. stop sets a
 * volatile flag, cancels whichever timer id is current, and calls onStop. contextData comes from
 * recordPrepareCompletedCallback and is passed by subclasses to native put calls.
 */
package com.dalvorio.album.jni;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.util.Size;

import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.thread.ScheduledThreadExecutor;

import java.util.Comparator;

/**
 * 基础录制
 */
public abstract class RecordBaseCompress extends Compress {
    protected static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    protected static final int CHANNEL_COUNT = 2;
    protected static final int CHANNELS = AudioFormat.CHANNEL_IN_STEREO;
    protected static final int SAMPLE_RATE = 44100;
    /**
     * Bytes per stereo 16-bit frame (2 channels x 2 bytes). RecordSoundCompress divides the bytes
     * read by this value to get a sample count.
     */
    protected static final int SAMPLE_BYTE_COUNT = 4;
    protected static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    protected static final int FRAME_RATE = 24;
    protected static final int SECOND_KEY_FRAME = 5;
    protected static final int IS_DENOISE = 1;
    /**
     * Orders sizes by ascending pixel area.
     */
    protected static final Comparator<Size> SIZE_BY_AREA = (o1, o2) -> o1.getWidth() * o1.getHeight() - o2.getWidth() * o2.getHeight();
    protected Function.F1<Integer> completeCallback;
    protected Function.F1<Integer> countDownTimerCallback;
    protected Function.F1<Long> durationTimerCallback;
    protected long contextData;
    protected long duration;
    protected String timerId;
    protected int timerCount;
    protected Function.F1<Integer> volumeCallback;
    private volatile boolean stopped;

    /**
     * 倒计时
     */
    private void countDownTimer() {
        // Ticks report 3, 2 and 1. The third tick, about 2000 ms after start, drops the count to 0
        // and starts recording.
        timerCount = 3;

        String countDownId = String.valueOf(PKGenerator.key());
        timerId = countDownId;
        // The scheduled task only posts, so timerCount, the stopped check and the callbacks all
        // run on the UI thread.
        ScheduledThreadExecutor.scheduleAtFixedRate(countDownId, () -> UiThreadExecutor.post(() -> {
            if (stopped) {
                return;
            }
            if (countDownTimerCallback != null) {
                countDownTimerCallback.apply(timerCount);
            }
            timerCount--;
            if (timerCount <= 0) {
                ScheduledThreadExecutor.cancel(countDownId);
                // durationTimer overwrites timerId, so a later stop cancels the duration timer
                // rather than the finished countdown.
                durationTimer();
                canPutData();
            }
        }), 0, 1000);
    }

    /**
     * 录制时长计时
     */
    private void durationTimer() {
        duration = 0;

        timerId = String.valueOf(PKGenerator.key());
        // duration counts milliseconds from 0, advancing 50 per tick on the scheduler thread.
        ScheduledThreadExecutor.scheduleAtFixedRate(timerId, () -> {
            UiThreadExecutor.post(() -> {
                if (durationTimerCallback != null) {
                    durationTimerCallback.apply(duration);
                }
            });
            duration += 50;
        }, 0, 50);
    }

    protected abstract void canPutData();

    protected abstract void onStart(String path);

    protected abstract void onStop(String path);

    @Override
    public final void recordPrepareCompletedCallback(long context) {
        // The native handle is kept so subclasses can pass it to put calls; RecordSoundCompress
        // resets it to 0 after the native run ends.
        contextData = context;
    }

    /**
     * 设置完成回调
     *
     * @param callback 回调
     */
    public final void setCompleteCallback(Function.F1<Integer> callback) {
        completeCallback = callback;
    }

    /**
     * 设置倒计时回调
     *
     * @param callback 回调
     */
    public final void setCountDownTimerCallback(Function.F1<Integer> callback) {
        countDownTimerCallback = callback;
    }

    /**
     * 周期性回调
     *
     * @param callback 回调
     */
    public final void setDurationTimerCallback(Function.F1<Long> callback) {
        durationTimerCallback = callback;
    }

    /**
     * 音量回调
     *
     * @param callback 回调
     */
    public final void setVolumeCallback(Function.F1<Integer> callback) {
        volumeCallback = callback;
    }

    /**
     * 开始录制
     *
     * @param path 文件路径
     */
    public final void start(String path) {
        // Cleared before onStart so the flag from a previous stop does not suppress the new
        // countdown.
        stopped = false;
        onStart(path);
        countDownTimer();
    }

    /**
     * 停止录制
     *
     * @param path 文件路径
     */
    public final void stop(String path) {
        // timerId holds the countdown id until the duration timer replaces it, so whichever timer
        // is active is cancelled; a countdown tick already posted sees the stopped flag and exits.
        stopped = true;
        ScheduledThreadExecutor.cancel(timerId);
        onStop(path);
    }
}
