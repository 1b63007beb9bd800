/*
 * Runs a Camera2 camera behind an AutoFitTextureView for live preview, pinch zoom, tap-to-focus
 * and JPEG stills, on top of the sound-recording base class. activityOnResume starts the
 * orientation and sensor listeners and a background HandlerThread, then opens the camera now or
 * when the texture becomes available; the device's onOpened calls startPreview, which builds a
 * session feeding both the texture and a JPEG ImageReader. onStart stores the still path and
 * either runs the autofocus/exposure state machine in mState, driven by processPreCapture from
 * every preview result, or sends the still request at once; saveStillImage then writes the JPEG to
 * that path. activityOnPause undoes this in reverse, and the one-permit semaphore makes
 * closeCamera wait for any pending open to call back.
 */
package com.dalvorio.album.jni;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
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
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;

import androidx.core.math.MathUtils;

import com.dalvorio.album.encode.HardwareEncode;
import com.dalvorio.album.view.AutoFitTextureView;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RecordPhotoCompress extends RecordSoundCompress {

    /**
     * Created lazily on the first resume and reused; it keeps mRotation current while enabled.
     */
    private OrientationEventListener mOrientationEventListener;
    private boolean mOrientationEventListenerEnabled = false;

    private boolean mSensorEventListenerEnabled = false;
    /**
     * Compass azimuth in degrees, recorded on the first sensor reading after touch focus settles;
     * later readings are compared with it.
     */
    private float mLastAngle = 0.0f;
    /**
     * Angle-tracking phase: 0 is idle, 1 is set by updateAFState when touch focus settles and
     * waits for a baseline reading, 2 compares each reading with mLastAngle until the device turns
     * 20 degrees.
     */
    private int mTrackAngle = 0;

    /**
     * Device orientation snapped to 0, 90, 180 or 270 by the orientation listener; touchFocus uses
     * it to rotate tap points and getJpgRotation uses it for JPEG and video orientation.
     */
    private int mRotation = 0;

    protected int mVideoWidth = 0, mVideoHeight = 0;

    private HardwareEncode mHardwareEncode;
    private Lock mAudioDataLock = new ReentrantLock();
    /**
     * This lock and mWritePacketLock are locked and unlocked only through recordOperateCallback.
     */
    private Lock mVideoDataLock = new ReentrantLock();
    private Lock mConditionLock = new ReentrantLock();
    private Lock mWritePacketLock = new ReentrantLock();

    /**
     * One permit, taken in openCamera before the open request and given back by stateCallback;
     * closeCamera takes it too, so it blocks until a pending open has reported.
     */
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);
    private Condition mConditionWait = mConditionLock.newCondition();

    /**
     * Frame rate passed to qqtRecordMediaFile by record.
     */
    protected final int videoFramesPerSecond = 24;
    private Handler mBackgroundHandler;

    /**
     * Stays STATE_PREVIEW except while a still capture waits for focus or exposure;
     * processPreCapture acts only on the three waiting states.
     */
    private State mState = State.STATE_PREVIEW;

    private AutoFitTextureView mTextureView;

    private boolean mCanCompressVideo = false;

    /**
     * Shared by preview, zoom, touch focus and flash changes, and read by sendStillPictureRequest
     * for its modes; it is null until startPreview runs and is cleared by closeCamera.
     */
    public CaptureRequest.Builder mPreviewBuilder;
    private int mYuvFormat = 0;
    private ImageReader mImageReader;
    /**
     * Target path for the next JPEG, set by onStart and read by saveStillImage on the background
     * thread.
     */
    private String mStillFile;
    /**
     * Index into the camera id list; switchCamera toggles it between 0 and 1 and openCamera clamps
     * it to the list length.
     */
    private int mCameraIndex = 0;
    private CameraDevice mCameraDevice;
    protected String mCameraId = String.valueOf(mCameraIndex);
    private CameraCharacteristics mCharacteristics;
    private CameraCaptureSession mCameraSession;
    private HandlerThread mBackgroundThread;
    /**
     * One-element arrays created on the first tap and then reused, with element 0 replaced on each
     * later tap.
     */
    private MeteringRectangle[] mFocusArea, mMeteringArea;

    /**
     * Set by touchFocus and cleared once the AF state settles, which also arms angle tracking.
     */
    protected boolean mTouchFocus;
    /**
     * Last AF state seen, -1 before any; only changes are passed on to updateAFState.
     */
    private int mLatestAfState = -1;
    protected boolean autoAfSupported = false;
    private boolean mFlashSupported = false, mAfMeteringSupport = false, mAeMeteringSupport = false;

    private MediaPlayer mPlayer;
    private long mBeginRecordTime = 0;
    private int mVideoFrameCount = 0;
    private int mTimerCount = 3;

    private Size mPreviewSize;
    private FlashMode mFlashMode = FlashMode.AUTO;

    /**
     * A 1x1 placeholder until openCamera reads the sensor's active array; touchFocus uses it when
     * the builder has no crop region.
     */
    private Rect mActiveArraySize;
    /**
     * Zoom factor kept within [1, mMaxZoom]; mMaxZoom stays 1 until openCamera reads the camera's
     * maximum digital zoom, so zoom is pinned at 1 before that.
     */
    private float mCurrentZoom;
    private float mMaxZoom;

    public RecordPhotoCompress() {
        mCurrentZoom = 1.0f;
        mMaxZoom = 1.0f;
        mPlayer = null;
        mActiveArraySize = new Rect(0, 0, 1, 1);
    }

    /**
     * Waits for the texture so openCamera runs only once a surface exists; the other callbacks do
     * nothing.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener
            = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning true lets the TextureView release its SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }

    };

    /**
     * Picks the smallest size that matches the given aspect ratio and covers width by height, or
     * the largest size overall when none does.
     */
    protected static Size chooseOptimalSize(Size[] choices, int width, int height, Size aspectRatio) {

        // No choices at all gives a fixed 1920x1080.
        if (choices.length == 0) {
            return new Size(1920, 1080);
        }

        // Collect the supported resolutions that are at least as big as the preview Surface
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();

        List<Size> bigEnough = new ArrayList<>();
        for (Size option : choices) {
            // The aspect check uses integer arithmetic: for a 4000x3000 ratio, 1600x1200 passes
            // because 1600 * 3000 / 4000 is exactly 1200.
            if (option.getHeight() == option.getWidth() * h / w && option.getWidth() >= width
                    && option.getHeight() >= height) {
                bigEnough.add(option);
            }
        }

        // Pick the smallest of those, assuming we found any
        if (bigEnough.size() > 0) {
            // Among the matching sizes the smallest area wins, so the preview buffer is no bigger
            // than the view needs.
            return Collections.min(bigEnough, SIZE_BY_AREA);
        } else {
            return Collections.max(Arrays.asList(choices), SIZE_BY_AREA);
        }
    }

    /**
     * Receives pinch-zoom and tap events from the texture view and turns them into crop and
     * metering changes on the preview request.
     */
    private AutoFitTextureView.FitTextureViewListener fitTextureViewListener = new AutoFitTextureView.FitTextureViewListener() {

        @Override
        public float getScale() {
            return mCurrentZoom;
        }

        @Override
        public void setScale(float scale) {
            // Clamps the requested scale: 0.5 becomes 1, and 10 with a maximum of 4 becomes 4.
            mCurrentZoom = scale;
            if (mCurrentZoom < 1.0f) {
                mCurrentZoom = 1.0f;
            }
            if (mCurrentZoom > mMaxZoom) {
                mCurrentZoom = mMaxZoom;
            }
            // Does nothing until openCamera has set mCharacteristics and a session with
            // mPreviewBuilder exists.
            Rect activeArray = mCharacteristics == null ? null : mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            if (activeArray != null && mPreviewBuilder != null && mCameraSession != null) {
                // Divides every edge of the active array by the zoom, then recentres the rect; for
                // a 0,0,4000,3000 array at zoom 2 this gives 0,0,2000,1500, shifted by (1000, 750)
                // to 1000,750,3000,2250.
                Rect zoom = new Rect((int) (activeArray.left / mCurrentZoom), (int) (activeArray.top / mCurrentZoom),
                        (int) (activeArray.right / mCurrentZoom), (int) (activeArray.bottom / mCurrentZoom));
                zoom.offset(activeArray.centerX() - zoom.centerX(), activeArray.centerY() - zoom.centerY());
                mPreviewBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoom);
                try {
                    // Reissuing the repeating request is what applies the new crop to the running
                    // preview.
                    mCameraSession.setRepeatingRequest(mPreviewBuilder.build(),
                            mPreviewCallback, mBackgroundHandler);
                } catch (CameraAccessException e) {
                    Logger.e("TAG", e.getMessage(), e);
                }
            }
            Log.i("Constraints", "缩放倍数" + mCurrentZoom);
        }

        @Override
        public void touchFocus(float x, float y) {
            // Taps before the session and builder exist are ignored.
            if (null == mCameraDevice || mCameraSession == null || mPreviewBuilder == null) {
                return;
            }
            // For rotations 0 and 180 the buffer's width and height are swapped so they match the
            // preview as laid out in the view.
            int width = mPreviewSize.getWidth(), height = mPreviewSize.getHeight();
            if (mRotation == 0 || 180 == mRotation) {
                width = mPreviewSize.getHeight();
                height = mPreviewSize.getWidth();
            }
            int viewWidth = mTextureView.getWidth(), viewHeight = mTextureView.getHeight();
            float scale, offsetX = 0.0f, offsetY = 0.0f;

            //        R           P
            //      ------      ------
            //     |      |    |      |
            //  V -|      |  H |      |
            //     |      |    |      |
            //      ------      ------
            //      view        preview
            if (height * viewWidth > width * viewHeight) {
                scale = viewWidth * 1.0f / width;
                offsetY = (height - viewHeight / scale) / 2;
            } else {
                scale = viewHeight * 1.0f / height;
                offsetX = (width - viewWidth / scale) / 2;
            }
            // Converts the tap from view pixels to preview pixels, adding back the cropped margin.
            x = x / scale + offsetX;
            y = y / scale + offsetY;

            // Map the point from view orientation to sensor orientation
            float tmp;
            // Rotates the point into the sensor's buffer axes: at rotation 0, (x, y) becomes (y,
            // bufferHeight - x), so (100, 200) in a 1920x1080 buffer becomes (200, 980); at 180 it
            // becomes (bufferWidth - y, x); 90 and 270 leave it unchanged.
            if (mRotation == 0) {
                tmp = x;
                x = y;
                y = mPreviewSize.getHeight() - tmp;
            } else if (180 == mRotation) {
                tmp = x;
                x = mPreviewSize.getWidth() - y;
                y = tmp;
            }

            // Taps are mapped into the current zoom crop, so a zoomed preview focuses where it
            // shows.
            Rect region = mPreviewBuilder.get(CaptureRequest.SCALER_CROP_REGION);
            if (region == null) {
                region = mActiveArraySize;
            }
            width = region.width();
            height = region.height();

            //        R           P
            //      ------      ------
            //     |      |    |      |
            //  W -|      |  H |      |
            //     |      |    |      |
            //      ------      ------
            //     region   mPreviewSize
            if (mPreviewSize.getHeight() * width > mPreviewSize.getWidth() * height) {
                scale = height * 1.0f / mPreviewSize.getHeight();
                offsetX = (width - mPreviewSize.getWidth() * scale) / 2.0f;
                offsetY = 0.0f;
            } else {
                scale = width * 1.0f / mPreviewSize.getWidth();
                offsetY = (height - mPreviewSize.getHeight() * scale) / 2.0f;
                offsetX = 0.0f;
            }
            // Adding the region origin gives coordinates in the full active array, which is what
            // metering rectangles use.
            float sensorX = x * scale + offsetX + region.left;
            float sensorY = y * scale + offsetY + region.top;

            Rect keepRegion = new Rect();
            // The box extends 5% of the region on each side of the point, 10% in total. For
            // example, a 4000-wide region gives a box about 400 wide. Each edge is passed through
            // MathUtils.clamp with the region's bounds.
            keepRegion.left = MathUtils.clamp((int) (sensorX - 0.05 * region.width()), region.left, region.right);
            keepRegion.right = MathUtils.clamp((int) (sensorX + 0.05 * region.width()), region.left, region.right);
            keepRegion.top = MathUtils.clamp((int) (sensorY - 0.05 * region.height()), region.top, region.bottom);
            keepRegion.bottom = MathUtils.clamp((int) (sensorY + 0.05 * region.height()), region.top, region.bottom);

            Log.i("Constraints", "对焦区域=(" + keepRegion.left + "," + keepRegion.top + "," + keepRegion.right + "," + keepRegion.bottom + ")");

            // Marks a tap focus in progress so updateAFState starts angle tracking once it
            // settles.
            mTouchFocus = true;
            MeteringRectangle rectangle = new MeteringRectangle(keepRegion, MeteringRectangle.METERING_WEIGHT_MAX);
            sendControlAfAeRequest(rectangle, rectangle);
        }
    };

    /**
     * Gets the result of the still capture: it returns mState to preview, resets both triggers to
     * idle in the shared builder, resumes the repeating preview and sends one more single request
     * carrying the idle triggers.
     */
    private CameraCaptureSession.CaptureCallback mCaptureCallback = new CameraCaptureSession.CaptureCallback() {

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            Logger.i("TAG", "捕获完成");
            mState = State.STATE_PREVIEW;
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
            sendRepeatingRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler);
            sendCaptureRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler, false);
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }
    };

    /**
     * Every partial and total preview result goes through AF tracking and the capture state
     * machine, so one frame can advance the state twice.
     */
    private CameraCaptureSession.CaptureCallback mPreviewCallback = new CameraCaptureSession.CaptureCallback() {

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            updateAfState(partialResult);
            processPreCapture(partialResult);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult partialResult) {
            super.onCaptureCompleted(session, request, partialResult);
            updateAfState(partialResult);
            processPreCapture(partialResult);
        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            Logger.w("TAG", "onCaptureFailed reason:" + failure.getReason());
        }
    };

    /**
     * Only a tap focus reacts here: a locked or passive AF state ends it and sets mTrackAngle to
     * 1, so the sensor listener records a baseline angle on its next reading.
     */
    private void updateAFState(int afState) {
        if (mTouchFocus && (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState
                || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState
                || CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED == afState
                || CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED == afState)) {
            // Touch focus finished; start tracking the device angle
            mTouchFocus = false;
            mTrackAngle = 1;
        }
    }

    /**
     * Results that repeat the previous AF state are skipped, so updateAFState sees each change
     * only once.
     */
    private void updateAfState(CaptureResult result) {
        Integer tempAfState = result.get(CaptureResult.CONTROL_AF_STATE);
        if (tempAfState != null && mLatestAfState != tempAfState) {
            mLatestAfState = tempAfState;
            updateAFState(mLatestAfState);
        }
    }

    /**
     * Camera device callbacks run on the background handler; each of them gives back the permit
     * taken in openCamera.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(CameraDevice cameraDevice) {
            mCameraDevice = cameraDevice;
            // The preview is started before the permit is released, so a closeCamera waiting on
            // the permit cannot run while the session is being set up.
            startPreview();
            mCameraOpenCloseLock.release();
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            // On disconnect or error the device is closed and forgotten, so a later openCamera
            // call will open a new one.
            mCameraOpenCloseLock.release();
            cameraDevice.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            mCameraOpenCloseLock.release();
            cameraDevice.close();
            mCameraDevice = null;
        }
    };

    /**
     * Camera, session and ImageReader callbacks all run on this thread's handler; it must exist
     * before openCamera or startPreview pass the handler on.
     */
    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * The two arrays keep the last accelerometer and magnetic readings between events, since each
     * event carries only one sensor's values.
     */
    private SensorEventListener mSensorEventListener = new SensorEventListener() {
        float[] accelerometerValues = new float[3], magneticFieldValues = new float[3];

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Readings are ignored unless a tap focus has settled and armed tracking.
            if (mTrackAngle == 0) {
                return;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
                magneticFieldValues = event.values;
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
                accelerometerValues = event.values;
            if (magneticFieldValues != null && accelerometerValues != null) {
                float[] values = new float[3], R = new float[9];
                // values[0] is the azimuth in radians, converted to degrees.
                SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticFieldValues);
                SensorManager.getOrientation(R, values);
                float newAngle = (float) Math.toDegrees(values[0]);
                // The first reading only stores the baseline; later ones wrap the difference into
                // [-180, 180) before comparing it with 20. From 170 to -175 the difference is
                // -345, which wraps to 15, so focus stays where it is.
                if (mTrackAngle == 1) {
                    mTrackAngle = 2;
                    mLastAngle = newAngle;
                } else if (mTrackAngle == 2 && Math.abs(((newAngle - mLastAngle) % 360 + 540) % 360 - 180) >= 20) {
                    // Device turned far enough; go back to continuous focus
                    mTrackAngle = 0;
                    // The reset is posted to the UI thread executor instead of being sent directly
                    // from the sensor callback.
                    UiThreadExecutor.post(() -> resetTouchToFocus());
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Returns true as soon as the open request is made; the device itself arrives later through
     * stateCallback. An already open device returns true with no work.
     */
    @SuppressLint("MissingPermission")
    public boolean openCamera(int width, int height) {
        if (null != mCameraDevice) {
            return true;
        }
        try {
            CameraManager manager = androidx.core.content.ContextCompat.getSystemService(mTextureView.getContext(), CameraManager.class);
            // Without a camera service or any camera, state is cleared and false is returned.
            if (manager == null || manager.getCameraIdList().length == 0) {
                closeCamera();
                return false;
            }

            String[] cameraIdList = manager.getCameraIdList();
            // Clamps the index, so with a single camera index 1 falls back to 0.
            if (mCameraIndex >= cameraIdList.length) {
                mCameraIndex = cameraIdList.length - 1;
            }
            mCameraId = cameraIdList[mCameraIndex];
            mCharacteristics = manager.getCameraCharacteristics(mCameraId);
            Boolean flashAvailable = mCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (flashAvailable != null) {
                mFlashSupported = flashAvailable;
            }
            int[] afModes = mCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
            // A camera listing only one AF mode counts as having no autofocus, which makes onStart
            // skip the focus sequence.
            autoAfSupported = afModes != null && afModes.length > 1;
            Integer maxAfCount = mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
            // Touch regions are applied only when the camera accepts at least one AF or AE region.
            if (maxAfCount != null) {
                mAfMeteringSupport = maxAfCount.intValue() > 0;
            }
            Integer maxAeCount = mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
            if (maxAeCount != null) {
                mAeMeteringSupport = maxAeCount.intValue() > 0;
            }

            mActiveArraySize = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

            Float maxZoom = mCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            if (maxZoom != null) {
                mMaxZoom = maxZoom;
            }

            // The permit stays taken until stateCallback gives it back, so closeCamera waits for
            // this open to finish.
            mCameraOpenCloseLock.acquire();
            // The device callbacks are delivered on the background thread's handler.
            try {
                manager.openCamera(mCameraId, stateCallback, mBackgroundHandler);
            } catch (Throwable t) {
                mCameraOpenCloseLock.release();
                throw t;
            }
            return true;
        } catch (Exception e) {
            Logger.d("TAG", "打开摄像头出现错误", e);
            closeCamera();
            return false;
        } catch (Error e) {
            closeCamera();
            throw e;
        }
    }

    /**
     * Records using the same orientation a still would get, combining the sensor orientation, lens
     * facing and device rotation, with the fixed frame rate and mVideoWidth by mVideoHeight.
     */
    protected final int record(String filename) {
        int rotation = getJpgRotation(mCharacteristics, mRotation);
        return qqtRecordMediaFile(filename, -1, -1, 0, videoFramesPerSecond, SECOND_KEY_FRAME, 1, mVideoWidth, mVideoHeight, rotation, 1);
    }

    /**
     * Clears the reader and builder references first, then takes the permit so it waits for a
     * pending open before closing the session and then the device.
     */
    private void closeCamera() {
        try {
            mImageReader = null;
            mPreviewBuilder = null;
            mCameraOpenCloseLock.acquire();
            closeCaptureSession();
            if (mCameraDevice != null) {
                mCameraDevice.close();
                mCameraDevice = null;
            }
        } catch (InterruptedException e) {
            Logger.e("TAG", "Interrupted while trying to lock camera closing.", e);
        } finally {
            mCameraOpenCloseLock.release();
        }
    }

    private void closeCaptureSession() {
        if (mCameraSession != null) {
            mCameraSession.close();
            mCameraSession = null;
        }
    }

    /**
     * Each mode sets a matching AE mode and flash mode on the builder; without a flash unit it
     * only logs and leaves the builder unchanged.
     */
    private void setUpFlashMode(CaptureRequest.Builder builder, RecordPhotoCompress.FlashMode mode) {
        if (!this.mFlashSupported) {
            Logger.w("TAG", " 不支持闪光模式");
            return;
        }
        if (mode == RecordPhotoCompress.FlashMode.ON) {
            // ON forces the flash on every capture; AUTO lets exposure decide; OFF and TORCH keep
            // plain AE, with the torch lit steadily in TORCH.
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
            builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
            return;
        }
        if (mode == RecordPhotoCompress.FlashMode.OFF) {
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            return;
        }
        if (mode == RecordPhotoCompress.FlashMode.AUTO) {
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
            return;
        }
        if (mode == RecordPhotoCompress.FlashMode.TORCH) {
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            return;
        }
        Logger.e("TAG", "错误的闪光模式");
    }

    private void setUpAFMode(CaptureRequest.Builder builder) {
    }

    public enum FlashMode {
        ON, OFF, AUTO, TORCH
    }

    /**
     * quitSafely lets already queued messages run, and join waits for the thread to end;
     * activityOnResume must have started the thread first.
     */
    private void stopBackgroundThread() {
        try {
            mBackgroundThread.quitSafely();
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            Logger.e("TAG", e.getMessage(), e);
        }
    }

    /**
     * Listeners are turned off first, then the camera is closed while its callback handler still
     * exists, and only then the thread is stopped.
     */
    public void activityOnPause(Context context) {
        if (mOrientationEventListenerEnabled) {
            mOrientationEventListener.disable();
            mOrientationEventListenerEnabled = false;
        }

        if (mSensorEventListenerEnabled) {
            SensorManager manager = androidx.core.content.ContextCompat.getSystemService(context, SensorManager.class);
            if (manager != null) {
                manager.unregisterListener(mSensorEventListener);
                mSensorEventListenerEnabled = false;
            }
        }
        closeCamera();
        stopBackgroundThread();
    }

    public void activityOnResume(Context context) {
        if (!mOrientationEventListenerEnabled) {
            if (mOrientationEventListener == null) {
                // Rounds to the nearest quarter turn: 44 gives 0, 45 gives 90, 330 gives 360 and
                // then 0, and an unknown orientation of -1 also gives 0.
                mOrientationEventListener = new OrientationEventListener(context) {
                    @Override
                    public void onOrientationChanged(int orientation) {
                        // Default Portrait-Up: [-45, 45) = [0-44],[315-359] = 0
                        mRotation = ((orientation + 45) / 90 * 90) % 360;
                    }
                };
            }
            mOrientationEventListener.enable();
            mOrientationEventListenerEnabled = true;
        }

        if (!mSensorEventListenerEnabled) {
            SensorManager manager = androidx.core.content.ContextCompat.getSystemService(context, SensorManager.class);
            if (manager != null) {
                // Both sensors feed the same listener, which needs one reading from each before it
                // can compute an azimuth.
                Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                manager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                Sensor sensor1 = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                manager.registerListener(mSensorEventListener, sensor1, SensorManager.SENSOR_DELAY_NORMAL);
                mSensorEventListenerEnabled = true;
            }
        }

        // The thread starts before openCamera because the open request passes mBackgroundHandler.
        startBackgroundThread();

        // After a resume the texture may still exist; if it does not, the listener opens the
        // camera once it becomes available.
        if (mTextureView.isAvailable()) {
            openCamera(mTextureView.getWidth(), mTextureView.getHeight());
        } else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    /**
     * Returns the requested AF mode if the camera lists it, otherwise the first listed mode; with
     * no characteristics or no list it returns OFF.
     */
    protected final int getValidAFMode(int mode) {
        if (mCharacteristics == null) {
            return CaptureRequest.CONTROL_AF_MODE_OFF;
        } else {
            int modes[] = mCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
            if (modes == null) {
                return CaptureRequest.CONTROL_AF_MODE_OFF;
            }
            for (int validMode : modes) {
                if (validMode == mode) {
                    return mode;
                }
            }
            return modes[0];
        }
    }

    /**
     * Same rule as getValidAFMode for anti-banding: the requested mode if listed, otherwise the
     * first listed, otherwise OFF.
     */
    protected final int getValidAntiBandingMode(int mode) {
        if (this.mCharacteristics == null) {
            return CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_OFF;
        }
        int[] modes = this.mCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES);
        if (modes == null) {
            return CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_OFF;
        }
        int length = modes.length;
        int i = 0;
        while (i < length) {
            if (modes[i] == mode) {
                return mode;
            }
            i += 1;
        }
        return modes[0];
    }

    /**
     * Replaces any earlier session, sizes the texture buffer, and creates a session that feeds
     * both the preview surface and a JPEG reader.
     */
    private void startPreview() {
        try {
            if (mCameraDevice == null || mCharacteristics == null || !mTextureView.isAvailable()) {
                return;
            }
            closeCaptureSession();
            StreamConfigurationMap map = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
                return;
            }
            List<Size> sizeList = new ArrayList<>(Arrays.asList(map.getOutputSizes(SurfaceTexture.class)));
            // The aspect ratio passed in is the largest preview output size, so the chosen size
            // keeps that size's shape while still covering the view.
            mPreviewSize = chooseOptimalSize(sizeList.toArray(new Size[0]),
                    mTextureView.getWidth(), mTextureView.getHeight(),
                    Collections.max(sizeList, SIZE_BY_AREA));
            SurfaceTexture surfaceTexture = mTextureView.getSurfaceTexture();
            if (surfaceTexture == null) {
                return;
            }
            surfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            Surface surface = new Surface(surfaceTexture);
            mPreviewBuilder = createBuilder(CameraDevice.TEMPLATE_PREVIEW, surface);
            // Stills are taken into a JPEG reader at the camera's largest picture size.
            Size largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), SIZE_BY_AREA);
            // The reader holds at most one image, so each still has to be closed in saveStillImage
            // before the next one can arrive.
            mImageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), ImageFormat.JPEG, 1);
            mImageReader.setOnImageAvailableListener(this::saveStillImage, mBackgroundHandler);

            List<Surface> surfaces = new ArrayList<>();
            surfaces.add(surface);
            if (mImageReader != null) {
                surfaces.add(mImageReader.getSurface());
            }

            mCameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {

                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // The session is stored only here, so zoom, taps and capture requests do
                    // nothing until configuration succeeds.
                    mCameraSession = session;
                    sendPreviewRequest();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Logger.w("Constraints", "拍摄设置失败!");
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            Logger.e("TAG", e.getMessage(), e);
        }
    }

    /**
     * Applies the current flash mode, then starts the repeating preview with continuous autofocus
     * and idle triggers.
     */
    private void sendPreviewRequest() {
        setUpFlashMode(mPreviewBuilder, mFlashMode);
        sendRepeatingRequest(getPreviewRequest(mPreviewBuilder), mPreviewCallback, mBackgroundHandler);
    }

    private void sendFlashRequest(FlashMode mode) {
        if (null == mPreviewBuilder) {
            return;
        }
        Logger.d("TAG", "闪光模式:" + mode);
        sendRepeatingRequest(getFlashRequest(mPreviewBuilder, mode), mPreviewCallback, mBackgroundHandler);
    }

    /**
     * Returns null when there is no device or the request cannot be created; the error is logged.
     */
    private CaptureRequest.Builder createBuilder(int templateType, Surface surface) {
        try {
            if (this.mCameraDevice != null) {
                CaptureRequest.Builder builder = this.mCameraDevice.createCaptureRequest(templateType);
                builder.addTarget(surface);
                return builder;
            }
            return null;
        } catch (CameraAccessException | IllegalStateException e) {
            Logger.e("TAG", e.getMessage(), e);
        }
        return null;
    }

    private void sendControlFocusModeRequest(int afMode) {
        sendRepeatingRequest(getFocusModeRequest(mPreviewBuilder, afMode), mPreviewCallback, mBackgroundHandler);
    }

    /**
     * Switches to AUTO focus (or the first supported mode), stores the tap rectangle, and starts
     * an AF scan in the repeating request. The START trigger remains in the shared builder until a
     * later request sets it back to idle.
     */
    private void sendControlAfAeRequest(MeteringRectangle afRegion, MeteringRectangle aeRegion) {
        int afMode = CaptureRequest.CONTROL_AF_MODE_AUTO;
        afMode = getValidAFMode(afMode);
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, afMode);
        mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);

        if (mFocusArea == null) {
            mFocusArea = new MeteringRectangle[]{afRegion};
        } else {
            mFocusArea[0] = afRegion;
        }
        if (mMeteringArea == null) {
            mMeteringArea = new MeteringRectangle[]{aeRegion};
        } else {
            mMeteringArea[0] = aeRegion;
        }

        // Regions are set only for the kinds of metering that openCamera found the camera
        // supports.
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
     * Silently skipped when no session exists; access and state errors are logged instead of
     * thrown.
     */
    void sendRepeatingRequest(CaptureRequest cr, CameraCaptureSession.CaptureCallback cb, Handler handler) {
        try {
            if (this.mCameraSession != null) {
                this.mCameraSession.setRepeatingRequest(cr, cb, handler);
            }
        } catch (CameraAccessException | IllegalStateException cae) {
            Logger.e("TAG", "发送重复的请求失败", cae);
        }
    }

    /**
     * Advances the still-capture sequence from each preview result; leaving the switch with break
     * sends the still, and every other path returns and keeps waiting.
     */
    private void processPreCapture(CaptureResult result) {
        switch (mState) {
            //快速对焦被执行
            case STATE_WAITING_LOCK: {
                // A camera that reports no AF state takes the picture at once; a locked AF state
                // checks exposure; any other AF state keeps waiting.
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                if (afState == null) {
                    mState = State.STATE_PICTURE_TAKEN;
                    break;
                }
                if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState
                        || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState) {
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // Exposure that is converged or not reported means the picture can be taken
                    // now; otherwise an exposure precapture starts and the sequence waits for it.
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        mState = State.STATE_PICTURE_TAKEN;
                    } else {
                        triggerAECaptureSequence();
                        return;
                    }
                } else {
                    return;
                }
                break;
            }
            case STATE_WAITING_PRE_CAPTURE: {
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                // Waits until exposure reports that precapture has begun or a flash is needed,
                // then waits for that phase to end; this case never sends the still itself.
                if (aeState == null
                        || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE
                        || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                    mState = State.STATE_WAITING_NON_PRE_CAPTURE;
                }
                return;
            }
            case STATE_WAITING_NON_PRE_CAPTURE: {
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                // The picture is sent once exposure has left the PRECAPTURE state, or reports no
                // state at all.
                if (aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    return;
                }
                mState = State.STATE_PICTURE_TAKEN;
                break;
            }
            default:
                return;
        }
        sendStillPictureRequest();
    }

    /**
     * Copies the JPEG bytes from the image's first plane into mStillFile; the image is closed in
     * finally so the one-image reader can accept the next still, and errors are logged.
     */
    private void saveStillImage(ImageReader reader) {
        try {
            Image image = reader.acquireNextImage();
            if (image == null) {
                if (image != null) {
                    image.close();
                }
                return;
            }
            try {
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                if (buffer == null) {
                    return;
                }
                byte[] bytes = new byte[buffer.remaining()];
                File file = new File(mStillFile);
                buffer.get(bytes);
                FileOutputStream stream = new FileOutputStream(file);
                stream.write(bytes);
                stream.close();
                return;
            } finally {
                image.close();
            }
        } catch (Exception e) {
            Logger.e("TAG", e.getMessage(), e);
        }
    }

    /**
     * With capture true the repeating preview is stopped and pending captures are aborted before
     * the single request, and mCaptureCallback restarts the preview afterwards.
     */
    void sendCaptureRequest(CaptureRequest cr, CameraCaptureSession.CaptureCallback cb, Handler handler, boolean capture) {
        try {
            if (capture) {
                this.mCameraSession.stopRepeating();
                this.mCameraSession.abortCaptures();
            }
            this.mCameraSession.capture(cr, cb, handler);
        } catch (CameraAccessException | IllegalStateException cae) {
            Logger.e("TAG", "发送捕获请求失败", cae);
        }
    }

    public enum State {
        STATE_WAITING_NON_PRE_CAPTURE,//不需要快速拍照序列
        STATE_WAITING_PRE_CAPTURE,//必须使用快速拍照序列
        STATE_PICTURE_TAKEN,//拍摄
        STATE_WAITING_LOCK,//对焦
        STATE_PREVIEW;
    }

    /**
     * Builds a still request aimed only at the JPEG reader, copying AE, AF and flash modes from
     * the preview builder and setting the JPEG orientation.
     */
    protected final void sendStillPictureRequest() {
        if (this.mImageReader == null) {
            return;
        }
        if (this.mCharacteristics == null) {
            return;
        }
        int rotation = getJpgRotation(this.mCharacteristics, mRotation);

        CaptureRequest.Builder builder = createBuilder(CameraDevice.TEMPLATE_STILL_CAPTURE, this.mImageReader.getSurface());
        if (builder == null) {
            return;
        }
        Integer preview_AE_mode = this.mPreviewBuilder.get(CaptureRequest.CONTROL_AE_MODE);
        Integer preview_AF_mode = this.mPreviewBuilder.get(CaptureRequest.CONTROL_AF_MODE);
        Integer flashMode = this.mPreviewBuilder.get(CaptureRequest.FLASH_MODE);
        builder.set(CaptureRequest.JPEG_ORIENTATION, rotation);
        builder.set(CaptureRequest.CONTROL_AE_MODE, preview_AE_mode);
        builder.set(CaptureRequest.CONTROL_AF_MODE, preview_AF_mode);
        builder.set(CaptureRequest.FLASH_MODE, flashMode);

        sendCaptureRequest(builder.build(), this.mCaptureCallback, this.mBackgroundHandler, true);

    }

    /**
     * A back lens adds the device rotation to the sensor orientation and a front lens subtracts
     * it. With a sensor orientation of 90 and rotation 270, back gives 0 and front gives 180; if
     * either value is missing the device rotation is returned unchanged.
     */
    protected static int getJpgRotation(CameraCharacteristics characteristics, int rotation) {
        Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
        if ((sensorOrientation == null) || (lensFacing == null)) {
            Logger.e("TAG", "不能获取传感器角度和镜头在前面还是后面");
            return rotation;
        }
        if (lensFacing.intValue() == CameraCharacteristics.LENS_FACING_BACK) {
            return (sensorOrientation.intValue() + rotation) % 360;
        }
        return (sensorOrientation.intValue() - rotation + 360) % 360;
    }

    /**
     * Sets anti-banding to AUTO and AF to continuous picture, each replaced by a supported mode if
     * needed, clears the AF trigger and builds the request; the builder keeps these values
     * afterwards.
     */
    public CaptureRequest getPreviewRequest(CaptureRequest.Builder builder) {
        int antibandingMode = CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_AUTO;
        antibandingMode = getValidAntiBandingMode(antibandingMode);
        builder.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, antibandingMode);

        int afMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
        afMode = getValidAFMode(afMode);
        builder.set(CaptureRequest.CONTROL_AF_MODE, afMode);
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        return builder.build();
    }

    /**
     * Updates the shared builder's flash settings and clears the AF trigger, so a pending tap
     * trigger is not sent again.
     */
    public CaptureRequest getFlashRequest(CaptureRequest.Builder builder, FlashMode mode) {

        setUpFlashMode(builder, mode);
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        return builder.build();
    }

    /**
     * Sets the AF mode and replaces the tap's AF and AE regions with a single zero-size,
     * zero-weight rectangle; regions are set whether or not the camera reported region support.
     */
    public CaptureRequest getFocusModeRequest(CaptureRequest.Builder builder, int afMode) {
        MeteringRectangle[] rect = new MeteringRectangle[]{
                new MeteringRectangle(0, 0, 0, 0, 0)};
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        afMode = getValidAFMode(afMode);
        builder.set(CaptureRequest.CONTROL_AF_MODE, afMode);
        builder.set(CaptureRequest.CONTROL_AF_REGIONS, rect);
        builder.set(CaptureRequest.CONTROL_AE_REGIONS, rect);
        return builder.build();
    }

    /**
     * Toggles between camera indexes 0 and 1, clamps to the cameras present, then closes and
     * reopens; with only one camera the same camera is reopened.
     */
    public void switchCamera() {
        mCameraIndex++;
        if (mCameraIndex > 1) mCameraIndex = 0;
        CameraManager manager = androidx.core.content.ContextCompat.getSystemService(mTextureView.getContext(), CameraManager.class);
        if (manager != null) {
            try {
                if (manager.getCameraIdList().length == 0) {
                    return;
                }
                String[] cameraIdList = manager.getCameraIdList();
                if (mCameraIndex >= cameraIdList.length) {
                    mCameraIndex = cameraIdList.length - 1;
                }
            } catch (CameraAccessException e) {
                Logger.e("TAG", e.getMessage(), e);
                return;
            }
            closeCamera();
            openCamera(mTextureView.getWidth(), mTextureView.getHeight());
        }
    }

    /**
     * Called after the device has turned far enough from a tap focus: it returns to continuous
     * autofocus and clears the tap regions.
     */
    protected void resetTouchToFocus() {
        if (null == mPreviewBuilder) {
            return;
        }
        sendControlFocusModeRequest(getValidAFMode(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE));
    }

    @Override
    protected void onStart(String filename) {
        // The path must be set before any capture, because saveStillImage reads it when the JPEG
        // arrives.
        mStillFile = filename;
        // The AF sequence runs only with autofocus and a flash mode of ON or AUTO. Otherwise the
        // still request is sent at once.
        if (this.autoAfSupported && this.mFlashMode != RecordPhotoCompress.FlashMode.OFF && this.mFlashMode != RecordPhotoCompress.FlashMode.TORCH) {
            triggerAFCaptureSequence();
        } else {
            sendStillPictureRequest();
        }
    }

    /**
     * The base class handles the operation first; then the four lock codes lock or unlock the
     * matching lock. With a ReentrantLock each unlock must come on the thread that took the lock,
     * or it throws.
     */
    @Override
    public void recordOperateCallback(int operate) {
        super.recordOperateCallback(operate);
        switch (operate) {
            case OPERATE_CALLBACK_ID_VIDEO_DATA_LOCK: {
                mVideoDataLock.lock();
                break;
            }
            case OPERATE_CALLBACK_ID_VIDEO_DATA_UNLOCK: {
                mVideoDataLock.unlock();
                break;
            }
            case OPERATE_CALLBACK_ID_WRITE_PACKET_LOCK: {
                mWritePacketLock.lock();
                break;
            }
            case OPERATE_CALLBACK_ID_WRITE_PACKET_UNLOCK: {
                mWritePacketLock.unlock();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sends one AF START request and then sets STATE_WAITING_LOCK so processPreCapture follows the
     * results; the trigger stays set in the builder until mCaptureCallback clears it.
     */
    private void triggerAFCaptureSequence() {
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        sendCaptureRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler, false);
        mState = State.STATE_WAITING_LOCK;
    }

    /**
     * Sends one AE precapture START request and then waits in STATE_WAITING_PRE_CAPTURE for
     * exposure to enter and then leave precapture.
     */
    private void triggerAECaptureSequence() {
        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
        sendCaptureRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler, false);
        mState = State.STATE_WAITING_PRE_CAPTURE;
    }

}
