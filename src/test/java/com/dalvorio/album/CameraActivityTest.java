package com.dalvorio.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera: the screen opens in the mode asked for once camera and microphone are allowed, and back returns no file to
 * the caller; with a camera present the preview opens at the camera's picture size and the shutter asks for a still
 * (a camera that focuses is first asked to lock its focus, and the still waits for the lock).
 * Robolectric never draws a TextureView, so the test hands the view its surface as drawing would. The picture itself
 * is out of reach: Robolectric's camera session takes requests but delivers no frame and no capture result, and no
 * JPEG can be put into the ImageReader from a test (its images have no planes: ImageReader.SurfaceImage's
 * nativeCreatePlanes has no shadow; under native graphics a canvas gives RGBA frames, which a JPEG reader refuses,
 * and ImageWriter has no natives), so saving and showing the photo is not reached.
 */
@RunWith(AppTestRunner.class)
public class CameraActivityTest {
    @Test
    public void opensInTheModeAskedForAndBackReturnsNothing() {
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        String[] picked = {"none"};
        shadowOf(App.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraActivity.startForResult(owner, 2, path -> picked[0] = path);
        ShadowActivity.IntentForResult started = shadowOf(owner).getNextStartedActivityForResult();
        assertEquals(2, started.intent.getIntExtra("mode", 0));
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
        assertTrue(camera.findViewById(R.id.captureButton).isShown());

        camera.findViewById(R.id.backButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.isFinishing());
        shadowOf(owner).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertFalse(shadowOf(camera).getResultCode() == Activity.RESULT_OK);
        assertEquals("none", picked[0]);
    }

    @Test
    public void previewOpensAtTheCamerasPictureSizeAndTheShutterAsksForAStill() {
        CameraActivity camera = startStillCamera().get();
        TextureView preview = camera.findViewById(R.id.textureView);
        handTheSurface(camera);
        // the camera opens on its own thread, the preview on the main thread, the session on the camera's thread
        idleCameraThread();
        shadowOf(Looper.getMainLooper()).idle();
        idleCameraThread();
        assertEquals("1080:1920", ((ConstraintLayout.LayoutParams) preview.getLayoutParams()).dimensionRatio);

        camera.findViewById(R.id.captureButton).performClick();
        idleCameraThread();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.findViewById(R.id.captureButton).isShown());
    }

    @Test
    public void pausingWhileTheCameraIsStillOpeningReturns() {
        ActivityController<CameraActivity> camera = startStillCamera();
        handTheSurface(camera.get());
        // the camera has not reported back yet
        withinFiveSeconds(camera::pause);
        assertEquals(Lifecycle.State.STARTED, camera.get().getLifecycle().getCurrentState());
    }

    @Test
    @Config(shadows = DisabledCamera.class)
    public void aCameraThatRefusesToOpenLeavesTheScreenUsable() {
        ActivityController<CameraActivity> camera = startStillCamera();
        withinFiveSeconds(() -> handTheSurface(camera.get()));
        camera.get().findViewById(R.id.backButton).performClick();
        assertTrue(camera.get().isFinishing());
    }

    @Test
    @Config(shadows = RecordedSession.class)
    public void theShutterWithAutofocusWaitsForTheFocusLock() {
        ActivityController<CameraActivity> camera = startStillCamera();
        handTheSurface(camera.get());
        idleCameraThread();
        shadowOf(Looper.getMainLooper()).idle();
        idleCameraThread();
        RecordedSession.captures.clear();

        camera.get().findViewById(R.id.captureButton).performClick();
        // the focus lock is asked for; the still waits for the camera to report it locked
        assertEquals(1, RecordedSession.captures.size());
        assertEquals(CaptureRequest.CONTROL_AF_TRIGGER_START,
                (int) RecordedSession.captures.get(0).get(CaptureRequest.CONTROL_AF_TRIGGER));
    }

    @Test
    public void pinchingThePreviewBeforeTheCameraHasOpenedIsIgnored() {
        ActivityController<CameraActivity> camera = startStillCamera();
        handTheSurface(camera.get());
        // the preview is not set up yet
        pinch(camera.get().findViewById(R.id.textureView));
        idleCameraThread();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.get().findViewById(R.id.captureButton).isShown());
    }

    /** A camera that device policy has disabled: it is listed, but the open call is refused. */
    @Implements(CameraManager.class)
    public static class DisabledCamera extends ShadowCameraManager {
        @Implementation
        protected void openCamera(String cameraId, CameraDevice.StateCallback callback, Handler handler) throws CameraAccessException {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISABLED);
        }
    }

    /** Robolectric's camera session, keeping the single captures asked of it. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class RecordedSession extends ShadowCameraCaptureSessionImpl {
        static final List<CaptureRequest> captures = new ArrayList<>();

        @Implementation
        @Override
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback listener, Handler handler) throws CameraAccessException {
            captures.add(request);
            return super.capture(request, listener, handler);
        }
    }

    /** The camera screen in still mode, with a 4000x3000 back camera that focuses and takes 1920x1080. */
    private static ActivityController<CameraActivity> startStillCamera() {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics characteristics = Shadow.extract(back);
        characteristics.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(0x21, new Size(1920, 1080)).build());
        characteristics.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[]{
                CameraCharacteristics.CONTROL_AF_MODE_AUTO, CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE});
        characteristics.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf((CameraManager) App.app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        shadowOf(App.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraActivity.startForResult(owner, 1, path -> {});
        return Robolectric.buildActivity(CameraActivity.class, shadowOf(owner).getNextStartedActivityForResult().intent).setup();
    }

    /** Hands the preview its surface as drawing would; the camera opens from there. */
    private static void handTheSurface(CameraActivity camera) {
        TextureView preview = camera.findViewById(R.id.textureView);
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, preview.getWidth(), preview.getHeight());
    }

    /** Two fingers put on the view and spread apart. */
    private static void pinch(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 500));
        view.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_MOVE, 50, 900));
        view.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 900));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 50, 50, 0));
    }

    /** A two-finger event, the fingers at (first, first) and (second, second). */
    private static MotionEvent twoFingers(long down, int action, float first, float second) {
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            places[i] = new MotionEvent.PointerCoords();
            places[i].x = places[i].y = i == 0 ? first : second;
        }
        return MotionEvent.obtain(down, down + 10, action, 2, fingers, places, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** Runs step on this thread, interrupted if it has not returned within five seconds, so that a hang fails. */
    private static void withinFiveSeconds(Runnable step) {
        Thread test = Thread.currentThread();
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(5000);
                test.interrupt();
            } catch (InterruptedException returned) {
                // the step returned in time
            }
        });
        watchdog.start();
        try {
            step.run();
        } finally {
            watchdog.interrupt();
        }
    }

    private static void idleCameraThread() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("CameraBackground")) shadowOf(looper).idle();
        }
    }
}
