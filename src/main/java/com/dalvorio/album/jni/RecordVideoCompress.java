/*
 * Runs a Camera2 preview on a TextureView with pinch zoom, touch-to-focus, flash modes and an
 * AF/AE precapture state machine, and drives video recording through a worker thread and a
 * hardware encoder. Control starts in activityOnResume, which starts a background handler thread
 * and opens the camera either at once or when the surface texture appears. stateCallback.onOpened
 * then calls startPreview, whose session callback creates mPreviewBuilder and sends the repeating
 * preview request. That one shared builder collects every later change (zoom crop, focus regions,
 * flash, triggers) and is rebuilt for each request, so settings persist between calls. Results
 * come back on the background handler into updateAfState and processPreCapture. onStart launches
 * record, the encoder and sound capture; encoded frames reach qqtWritePacketData only while
 * contextData is nonzero.
 */
package com.dalvorio.album.jni;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.dalvorio.util.thread.ScheduledThreadExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RecordVideoCompress extends RecordPhotoCompress {
    /**
     * Passed to HardwareEncode as its frame rate when the encoder is created in
     * createHardwareEncode.
     */
    private final static int FRAME_RATE = 24;
    /**
     * Passed to the HardwareEncode constructor right after FRAME_RATE.
     */
    private final static int SECOND_KEY_FRAME = 5;
    //视频相关参数↑

    private AutoFitTextureView mTextureView;
    /**
     * Read in openCamera for the selected camera; setScale needs its active array size and
     * startPreview needs its stream configuration map.
     */
    private CameraCharacteristics mCharacteristics;
    /**
     * Chosen in startPreview from the camera's SurfaceTexture output sizes; touchFocus uses it as
     * the coordinate space between view and sensor.
     */
    private Size mPreviewSize;
    /**
     * When non-null, its surface is added as a second output of the capture session in
     * startPreview; closeCamera clears it.
     */
    private ImageReader mImageReader;
    /**
     * Shared by every request method, so values set by one call stay in effect for the next. Null
     * until the session is configured and again after closeCamera, which is why setScale,
     * touchFocus, sendFlashRequest and resetTouchToFocus check it first.
     */
    public CaptureRequest.Builder mPreviewBuilder;
    private CameraDevice mCameraDevice;
    /**
     * Assigned in the session's onConfigured callback and cleared by closeCaptureSession.
     */
    private CameraCaptureSession mCameraSession;

    /**
     * One-element arrays created on first touch focus and reused afterwards, with only element 0
     * replaced.
     */
    private MeteringRectangle[] mFocusArea;
    private MeteringRectangle[] mMeteringArea;
    private boolean mTouchFocus;
    private HardwareEncode mHardwareEncode;

    private String mCameraId = "0";
    /**
     * Applied to the preview builder by sendPreviewRequest each time the preview request is
     * rebuilt.
     */
    private FlashMode mFlashMode = FlashMode.AUTO;
    /**
     * Drives processPreCapture; in STATE_PREVIEW, capture results are ignored.
     */
    private State mState = State.STATE_PREVIEW;
    /**
     * True when the camera lists more than one AF mode.
     */
    private boolean autoAfSupported = false;
    private boolean mFlashSupported = false;
    /**
     * Set from CONTROL_MAX_REGIONS_AF and CONTROL_MAX_REGIONS_AE; focus and metering regions are
     * written only when the matching flag is true.
     */
    private boolean mAfMeteringSupport = false;
    private boolean mAeMeteringSupport = false;
    /**
     * Index into CameraManager.getCameraIdList(). switchCamera toggles it between 0 and 1, and
     * both switchCamera and openCamera clamp it to the last valid id.
     */
    private int mCameraIndex = 0;//当前使用的相机序号
    // ---- 视频相关参数 ----
    private boolean mCanCompressVideo = false;
    /**
     * Created in activityOnResume and stopped in activityOnPause; every camera open, session and
     * capture callback is delivered on its handler.
     */
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    /**
     * Device orientation rounded to 0, 90, 180 or 270 by the orientation listener; touchFocus uses
     * it to map view coordinates onto the preview buffer.
     */
    private int mRotation = 0;
    private int mYuvFormat = 0;
    /**
     * Passed to qqtCalcH264Bitrate and HardwareEncode when the encoder is created.
     */
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;

    /**
     * Handle passed to qqtRecordCanPutData and qqtWritePacketData. The encoder callback writes
     * packets only while it is nonzero, and the compress thread sets it back to 0 after
     * releaseEnv.
     */
    private long contextData = 0;

    /**
     * Locked and unlocked by recordOperateCallback on request from the recording code.
     */
    private Lock mVideoDataLock = new ReentrantLock();
    private Lock mConditionLock = new ReentrantLock();
    private Lock mWritePacketLock = new ReentrantLock();
    /**
     * Single permit held across an asynchronous camera open until stateCallback reports opened,
     * disconnected or error; closeCamera acquires it, so a close waits for an open still in
     * flight.
     */
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);
    // ****** 相机

    // ***touch to focus and gesture
    private float mMaxZoom = 1.0f;
    private int mTimerCount = 3;
    /**
     * Kept within [1, mMaxZoom] by setScale; mMaxZoom comes from
     * SCALER_AVAILABLE_MAX_DIGITAL_ZOOM.
     */
    private float mCurrentZoom = 1.0f;

    /**
     * Created on the first resume and reused on later resumes.
     */
    private OrientationEventListener mOrientationEventListener;
    /**
     * Orders sizes by pixel area; startPreview uses it with Collections.max to find the largest
     * preview output size.
     */
    private static final Comparator<Size> SIZE_BY_AREA = (size1, size2) -> size1.getWidth() * size1.getHeight() - size2.getWidth() * size2.getHeight();

    /**
     * Both are reset to 0 in onStop.
     */
    private int mVideoFrameCount = 0;
    private long mBeginRecordTime = 0;
    private MediaPlayer mPlayer = null;

    // 传感器有效区域,预览请求中没有裁剪区域时作为对焦坐标换算的参考
    private Rect mActiveArraySize = new Rect(0, 0, 1, 1);
    /**
     * Installed by activityOnResume only when the texture is not yet available, so the camera
     * opens as soon as the surface exists.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };
    /**
     * 相机拍照回调
     */
    private CameraCaptureSession.CaptureCallback mCaptureCallback = new CameraCaptureSession.CaptureCallback() {

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            Logger.i("TAG", "捕获完成");
            mState = State.STATE_PREVIEW;
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
            sendRepeatingRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler);
            sendCaptureRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler, false);
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }

    };

    /**
     * Every partial and final preview result updates the tracked AF state and advances the
     * precapture state machine.
     */
    private CameraCaptureSession.CaptureCallback mPreviewCallback = new CameraCaptureSession.CaptureCallback() {

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            updateAfState(result);
            processPreCapture(result);
        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            Logger.w("TAG", "onCaptureFailed reason:" + failure.getReason());
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            updateAfState(partialResult);
            processPreCapture(partialResult);
        }
    };

    // ****** 相机

    private AutoFitTextureView.FitTextureViewListener fitTextureViewListener = new AutoFitTextureView.FitTextureViewListener() {

        @Override
        public float getScale() {
            return mCurrentZoom;
        }

        // Example: scale 0.5 becomes 1; a scale above the camera's maximum digital zoom becomes
        // that maximum.
        @Override
        public void setScale(float scale) {
            mCurrentZoom = scale;
            if (mCurrentZoom < 1) {
                mCurrentZoom = 1;
            }
            if (mCurrentZoom > mMaxZoom) {
                mCurrentZoom = mMaxZoom;
            }
            // Without characteristics, a builder and a session, only the clamped zoom is stored
            // and no request is sent.
            Rect rect = mCharacteristics == null ? null : mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            if (rect != null && mPreviewBuilder != null && mCameraSession != null) {
                // Divides the active array by the zoom and recentres it. Example: array
                // (0,0,4000,3000) at zoom 2 gives (0,0,2000,1500), which is offset by (1000,750)
                // to (1000,750,3000,2250), the central half.
                Rect area = new Rect((int) (rect.left / mCurrentZoom),
                        (int) (rect.top / mCurrentZoom),
                        (int) (rect.right / mCurrentZoom),
                        (int) (rect.bottom / mCurrentZoom));
                // 调整中心点。使buff显示区域一直处于中心。
                area.offset(rect.centerX() - area.centerX(), rect.centerY() - area.centerY());
                // Written into the shared builder so later requests keep the zoom; touchFocus
                // reads this crop back to place focus regions.
                mPreviewBuilder.set(CaptureRequest.SCALER_CROP_REGION, area);
                try {
                    mCameraSession.setRepeatingRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler);
                } catch (CameraAccessException e) {
                    Logger.e("TAG", e.getMessage(), e);
                }
            }
            Log.i("Constraints", "缩放倍数" + mCurrentZoom);
        }

        @Override
        public void touchFocus(float x, float y) {
            // Returns early until the camera is open and the session is configured.
            if (mCameraDevice == null || mCameraSession == null || mPreviewBuilder == null) {
                return;
            }
            // 不是原图矩形中的坐标,而是预览画布上的坐标,所以需要根据角度去区分映射
            int w;
            int h;
            // The preview size's width and height are swapped at 0 and 180 degrees, so w and h
            // describe the frame as laid out on the view.
            if ((mRotation == 0) || (180 == mRotation)) {
                w = mPreviewSize.getHeight();
                h = mPreviewSize.getWidth();
            } else {
                w = mPreviewSize.getWidth();
                h = mPreviewSize.getHeight();
            }

            int viewWidth = mTextureView.getWidth();
            int viewHeight = mTextureView.getHeight();
            float factor;
            float swOffset = 0.0f;
            float shOffset = 0.0f;
            // 按比例缩放后,求出超出画布一侧的偏移
            if (h * viewWidth > w * viewHeight) {
                factor = viewWidth * 1.0f / w;
                shOffset = (h - viewHeight / factor) / 2;
            } else {
                factor = viewHeight * 1.0f / h;
                swOffset = (w - viewWidth / factor) / 2;
            }
            // ax and ay are preview-pixel coordinates in the view's orientation, including the
            // part cut off at the sides.
            float ax = swOffset + (x / factor);
            float ay = shOffset + (y / factor);

            // 这里需要考虑屏幕的旋转角度，mRotation 关系到对焦框的位置
            float fx;
            float fy;
            // Maps back to preview buffer axes. Continuing the example, ax=540 and ay=960 at
            // rotation 0 give fx=960 and fy=1080-540=540, the centre of 1920x1080.
            if (mRotation == 0) {
                fx = ay;
                fy = mPreviewSize.getHeight() - ax;
            } else if (180 == mRotation) {
                fx = mPreviewSize.getWidth() - ay;
                fy = ax;
            } else {
                fx = ax;
                fy = ay;
            }
            // 将预览图中的坐标按比例换算为实际buffer中的坐标
            Rect rect = mPreviewBuilder.get(CaptureRequest.SCALER_CROP_REGION);
            if (rect == null) {
                rect = mActiveArraySize;
            }

            int cropW = rect.width();
            int cropH = rect.height();
            //注意：全尺寸图片在切割之前必须先等比缩放成与预览图片一样大才能继续后续计算
            if (mPreviewSize.getHeight() * cropW > mPreviewSize.getWidth() * cropH) {
                //左右两侧超出部分不可见,不能放置对焦区域
                factor = cropH * 1.0f / mPreviewSize.getHeight();// 因为按照比例进行了缩放
                swOffset = (cropW - mPreviewSize.getWidth() * factor) / 2;
                shOffset = 0.0f;
            } else {
                //上下两侧超出部分不可见
                factor = cropW * 1.0f / mPreviewSize.getWidth();
                swOffset = 0.0f;
                shOffset = (cropH - mPreviewSize.getHeight() * factor) / 2;
            }
            // fx 与 fy 就是buffer中的坐标点了
            fx = swOffset + fx * factor + rect.left; // 整个图片buffer中的x坐标，需要加上截图位置信息
            fy = shOffset + fy * factor + rect.top;

            // 计算对焦区域
            double scale = 0.05;
            Rect focusArea = new Rect();
            focusArea.left = MathUtils.clamp((int) (fx - rect.width() * scale), rect.left, rect.right);
            focusArea.right = MathUtils.clamp((int) (fx + rect.width() * scale), rect.left, rect.right);
            focusArea.top = MathUtils.clamp((int) (fy - rect.height() * scale), rect.top, rect.bottom);
            focusArea.bottom = MathUtils.clamp((int) (fy + rect.height() * scale), rect.top, rect.bottom);
            Log.i("Constraints", "对焦区域=(" + focusArea.left + "," + focusArea.top + "," + focusArea.right + "," + focusArea.bottom + ")");
            // 标记为手动点击对焦
            mTouchFocus = true;
            // Arms the sensor listener to record the current azimuth, so that turning the phone 20
            // degrees or more later calls resetTouchToFocus.
            mTrackAngle = 1;
            MeteringRectangle meteringRectangle = new MeteringRectangle(focusArea, MeteringRectangle.METERING_WEIGHT_MAX);
            // The same rectangle, at maximum weight, is used for both focus and metering.
            sendControlAfAeRequest(meteringRectangle, meteringRectangle);
        }

    };


    /**
     * Keeps the most recent AF state; results without one leave it unchanged.
     */
    private void updateAfState(CaptureResult result) {
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        if (afState != null) {
            if (mLatestAfState != afState) {
                mLatestAfState = afState;
            }
        }
    }

    /**
     * Holds -1 until the first result carries an AF state.
     */
    private int mLatestAfState = -1;

    private void captureStillPicture() {
    }

    /**
     * Clearing the builder first makes the builder guards in setScale, touchFocus,
     * sendFlashRequest and resetTouchToFocus skip their work. Taking the semaphore then makes the
     * close wait for any open still in progress.
     */
    private void closeCamera() {
        try {
            mImageReader = null;
            mPreviewBuilder = null;
            mCameraOpenCloseLock.acquire();
            closeCaptureSession();
            mCameraSession = null;
            if (null != mCameraDevice) {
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
        if (null != mCameraSession) {
            mCameraSession.close();
            mCameraSession = null;
        }
    }

    /**
     * Returns null when no device is open or the request cannot be created; startPreview sends a
     * preview only for a non-null builder.
     */
    private CaptureRequest.Builder createBuilder(int templateType, Surface surface) {
        try {
            if (mCameraDevice != null) {
                CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(templateType);
                builder.addTarget(surface);
                return builder;
            }
        } catch (CameraAccessException | IllegalStateException e) {
            Logger.e("TAG", e.getMessage(), e);
        }
        return null;
    }

    private void processPreCapture(CaptureResult result) {
        Integer aeState;
        switch (mState) {
            // While waiting for a lock, AF states other than the two locked states do nothing, and
            // later results are checked again.
            case STATE_PREVIEW:
                break;
            case STATE_WAITING_LOCK: {
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                // A result with no AF state does not wait for a lock. mState is set before the
                // still request in each branch, so later results in the same burst do not send it
                // twice.
                if (afState == null) {
                    mState = State.STATE_PICTURE_TAKEN;
                    sendStillPictureRequest();
                } else if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState || CaptureRequest.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState) {
                    aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // Exposure ready or unreported leads straight to the picture; otherwise the AE
                    // precapture sequence starts first.
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        mState = State.STATE_PICTURE_TAKEN;
                        sendStillPictureRequest();
                    } else {
                        triggerAECaptureSequence();
                    }
                }
                break;
            }
            // Waits until AE shows it has entered precapture or needs flash, then waits for it to
            // leave precapture in the next state.
            case STATE_WAITING_PRE_CAPTURE: {
                // 某些设备不会返回AE_STATE, 为null时直接进入下一步
                aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE || aeState == CaptureRequest.CONTROL_AE_STATE_FLASH_REQUIRED) {
                    mState = State.STATE_WAITING_NON_PRE_CAPTURE;
                }
                break;
            }
            case STATE_WAITING_NON_PRE_CAPTURE: {
                // 某些设备不会返回AE_STATE
                aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                // Once AE has left PRECAPTURE, or reports nothing, the still picture is requested.
                if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    mState = State.STATE_PICTURE_TAKEN;
                    sendStillPictureRequest();
                }
                break;
            }
        }
    }

    private void saveVideoImage(ImageReader imageReader) {
        Image image = imageReader.acquireNextImage();
        if (image != null) {
            image.close();
        }
    }

    /**
     * Uses the AUTO AF mode, or whatever getValidAFMode gives in its place, and sets regions only
     * where the camera supports them. It starts an AF trigger on the repeating request. The START
     * trigger stays in the shared builder until a later request sets it back to IDLE.
     */
    private void sendControlAfAeRequest(MeteringRectangle afRegion, MeteringRectangle aeRegion) {
        int finalAfMode = getValidAFMode(CaptureRequest.CONTROL_AF_MODE_AUTO);
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, finalAfMode);
        mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        if (null == mFocusArea) {
            mFocusArea = new MeteringRectangle[1];
            mFocusArea[0] = afRegion;
        } else {
            mFocusArea[0] = afRegion;
        }
        if (null == mMeteringArea) {
            mMeteringArea = new MeteringRectangle[1];
            mMeteringArea[0] = aeRegion;
        } else {
            mMeteringArea[0] = aeRegion;
        }
        // 锁定对焦区域。这里最好还是启用，不然在实际中绿色对焦框一直会闪烁
        if (mAfMeteringSupport) {
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, mFocusArea);
        }
        if (mAeMeteringSupport) {
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, mMeteringArea);
        }
        //为重新启动对焦AF进行的相关设置, Trigger the focus
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        sendRepeatingRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler);
    }

    /**
     * Rebuilds focus settings on the shared builder and sends them as the repeating request.
     */
    private void sendControlFocusModeRequest(int afMode) {
        CaptureRequest request = getFocusModeRequest(mPreviewBuilder, afMode);
        sendRepeatingRequest(request, mPreviewCallback, mBackgroundHandler);
    }

    /**
     * Does nothing before the session has created a builder.
     */
    private void sendFlashRequest(FlashMode flashMode) {
        if (mPreviewBuilder != null) {
            Logger.d("TAG", "闪光模式:" + flashMode);
            CaptureRequest request = getFlashRequest(mPreviewBuilder, flashMode);
            sendRepeatingRequest(request, mPreviewCallback, mBackgroundHandler);
        }
    }

    /**
     * Requires mPreviewBuilder to be non-null. Applies the stored flash mode and then the preview
     * defaults on top of it.
     */
    private void sendPreviewRequest() {
        setUpFlashMode(mPreviewBuilder, mFlashMode);
        CaptureRequest request = getPreviewRequest(mPreviewBuilder);
        sendRepeatingRequest(request, mPreviewCallback, mBackgroundHandler);
    }

    private void setUpAFMode(CaptureRequest.Builder builder) {
    }

    /**
     * Maps each FlashMode to an AE mode and flash mode pair; when flash is unsupported, the
     * builder's AE and flash settings are left as they were.
     */
    private void setUpFlashMode(CaptureRequest.Builder builder, FlashMode flashMode) {
        if (mFlashSupported) {
            if (flashMode == FlashMode.ON) {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
            } else if (flashMode == FlashMode.OFF) {
                //实测三星手机，设置CONTROL_AE_MODE_OFF与FLASH_MODE_OFF后，关闭预览时不会关闭torch
                //所以这里采取与CONTROL_AE_MODE_ON一样的设置
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            } else if (flashMode == FlashMode.AUTO) {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
            } else if (flashMode == FlashMode.TORCH) {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            } else {
                Logger.e("TAG", "错误的闪光模式");
            }
        } else {
            Logger.w("TAG", " 不支持闪光模式");
        }
    }

    /**
     * Called on every resume; the handler uses the new thread's looper.
     */
    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * Requires an open device, characteristics and an available texture. Any old session is closed
     * before the new one is created. The session is created asynchronously, and the preview
     * builder targets only the view surface.
     */
    private void startPreview() {
        try {
            if (mCameraDevice != null && mCharacteristics != null && mTextureView.isAvailable()) {
                closeCaptureSession();
                StreamConfigurationMap map = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null) {
                    return;
                }
                List<Size> videoSize = new ArrayList<>(Arrays.asList(map.getOutputSizes(SurfaceTexture.class)));
                Size[] availableSizes = videoSize.toArray(new Size[videoSize.size()]);
                // Chooses a preview size for the view dimensions, with the largest available
                // output size passed as the last argument.
                mPreviewSize = RecordPhotoCompress.chooseOptimalSize(availableSizes, mTextureView.getWidth(), mTextureView.getHeight(),
                        Collections.max(videoSize, SIZE_BY_AREA));
                //设置相机输出的尺寸,就是输出到显示屏上的尺寸
                SurfaceTexture surfaceTexture = mTextureView.getSurfaceTexture();
                if (surfaceTexture == null) {
                    return;
                }
                // Makes the camera produce frames at the chosen preview size on this texture.
                surfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
                final Surface surface = new Surface(surfaceTexture);

                List<Surface> surfaces = new ArrayList<>();
                surfaces.add(surface);
                if (mImageReader != null) {
                    surfaces.add(mImageReader.getSurface());
                }

                mCameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession session) {
                        mCameraSession = session;
                        mPreviewBuilder = createBuilder(CameraDevice.TEMPLATE_PREVIEW, surface);
                        if (mPreviewBuilder != null) {
                            sendPreviewRequest();
                        }
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession session) {
                        Logger.w("Constraints", "拍摄设置失败!");
                    }
                }, mBackgroundHandler);
            }
        } catch (CameraAccessException e) {
            Logger.e("TAG", e.getMessage(), e);
        }
    }

    /**
     * quitSafely lets queued messages finish, and join waits for the thread to end before the
     * fields are cleared.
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
     * Sends a single capture with the precapture trigger set; the trigger also stays in the shared
     * builder.
     */
    private void triggerAECaptureSequence() {
        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
        mState = State.STATE_WAITING_PRE_CAPTURE;
        sendCaptureRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler, false);
    }

    private void triggerAFCaptureSequence() {
        //为重新启动对焦AF进行的相关设置
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        sendCaptureRequest(mPreviewBuilder.build(), mPreviewCallback, mBackgroundHandler, false);
        mState = State.STATE_WAITING_LOCK;
    }

    /**
     * The steps run in order on one worker thread, so record blocks that thread until it returns.
     * Its int result is posted to completeCallback on the UI thread, and the callback is checked
     * for null when the post runs.
     */
    private void createCompressThread(String outputPath) {
        ScheduledThreadExecutor.thread(() -> {
            createEnv();
            int ret = record(outputPath);
            releaseEnv();

            // After this, the encoder callback stops writing packets.
            contextData = 0;
            UiThreadExecutor.post(() -> {
                if (completeCallback != null) {
                    completeCallback.apply(ret);
                }
            });
        });
    }

    /**
     * Listeners are disabled first. The camera is closed before the background thread stops, so
     * its close runs while its callback handler still exists.
     */
    @Override
    public void activityOnPause(Context context) {
        if (mOrientationEventListenerEnabled) {
            mOrientationEventListener.disable();
            mOrientationEventListenerEnabled = false;
        }
        if (mSensorEventListenerEnabled) {
            SensorManager sensorManager = androidx.core.content.ContextCompat.getSystemService(context, SensorManager.class);
            if (sensorManager != null) {
                sensorManager.unregisterListener(mSensorEventListener);
                // The flag is cleared only when the SensorManager could be obtained.
                mSensorEventListenerEnabled = false;
            }
        }
        closeCamera();
        stopBackgroundThread();
    }

    /**
     * 打开相机失败时会关闭相机并返回false
     */
    @SuppressLint("MissingPermission")
    @Override
    public boolean openCamera(int width, int height) {
        // Returns true at once if a device is already open. Otherwise true means only that the
        // open was requested; the device arrives later in stateCallback.onOpened.
        if (mCameraDevice != null) {
            return true;
        }
        boolean success = false;
        try {
            CameraManager manager = androidx.core.content.ContextCompat.getSystemService(mTextureView.getContext(), CameraManager.class);
            // Returning here still runs the finally block, which calls closeCamera because success
            // is false.
            if (manager == null || manager.getCameraIdList().length == 0) {
                return false;
            }
            String[] idList = manager.getCameraIdList();
            // 防止相机序号越界
            if (mCameraIndex >= idList.length) {
                // Example: index 1 on a device with a single camera becomes 0.
                mCameraIndex = idList.length - 1;
            }
            mCameraId = idList[mCameraIndex];
            mCharacteristics = manager.getCameraCharacteristics(mCameraId);

            // A capability missing from the characteristics leaves the previous field value as it
            // was.
            Boolean available = mCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (available != null) {
                mFlashSupported = available;
            }
            int[] afModes = mCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
            // True only when more than one AF mode is listed.
            autoAfSupported = (afModes != null && afModes.length > 1);
            Integer maxAF = mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
            if (maxAF != null) {
                mAfMeteringSupport = maxAF > 0;
            }
            Integer maxAE = mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
            if (maxAE != null) {
                mAeMeteringSupport = maxAE > 0;
            }
            mActiveArraySize = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            Float maxDigital = mCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            if (maxDigital != null) {
                mMaxZoom = maxDigital;
            }

            // The permit is held until stateCallback releases it. If openCamera throws, it is
            // released before rethrowing; the outer catch then logs the error and the finally
            // calls closeCamera.
            mCameraOpenCloseLock.acquire();
            try {
                manager.openCamera(mCameraId, stateCallback, mBackgroundHandler);
            } catch (Exception e) {
                mCameraOpenCloseLock.release();
                throw e;
            }
            success = true;

        } catch (final Exception e) {
            Logger.d("TAG", "打开摄像头出现错误", e);
        } finally {
            if (!success) {
                closeCamera();
            }
        }
        return success;
    }

    /**
     * Each of the three callbacks returns the permit taken in openCamera.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(CameraDevice cameraDevice) {
            // Preview starts before the permit is released, so a waiting closeCamera runs only
            // after the session has been requested.
            mCameraDevice = cameraDevice;
            // 开启视频预览
            startPreview();
            mCameraOpenCloseLock.release();
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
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

    @Override
    public void recordOperateCallback(int operate) {
        // Each lock code must be paired with its unlock code from the same thread, because
        // ReentrantLock.unlock throws when the calling thread does not hold the lock.
        super.recordOperateCallback(operate);
        switch (operate) {
            case OPERATE_CALLBACK_ID_VIDEO_DATA_LOCK:
                mVideoDataLock.lock();
                break;
            case OPERATE_CALLBACK_ID_VIDEO_DATA_UNLOCK:
                mVideoDataLock.unlock();
                break;
            case OPERATE_CALLBACK_ID_WRITE_PACKET_LOCK:
                mWritePacketLock.lock();
                break;
            case OPERATE_CALLBACK_ID_WRITE_PACKET_UNLOCK:
                mWritePacketLock.unlock();
                break;
            default:
                break;
        }
    }

    @Override
    protected void canPutData() {
        // Marks video input as accepted and notifies the recording context, with 1 as the second
        // argument.
        mCanCompressVideo = true;
        qqtRecordCanPutData(contextData, 1);
    }

    private boolean mOrientationEventListenerEnabled = false;
    private boolean mSensorEventListenerEnabled = false;

    @Override
    public void activityOnResume(Context context) {
        //方向改变监听
        if (!mOrientationEventListenerEnabled) {
            if (mOrientationEventListener == null) {
                mOrientationEventListener = new OrientationEventListener(context) {
                    @Override
                    public void onOrientationChanged(int orientation) {
                        // 取最接近的90度倍数。手机正放为0。
                        mRotation = 90 * ((orientation + 45) / 90) % 360;
                    }
                };

            }
            mOrientationEventListener.enable();
            mOrientationEventListenerEnabled = true;
        }
        if (!mSensorEventListenerEnabled) {
            SensorManager sensorManager = androidx.core.content.ContextCompat.getSystemService(context, SensorManager.class);
            if (sensorManager != null) {
                Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                // Accelerometer and magnetic field both feed the same listener, which needs both
                // readings to compute the azimuth.
                sensorManager.registerListener(mSensorEventListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

                Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                sensorManager.registerListener(mSensorEventListener, magnetic, SensorManager.SENSOR_DELAY_NORMAL);
                mSensorEventListenerEnabled = true;
            }
        }
        // The thread starts before the camera opens, because openCamera passes its handler.
        startBackgroundThread();
        if (mTextureView.isAvailable()) {
            openCamera(mTextureView.getWidth(), mTextureView.getHeight());
        } else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    /**
     * With pause set, repeating requests are stopped and in-flight captures are aborted before the
     * single capture is sent. Camera access and state errors are logged rather than thrown.
     */
    @Override
    void sendCaptureRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler, boolean pause) {
        try {
            if (pause) {
                mCameraSession.stopRepeating();
                mCameraSession.abortCaptures();
            }
            mCameraSession.capture(request, callback, handler);

        } catch (CameraAccessException | IllegalStateException e) {
            Logger.e("TAG", "发送捕获请求失败", e);
        }
    }

    @Override
    void sendRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        try {
            if (mCameraSession != null) {
                mCameraSession.setRepeatingRequest(request, callback, handler);
            }
        } catch (CameraAccessException | IllegalStateException e) {
            Logger.e("TAG", "发送重复的请求失败", e);
        }
    }

    /**
     * Continuous-video AF, automatic antibanding and an IDLE AF trigger, so a START left by a
     * touch focus is not repeated.
     */
    @Override
    public CaptureRequest getPreviewRequest(CaptureRequest.Builder builder) {
        builder.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, getValidAntiBandingMode(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_AUTO));
        builder.set(CaptureRequest.CONTROL_AF_MODE, getValidAFMode(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO));
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        return builder.build();
    }

    /**
     * Resets the AF trigger to IDLE along with the new flash mode.
     */
    public CaptureRequest getFlashRequest(CaptureRequest.Builder builder, FlashMode flashMode) {
        setUpFlashMode(builder, flashMode);
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        return builder.build();
    }

    /**
     * 每次走对焦的时候都重置对焦区域和测光区域
     */
    @Override
    public CaptureRequest getFocusModeRequest(CaptureRequest.Builder builder, int afMode) {
        // A zero-size rectangle with weight 0, Camera2's "don't care" weight, clears the touch
        // regions so the camera falls back to its own metering.
        MeteringRectangle[] meteringRectangles = new MeteringRectangle[]{new MeteringRectangle(0, 0, 0, 0, 0)};
        int finalAfMode = getValidAFMode(afMode);
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        builder.set(CaptureRequest.CONTROL_AF_MODE, finalAfMode);
        builder.set(CaptureRequest.CONTROL_AF_REGIONS, meteringRectangles);
        builder.set(CaptureRequest.CONTROL_AE_REGIONS, meteringRectangles);
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        return builder.build();
    }

    /**
     * Called from the sensor listener through the UI thread; returns to continuous-video AF with
     * the regions cleared.
     */
    @Override
    protected void resetTouchToFocus() {
        if (mPreviewBuilder != null) {
            sendControlFocusModeRequest(getValidAFMode(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO));
        }
    }

    @Override
    public void switchCamera() {
        // Toggles between index 0 and 1. Example: 1 becomes 2, which wraps to 0; with one camera,
        // the clamp below keeps it at 0.
        mCameraIndex++;
        if (mCameraIndex > 1) {
            mCameraIndex = 0;
        }
        CameraManager manager = androidx.core.content.ContextCompat.getSystemService(mTextureView.getContext(), CameraManager.class);
        if (manager != null) {
            try {
                if (manager.getCameraIdList().length == 0) {
                    return;
                }
                String[] idList = manager.getCameraIdList();
                // 防止相机序号越界
                if (mCameraIndex >= idList.length) {
                    mCameraIndex = idList.length - 1;
                }
            } catch (CameraAccessException e) {
                Logger.e("TAG", e.getMessage(), e);
                return;
            }
            // The old device is closed before the new index is opened.
            closeCamera();
            openCamera(mTextureView.getWidth(), mTextureView.getHeight());
        }
    }

    @Override
    protected void onStart(String outputPath) {
        // Rebuilds the preview request, then starts the compress thread, the encoder and sound
        // capture without waiting for any of them.
        sendPreviewRequest();
        createCompressThread(outputPath);
        createHardwareEncode();
        createSoundRecord();
    }

    @Override
    protected void onStop(String outputPath) {
        // Stops and drops the encoder so the next onStart creates a fresh one; the recording state
        // is then reset.
        super.onStop(outputPath);
        if (mHardwareEncode != null) {
            mHardwareEncode.stopEncode();
            mHardwareEncode = null;
        }
        mCanCompressVideo = false;
        mBeginRecordTime = 0;
        mVideoFrameCount = 0;
    }


    private void createHardwareEncode() {
        // Runs on a worker thread and creates an encoder only when none exists, with the bitrate
        // derived from the video size.
        ScheduledThreadExecutor.thread(() -> {
            // 根据视频宽高计算码率
            if (mHardwareEncode == null) {
                int bitRate = qqtCalcH264Bitrate(mVideoWidth, mVideoHeight);
                mHardwareEncode = new HardwareEncode(mVideoWidth, mVideoHeight, bitRate, FRAME_RATE, SECOND_KEY_FRAME
                        , (frameType, timeStamp, frameBuff) -> {
                            // Reads contextData once, so the zero check and the write use the same
                            // value. Each encoded frame is forwarded with its type and timestamp.
                            long data = contextData;
                            if (data != 0) {
                                qqtWritePacketData(data, 1, frameType, timeStamp, frameBuff);
                            }
                        });
                mHardwareEncode.startEncode();
            }
        });
    }

    /**
     * 跟踪手机方位角,变化超过20度时重置对焦
     */
    private SensorEventListener mSensorEventListener = new SensorEventListener() {

        // Latest reading of each sensor, replaced by the event's values array each time.
        float[] accelerometerValues = new float[3];
        float[] magneticFieldValues = new float[3];

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Ignores events while tracking is stopped.
            if (mTrackAngle == 0) {
                return;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticFieldValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
            }
            if (magneticFieldValues == null || accelerometerValues == null) {
                return;
            }
            float[] values = new float[3];
            float[] R = new float[9];

            SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticFieldValues);
            SensorManager.getOrientation(R, values);
            // getOrientation gives the azimuth in radians, from -π to π; here it is converted to
            // degrees.
            float azimuth = (float) Math.toDegrees(values[0]);
            // State 1 only records a baseline; state 2 compares each new reading with it.
            if (mTrackAngle == 1) {
                mTrackAngle = 2;
                mLastAngle = azimuth;
            } else if (mTrackAngle == 2) {
                // The smallest angular difference in either direction, across the ±180 wrap, of
                // 20 degrees or more calls resetTouchToFocus.
                float offset = Math.abs(azimuth - mLastAngle);
                // Example: last 170 and now -170 give 340, which becomes 20 and triggers the
                // reset.
                if (offset > 180) {
                    offset = 360 - offset;
                }
                if (offset >= 20) {
                    // 停止跟踪,避免重复触发
                    mTrackAngle = 0;
                    // Posted to the UI thread; the focus reset is sent from there.
                    UiThreadExecutor.post(() -> resetTouchToFocus());
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    // 方位跟踪状态: 0 停止, 1 待记录初始角度, 2 跟踪中
    private int mTrackAngle = 0;
    // 记录姿态变化值
    private float mLastAngle = 0f;

    /**
     * Each value maps to an AE mode and flash mode pair in setUpFlashMode.
     */
    public enum FlashMode {
        ON, OFF, AUTO, TORCH
    }

    /**
     * processPreCapture has no case for STATE_PICTURE_TAKEN, so capture results are ignored in
     * that state.
     */
    public enum State {
        STATE_WAITING_NON_PRE_CAPTURE, STATE_WAITING_PRE_CAPTURE, STATE_PICTURE_TAKEN,
        STATE_WAITING_LOCK, STATE_PREVIEW
    }
}
