/*
 * Records stereo microphone audio into a file through a Compress instance and can play that file
 * back. Starting a recording launches two threads. One runs qqtRecordMediaFile until it returns,
 * then reports success or failure. The other reads PCM from an AudioRecord, hands each block to
 * Compress and signals mConditionWait, on which recordOperateCallback's wait code blocks. A
 * one-second countdown calls qqtRecordCanPutData after three ticks. mCurrentState lets only one of
 * recording or playback run. stopSoundRecord releases the recorder and wakes any waiting callback,
 * and onPause stops both.
 */
package com.dalvorio.album;

import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dalvorio.album.jni.Compress;
import com.lantadex.knowledgecoterie.R;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SoundRecordActivity extends FragmentActivity {

    protected enum State {
        STATE_NONE,
        STATE_RECORDING,
        STATE_PLAYING
    }

    private Button mCancelButton;
    private Button mStartButton;
    private Button mEndButton;

    private String mCurrentTargetFile;
    private EditText mTargetFileEdit;
    private TextView mPromptTextView;
    private TextView mVolumeTextView;
    private Button mPlayButton;

    private Button mStopButton;

    /**
     * Written on the UI thread and polled by the reader thread's loop, hence volatile. Both start
     * methods proceed only from STATE_NONE.
     */
    private volatile State mCurrentState = State.STATE_NONE;

    /**
     * 录制的采样频率
     */
    private final int mSampleRate = 44100;
    /**
     * 录制的声道
     * STEREO立体声
     */
    private final int mChannels = AudioFormat.CHANNEL_IN_STEREO;
    /**
     * 采样的通道数
     */
    private final int mChannelCount = 2;
    /**
     * 录制格式PCM_16BIT,每个采样16bit，可以看成是2个字节
     */
    private final int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * 录音源
     * MIC：麦克风
     */
    private final int mAudioSource = MediaRecorder.AudioSource.MIC;

    /**
     * Bytes per stereo frame: 2 channels × 2 bytes = 4, so a 3,528-byte read is 882 frames.
     */
    private final int mSampleByteCount = mChannelCount * (16 / 8);
    /**
     * 是否进行去噪处理
     * 0:不去噪
     * 1：去噪
     */
    private final int mIsDenoise = 1;

    /**
     * Replaced on every start and set to null by stopSoundRecord; the release happens under
     * mRecordLock, which the reader thread also holds while reading.
     */
    public AudioRecord mAudioRecord = null;
    /**
     * Set by recordPrepareCompletedCallback and reset to 0 once qqtRecordMediaFile returns. It is
     * passed to every put and to qqtRecordCanPutData.
     */
    private long mCompressContextData = 0;

    private int mTimerCount = 3;
    private Timer mTimer = null;
    private Lock mAudioLock = new ReentrantLock();

    private Lock mConditionLock = new ReentrantLock();
    private Condition mConditionWait = mConditionLock.newCondition();
    /**
     * Set under mConditionLock together with signalAll, so a waiter either sees true before
     * waiting or is already waiting and gets woken.
     */
    private volatile boolean mRecordStopped = false;
    private final Object mRecordLock = new Object();


    private Compress mCompress = new Compress() {
        @Override
        public void recordOperateCallback(int nOperate) {
            Lock currentLock = null;
            switch (nOperate) {
                // Blocks until the reader thread signals that a block was put, or until stop wakes
                // it.
                case OPERATE_CALLBACK_ID_WAIT_DATA:
                    mConditionLock.lock();
                    try {
                        // A signal sent while no thread waits is not kept, so once stop has run
                        // the wait is skipped.
                        if (!mRecordStopped) {
                            mConditionWait.await();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        mConditionLock.unlock();
                    }
                    return;
                // The lock code returns with mAudioLock still held, and the unlock code releases
                // it. ReentrantLock lets only its owning thread unlock, so both codes must arrive
                // on the same thread.
                case OPERATE_CALLBACK_ID_AUDIO_DATA_LOCK:
                    mAudioLock.lock();
                    return;
                case OPERATE_CALLBACK_ID_AUDIO_DATA_UNLOCK:
                    currentLock = mAudioLock;
                    break;
                default:
                    return;
            }
            currentLock.unlock();
        }

        @Override
        public void recordPrepareCompletedCallback(long nContextData) {
            mCompressContextData = nContextData;
        }
    };

    private MediaPlayer mPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_record);
        mCancelButton = findViewById(R.id.cancelButton);
        mCancelButton.setOnClickListener((view) -> {
            finish();
        });
        mStartButton = findViewById(R.id.startButton);
        mStartButton.setOnClickListener((view) -> {
            startSoundRecord();
        });
        mEndButton = findViewById(R.id.endButton);
        mEndButton.setOnClickListener((view) -> {
            stopSoundRecord();
        });
        mCurrentTargetFile = "/sdcard/mp4/record.m4a";
        mTargetFileEdit = findViewById(R.id.targetFileEdit);
        mTargetFileEdit.setText(mCurrentTargetFile);

        mPromptTextView = findViewById(R.id.promptTextView);
        mVolumeTextView = findViewById(R.id.volumeTextView);
        mPlayButton = findViewById(R.id.playButton);
        mPlayButton.setOnClickListener((view) -> {
            startPlay();
        });
        mStopButton = findViewById(R.id.stopButton);
        mStopButton.setOnClickListener((view) -> {
            stopPlay();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen ends recording or playback; each stop method returns at once when its
        // state isn't current.
        stopSoundRecord();
        stopPlay();
    }

    private void startSoundRecord() {
        if (mCurrentState != State.STATE_NONE) {
            return;
        }
        String[] permissions = {
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // If any of the three permissions is missing, recording does not start and nothing is
        // requested or shown.
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        mStartButton.setEnabled(false);
        mEndButton.setEnabled(true);
        mCurrentTargetFile = mTargetFileEdit.getText().toString();
        // Reset before the threads start, so the previous stop doesn't make the new wait callback
        // skip its wait.
        mRecordStopped = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only after qqtRecordMediaFile returns is the environment released and the
                // context zeroed. A negative result shows the failure text and calls
                // stopSoundRecord, which does nothing if stop already ran.
                mCompress.createEnv();
                int ret = mCompress.qqtRecordMediaFile(mCurrentTargetFile, -1, 0, 0, 0, 0, 0, 0, 0, 0, 1);
                mCompress.releaseEnv();
                mCompressContextData = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ret < 0) {
                            mPromptTextView.setText("录制失败。");
                            stopSoundRecord();
                        } else {
                            mPromptTextView.setText("录制成功。");
                        }
                    }
                });
                Log.i("compress", "Completed");
            }
        }).start();
        int minBufferSize = AudioRecord.getMinBufferSize(mSampleRate, mChannels, mAudioFormat);
        mAudioRecord = new AudioRecord(mAudioSource, mSampleRate, mChannels, mAudioFormat, minBufferSize);
        // The reader thread keeps this exact instance and stops once mAudioRecord no longer refers
        // to it, so it never reads from a recorder that stop has released.
        final AudioRecord record = mAudioRecord;
        mAudioRecord.startRecording();
        mCurrentState = State.STATE_RECORDING;
        // Single-element holders: after the put call, the volume is computed from buffer[0] and
        // dataSize[0] as they then stand.
        final byte[][] buffer = {new byte[minBufferSize]};
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends once stopSoundRecord sets STATE_NONE. Reads returning
                // no data or an error are skipped.
                while (mCurrentState == State.STATE_RECORDING) {
                    int readSize;
                    synchronized (mRecordLock) {
                        if (mAudioRecord != record) {
                            break;
                        }
                        readSize = record.read(buffer[0], 0, minBufferSize);
                    }
                    if (readSize <= 0) {
                        continue;
                    }
                    final int[] dataSize = {readSize};
                    // The frame count comes from the bytes read: size / 4 bytes per
                    // frame.
                    int sampleNumber = dataSize[0] / mSampleByteCount;
                    Log.i("SoundRecord", "DataSize=" + dataSize[0]);
                    mCompress.qqtRecordPutAudioData(mCompressContextData, mIsDenoise, mChannelCount,
                            mSampleRate, sampleNumber, dataSize, buffer);
                    //更新音量值
                    int volume = mCompress.qqtGetSampleVolume(buffer[0], dataSize[0], mChannelCount, mSampleRate, mChannelCount);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mVolumeTextView.setText("实时音量:" + volume);
                        }
                    });
                    // Wakes one callback that is waiting in the wait-data code, after each block
                    // is put.
                    mConditionLock.lock();
                    try {
                        mConditionWait.signal();
                    } finally {
                        mConditionLock.unlock();
                    }
                }
            }
        }).start();
        // The countdown shows 3, 2, 1, 0, one step per second after a one-second delay. At 0,
        // about three seconds in, the timer cancels itself and qqtRecordCanPutData is called with
        // 1.
        mTimerCount = 3;
        mPromptTextView.setText("" + mTimerCount);
        final Timer timer = new Timer();
        mTimer = timer;
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                SoundRecordActivity.this.runOnUiThread(() -> {
                    // Ticks queued by a timer that stop has cleared, or that a later start has
                    // replaced, are dropped here.
                    if (mTimer != timer) {
                        return;
                    }
                    mTimerCount--;
                    mPromptTextView.setText("" + mTimerCount);
                    if (mTimerCount <= 0) {
                        mTimer.cancel();
                        mCompress.qqtRecordCanPutData(mCompressContextData, 1);
                    }
                });
            }
        }, 1000, 1000);
    }

    private void stopSoundRecord() {
        if (mCurrentState != State.STATE_RECORDING) {
            return;
        }
        // State goes to STATE_NONE first so the reader loop exits. The recorder is stopped and
        // released under mRecordLock so this never lands in the middle of a read. Only then is the
        // exit flag set and are waiting callbacks released.
        mCurrentState = State.STATE_NONE;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        synchronized (mRecordLock) {
            if (mAudioRecord != null) {
                mAudioRecord.stop();
                mAudioRecord.release();
                mAudioRecord = null;
            }
        }
        mCompress.qqtRecordMediaFileExitFlag(mCurrentTargetFile, 1);
        mConditionLock.lock();
        try {
            mRecordStopped = true;
            mConditionWait.signalAll();
        } finally {
            mConditionLock.unlock();
        }

        mStartButton.setEnabled(true);
        mEndButton.setEnabled(false);
    }

    private void startPlay() {
        if (mCurrentState != State.STATE_NONE) {
            return;
        }
        mPlayButton.setEnabled(false);
        mStopButton.setEnabled(true);

        // A new player is made on every start. If setDataSource or prepare throws, the error is
        // printed but the state still becomes STATE_PLAYING, so stopPlay can release the player.
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(mCurrentTargetFile);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mCurrentState = State.STATE_PLAYING;
    }

    private void stopPlay() {
        if (mCurrentState != State.STATE_PLAYING) {
            return;
        }
        // Releases the player and returns to STATE_NONE so a new recording or playback can start.
        mPlayButton.setEnabled(true);
        mStopButton.setEnabled(false);
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        mCurrentState = State.STATE_NONE;
    }
}
