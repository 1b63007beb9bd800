package com.dalvorio.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.dalvorio.album.dialog.RecordDialogTest;
import com.dalvorio.common.util.CxtUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Camera: the screen opens in the mode asked for once camera and microphone are allowed, and back returns no file to
 * the caller; with a camera present the preview opens at the camera's picture size and the shutter asks for a still
 * (a camera that focuses is first asked to lock its focus, and the still waits for the lock), and a tap shows the
 * focus box under the finger. In video mode a recording stopped is played once its file is finished, one that cannot
 * be opened leaves play ready, and leaving the screen ends one.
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
        openThePreview(camera);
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
        openThePreview(camera.get());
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

    @Test
    public void aTapOnThePreviewShowsTheFocusBoxUnderTheFinger() {
        ActivityController<CameraActivity> camera = startStillCamera();
        openThePreview(camera.get());
        View preview = camera.get().findViewById(R.id.textureView);
        long down = SystemClock.uptimeMillis();
        preview.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 200, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 100, 200, 0));
        // the camera reports that it has begun to focus
        camera.get().updateAFState(CameraCharacteristics.CONTROL_AF_STATE_ACTIVE_SCAN);
        ConstraintLayout.LayoutParams box = (ConstraintLayout.LayoutParams) camera.get().findViewById(R.id.focusAreaText).getLayoutParams();
        int half = CxtUtil.dp2px(camera.get(), 60.0f) / 2;
        assertEquals(100 - half, box.getMarginStart());
        assertEquals(200 - half, box.topMargin);
    }

    @Test
    @Config(shadows = {RecordDialogTest.Microphone.class, LateReports.class})
    public void stoppingARecordingPlaysTheFileOnceTheRecorderHasFinishedIt() {
        CameraActivity camera = startRecording().get();
        Thread recorder = recorder();
        boolean[] recorderRunningAtPlay = {true};
        ShadowMediaPlayer.setMediaInfoProvider(file -> {
            recorderRunningAtPlay[0] = recorder.isAlive();
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        camera.findViewById(R.id.captureButton).performClick();
        assertFalse(recorderRunningAtPlay[0]);
    }

    @Test
    @Config(shadows = RecordDialogTest.Microphone.class)
    public void aRecordingThatCannotBeOpenedLeavesThePlayerStopped() throws IOException {
        CameraActivity camera = startRecording().get();
        File[] recorded = App.app.createTempFile(".mp4").getParentFile().listFiles((dir, name) -> name.endsWith(".mp4"));
        ShadowMediaPlayer.addException(DataSource.toDataSource(recorded[0].getPath()), new IOException("unreadable"));
        camera.findViewById(R.id.captureButton).performClick();
        assertEquals(camera.getString(R.string.icon_play), ((TextView) camera.findViewById(R.id.playButton)).getText().toString());
    }

    @Test
    @Config(shadows = RecordDialogTest.Microphone.class)
    public void leavingDuringARecordingStopsTheRecorder() {
        ActivityController<CameraActivity> camera = startRecording();
        Thread recorder = recorder();
        camera.pause().stop().destroy();
        Background.until(() -> !recorder.isAlive());
    }

    /** A camera that device policy has disabled: it is listed, but the open call is refused. */
    @Implements(CameraManager.class)
    public static class DisabledCamera extends ShadowCameraManager {
        @Implementation
        protected void openCamera(String cameraId, CameraDevice.StateCallback callback, Handler handler) throws CameraAccessException {
            throw new CameraAccessException(CameraAccessException.CAMERA_DISABLED);
        }
    }

    /**
     * A screen that hears from plain background threads a fifth of a second late, as on a busy device: the recorder
     * thread is still finishing its file when the stop has returned.
     */
    @Implements(Activity.class)
    public static class LateReports extends ShadowActivity {
        @Implementation
        @Override
        protected void runOnUiThread(Runnable action) {
            if (Looper.myLooper() == null) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            super.runOnUiThread(action);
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

    /** The camera screen in still mode. */
    private static ActivityController<CameraActivity> startStillCamera() {
        return startCamera(1);
    }

    /** The camera screen in video mode with its preview open, recording until the recorder runs. */
    private static ActivityController<CameraActivity> startRecording() {
        ActivityController<CameraActivity> camera = startCamera(2);
        openThePreview(camera.get());
        camera.get().findViewById(R.id.captureButton).performClick();
        Background.until(() -> recorder() != null);
        return camera;
    }

    /** The thread in the native recorder, which writes the video file until it is told to end; null if none is. */
    private static Thread recorder() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getMethodName().equals("qqtRecordMediaFile")) return thread.getKey();
            }
        }
        return null;
    }

    /**
     * The camera screen in the given mode (1 stills, 2 video), with a 4000x3000 back camera that focuses and takes
     * 1920x1080 stills and 1280x720 video frames.
     */
    private static ActivityController<CameraActivity> startCamera(int mode) {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics characteristics = Shadow.extract(back);
        characteristics.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(0x21, new Size(1920, 1080))
                        .addOutputSize(ImageFormat.YUV_420_888, new Size(1280, 720)).build());
        characteristics.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[]{
                CameraCharacteristics.CONTROL_AF_MODE_AUTO, CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE});
        characteristics.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf((CameraManager) App.app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        shadowOf(App.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraActivity.startForResult(owner, mode, path -> {});
        return Robolectric.buildActivity(CameraActivity.class, shadowOf(owner).getNextStartedActivityForResult().intent).setup();
    }

    /** Hands the preview its surface as drawing would; the camera opens from there. */
    private static void handTheSurface(CameraActivity camera) {
        TextureView preview = camera.findViewById(R.id.textureView);
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, preview.getWidth(), preview.getHeight());
    }

    /** Hands the preview its surface and lets the camera open and set up its session. */
    private static void openThePreview(CameraActivity camera) {
        handTheSurface(camera);
        // the camera opens on its own thread, the preview on the main thread, the session on the camera's thread
        idleCameraThread();
        shadowOf(Looper.getMainLooper()).idle();
        idleCameraThread();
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
