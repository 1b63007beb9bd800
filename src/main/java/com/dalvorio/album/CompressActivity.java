/*
 * Runs a media transcode on a background thread through the native Compress component, with the
 * video re-encoded by a HardwareEncode. When the native side reports that preparation is done, a
 * HardwareEncode is built with a natively computed bitrate. Decoded YUV frames from the native
 * callback are queued into it, and its encoded packets go back to the native side through
 * qqtWritePacketData, guarded by mWritePacketLock. After the native call returns, the worker
 * clears the context under that lock, releases the native environment, stops the encoder and posts
 * a result message to the UI thread. Stopping sets a cancel flag and raises the native exit flag
 * for the current target path.
 */
package com.dalvorio.album;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalvorio.album.encode.HardwareEncode;
import com.dalvorio.album.jni.Compress;
import com.lantadex.knowledgecoterie.R;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CompressActivity extends FragmentActivity {
    private Button mCancelButton;
    /**
     * Captured from the target edit when a job starts, so stopCompress names the same path even if
     * the edit text is changed mid-job.
     */
    private String mCurrentTargetFile;
    private Button mEndButton;
    private HardwareEncode mHardwareEncode;
    private TextView mPromptTextView;
    private EditText mSourceFileEdit;
    private Button mStartButton;
    private EditText mTargetFileEdit;
    private Button mTestSourceFileButton;
    private Button mTestTargetFileButton;

    /**
     * Set by startCompress and cleared by the worker thread after it posts the result; while it is
     * false, stopCompress does nothing.
     */
    private boolean mIsCompressing = false;
    /**
     * Only decides which result message is shown; the native job itself is stopped through the
     * exit flag in stopCompress.
     */
    private boolean mIsCancel = false;

    // 压缩上下文数据，由【硬编码组件】使用。
    private long mCompressContextData = 0;

    // 视频去噪标志。
    private final int mIsDenoise = 1;

    // 输出视频的帧率。
    private final int mFrameRate = 24;

    // 关键帧间隔。
    private final int mSecondKeyFrame = 5;

    // 希望输出的视频的最大宽度。
    private final int mMaxVideoWidth = 1920;

    // 希望输出的视频的最大高度。
    private final int mMaxVideoHeight = 1080;

    // 写包锁，由压缩组件的操作回调加锁和解锁。
    private Lock mWritePacketLock = new ReentrantLock();

    /**
     * Callback target for the native job; the overrides below drive encoder creation, frame
     * handoff, packet locking and progress display.
     */
    private Compress mCompress = new Compress() {
        @Override
        public void compressOperateCallback(int operate) {
            // 5: 加锁，6: 解锁。
            if (operate == OPERATE_CALLBACK_ID_WRITE_PACKET_LOCK) {
                mWritePacketLock.lock();
            } else if (operate == OPERATE_CALLBACK_ID_WRITE_PACKET_UNLOCK) {
                mWritePacketLock.unlock();
            }
        }

        @Override // com.dalvorio.album.jni.Compress
        public void compressPrepareCompletedCallback(long contextData, int width, int height) {
            mCompressContextData = contextData;
            // Bitrate comes from the native side for the reported output size; frame rate 24 and
            // key-frame interval 5 come from the fields.
            int bitrate = mCompress.qqtCalcH264Bitrate(width, height);
            mHardwareEncode = new HardwareEncode(width, height, bitrate, mFrameRate, mSecondKeyFrame, new HardwareEncode.QQTHardEncodeListener() {
                @Override // com.dalvorio.album.encode.HardwareEncode.QQTHardEncodeListener
                public void writeVideoPacketData(int flags, long pts, byte[] data) {
                    // Zero until prepare completes and again after the job ends; packets outside
                    // that window are discarded. The write-packet lock keeps the job from clearing
                    // the context and releasing the environment while a packet is written.
                    mWritePacketLock.lock();
                    try {
                        if (mCompressContextData == 0) {
                            return;
                        }
                        mCompress.qqtWritePacketData(mCompressContextData, 1, flags, pts, data);
                    } finally {
                        mWritePacketLock.unlock();
                    }
                }
            });
            mHardwareEncode.startEncode();
        }

        @Override // com.dalvorio.album.jni.Compress
        public void compressProgressCallback(final int value) {
            // At 100 the encoder's waitComplete is called before the text is posted; runOnUiThread
            // is needed because the TextView may only be touched on the UI thread.
            if (value == 100 && mHardwareEncode != null) {
                mHardwareEncode.waitComplete();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPromptTextView.setText("进度: " + value + " %");
                }
            });
        }

        @Override // com.dalvorio.album.jni.Compress
        public void compressYuvDataEncodeCallback(byte[][] data, int[] rowStride, int width, int height, long pts) {
            if (mHardwareEncode == null) {
                return;
            }
            final HardwareEncode.YuvData yuvData = new HardwareEncode.YuvData();
            yuvData.data = data;
            yuvData.rowStride = rowStride;
            yuvData.cropRect = new Rect(0, 0, width, height);
            yuvData.pixelStride = new int[]{1, 1, 1};
            yuvData.format = ImageFormat.YUV_420_888;
            yuvData.pts = pts;
            mHardwareEncode.addYuvData(yuvData);
        }
    };

    private void startCompress() {
        // Start is disabled and end enabled until the worker posts its result, which allows only
        // one job at a time from this screen.
        this.mStartButton.setEnabled(false);
        this.mEndButton.setEnabled(true);

        this.mIsCompressing = true;
        this.mIsCancel = false;
        this.mCurrentTargetFile = this.mTargetFileEdit.getText().toString();

        // Read on the UI thread into a final local, because EditText must not be read from the
        // worker.
        final String sourceFile = this.mSourceFileEdit.getText().toString();
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                int ret;

                // createEnv comes before the compress call and releaseEnv after it; ret is the
                // native status, and a negative value is shown as failure below.
                mCompress.createEnv();
                ret = mCompress.qqtCompressMediaFile(sourceFile, mCurrentTargetFile, 0, mFrameRate, mSecondKeyFrame, mIsDenoise, mMaxVideoWidth, mMaxVideoHeight, 1);
                // The context is cleared before the environment is released, so packets the
                // encoder still flushes after a cancel are ignored. The encoder is stopped only
                // after the native job has returned.
                mWritePacketLock.lock();
                mCompressContextData = 0;
                mWritePacketLock.unlock();
                mCompress.releaseEnv();
                // Null when preparation never completed, for example when the source could not be
                // opened.
                if (mHardwareEncode != null) {
                    mHardwareEncode.stopEncode();
                    mHardwareEncode = null;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String s;
                        // A cancel takes priority over ret, so a stopped job reports the abort
                        // even if ret is negative.
                        if (mIsCancel) {
                            s = "用户中止。";
                        } else {
                            if (ret < 0) {
                                s = "转码失败。";
                            } else {
                                s = "转码成功。";
                            }
                        }
                        mPromptTextView.setText(s);
                        mStartButton.setEnabled(true);
                        mEndButton.setEnabled(false);
                    }
                });
                mIsCompressing = false;
            }
        }).start();
    }

    private void stopCompress() {
        // Ignored when idle; otherwise the native side is asked to stop the job writing to
        // mCurrentTargetFile.
        if (!this.mIsCompressing) {
            return;
        }
        this.mIsCancel = true;
        this.mCompress.qqtCompressMediaFileExitFlag(this.mCurrentTargetFile, 1);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_compress_file);
        this.mCancelButton = findViewById(R.id.cancelButton);
        // Requests a stop, then closes the screen.
        this.mCancelButton.setOnClickListener(v -> {
            stopCompress();
            finish();
        });

        this.mStartButton = findViewById(R.id.startButton);
        this.mStartButton.setOnClickListener(v -> startCompress());

        this.mEndButton = findViewById(R.id.endButton);
        this.mEndButton.setEnabled(false);
        this.mEndButton.setOnClickListener(v -> stopCompress());

        // Default paths shown in the edits; the target value is also the initial
        // mCurrentTargetFile.
        this.mCurrentTargetFile = "/sdcard/mp4/compress.mp4";
        this.mTargetFileEdit = findViewById(R.id.targetFileEdit);
        this.mTargetFileEdit.setText(mCurrentTargetFile);
        this.mSourceFileEdit = findViewById(R.id.sourceFileEdit);
        this.mSourceFileEdit.setText("/sdcard/mp4/source.mp4");

        // 提示内容。
        this.mPromptTextView = findViewById(R.id.promptTextView);

        // 测试源文件。
        this.mTestSourceFileButton = findViewById(R.id.testSourceFileButton);
        this.mTestSourceFileButton.setOnClickListener(v -> {
            // Only a positive result counts as already compressed; zero or a negative value shows
            // the not-compressed text.
            if (mCompress.qqtIsCompressMediaFile(mSourceFileEdit.getText().toString()) > 0) {
                mPromptTextView.setText("源文件已压缩");
            } else {
                mPromptTextView.setText("源文件没有压缩");
            }
        });

        // 测试目标文件。
        this.mTestTargetFileButton = findViewById(R.id.testTargetFileButton);
        this.mTestTargetFileButton.setOnClickListener(v -> {
            if (mCompress.qqtIsCompressMediaFile(mTargetFileEdit.getText().toString()) > 0) {
                mPromptTextView.setText("目标文件已压缩");
            } else {
                mPromptTextView.setText("目标文件没有压缩");
            }
        });
    }
}
