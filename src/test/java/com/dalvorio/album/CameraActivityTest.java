package com.dalvorio.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Camera: what runs under Robolectric. The screen opens in the mode asked for once camera and microphone are allowed,
 * and back returns no file to the caller. The preview and capture need a TextureView surface, which Robolectric
 * never makes available, so no camera2 session starts here.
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
}
