/*
 * Runs a full-screen portrait camera screen that takes a photo or records a video with microphone
 * sound, shows or plays the result, and returns its path to the caller. startForResult gets
 * permissions and launches it; onResume starts a background handler thread and opens the camera,
 * and stateCallback posts startPreview, which builds an ImageReader (JPEG for stills, YUV for
 * video) and a capture session. A still goes through the focus and exposure state machine in
 * processPreCapture, driven by mPreviewCallback, and saveStillImage writes the JPEG with an EXIF
 * orientation. For video, preview frames copied in saveVideoImage feed HardwareEncode, whose
 * packets go to the native Compress recorder; an AudioRecord thread feeds sound, and native
 * callbacks take this class's locks and wait on its condition. updateButton redraws every control
 * from mOperateMode, mVideoCapturing, mTimerCount and mFlashMode, and a one-permit semaphore keeps
 * closeCamera behind a pending open.
 */
package com.dalvorio.album;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.ExifInterface;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.transition.TransitionManager;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.dalvorio.album.encode.HardwareEncode;
import com.dalvorio.album.jni.Compress;
import com.dalvorio.album.view.AutoFitTextureView;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.player.IPlayer;
import com.dalvorio.common.player.PlayerManager;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.CxtUtil;
import com.dalvorio.common.util.Logger;
import com.dalvorio.common.util.TimeUtil;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.lang.ArraysUtil;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.lantadex.knowledgecoterie.App;

/**
 * Implements IPlayer through the four methods near the end, each acting on mPlayer only when a
 * player exists.
 */
public class CameraActivity extends BaseActivity implements IPlayer {

    // 输入的音频采样格式
    private static final int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
    // 输入音频采样率
    private static final int mSampleRate = 44100;
    // 输入声道类型（是否环绕立体声）
    private static final int mChannels = AudioFormat.CHANNEL_IN_STEREO;
    // 音频输入数据来源
    private static final int mAudioSource = MediaRecorder.AudioSource.MIC;
    // 每个音频数据采样占用字节
    private static final int mSampleByteCount = 4;
    // 预览采集帧率
    private static final int mFrameRate = 24;
    /**
     * Passed with mFrameRate to both qqtRecordMediaFile and the HardwareEncode constructor, so the
     * recorder and the encoder receive the same value.
     */
    private static final int mSecondKeyFrame = 5;
    // 是否降噪
    private static final int mIsDenoise = 1;
    // 声道数量
    private static final int mChannelCount = 2;

    /**
     * App-level flash choices kept in mFlashMode; setUpFlashMode turns each into an AE mode and a
     * FLASH_MODE pair, and updateButton turns each into an icon. The on button picks ON for photos
     * and TORCH for video.
     */
    private static final int FLASH_MODE_AUTO = 0;
    private static final int FLASH_MODE_ON = 1;
    private static final int FLASH_MODE_OFF = 2;
    private static final int FLASH_MODE_TORCH = 3;

    /**
     * Steps of the still-capture sequence held in mState: the trigger methods move it forward,
     * processPreCapture advances it on each preview result, and resetTriggerState returns it to
     * STATE_PREVIEW.
     */
    private static final int STATE_PREVIEW = 0;
    private static final int STATE_WAITING_LOCK = 1;
    private static final int STATE_WAITING_PRECAPTURE = 2;
    private static final int STATE_WAITING_NON_PRECAPTURE = 3;
    private static final int STATE_PICTURE_TAKEN = 4;
    private static final String TAG = "Camera";
    /**
     * Intent extra key under which the sure button returns the path, and under which
     * startForResult reads it back.
     */
    private static final String result = "data";
    /**
     * Values of mOperateMode: the two capture modes keep a live camera preview, while the show and
     * play modes close the camera and use the ImageView or the SurfaceView.
     */
    private static final int MODE_CAPTURE_STILL_IMAGE = 0;
    private static final int MODE_CAPTURE_VIDEO = 1;
    private static final int MODE_SHOW_PICTURE = 2;
    private static final int MODE_PLAY_VIDEO = 3;
    /**
     * Replaced in openCamera by the id found at mCameraIndex in the system camera list.
     */
    protected String mCameraId = "0"; // 相机ID
    /**
     * Set to Compress.VIDEO_FORMAT_YUV420P when a video preview is built; it stays 0 before that.
     */
    protected int mYuvFormat = 0;
    public CaptureRequest.Builder mPreviewBuilder;
    // 音频录制
    public AudioRecord mAudioRecord = null;
    // 录制视频开始时间戳(毫秒)
    public long mBeginRecordTime = 0;
    private ConstraintLayout parentLayout;
    private ConstraintLayout flashLayout;
    private ConstraintLayout modeLayout;
    private ConstraintLayout buttonsLayout;
    private FontTextView flashAutoButton;
    private FontTextView flashOnButton;
    private FontTextView flashOffButton;
    private TextView focusAreaText;
    private FontTextView flashButton;
    /**
     * Starts as MODE_CAPTURE_STILL_IMAGE unless the intent mode is 2. Read on the UI thread and
     * also by the ImageReader listener on the background thread.
     */
    private int mOperateMode = 0;
    /**
     * Volatile because the audio thread, the native COND_WAIT callback and the ImageReader
     * listener all read it while the UI thread sets and clears it.
     */
    private volatile boolean mVideoCapturing = false;
    private Thread mRecordThread;
    private String playTimeId;
    private FontTextView sureButton;
    private TextView playTimeText;
    private FontTextView captureButton;
    private FontTextView cameraButton;
    private FontTextView playButton;
    private boolean mVideoPlaying = false;
    private ImageView imageView;
    // 压缩句柄上下文数值
    private long mCompressContextData = 0;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private FontTextView backButton;
    // 是否可以压缩视频帧
    private boolean mCanCompressVideo = false;
    /**
     * Survives camera reopening; sendPreviewRequest reapplies it to every new session.
     */
    private int mFlashMode = FLASH_MODE_AUTO;
    /**
     * Recreated by each startPreview and dropped by closeCamera.
     */
    private ImageReader mImageReader;
    private CameraCaptureSession mCameraSession;
    private int mCameraIndex = 0; // 相机Index，0，1
    /**
     * Set by onOpened and cleared by closeCamera, onDisconnected and onError; openCamera returns
     * at once while it is non-null.
     */
    private CameraDevice mCameraDevice;
    private HardwareEncode mHardwareEncode;
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    /**
     * Capability flags refreshed by openCamera from the device's characteristics. Flash support
     * gates setUpFlashMode, AF support gates the AF lock before a still, and the metering flags
     * gate touch regions.
     */
    private boolean mFlashSupported = false;
    private boolean mAfSupported = false;
    private boolean mAfMeteringSupport = false;
    private boolean mAeMeteringSupport = false;
    /**
     * -1 until the first result carrying an AF state; updateAfState compares against it so the UI
     * thread is only called on a change.
     */
    private int mLatestAfState = -1;
    private int mState = STATE_PREVIEW;
    /**
     * Sensor-oriented (landscape) size chosen in startPreview; touchFocus and updatePreviewRatio
     * read it, and both treat it as turned for the portrait view.
     */
    private Size mPreviewSize;
    private AutoFitTextureView textureView;
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    private CameraCharacteristics mCharacteristics;
    /**
     * Device orientation rounded to 0, 90, 180 or 270 by the OrientationEventListener created in
     * onResume.
     */
    private int mRotation = 0;
    /**
     * Path of the latest photo or video, made by App.app.createTempFile in saveStillImage or
     * startVideoRecord, played by startPlay and returned by the sure button.
     */
    private String captureFile;
    /**
     * One permit, held from openCamera until stateCallback reports open, disconnect or error, or
     * until the open call throws.
     */
    private final Semaphore mCameraOpenCloseLock = new Semaphore(1);
    // 媒体操作线程间同步锁
    private final Lock mAudioDataLock = new ReentrantLock();
    /**
     * Taken and released only through recordOperateCallback codes from the native recorder.
     */
    private final Lock mVideoDataLock = new ReentrantLock();
    private final Lock mWritePacketLock = new ReentrantLock();
    /**
     * Guards mConditionWait, which the audio thread and stopVideoRecord signal and the COND_WAIT
     * callback awaits.
     */
    private final Lock mConditionLock = new ReentrantLock();
    private final Condition mConditionWait = mConditionLock.newCondition();
    private boolean isTouch;
    private MeteringRectangle[] mFocusArea;
    private MeteringRectangle[] mMeteringArea;
    /**
     * Placeholder 1x1 rectangle until openCamera stores the sensor's active array; touchFocus
     * falls back to it when the preview request carries no crop region.
     */
    private Rect mActiveArraySize = new Rect(0, 0, 1, 1);
    /**
     * Upper bound for setScale, read from the device in openCamera.
     */
    private float mMaxZoom = 1.0f;
    private float mCurrentZoom = 1.0f;
    private int mVideoFrameCount = 0;
    private int mode;
    /**
     * Counts down seconds from 3 to 0 before video frames are accepted, then beginRecordTimer
     * reuses it as elapsed milliseconds in steps of 50.
     */
    private int mTimerCount = 3;
    private String mTimerId = null;
    /**
     * 0 means no rotation tracking, 1 means armed after a touch focus ended, and 2 means a
     * baseline azimuth is stored; the sensor listener moves it from 1 to 2 and from 2 back to 0.
     */
    private int mTrackAngle = 0;
    /**
     * Set by a tap and cleared by updateAFState once the focus settles, which is when rotation
     * tracking is armed.
     */
    private boolean mTouchFocus = false;

    /**
     * Asks for camera and microphone permission first and launches only when the permission
     * callback receives an empty array. The caller's callback then gets the returned path, or null
     * when no result intent comes back.
     */
    public static void startForResult(BaseActivity activity, int mode, Function.F1<String> callback) {
        activity.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, permissions -> {
            if (permissions.length > 0)
                return;
            Intent intent = new Intent(activity, CameraActivity.class);
            intent.putExtra("mode", mode);
            activity.startForResult(intent, intent1 -> callback.apply(intent1 == null ? null : intent1.getStringExtra(result)));
        });
    }

    /**
     * Pausing keeps mPlayer, so the next startPlay resumes through PlayerManager.start() instead
     * of reopening the file; the position timer keeps running.
     */
    private void pausePlay() {
        if (!mVideoPlaying) return;
        mVideoPlaying = false;
        if (mPlayer != null) {
            PlayerManager.pause(this);
        }
        updateButton();
    }

    /**
     * Unlike pausePlay, hands this IPlayer to PlayerManager to stop and release, and cancels the
     * position timer started by beginPlayVideoTimer.
     */
    private void stopPlay() {
        if (!mVideoPlaying) return;
        mVideoPlaying = false;
        if (mPlayer != null) {
            PlayerManager.stop(this);
            PlayerManager.release(this);
        }
        updateButton();
        ScheduledThreadExecutor.cancel(playTimeId);
    }

    /**
     * The flag, mode and layout switch first, so the failure path below has to undo the flag.
     * Without a player the camera is closed, then a looping MediaPlayer is prepared synchronously
     * on captureFile; the display is attached now if the SurfaceView holder exists, otherwise
     * surfaceCreated attaches it later.
     */
    private void startPlay() {
        if (mVideoPlaying) return;
        mVideoPlaying = true;
        mOperateMode = MODE_PLAY_VIDEO;
        updateButton();
        if (mPlayer != null) {
            PlayerManager.start();
        } else {
            closeCamera();
            try {
                mPlayer = new MediaPlayer();
                mPlayer.setDataSource(captureFile);
                if (surfaceHolder != null)
                    mPlayer.setDisplay(surfaceHolder);
                mPlayer.prepare();
                mPlayer.setLooping(true);
                PlayerManager.start(this);
                beginPlayVideoTimer();
            } catch (IOException e) {
                Logger.e(TAG, e.getMessage(), e);
                // The file could not be opened: no player is kept, and play can be tapped again.
                release();
                mVideoPlaying = false;
                updateButton();
            }
        }
    }

    /**
     * Sends a repeating preview request that switches the AF mode and clears the metering regions;
     * sendRepeatingRequest skips it when no session is configured.
     */
    private void sendControlFocusModeRequest(int mode) {
        sendRepeatingRequest(getFocusModeRequest(mPreviewBuilder, mode), mPreviewCallback, mBackgroundHandler);
    }

    /**
     * Flash changes go out as a new repeating preview request, so they show on the live preview.
     * With no builder yet, the choice stays in mFlashMode and sendPreviewRequest applies it once
     * the session opens.
     */
    private void sendFlashRequest(int mode) {
        if (mPreviewBuilder == null)
            return;
        Logger.d(TAG, "闪光模式:" + mode);
        sendRepeatingRequest(getFlashRequest(mPreviewBuilder, mode), mPreviewCallback, mBackgroundHandler);
    }

    /**
     * Called when the session is configured and when recording starts. It applies mFlashMode
     * first, then the AF mode that getPreviewRequest picks from mOperateMode and mVideoCapturing.
     */
    private void sendPreviewRequest() {
        setUpFlashMode(mPreviewBuilder, mFlashMode);
        sendRepeatingRequest(getPreviewRequest(mPreviewBuilder), mPreviewCallback, mBackgroundHandler);
    }

    /**
     * Builds a one-region touch-focus request. The region arrays are created on first use and
     * their single slot is overwritten afterwards. Regions are set only where openCamera found the
     * device allows them, and AF_TRIGGER_START stays in the builder for every repeat until a later
     * request sets the trigger back to idle.
     */
    private void sendControlAfAeRequest(MeteringRectangle focusArea, MeteringRectangle meteringArea) {
        int mode = CaptureRequest.CONTROL_AF_MODE_AUTO;
        int afMode = getValidAFMode(mode);
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, afMode);
        mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        if (mFocusArea == null) {
            mFocusArea = new MeteringRectangle[]{focusArea};
        } else {
            mFocusArea[0] = focusArea;
        }
        if (mMeteringArea == null) {
            mMeteringArea = new MeteringRectangle[]{meteringArea};
        } else {
            mMeteringArea[0] = meteringArea;
        }
        if (mAfMeteringSupport) {
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, mFocusArea);
        }
        if (mAeMeteringSupport) {
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, mMeteringArea);
        }
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        sendRepeatingRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler);
    }

    /**
     * Initiate a still image capture, single shot
     */
    private void captureStillPicture() {
        // 判断是否需要先触发对焦
        boolean needTriggerAf = mAfSupported && (mFlashMode != FLASH_MODE_OFF && mFlashMode != FLASH_MODE_TORCH);
        // The AF lock sequence runs only when the device lists more than one AF mode and the flash
        // choice is AUTO or ON; with OFF or TORCH, or with fixed focus, the still request is sent
        // at once.
        if (needTriggerAf) {
            triggerAFCaptureSequence();
        } else {
            sendStillPictureRequest();
        }
    }

    /**
     * Keeps the sizes with aspectRatio's ratio that are at least width by height and picks the
     * smallest of them by area; with none, it picks the largest choice. Example: ratio 1280x720
     * with a 1080x1920 view rejects 960x540, which matches the ratio but is too small. An empty
     * array gives 1920x1080.
     */
    private static Size chooseOptimalSize(Size[] choices, int width, int height, Size aspectRatio) {
        if (choices.length == 0) return new Size(1920, 1080);
        List<Size> bigEnough = new ArrayList<>();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        for (Size option : choices) {
            // Integer division, so a size matches only when its height equals width*h/w rounded
            // down; with ratio 1280x720, 1920x1080 passes since 1920*720/1280 = 1080.
            if (option.getHeight() == option.getWidth() * h / w &&
                    option.getWidth() >= width && option.getHeight() >= height) {
                bigEnough.add(option);
            }
        }
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new CompareSizesByArea());
        } else {
            return Collections.max(Arrays.asList(choices), new CompareSizesByArea());
        }
    }

    /**
     * The builder, reader and session references are dropped before the semaphore is taken, so
     * sendRepeatingRequest, setScale and touchFocus return early from then on. Acquiring waits
     * while an open still holds the permit, so a device set by onOpened is seen here.
     */
    private void closeCamera() {
        try {
            mPreviewBuilder = null;
            mImageReader = null;
            mCameraSession = null;
            mCameraOpenCloseLock.acquire();
            closeCaptureSession();
            if (mCameraDevice != null) {
                mCameraDevice.close();
                mCameraDevice = null;
            }
        } catch (InterruptedException e) {
            // An interrupt while waiting becomes an unchecked exception.
            throw new RuntimeException("Interrupted while trying to lock camera closing.");
        } finally {
            mCameraOpenCloseLock.release();
        }
    }

    /**
     * Closes and forgets the current session; startPreview calls it before building a new one.
     */
    private void closeCaptureSession() {
        if (mCameraSession != null) {
            mCameraSession.close();
            mCameraSession = null;
        }
    }

    /**
     * 从候选的参数中选出有效的 AF 模式
     *
     * @param mode 首选 AF 模式
     */
    private int getValidAFMode(int mode) {
        // Uses ArraysUtil.first with an equality test over CONTROL_AF_AVAILABLE_MODES, so only a
        // mode the device lists can match.
        int[] afModes = mCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        return ArraysUtil.first(afModes, m -> m == mode);
    }

    /**
     * 从候选的参数中选出有效的 AE 防频闪的模式
     *
     * @param mode 首选防频闪模式
     */
    private int getValidAntiBandingMode(int mode) {
        // Same lookup as getValidAFMode, over the device's antibanding modes.
        int[] antiBandingModes = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES);
        return ArraysUtil.first(antiBandingModes, m -> m == mode);
    }

    /**
     * Runs on every progressed and completed preview result. Example: in WAITING_LOCK the AF
     * reports FOCUSED_LOCKED while AE is still searching, so the AE precapture trigger is sent and
     * the state becomes WAITING_PRECAPTURE; AE then reports PRECAPTURE, giving
     * WAITING_NON_PRECAPTURE; once AE leaves PRECAPTURE the still is requested.
     */
    private void processPreCapture(CaptureResult result) {
        switch (mState) {
            case STATE_PREVIEW: {
                break;
            }
            // A scanning AF state keeps waiting; a result with no AF state skips the lock check
            // and shoots at once.
            case STATE_WAITING_LOCK: {
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                if (afState != null) {
                    if (afState != CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                            && afState != CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                        break;
                    }

                    // A locked focus with AE converged, or with no AE state at all, goes straight
                    // to the still.
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);

                    if (aeState != null && aeState != CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        triggerAECaptureSequence();
                        break;
                    }
                }
                // PICTURE_TAKEN is set before the request, so later results of the same sequence
                // fall through the switch instead of sending a second still.
                mState = STATE_PICTURE_TAKEN;
                sendStillPictureRequest();
                break;
            }
            case STATE_WAITING_PRECAPTURE: {
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);

                // A null AE state is treated as precapture having begun, so devices that report no
                // AE state still progress.
                if (aeState == null
                        || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE
                        || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                    mState = STATE_WAITING_NON_PRECAPTURE;
                }
                break;
            }
            case STATE_WAITING_NON_PRECAPTURE: {
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    mState = STATE_PICTURE_TAKEN;
                    sendStillPictureRequest();
                }
                break;
            }
        }
    }

    /**
     * Runs when mCaptureCallback sees the still complete. The repeating preview, halted by
     * sendStillPictureRequest, restarts with both triggers idle, and one single capture with the
     * same idle settings follows it.
     */
    private void resetTriggerState() {
        mState = STATE_PREVIEW;
        if (mPreviewBuilder != null) {
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
            sendRepeatingRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler);
            sendCaptureRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler, false);
        }
    }

    /**
     * Runs on the background handler from the ImageReader listener. captureFile gets a new temp
     * path before any image is read. The single JPEG plane is written unchanged, an EXIF
     * orientation tag is added, and the UI thread then shows the photo and closes the camera.
     */
    private void saveStillImage(ImageReader reader) {
        captureFile = App.app.createTempFile(".jpg").getAbsolutePath();
        Image image = reader.acquireNextImage();
        if (image == null) return;
        // 得到照片数据
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        if (buffer == null) return;
        byte[] buff = new byte[buffer.remaining()];
        File jpegFile = new File(captureFile);
        buffer.get(buff);
        try {
            FileOutputStream fos = new FileOutputStream(jpegFile);
            fos.write(buff);
            fos.close();
            // Maps device rotation to EXIF orientation: 0 → ROTATE_90, 90 → ROTATE_180, 180 →
            // ROTATE_270, and 270 → NORMAL. The front camera swaps 90 and 270, so a front shot
            // held upright is tagged ROTATE_270.
            int rotation;
            switch (mRotation) {
                case 0:
                    rotation = ExifInterface.ORIENTATION_ROTATE_90;
                    break;
                case 90:
                    rotation = ExifInterface.ORIENTATION_ROTATE_180;
                    break;
                case 180:
                    rotation = ExifInterface.ORIENTATION_ROTATE_270;
                    break;
                default:
                    rotation = ExifInterface.ORIENTATION_NORMAL;
            }

            // 前置摄像头左右翻转
            if (mCameraIndex == 1) {
                if (rotation == ExifInterface.ORIENTATION_ROTATE_270)
                    rotation = ExifInterface.ORIENTATION_ROTATE_90;
                else if (rotation == ExifInterface.ORIENTATION_ROTATE_90)
                    rotation = ExifInterface.ORIENTATION_ROTATE_270;
            }
            ExifInterface exifInterface = new ExifInterface(captureFile);
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(rotation));
            exifInterface.saveAttributes();
            Logger.i(TAG, "保存照片到: " + captureFile);

            // Set here on the background thread as well as in showPhotoPicture, so the ImageReader
            // listener stops treating later images as stills.
            mOperateMode = MODE_SHOW_PICTURE;
            runOnUiThread(this::showPhotoPicture);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            image.close();
        }
    }

    /**
     * try-with-resources closes each acquired image, including the ones skipped early;
     * acquireNextImage fails once maxImages (2 here) are held. Frames are dropped until the
     * recorder context exists, recording is on and the countdown has ended, and whenever size or
     * format differ from the recording set-up.
     */
    private void saveVideoImage(ImageReader reader) {
        try (Image image = reader.acquireNextImage()) {
            if (mCompressContextData == 0 || !mVideoCapturing || !mCanCompressVideo) return;
            int width = image.getWidth();
            int height = image.getHeight();
            // 视频帧的分辨率必须与录制开始预设值一致,否则无法硬编码
            if (width != mVideoWidth || height != mVideoHeight) return;
            int format = image.getFormat();
            if (format != ImageFormat.YUV_420_888) return;
            // The first frame accepted after the countdown fixes the time origin, so video
            // timestamps start at 0.
            if (mBeginRecordTime == 0) {
                mBeginRecordTime = System.currentTimeMillis();
                mVideoFrameCount = 0;
            }
            // frameIndex is elapsed milliseconds divided by mFrameRate (24), and a frame is kept
            // only when that index has reached the number of frames kept so far. Example: at 100
            // ms the index is 4, so with 4 frames kept this one is taken and the count becomes 5;
            // another frame at 110 ms (index 4) is dropped.
            long usedTime = System.currentTimeMillis() - mBeginRecordTime;
            long frameIndex = usedTime / mFrameRate;
            if (frameIndex < mVideoFrameCount) {
                return;
            }
            mVideoFrameCount++;

            Image.Plane[] planes = image.getPlanes();
            int planeSize = planes.length;
            if (planeSize == 3) {
                HardwareEncode.YuvData yuvData = new HardwareEncode.YuvData();
                yuvData.data = new byte[planeSize][];
                yuvData.pixelStride = new int[planeSize];
                yuvData.rowStride = new int[planeSize];
                // Milliseconds times 1000 gives the timestamp in microseconds.
                yuvData.pts = usedTime * 1000;
                yuvData.cropRect = image.getCropRect();
                yuvData.format = format;
                // Every plane is copied out up to its buffer limit, with its pixel and row
                // strides, because the image is closed when the try block ends.
                for (int i = 0; i < planeSize; ++i) {
                    ByteBuffer buffer = planes[i].getBuffer();
                    int size = buffer.limit();
                    yuvData.data[i] = new byte[size];
                    buffer.get(yuvData.data[i], 0, size);
                    yuvData.pixelStride[i] = planes[i].getPixelStride();
                    yuvData.rowStride[i] = planes[i].getRowStride();
                }
                // 硬编码对象添加数据
                if (mHardwareEncode != null)
                    mHardwareEncode.addYuvData(yuvData);
            }
        }
    }


    /**
     * Camera callbacks, ImageReader images and capture results are delivered on this thread's
     * looper. onResume starts it before openCamera, which hands mBackgroundHandler to the camera
     * service.
     */
    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * Needs an open device, its characteristics, an available TextureView and a capture mode;
     * otherwise it returns. Runs on the UI thread, posted from onOpened. It replaces any earlier
     * session, sizes an ImageReader and the preview, and opens a session with both surfaces;
     * onConfigured then starts the repeating preview.
     */
    private void startPreview() {
        if (mCameraDevice == null || mCharacteristics == null || !textureView.isAvailable() ||
                (mOperateMode != MODE_CAPTURE_VIDEO && mOperateMode != MODE_CAPTURE_STILL_IMAGE))
            return;
        try {
            closeCaptureSession();
            StreamConfigurationMap map = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) return;

            List<Size> supportedSizes = new ArrayList<>();
            Size finalSize;
            int format = 0;
            int maxImages;
            if (mOperateMode == MODE_CAPTURE_VIDEO) {
                int[] formats = new int[]{ImageFormat.YUV_420_888};
                // Only YUV_420_888 is tried; the method returns when no size of it fits under the
                // cap below.
                for (int i = 0; i < formats.length; i++) {
                    format = formats[i];
                    if (!map.isOutputSupportedFor(format)) continue;
                    Size[] sizes = map.getOutputSizes(format);
                    if (sizes == null || sizes.length <= 0) continue;
                    for (Size size : sizes) {
                        // Video frames are capped at 640*1440 = 921600 pixels. Example: 1280x720
                        // (921600) is kept and 1920x1080 (2073600) is not; the largest kept size
                        // becomes the recording size.
                        if ((long) size.getWidth() * size.getHeight() <= 640 * 1440)
                            supportedSizes.add(size);
                    }
                    if (supportedSizes.size() > 0)
                        break;
                }
                if (supportedSizes.size() == 0 || format == 0) {
                    return;
                }
                finalSize = Collections.max(supportedSizes, new CompareSizesByArea());
                mVideoWidth = finalSize.getWidth();
                mVideoHeight = finalSize.getHeight();
                mYuvFormat = Compress.VIDEO_FORMAT_YUV420P;
                // Two buffers for the continuous video stream.
                maxImages = 2;
            } else {
                format = ImageFormat.JPEG;
                // Stills use the largest JPEG size the device offers, held in a one-image reader.
                supportedSizes.addAll(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)));
                finalSize = Collections.max(supportedSizes, new CompareSizesByArea());
                maxImages = 1;
            }
            mImageReader = ImageReader.newInstance(finalSize.getWidth(), finalSize
                    .getHeight(), format, maxImages);
            // The listener reads mOperateMode as each image arrives, so a mode change redirects
            // images without rebuilding the reader.
            mImageReader.setOnImageAvailableListener(reader -> {
                if (mOperateMode == MODE_CAPTURE_VIDEO) {
                    saveVideoImage(reader);
                } else if (mOperateMode == MODE_CAPTURE_STILL_IMAGE) {
                    saveStillImage(reader);
                }
            }, mBackgroundHandler);

            // The preview is chosen among the reader's own sizes, with finalSize as the ratio to
            // match.
            Size[] sampleSize = supportedSizes.toArray(new Size[0]);
            mPreviewSize = chooseOptimalSize(sampleSize, textureView.getWidth(),
                    textureView.getHeight(), finalSize);
            // 根据预览大小调整preview的长宽比
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                textureView.setAspectRatio(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            else
                textureView.setAspectRatio(mPreviewSize.getHeight(), mPreviewSize.getWidth());
            updatePreviewRatio();

            SurfaceTexture texture = textureView.getSurfaceTexture();

            // The texture buffer takes the sensor-oriented preview size.
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());

            Surface texSurface = new Surface(texture);

            // 生成preview的 requestBuilder
            mPreviewBuilder = createBuilder(
                    mVideoCapturing ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW,
                    texSurface);
            // Only video sends every preview frame to the ImageReader too; in still mode the
            // reader is filled only by sendStillPictureRequest.
            if (mOperateMode == MODE_CAPTURE_VIDEO) {
                mPreviewBuilder.addTarget(mImageReader.getSurface());
            }
            // 添加预览Surface和拍照Surface给session
            List<Surface> surfaces = new ArrayList<>();
            surfaces.add(texSurface);
            if (mImageReader != null) {
                surfaces.add(mImageReader.getSurface());
            }
            // Both surfaces must be listed here for any later request to target them.
            // mCameraSession is set only in onConfigured, so requests sent before then are skipped
            // by sendRepeatingRequest.
            mCameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {

                @Override
                public void onConfigured(CameraCaptureSession session) {
                    mCameraSession = session;
                    sendPreviewRequest();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Logger.d(TAG, "拍摄设置失败!");
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts four workers: the recorder thread running the native qqtRecordMediaFile call, a
     * thread that builds and starts HardwareEncode, an audio reader thread, and a 3-second
     * countdown. mVideoCapturing is set before any of them, so their loops and checks see
     * recording on, and sendPreviewRequest then switches AF to AUTO.
     */
    private void startVideoRecord() {
        // 要同步该值，这样第一次得到的视频音频帧时直接对齐
        mBeginRecordTime = 0;
        mVideoFrameCount = 0;
        mVideoCapturing = true;
        captureFile = App.app.createTempFile(".mp4").getAbsolutePath();
        sendPreviewRequest();

        mRecordThread = new Thread(() -> {
            // 根据设备方向计算视频旋转角度，前置摄像头左右翻转
            int videoRotate = (mRotation + 90) % 360;
            if (mCameraIndex == 1) {
                if (videoRotate == 90)
                    videoRotate = 270;
                else if (videoRotate == 270)
                    videoRotate = 90;
            }
            int size = 0;
            // The recorder context is delivered through recordPrepareCompletedCallback; until then
            // frames and packets are skipped. When the call returns, the environment is released
            // and the context cleared, so saveVideoImage and the encoder callback stop forwarding
            // data.
            mCompress.createEnv();
            // 同时开始录制视频
            size = mCompress.qqtRecordMediaFile(captureFile,
                    -1,
                    -1,
                    0,
                    // 视频录制帧率
                    mFrameRate,
                    mSecondKeyFrame,
                    1,
                    // 视频录制保存输出分辨率
                    mVideoWidth,
                    mVideoHeight,
                    videoRotate,
                    1
            );
            mCompress.releaseEnv();
            mCompressContextData = 0;

            // A negative return also runs stopVideoRecord on the UI thread; size and average
            // bitrate are logged either way. Example: 3,000,000 bytes over 10 s logs
            // 3,000,000/10*8 = 2,400,000 bits per second.
            int finalSize = size;
            runOnUiThread(() -> {
                if (finalSize < 0) {
                    stopVideoRecord();
                }
                File videoFile = new File(captureFile);
                Logger.i(TAG, "视频保存到：" + captureFile);
                long usedTime = System.currentTimeMillis() - mBeginRecordTime;
                Logger.i(TAG, "文件大小=" + videoFile.length() + ", 平均码率(bits)=" + (videoFile.length() / (usedTime / 1000.0) * 8.0));
            });
            Logger.i(TAG, "Completed");
        });
        mRecordThread.start();

        // The encoder is built only when none exists; stopVideoRecord nulls it, so each recording
        // gets a fresh one. Its packets reach qqtWritePacketData, with the encoder's flags and
        // pts, only while a recorder context exists.
        new Thread(() -> {
            if (mHardwareEncode == null) {
                int bitrate = mCompress.qqtCalcH264Bitrate(
                        mVideoWidth,
                        mVideoHeight
                );
                mHardwareEncode = new HardwareEncode(
                        mVideoWidth,
                        mVideoHeight,
                        bitrate,
                        mFrameRate,
                        mSecondKeyFrame,
                        (flags, pts, packet) -> {
                            if (mCompressContextData != 0)
                                mCompress.qqtWritePacketData(mCompressContextData, 1, flags, pts, packet);
                        });
                mHardwareEncode.startEncode();
            }
        }).start();

        // 分配缓存区
        int bufferSize = AudioRecord.getMinBufferSize(
                mSampleRate,
                mChannels,
                mAudioFormat);
        // Uses the platform's minimum buffer for 44100 Hz 16-bit stereo microphone input, and
        // every read below asks for exactly that many bytes.
        mAudioRecord = new AudioRecord(
                mAudioSource,
                mSampleRate,
                mChannels,
                mAudioFormat,
                bufferSize
        );

        mAudioRecord.startRecording();
        // record is captured so the loop can tell when mAudioRecord has been replaced or cleared.
        final AudioRecord record = mAudioRecord;
        // The native call takes the buffer as a byte[][] and the byte count as an int[].
        byte[][] buffer = new byte[1][];
        buffer[0] = new byte[bufferSize];
        // 开启专用线程录制音频
        new Thread(() -> {
            // Runs until stopVideoRecord clears mVideoCapturing or mAudioRecord. Each successful
            // read signals the condition, so a native thread parked in COND_WAIT can consume the
            // new audio.
            while (mVideoCapturing && mAudioRecord == record) {
                int bufferReadResult = record.read(buffer[0], 0, bufferSize);
                if (bufferReadResult > 0) {
                    int[] size = new int[]{bufferReadResult};
                    // With 16-bit stereo one sample frame is 4 bytes, so 3584 bytes read give 896
                    // samples per channel.
                    int nb_samples = size[0] / mSampleByteCount;
                    Logger.i("SoundRecord", "DataSize=" + size[0]);
                    mCompress.qqtRecordPutAudioData(mCompressContextData, 1, mChannelCount, mSampleRate, nb_samples, size, buffer);
                    mConditionLock.lock();
                    try {
                        // 唤醒等待音频数据的写入线程
                        mConditionWait.signal();
                    } finally {
                        mConditionLock.unlock();
                    }
                }
            }
        }).start();
        // 倒计时结束后才开始写入视频帧
        mTimerCount = 3;
        // The countdown runs under a fresh id kept in mTimerId, so stopVideoRecord can cancel it.
        // With the 1000 ms arguments, the third tick takes the count from 3 to 0; the recorder is
        // then told it can take data, frames are accepted, and the elapsed timer replaces
        // mTimerId.
        mTimerId = String.valueOf(PKGenerator.key());
        final String timerId = mTimerId;
        ScheduledThreadExecutor.scheduleAtFixedRate(timerId, () -> UiThreadExecutor.post(() -> {
            mTimerCount--;
            if (mTimerCount <= 0) {
                ScheduledThreadExecutor.cancel(timerId);
                mCompress.qqtRecordCanPutData(mCompressContextData, 1);
                mCanCompressVideo = true;
                beginRecordTimer();
            }
            updateButton();
        }), 1000, 1000);
        updateButton();
    }

    /**
     * quitSafely lets messages already queued run, and join waits for the thread to end. On
     * interrupt the thread and handler references are kept.
     */
    private void stopBackgroundThread() {
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            Logger.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Clearing mVideoCapturing first ends the audio loop, makes saveVideoImage drop frames and
     * keeps the COND_WAIT callback from waiting again. The final signalAll wakes a native thread
     * already parked there. The timer cancelled is whichever id is in mTimerId, the countdown or
     * the elapsed timer.
     */
    private void stopVideoRecord() {
        mVideoCapturing = false;
        if (mAudioRecord != null) {
            // 停止录音
            mAudioRecord.stop();
            // 必须要先stop后release
            mAudioRecord.release();
            mAudioRecord = null;
        }
        // 停止硬编码
        if (mHardwareEncode != null) {
            mHardwareEncode.stopEncode();
            mHardwareEncode = null;
        }
        mCanCompressVideo = false;
        mCompress.qqtRecordMediaFileExitFlag(captureFile, 1);

        mConditionLock.lock();
        try {
            mConditionWait.signalAll();
        } finally {
            mConditionLock.unlock();
        }
        ScheduledThreadExecutor.cancel(mTimerId);
        updateButton();
    }

    /**
     * Toggles between index 0 and 1, then clamps to the last id, so a device with one camera stays
     * on index 0. The device is closed and reopened at the current TextureView size, and the new
     * preview starts from onOpened.
     */
    private void switchCamera() {
        // 切换相机
        mCameraIndex++;
        if (mCameraIndex > 1)
            mCameraIndex = 0;
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] result = manager.getCameraIdList();
            if (result.length == 0) return;
            if (mCameraIndex >= result.length)
                mCameraIndex = result.length - 1;
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return;
        }
        closeCamera();
        openCamera(textureView.getWidth(), textureView.getHeight());
        updateButton();
    }

    /**
     * Run the precapture sequence for capturing a still image.
     */
    private void triggerAECaptureSequence() {
        // This is how to tell the camera to trigger.
        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);

        // The trigger goes out as a single capture through mPreviewCallback, whose results drive
        // processPreCapture from WAITING_PRECAPTURE. START also stays in the builder until
        // resetTriggerState sets it to idle.
        mState = STATE_WAITING_PRECAPTURE;
        sendCaptureRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler, false);
    }

    /*
     * CaptureCallback，响应触摸对焦
     */
    private CameraCaptureSession.CaptureCallback mPreviewCallback = new CameraCaptureSession.CaptureCallback() {

        // Progressed and completed results both feed the AF indicator and the still-capture state
        // machine, so a partial result can advance mState before the full one arrives.
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            updateAfState(result);
            processPreCapture(result);
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult result) {
            super.onCaptureProgressed(session, request, result);
            updateAfState(result);
            processPreCapture(result);

        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            Logger.w(TAG, "onCaptureFailed reason:" + failure.getReason());
        }
    };

    /**
     * Used only for the still request; its completion resets the triggers and restarts the
     * repeating preview.
     */
    private CameraCaptureSession.CaptureCallback mCaptureCallback
            = new CameraCaptureSession.CaptureCallback() {

        @Override
        public void onCaptureProgressed(CameraCaptureSession session,
                                        CaptureRequest request,
                                        CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session,
                                       CaptureRequest request,
                                       TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            // 捕获完成后，重置触发条件
            Logger.i(TAG, "捕获完成");
            resetTriggerState();
        }

    };

    /**
     * Runs on the background thread. It ignores results without an AF state and posts to the UI
     * thread only when the state differs from the last one seen.
     */
    private void updateAfState(CaptureResult result) {
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        if (afState == null) {
            return;
        } else if (mLatestAfState == afState) {
            return;
        }
        mLatestAfState = afState;
        runOnUiThread(() -> updateAFState(afState));
    }

    /**
     * Skips quietly with no configured session; access and state errors, such as a closed session,
     * are logged rather than thrown.
     */
    void sendRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback listener, Handler handler) {
        if (mCameraSession == null)
            return;
        try {
            mCameraSession.setRepeatingRequest(request, listener, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            Logger.e(TAG, "发送重复的请求失败:" + e.getMessage());
        }
    }

    /**
     * stopFirst halts the repeating preview before the single capture is queued; only the still
     * request passes true.
     */
    void sendCaptureRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback listener, Handler handler, boolean stopFirst) {
        try {
            if (stopFirst)
                mCameraSession.stopRepeating();
            mCameraSession.capture(request, listener, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            Logger.e(TAG, "发送捕获请求失败:" + e.getMessage());
        }
    }

    /**
     * Builds a STILL_CAPTURE request aimed only at the ImageReader and copies the AE, AF and flash
     * modes from the preview builder, so the still uses the flash choice applied to the preview.
     * Skips when there is no reader or no characteristics.
     */
    private void sendStillPictureRequest() {
        if (mImageReader == null || mCharacteristics == null)
            return;
        final CaptureRequest.Builder captureBuilder = createBuilder(CameraDevice.TEMPLATE_STILL_CAPTURE, mImageReader.getSurface());
        Integer aeMode = mPreviewBuilder.get(CaptureRequest.CONTROL_AE_MODE);
        Integer afMode = mPreviewBuilder.get(CaptureRequest.CONTROL_AF_MODE);
        Integer flashMode = mPreviewBuilder.get(CaptureRequest.FLASH_MODE);
        captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, aeMode);
        captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, afMode);
        captureBuilder.set(CaptureRequest.FLASH_MODE, flashMode);
        sendCaptureRequest(captureBuilder.build(), mCaptureCallback, mBackgroundHandler, true);
    }

    /**
     * mState is set before the capture is sent, so results of the trigger frame are read as
     * WAITING_LOCK.
     */
    private void triggerAFCaptureSequence() {
        // Lock the focus; the result is handled in processPreCapture.
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                CaptureRequest.CONTROL_AF_TRIGGER_START);
        mState = STATE_WAITING_LOCK;
        sendCaptureRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler, false);
    }

    /**
     * Runs on the UI thread after the JPEG is saved; closes the camera, switches the layout and
     * loads the image into imageView with Glide, logging any failure.
     */
    private void showPhotoPicture() {
        try {
            closeCamera();
            mOperateMode = MODE_SHOW_PICTURE;
            updateButton();

            Glide.with(this)
                    .load(captureFile)
                    .into(imageView);
        } catch (Exception e) {
            Logger.e("TAG", "显示照片失败", e);
        }
    }

    /**
     * AUTO uses AE auto-flash with a single flash, ON uses AE always-flash, and OFF and TORCH keep
     * plain AE with the flash off or held on. Devices without a flash unit get no change, whatever
     * the choice.
     */
    private void setUpFlashMode(CaptureRequest.Builder builder, int mode) {
        if (!mFlashSupported) {
            Logger.w(TAG, " 不支持闪光模式");
            return;
        }

        switch (mode) {
            case FLASH_MODE_AUTO:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
                break;
            case FLASH_MODE_TORCH:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case FLASH_MODE_OFF:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case FLASH_MODE_ON:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
                break;
            default:
                Logger.e(TAG, "错误的闪光模式");
                break;
        }
    }

    /**
     * Rebuilds the screen from mOperateMode, mVideoCapturing, mTimerCount, mFlashMode and the
     * intent mode, so it must run on the UI thread. The three branches that fall through hide the
     * play button and seek bar at the end; the playback branch returns early to keep them, and an
     * unknown mode changes nothing past the flash icon.
     */
    private void updateButton() {
        switch (mFlashMode) {
            case FLASH_MODE_AUTO:
                flashButton.setText(R.string.icon_auto_light);
                break;
            case FLASH_MODE_ON:
            case FLASH_MODE_TORCH:
                flashButton.setText(R.string.icon_on_light);
                break;
            case FLASH_MODE_OFF:
                flashButton.setText(R.string.icon_off_light);
                break;
        }
        if (mOperateMode == MODE_CAPTURE_STILL_IMAGE) {
            flashLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.black));
            modeLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.black));
            buttonsLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.black));
            textureView.setVisibility(View.VISIBLE);
            // 预览位于闪光灯栏和模式栏之间
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
            constraintSet.connect(textureView.getId(), ConstraintSet.TOP, flashLayout.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(textureView.getId(), ConstraintSet.BOTTOM, modeLayout.getId(), ConstraintSet.TOP);
            constraintSet.applyTo(parentLayout);
            updatePreviewRatio();
            imageView.setVisibility(View.GONE);
            surfaceView.setVisibility(View.GONE);
            playTimeText.setVisibility(View.GONE);
            countDownText.setVisibility(View.GONE);
            flashButton.setVisibility(View.VISIBLE);
            flashOnButton.setVisibility(View.GONE);
            flashOffButton.setVisibility(View.GONE);
            flashAutoButton.setVisibility(View.GONE);
            // 拍照按钮居中，录像按钮在其右侧
            ConstraintSet modeSet = new ConstraintSet();
            modeSet.clone(modeLayout);
            modeSet.clear(modeImageButton.getId());
            modeSet.clear(modeVideoButton.getId());
            modeSet.connect(modeImageButton.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            modeSet.connect(modeImageButton.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            modeSet.connect(modeVideoButton.getId(), ConstraintSet.START, modeImageButton.getId(), ConstraintSet.END, 0);
            modeSet.applyTo(modeLayout);
            modeImageButton.setVisibility(View.VISIBLE);
            modeVideoButton.setVisibility(View.VISIBLE);
            modeVideoButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.white));
            // 仅拍照
            if (mode == 1) {
                modeVideoButton.setVisibility(View.GONE);
            }
            backButton.setVisibility(View.VISIBLE);
            captureButton.setVisibility(View.VISIBLE);
            captureButton.setText(R.string.icon_start_shoot);
            captureButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.white));
            cameraButton.setVisibility(View.VISIBLE);
            sureButton.setVisibility(View.GONE);
        } else if (mOperateMode == MODE_CAPTURE_VIDEO) {
            flashLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.camera_bg));
            modeLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.camera_bg));
            buttonsLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.camera_bg));
            textureView.setVisibility(View.VISIBLE);
            // 预览铺满父布局
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
            constraintSet.connect(textureView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(textureView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.applyTo(parentLayout);
            updatePreviewRatio();
            imageView.setVisibility(View.GONE);
            surfaceView.setVisibility(View.GONE);
            flashOnButton.setVisibility(View.GONE);
            flashOffButton.setVisibility(View.GONE);
            flashAutoButton.setVisibility(View.GONE);
            if (mVideoCapturing) {
                flashButton.setVisibility(View.GONE);
                playTimeText.setVisibility(View.VISIBLE);
                modeLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                cameraButton.setVisibility(View.GONE);
                captureButton.setVisibility(View.VISIBLE);
                // A count above 0 means the countdown is still running: the remaining seconds show
                // and the stop icon is red; once it reaches 0 the icon turns white.
                if (mTimerCount <= 0) {
                    countDownText.setVisibility(View.GONE);
                    captureButton.setText(R.string.icon_end_shoot);
                    captureButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.white));
                } else {
                    countDownText.setVisibility(View.VISIBLE);
                    countDownText.setText(String.valueOf(mTimerCount));
                    captureButton.setText(R.string.icon_end_shoot);
                    captureButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.red));
                }
            } else {
                flashButton.setVisibility(View.VISIBLE);
                playTimeText.setVisibility(View.GONE);
                modeLayout.setVisibility(View.VISIBLE);
                // 录像按钮居中，拍照按钮在其左侧
                ConstraintSet modeSet = new ConstraintSet();
                modeSet.clone(modeLayout);
                modeSet.clear(modeImageButton.getId());
                modeSet.clear(modeVideoButton.getId());
                modeSet.connect(modeVideoButton.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                modeSet.connect(modeVideoButton.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                modeSet.connect(modeImageButton.getId(), ConstraintSet.END, modeVideoButton.getId(), ConstraintSet.START, 0);
                modeSet.applyTo(modeLayout);
                modeImageButton.setVisibility(View.VISIBLE);
                modeVideoButton.setVisibility(View.VISIBLE);
                modeImageButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.white));
                // 仅录像
                if (mode == 2) {
                    modeImageButton.setVisibility(View.GONE);
                }
                backButton.setVisibility(View.VISIBLE);
                cameraButton.setVisibility(View.VISIBLE);
                captureButton.setVisibility(View.VISIBLE);
                captureButton.setText(R.string.icon_start_shoot);
                captureButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.red));
            }
            sureButton.setVisibility(View.GONE);
        } else if (mOperateMode == MODE_SHOW_PICTURE) {
            flashLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.black));
            modeLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.black));
            buttonsLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.black));
            textureView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            surfaceView.setVisibility(View.GONE);
            playTimeText.setVisibility(View.GONE);
            countDownText.setVisibility(View.GONE);
            flashButton.setVisibility(View.GONE);
            flashOnButton.setVisibility(View.GONE);
            flashOffButton.setVisibility(View.GONE);
            flashAutoButton.setVisibility(View.GONE);
            modeImageButton.setVisibility(View.GONE);
            modeVideoButton.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            sureButton.setVisibility(View.VISIBLE);
            captureButton.setVisibility(View.GONE);
            cameraButton.setVisibility(View.GONE);
        } else if (mOperateMode == MODE_PLAY_VIDEO) {
            flashLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.camera_bg));
            modeLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.camera_bg));
            buttonsLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.camera_bg));
            textureView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            surfaceView.setVisibility(View.VISIBLE);
            playTimeText.setVisibility(View.GONE);
            countDownText.setVisibility(View.GONE);
            flashButton.setVisibility(View.GONE);
            flashOnButton.setVisibility(View.GONE);
            flashOffButton.setVisibility(View.GONE);
            flashAutoButton.setVisibility(View.GONE);
            modeLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            sureButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
            captureButton.setVisibility(View.GONE);
            cameraButton.setVisibility(View.GONE);
            playButton.setText(mVideoPlaying ? R.string.icon_pause : R.string.icon_play);
            return;
        } else {
            return;
        }
        playButton.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
    }

    /**
     * Sets the ratio as height:width of the sensor-oriented preview size, e.g. 1280x720 gives
     * 720:1280 on the portrait screen. Nothing happens before startPreview has chosen a size.
     */
    private void updatePreviewRatio() {
        if (mPreviewSize == null) return;
        // 预览区域宽高比与预览尺寸一致(竖屏，宽高互换)
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        constraintSet.setDimensionRatio(textureView.getId(), mPreviewSize.getHeight() + ":" + mPreviewSize.getWidth());
        constraintSet.applyTo(parentLayout);
    }

    private TextView modeImageButton;
    private TextView modeVideoButton;

    /**
     * Lays the content under a transparent status bar, pushes the flash bar down by the status bar
     * height, fixes portrait and wires every control. Opening the camera waits for onResume or the
     * texture listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Value 1 later hides the video mode button and 2 hides the photo mode button and starts
        // in video; other values show both.
        mode = getIntent().getIntExtra("mode", 0);
        setContentView(R.layout.activity_camera);
        seekBar = findViewById(R.id.seekBar);
        imageView = findViewById(R.id.imageView);
        sureButton = findViewById(R.id.sureButton);
        playButton = findViewById(R.id.playButton);
        backButton = findViewById(R.id.backButton);
        modeLayout = findViewById(R.id.modeLayout);
        surfaceView = findViewById(R.id.surfaceView);
        flashButton = findViewById(R.id.flashButton);
        flashLayout = findViewById(R.id.flashLayout);
        textureView = findViewById(R.id.textureView);
        parentLayout = findViewById(R.id.contentLayout);
        cameraButton = findViewById(R.id.cameraButton);
        playTimeText = findViewById(R.id.playTimeText);
        captureButton = findViewById(R.id.captureButton);
        flashOnButton = findViewById(R.id.flashOnButton);
        countDownText = findViewById(R.id.countDownText);
        buttonsLayout = findViewById(R.id.buttonsLayout);
        focusAreaText = findViewById(R.id.focusAreaText);
        flashOffButton = findViewById(R.id.flashOffButton);
        modeImageButton = findViewById(R.id.modeImageButton);
        modeVideoButton = findViewById(R.id.modeVideoButton);
        flashAutoButton = findViewById(R.id.flashAutoButton);

        int top = CxtUtil.getStatusBarHeight(this);
        if (top > 0) {
            // 顶部避开状态栏
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
            constraintSet.setMargin(flashLayout.getId(), ConstraintSet.TOP, top);
            constraintSet.applyTo(parentLayout);
        }
        // Portrait is fixed; the device's tilt is tracked separately in mRotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 仅录像
        if (mode == 2) {
            mOperateMode = MODE_CAPTURE_VIDEO;
        }
        // Back leaves a shown photo or played video for the matching capture mode and reopens the
        // camera; in a capture mode it cancels the screen. Each button handler below disables its
        // button and re-enables it through UiThreadExecutor.post, so repeated taps are ignored
        // until that posted task runs.
        backButton.setOnClickListener(v -> {
            if (mOperateMode == MODE_SHOW_PICTURE) {
                mOperateMode = MODE_CAPTURE_STILL_IMAGE;
                updateButton();
                openCamera(textureView.getWidth(), textureView.getHeight());
            } else if (mOperateMode == MODE_PLAY_VIDEO) {
                stopPlay();
                mOperateMode = MODE_CAPTURE_VIDEO;
                updateButton();
                openCamera(textureView.getWidth(), textureView.getHeight());
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
            backButton.setEnabled(false);
            UiThreadExecutor.post(() -> backButton.setEnabled(true));
        });

        captureButton.setOnClickListener(v -> {
            if (mOperateMode == MODE_CAPTURE_STILL_IMAGE) {
                captureStillPicture();
            } else if (mOperateMode == MODE_CAPTURE_VIDEO) {
                // Stopping a recording plays the new file once the recorder thread has finished it.
                if (mVideoCapturing) {
                    stopVideoRecord();
                    try {
                        // join blocks the UI thread until the recorder thread ends, so startPlay
                        // opens the file only after the native call has returned.
                        mRecordThread.join();
                    } catch (InterruptedException e) {
                        Logger.e(TAG, e.getMessage(), e);
                    }
                    startPlay();
                } else {
                    startVideoRecord();
                }
            }
            captureButton.setEnabled(false);
            UiThreadExecutor.post(() -> captureButton.setEnabled(true));
        });

        // openCamera returns at once while a device is open, so the close must come first; the
        // reopen makes startPreview rebuild the reader for the new mode. Taps in the current mode
        // only disable the button briefly.
        modeImageButton.setOnClickListener(v -> {
            if (mOperateMode == MODE_CAPTURE_VIDEO || mOperateMode == MODE_PLAY_VIDEO) {
                closeCamera();
                mOperateMode = MODE_CAPTURE_STILL_IMAGE;
                openCamera(textureView.getWidth(), textureView.getHeight());
                updateButton();
            }
            modeImageButton.setEnabled(false);
            UiThreadExecutor.post(() -> modeImageButton.setEnabled(true));
        });

        modeVideoButton.setOnClickListener(v -> {
            if (mOperateMode == MODE_CAPTURE_STILL_IMAGE || mOperateMode == MODE_SHOW_PICTURE) {
                closeCamera();
                mOperateMode = MODE_CAPTURE_VIDEO;
                openCamera(textureView.getWidth(), textureView.getHeight());
                updateButton();
            }
            modeVideoButton.setEnabled(false);
            UiThreadExecutor.post(() -> modeVideoButton.setEnabled(true));
        });

        // Ignored while recording; otherwise shows or hides the three flash choices together.
        flashButton.setOnClickListener(v -> {
            if (mVideoCapturing) return;
            if (flashOnButton.getVisibility() == View.VISIBLE) {
                flashOnButton.setVisibility(View.GONE);
                flashOffButton.setVisibility(View.GONE);
                flashAutoButton.setVisibility(View.GONE);
            } else {
                flashOnButton.setVisibility(View.VISIBLE);
                flashOffButton.setVisibility(View.VISIBLE);
                flashAutoButton.setVisibility(View.VISIBLE);
            }
            flashButton.setEnabled(false);
            UiThreadExecutor.post(() -> flashButton.setEnabled(true));
        });

        flashOnButton.setOnClickListener(v -> {
            mFlashMode = mOperateMode == MODE_CAPTURE_STILL_IMAGE ? FLASH_MODE_ON : FLASH_MODE_TORCH;
            sendFlashRequest(mFlashMode);
            updateButton();
            flashOnButton.setEnabled(false);
            UiThreadExecutor.post(() -> flashOnButton.setEnabled(true));
        });

        flashOffButton.setOnClickListener(v -> {
            mFlashMode = FLASH_MODE_OFF;
            sendFlashRequest(mFlashMode);
            updateButton();
            flashOffButton.setEnabled(false);
            UiThreadExecutor.post(() -> flashOffButton.setEnabled(true));
        });

        flashAutoButton.setOnClickListener(v -> {
            mFlashMode = FLASH_MODE_AUTO;
            sendFlashRequest(mFlashMode);
            updateButton();
            flashAutoButton.setEnabled(false);
            UiThreadExecutor.post(() -> flashAutoButton.setEnabled(true));
        });

        playButton.setOnClickListener(v -> {
            if (mVideoPlaying) {
                pausePlay();
            } else {
                startPlay();
            }
            playButton.setEnabled(false);
            UiThreadExecutor.post(() -> playButton.setEnabled(true));
        });

        cameraButton.setOnClickListener(v -> {
            switchCamera();
            cameraButton.setEnabled(false);
            UiThreadExecutor.post(() -> cameraButton.setEnabled(true));
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTouch = true;
            }

            // Progress is a 0..100 percentage of the duration: 40 on a 90000 ms clip seeks to
            // 36000 ms. isTouch stops the position timer from moving the bar while the user drags
            // it.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTouch = false;
                if (mPlayer == null) return;
                int maxScale = 100;
                int progress = seekBar.getProgress();
                int totalDuration = mPlayer.getDuration();
                int seekTime = progress * totalDuration / maxScale;
                mPlayer.seekTo(seekTime);
            }
        });

        // Returns captureFile under the result key; with no capture yet, the screen closes as
        // cancelled.
        sureButton.setOnClickListener(view -> {
            if (captureFile == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(result, captureFile);
            setResult(RESULT_OK, intent);
            finish();
            sureButton.setEnabled(false);
            UiThreadExecutor.post(() -> sureButton.setEnabled(true));
        });

        // Zoom and tap-to-focus gestures on the AutoFitTextureView call into
        // fitTextureViewListener.
        textureView.setFitTextureViewListener(fitTextureViewListener);
        textureView.setSurfaceTextureListener(mSurfaceTextureListener);
        updateButton();


        // The holder is kept for startPlay, and a player created before the surface exists is
        // attached here when it appears.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mPlayer != null) mPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
            }
        });
    }

    /**
     * getScale reports mCurrentZoom, the value setScale last clamped and applied.
     */
    private AutoFitTextureView.FitTextureViewListener fitTextureViewListener = new AutoFitTextureView.FitTextureViewListener() {
        @Override
        public float getScale() {
            return mCurrentZoom;
        }

        // The zoom is clamped to 1..mMaxZoom, and the crop is the active array divided by the
        // zoom, moved back to the centre. Example: active 4000x3000 at zoom 2 → 0,0,2000,1500,
        // shifted by 1000,750 to 1000,750,3000,2250. Nothing happens until mPreviewBuilder and
        // mCameraSession are set.
        @Override
        public void setScale(float scale) {
            if (mCameraSession == null || mPreviewBuilder == null)
                return;
            CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            Rect rect = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            if (rect != null) {
                mCurrentZoom = scale;
                if (mCurrentZoom < 1) {
                    mCurrentZoom = 1;
                }
                if (mCurrentZoom > mMaxZoom) {
                    mCurrentZoom = mMaxZoom;
                }
                int cropLeft = (int) (rect.left / mCurrentZoom);
                int cropTop = (int) (rect.top / mCurrentZoom);
                Rect region = new Rect(cropLeft, cropTop, (int) (rect.right / mCurrentZoom), (int) (rect.bottom / mCurrentZoom));
                //计算缩放后的中点坐标
                int offsetX = rect.centerX() - region.centerX();
                int offsetY = rect.centerY() - region.centerY();
                region.offset(offsetX, offsetY);
                // 设置预览重复请求参数
                mPreviewBuilder.set(CaptureRequest.SCALER_CROP_REGION, region);
                try {
                    //改变预览倍数
                    mCameraSession.setRepeatingRequest(mPreviewBuilder.build(), null, mBackgroundHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                Logger.i(TAG, "缩放倍数" + mCurrentZoom);
            }
        }

        // Maps a tap from view to sensor coordinates in three steps: undo the view's center crop
        // of the preview, turn from portrait to sensor orientation, then scale into the crop
        // region. Traced below with a 1280x720 preview, a 1080x1920 view, rotation 0 and a
        // 4000x3000 active array.
        @Override
        public void touchFocus(float x, float y) {
            if (mCameraDevice == null || mCameraSession == null || mPreviewBuilder == null)
                return;
            // The focus box is drawn where the finger is, in view coordinates.
            final PointF touchPoint = new PointF(x, y);

            // 转换真实预览坐标系
            int surfaceWidth = mPreviewSize.getWidth();
            int surfaceHeight = mPreviewSize.getHeight();
            // At 0 and 180 the portrait view shows the landscape preview turned, so width and
            // height swap: 1280x720 becomes 720x1280.
            if (mRotation == 0 || 180 == mRotation) {
                surfaceWidth = mPreviewSize.getHeight();
                surfaceHeight = mPreviewSize.getWidth();
            }
            int viewWidth = textureView.getWidth();
            int viewHeight = textureView.getHeight();
            float scale = 0.0f;
            float offsetX = 0;
            float offsetY = 0;
            // The preview fills the view and the overflowing side is centered. Example: 1280*1080
            // equals 720*1920, so the else branch gives scale 1920/1280 = 1.5 and offsetX (720 -
            // 1080/1.5)/2 = 0; a tap at (540, 960) becomes (360, 640).
            if (surfaceHeight * viewWidth > surfaceWidth * viewHeight) {
                // 宽度相等，预览高度超出屏幕，需要减去高度偏移
                scale = viewWidth * 1.0f / surfaceWidth;
                offsetY = (surfaceHeight - viewHeight / scale) / 2;
            } else {
                // 高度相等，预览宽度超出屏幕，需要减去宽度偏移
                scale = viewHeight * 1.0f / surfaceHeight;
                offsetX = (surfaceWidth - viewWidth / scale) / 2;
            }
            x = x / scale + offsetX;
            y = y / scale + offsetY;

            // 预览坐标系转Sensor坐标系
            if (mRotation == 0) {
                // At rotation 0 the portrait point turns into landscape: (360, 640) becomes (640,
                // 720 - 360) = (640, 360).
                float tempX = x;
                x = y;
                y = mPreviewSize.getHeight() - tempX;
            } else if (180 == mRotation) {
                float tempY = y;
                y = x;
                x = mPreviewSize.getWidth() - tempY;
            }

            // Without a zoom crop the whole active array is the reference, 4000x3000 in the
            // example.
            Rect cropRegion = mPreviewBuilder.get(CaptureRequest.SCALER_CROP_REGION);
            if (cropRegion == null) {
                // 全屏
                cropRegion = mActiveArraySize;
            }
            int cropWidth = cropRegion.width();
            int cropHeight = cropRegion.height();
            // sensor宽轴比预览宽轴更长，预览的宽屏显示sensor的一部分数据，sensor数据等比缩小后填充到预览的宽轴，sensor的高轴大于预览需要重新计算偏移
            if (mPreviewSize.getHeight() * cropWidth > mPreviewSize.getWidth() * cropHeight) {
                scale = cropHeight * 1.0f / mPreviewSize.getHeight();
                offsetX = (cropWidth - mPreviewSize.getWidth() * scale) / 2;
                offsetY = 0;
            } else {
                scale = cropWidth * 1.0f / mPreviewSize.getWidth();
                offsetX = 0;
                offsetY = (cropHeight - mPreviewSize.getHeight() * scale) / 2;
            }
            // Example: 720*4000 is not above 1280*3000, so scale is 4000/1280 = 3.125 and offsetY
            // (3000 - 720*3.125)/2 = 375; (640, 360) becomes (2000, 1500), the array's center.
            x = x * scale + offsetX + cropRegion.left;
            y = y * scale + offsetY + cropRegion.top;

            // 对焦区域为触摸点上下左右各取裁剪区域宽高的0.05
            final double kDefaultAreaScale = 0.05;
            // Each side is clamped into the crop region; at ±5% of 4000x3000 the example box is
            // (1800, 1350, 2200, 1650).
            int top = clamp((int) (y - cropRegion.height() * kDefaultAreaScale), cropRegion.top, cropRegion.bottom);
            int left = clamp((int) (x - cropRegion.width() * kDefaultAreaScale), cropRegion.left, cropRegion.right);
            int bottom = clamp((int) (y + cropRegion.height() * kDefaultAreaScale), cropRegion.top, cropRegion.bottom);
            int right = clamp((int) (x + cropRegion.width() * kDefaultAreaScale), cropRegion.left, cropRegion.right);
            Rect touchRect = new Rect();
            touchRect.set(left, top, right, bottom);
            Logger.i(TAG, "对焦区域=(" + touchRect.left + "," + touchRect.top + "," + touchRect.right + "," + touchRect.bottom + ")");

            // The raw view point is kept for the focus-box animation, and mTouchFocus arms the
            // rotation watch that later restores continuous focus.
            mTouchFocus = true;
            mFocusPoint = touchPoint;
            MeteringRectangle meteringRectangle = new MeteringRectangle(touchRect, MeteringRectangle.METERING_WEIGHT_MAX);
            sendControlAfAeRequest(meteringRectangle, meteringRectangle);
        }
    };

    /**
     * Bounds are inclusive; min is tested first, so if min exceeds max the result is min.
     */
    private static int clamp(int value, int min, int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    private boolean mOrientationEventListenerEnabled = false;
    private OrientationEventListener mOrientationEventListener;

    /**
     * Sensors are detached first, then the camera is closed before the background thread stops,
     * since the camera's callbacks run on that thread; playback is stopped and released too.
     */
    @Override
    protected void onPause() {
        if (mOrientationEventListenerEnabled) {
            mOrientationEventListener.disable();
            mOrientationEventListenerEnabled = false;
        }
        if (mSensorEventListenerEnabled) {
            SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            sensorManager.unregisterListener(mSensorEventListener);
            mSensorEventListenerEnabled = false;
        }
        closeCamera();
        stopBackgroundThread();

        PlayerManager.stop(this);
        PlayerManager.release(this);
        super.onPause();
    }

    /**
     * The background thread must exist before openCamera, which passes its handler; when the
     * TextureView is not ready yet, onSurfaceTextureAvailable opens the camera later.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!mOrientationEventListenerEnabled) {
            if (mOrientationEventListener == null)
                mOrientationEventListener = new OrientationEventListener(this) {
                    @Override
                    public void onOrientationChanged(int orientation) {
                        // Rounds to the nearest quarter turn: 130 gives (175/90)*90 = 90, 350
                        // gives 360, wrapped to 0, and the unknown value -1 gives 0.
                        mRotation = ((orientation + 45) / 90 * 90) % 360;
                    }
                };
            mOrientationEventListener.enable();
            mOrientationEventListenerEnabled = true;
        }
        if (!mSensorEventListenerEnabled) {
            SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            // Accelerometer and magnetic field feed the same listener, which combines them into a
            // compass azimuth.
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
            Sensor magneticFieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(mSensorEventListener, magneticFieldSensor, SensorManager.SENSOR_DELAY_NORMAL);
            mSensorEventListenerEnabled = true;
        }

        startBackgroundThread();
        if (textureView.isAvailable()) {
            openCamera(textureView.getWidth(), textureView.getHeight());
        } else {
            textureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    /**
     * A recording still running when the screen is left ends here, so the microphone, the encoder
     * and the recorder threads stop. A pause keeps it, as the preview reopens on resume.
     */
    @Override
    protected void onDestroy() {
        if (mVideoCapturing) stopVideoRecord();
        super.onDestroy();
    }

    /**
     * Returns true at once if a device is already open. The semaphore is taken before openCamera
     * and released in stateCallback, or at once if openCamera throws, so closeCamera blocks until
     * a pending open has finished. Any Exception is logged and the camera is closed; an Error is
     * rethrown after closing.
     */
    @SuppressLint("MissingPermission")
    private boolean openCamera(int width, int height) {
        if (mCameraDevice != null) {
            return true;
        }
        try {
            CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            String[] result = manager.getCameraIdList();
            if (result.length != 0) {
                if (mCameraIndex >= result.length)
                    mCameraIndex = result.length - 1;
                mCameraId = result[mCameraIndex];
                mCharacteristics = manager.getCameraCharacteristics(mCameraId);

                Boolean flash = mCharacteristics.get(
                        CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (flash != null) {
                    mFlashSupported = flash;
                }
                // A device listing a single AF mode is treated as fixed focus, so
                // captureStillPicture skips the AF lock.
                int[] afAvailableModes = mCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                // 支持多于一种对焦模式时才开启对焦
                mAfSupported = afAvailableModes != null && afAvailableModes.length > 1;
                // Touch regions are applied to AF or AE only where the device allows at least one
                // region.
                Integer maxAfRegion = mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                if (maxAfRegion != null) {
                    mAfMeteringSupport = maxAfRegion > 0;
                }
                Integer maxAeRegion = mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                if (maxAeRegion != null) {
                    mAeMeteringSupport = maxAeRegion > 0;
                }
                mActiveArraySize = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                // Upper bound for setScale; it keeps its last value, initially 1, when the key is
                // missing.
                Float maxZoom = mCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                if (maxZoom != null) {
                    mMaxZoom = maxZoom;
                }

                mCameraOpenCloseLock.acquire();
                // stateCallback is delivered on the background thread, so closeCamera can wait
                // for it on the UI thread.
                try {
                    manager.openCamera(mCameraId, stateCallback, mBackgroundHandler);
                } catch (Throwable t) {
                    mCameraOpenCloseLock.release();
                    throw t;
                }
                return true;
            }
        } catch (Exception e) {
            Logger.d(TAG, "打开摄像头出现错误", e);
        } catch (Error e) {
            closeCamera();
            throw e;
        }
        closeCamera();
        return false;
    }

    private PointF mFocusPoint;
    private TextView countDownText;
    private SeekBar seekBar;

    /**
     * Runs on the UI thread from updateAfState. Scanning states show the focus box around the last
     * tap; finished or idle states hide it. The set is applied once, after beginDelayedTransition,
     * with the 60 dp values written last, so the layout animates from its current box to a 60 dp
     * box centered on mFocusPoint.
     */
    void updateAFState(int state) {
        switch (state) {
            case CameraCharacteristics.CONTROL_AF_STATE_PASSIVE_SCAN: // 表示相机已经开始了被动的聚焦操作
            case CameraCharacteristics.CONTROL_AF_STATE_ACTIVE_SCAN: { // 表示相机已经开始了主动的聚焦操作
                if (mFocusPoint == null) {
                    return;
                }
                focusAreaText.setVisibility(View.VISIBLE);
                // 对焦框从大到小的动画
                int sizeBig = CxtUtil.dp2px(this, 120.0f);
                int sizeSmall = CxtUtil.dp2px(this, 60.0f);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
                constraintSet.constrainWidth(focusAreaText.getId(), sizeBig);
                constraintSet.constrainHeight(focusAreaText.getId(), sizeBig);
                constraintSet.setMargin(focusAreaText.getId(), ConstraintSet.START, (int) (mFocusPoint.x - sizeBig / 2));
                constraintSet.setMargin(focusAreaText.getId(), ConstraintSet.TOP, (int) (mFocusPoint.y - sizeBig / 2));
                TransitionManager.beginDelayedTransition(parentLayout);
                constraintSet.constrainWidth(focusAreaText.getId(), sizeSmall);
                constraintSet.constrainHeight(focusAreaText.getId(), sizeSmall);
                constraintSet.setMargin(focusAreaText.getId(), ConstraintSet.START, (int) (mFocusPoint.x - sizeSmall / 2));
                constraintSet.setMargin(focusAreaText.getId(), ConstraintSet.TOP, (int) (mFocusPoint.y - sizeSmall / 2));
                constraintSet.applyTo(parentLayout);
                break;
            }
            case CameraCharacteristics.CONTROL_AF_STATE_INACTIVE:
            case CameraCharacteristics.CONTROL_AF_STATE_PASSIVE_FOCUSED:// 表示已经聚焦完成
            case CameraCharacteristics.CONTROL_AF_STATE_FOCUSED_LOCKED:// 表示聚焦完成，然后锁定
            case CameraCharacteristics.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:// 表示对焦失败并锁定
            case CameraCharacteristics.CONTROL_AF_STATE_PASSIVE_UNFOCUSED:
                focusAreaText.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // 触摸对焦结束后进入角度监听，设备转动后恢复连续对焦
        if (mTouchFocus &&
                (state == CameraCharacteristics.CONTROL_AF_STATE_FOCUSED_LOCKED
                        || state == CameraCharacteristics.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED
                        || state == CameraCharacteristics.CONTROL_AF_STATE_PASSIVE_FOCUSED
                        || state == CameraCharacteristics.CONTROL_AF_STATE_PASSIVE_UNFOCUSED
                )) {
            // The sensor listener takes its baseline azimuth on its next reading.
            mTouchFocus = false;
            mTrackAngle = 1;
        }
    }

    /**
     * Opens the camera when the texture first becomes available; returning true from
     * onSurfaceTextureDestroyed lets the view release the texture.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener
            = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture,
                                              int width, int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture,
                                                int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }

    };

    /**
     * Run on the UI thread after the device turns: clears the touch regions and restores the AF
     * mode that matches the current mode.
     */
    public void resetTouchToFocus() {
        if (mPreviewBuilder == null) {
            return;
        }
        // 录像进行中采用自动对焦
        int afMode = CaptureRequest.CONTROL_AF_MODE_AUTO;
        if (mOperateMode == MODE_CAPTURE_STILL_IMAGE) {
            // 拍照采用连续对焦
            afMode = getValidAFMode(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        } else if (mOperateMode == MODE_CAPTURE_VIDEO && !mVideoCapturing) {
            // 录像未开始采用视频连续对焦
            afMode = getValidAFMode(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
        }
        sendControlFocusModeRequest(afMode);
    }

    private boolean mSensorEventListenerEnabled = false;
    /**
     * Does nothing while mTrackAngle is 0. It keeps references to each sensor's value array, turns
     * the azimuth from radians into degrees, and counts only a rise of 20 degrees or more over the
     * baseline: baseline 10 then 31 resets focus, 10 then -15 does not.
     */
    private SensorEventListener mSensorEventListener = new SensorEventListener() {
        float[] accelerometerValues = new float[3];
        float[] magneticFieldValues = new float[3];
        private float mLastAngle = 0;

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (mTrackAngle == 0)
                return;
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticFieldValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
            }

            if (magneticFieldValues != null && accelerometerValues != null) {
                float[] R = new float[9];
                float[] values = new float[3];
                SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticFieldValues);
                SensorManager.getOrientation(R, values);
                float degrees = (float) Math.toDegrees(values[0]);
                if (mTrackAngle == 1) {
                    mTrackAngle = 2;
                    mLastAngle = degrees;
                } else if (mTrackAngle == 2 && degrees - mLastAngle >= 20) {
                    mTrackAngle = 0;
                    runOnUiThread(CameraActivity.this::resetTouchToFocus);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Reuses mTimerCount as elapsed milliseconds, adding 50 per tick from 0, and replaces mTimerId
     * so stopVideoRecord cancels this timer rather than the finished countdown.
     */
    private void beginRecordTimer() {
        mTimerCount = 0;
        mTimerId = String.valueOf(PKGenerator.key());
        final String timerId = mTimerId;
        ScheduledThreadExecutor.scheduleAtFixedRate(timerId, () -> UiThreadExecutor.post(() -> {
            mTimerCount += 50;
            playTimeText.setVisibility(View.VISIBLE);
            playTimeText.setText(TimeUtil.format(mTimerCount));
        }), 0, 50);
    }

    /**
     * Each 50 ms tick shows position/duration and, unless the user is dragging, the bar
     * percentage: 4500 of 9000 ms gives 50. The timer cancels itself once mPlayer is gone.
     */
    private void beginPlayVideoTimer() {
        playTimeId = String.valueOf(PKGenerator.key());
        final String timerId = playTimeId;
        ScheduledThreadExecutor.scheduleAtFixedRate(timerId, () -> UiThreadExecutor.post(() -> {
            if (mPlayer != null) {
                long currentPosition = mPlayer.getCurrentPosition();
                long duration = mPlayer.getDuration();
                if (currentPosition >= duration) {
                    currentPosition = duration;
                }
                playTimeText.setVisibility(View.VISIBLE);
                playTimeText.setText(StringUtil.format("%s/%s",
                        TimeUtil.format(currentPosition),
                        TimeUtil.format(duration))
                );
                if (!isTouch) {
                    seekBar.setProgress((int) (currentPosition * 100 / duration));
                }
            } else {
                ScheduledThreadExecutor.cancel(playTimeId);
            }
        }), 0, 50);
    }

    /**
     * Back cameras add the device degrees to the sensor orientation and front cameras subtract
     * them: back 90 with device 90 gives 180, front 270 with device 90 gives (270 - 90 + 360) %
     * 360 = 180. Without either value the device degrees come back unchanged.
     */
    public int getJpgRotation(CameraCharacteristics characteristics,
                              int degrees) {
        Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        if (sensorOrientation != null && facing != null) {
            if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                return (sensorOrientation + degrees) % 360;
            } else {
                return (sensorOrientation - degrees + 360) % 360;
            }
        } else {
            Logger.e(TAG, "不能获取传感器角度和镜头在前面还是后面");
            return degrees;
        }
    }

    /**
     * Returns null without a device or when the device rejects the template; otherwise the builder
     * has the surface as its target.
     */
    CaptureRequest.Builder createBuilder(int templateType, Surface surface) {
        if (mCameraDevice == null) return null;
        CaptureRequest.Builder requestBuilder = null;
        try {
            requestBuilder = mCameraDevice.createCaptureRequest(templateType);
            requestBuilder.addTarget(surface);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
        return requestBuilder;
    }

    /**
     * A single zero-size rectangle with weight 0 replaces the AF and AE regions, and the AF
     * trigger is set back to idle.
     */
    public CaptureRequest getFocusModeRequest(CaptureRequest.Builder previewRequest, int focusMode) {
        // 清空对焦和测光区域
        MeteringRectangle[] afRegions = new MeteringRectangle[]{new MeteringRectangle(0, 0, 0, 0, 0)};
        int afMode = getValidAFMode(focusMode);
        previewRequest.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        previewRequest.set(CaptureRequest.CONTROL_AF_MODE, afMode);
        previewRequest.set(CaptureRequest.CONTROL_AF_REGIONS, afRegions);
        previewRequest.set(CaptureRequest.CONTROL_AE_REGIONS, afRegions);
        previewRequest.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        return previewRequest.build();
    }

    /**
     * Also sets the AF trigger to idle, so a touch trigger left in the builder is not repeated
     * with the flash change.
     */
    public CaptureRequest getFlashRequest(CaptureRequest.Builder previewRequest, int mode) {
        setUpFlashMode(previewRequest, mode);
        previewRequest.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        return previewRequest.build();
    }

    /**
     * Still capture uses continuous-picture AF, video before recording continuous-video AF, and
     * recording or any other mode plain AUTO; antibanding requests AUTO through the device's
     * listed modes.
     */
    public CaptureRequest getPreviewRequest(CaptureRequest.Builder previewRequestBuilder) {
        int afMode;
        if (mOperateMode == MODE_CAPTURE_STILL_IMAGE) {
            afMode = getValidAFMode(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        } else if (mOperateMode == MODE_CAPTURE_VIDEO && !mVideoCapturing) {
            afMode = getValidAFMode(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
        } else {
            afMode = CaptureRequest.CONTROL_AF_MODE_AUTO;
        }
        int antiBandingMode = getValidAntiBandingMode(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_AUTO);
        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, afMode);
        previewRequestBuilder.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, antiBandingMode);
        previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        return previewRequestBuilder.build();
    }

    /**
     * onOpened must set mCameraDevice before startPreview, which checks it. The callbacks arrive
     * on the background thread, so startPreview, which lays out views, is posted to the UI
     * thread. Every path releases the open/close semaphore exactly once for the permit taken in
     * openCamera. An error also finishes the activity.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            mCameraDevice = camera;
            // 开启预览需要等待mCameraDevice有值
            runOnUiThread(CameraActivity.this::startPreview);
            mCameraOpenCloseLock.release();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            mCameraOpenCloseLock.release();
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            mCameraOpenCloseLock.release();
            camera.close();
            mCameraDevice = null;
            finish();
        }
    };


    // 压缩库回调，根据操作码加锁、解锁或等待音频数据
    private Compress mCompress = new Compress() {
        // The native recorder calls in with a RecordOperateState code. Each lock code takes a lock
        // and its unlock code releases it, so every LOCK must be followed by its UNLOCK on the
        // same thread, as ReentrantLock requires. Codes not listed are ignored.
        @Override
        public void recordOperateCallback(int operate) {
            switch (operate) {
                case RecordOperateState.COND_WAIT:
                    mConditionLock.lock();
                    try {
                        // await releases mConditionLock while waiting and takes it back before
                        // returning. It is woken by the audio thread after each read, and by
                        // stopVideoRecord on exit; after that it does not wait. An interrupt is
                        // only logged, and the callback then returns as if signalled.
                        try {
                            if (mVideoCapturing) mConditionWait.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } finally {
                        mConditionLock.unlock();
                    }
                    break;
                case RecordOperateState.AUDIO_LOCK:
                    mAudioDataLock.lock();
                    break;
                case RecordOperateState.AUDIO_UNLOCK:
                    mAudioDataLock.unlock();
                    break;
                case RecordOperateState.VIDEO_LOCK:
                    mVideoDataLock.lock();
                    break;
                case RecordOperateState.VIDEO_UNLOCK:
                    mVideoDataLock.unlock();
                    break;
                case RecordOperateState.WRITE_PACKET_LOCK:
                    mWritePacketLock.lock();
                    break;
                case RecordOperateState.WRITE_PACKET_UNLOCK:
                    mWritePacketLock.unlock();
                    break;
            }
        }

        // Stores the recorder's handle; while it is 0, before this arrives and after the record
        // thread clears it, saveVideoImage and the encoder callback skip data.
        @Override
        public void recordPrepareCompletedCallback(long contextData) {
            mCompressContextData = contextData;
        }
    };
    /**
     * Created by startPlay and set back to null only by release.
     */
    private MediaPlayer mPlayer = null;

    /**
     * Each IPlayer call does nothing when no player exists.
     */
    @Override
    public void start() {
        if (mPlayer != null)
            mPlayer.start();
    }

    @Override
    public void pause() {
        if (mPlayer != null)
            mPlayer.pause();
    }

    @Override
    public void stop() {
        if (mPlayer != null)
            mPlayer.stop();
    }

    /**
     * Nulling mPlayer makes the next startPlay build and prepare a new player.
     */
    @Override
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Areas are multiplied as long so neither the area nor the difference overflows int: 4000x3000
     * against 1920x1080 gives 12000000 - 2073600, signum 1.
     */
    private static class CompareSizesByArea implements Comparator<Size> {

        @Override
        public int compare(Size lhs, Size rhs) {
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }

    /**
     * Codes matched by recordOperateCallback: a condition wait, then lock and unlock pairs for
     * audio, video and packet writing.
     */
    interface RecordOperateState {
        int COND_WAIT = 0;
        int AUDIO_LOCK = 1;
        int AUDIO_UNLOCK = 2;
        int VIDEO_LOCK = 3;
        int VIDEO_UNLOCK = 4;
        int WRITE_PACKET_LOCK = 5;
        int WRITE_PACKET_UNLOCK = 6;
    }
}
