/*
 * Drives the handwriting editor without a pen, using finger touch events dispatched to the page
 * view that writePage returns. The owning MultilineInputActivity starts StylusActivity through
 * getParamData, and each test builds the started intent into a real activity. One test saves a
 * drawn stroke and checks that the file starts with the 16 bytes of HandWriteFragment.uuid_byte
 * before reopening it in a viewer. Another checks that each finger move adds one point to the
 * stroke. The last builds file headers by hand: one with a changed signature and one with a raised
 * version value must open with no pages, and saving in the viewer must leave them untouched.
 */
package com.lantadex.knowledgecoterie.writing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Handwriting: a stroke drawn on the page is saved to a .qqtw file with a thumbnail, and the file opens again. */
@RunWith(AppTestRunner.class)
public class StylusActivityTest {
    @Test
    public void drawSaveAndOpenAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        StylusActivity.ResultData[] result = new StylusActivity.ResultData[1];
        // The one-element array lets the lambda hand the ResultData back to the test once the
        // result is delivered.
        StylusActivity.getParamData().setEdit(true).startForResult(owner, r -> result[0] = r);
        ShadowActivity.IntentForResult started = shadowOf(owner).getNextStartedActivityForResult();
        // The editor is built from the intent recorded for result, so the same intent can carry
        // its result back to the owner later.
        StylusActivity stylus = Robolectric.buildActivity(StylusActivity.class, started.intent).setup().get();
        HandWriteView page = writePage(stylus);
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        MotionEvent move = MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 60, 0);
        // A batched move from (60,60) through five samples, (80,70) up to (160,110), with pressure
        // 1; the ACTION_UP then lands on the last sample's position.
        for (int i = 1; i <= 5; i++) move.addBatch(t + 10 + i, 60 + i * 20, 60 + i * 10, 1, 1, 0);
        page.dispatchTouchEvent(move);
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 160, 110, 0));
        stylus.findViewById(R.id.saveButton).performClick();
        // Idling runs the save work posted to the main looper before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(stylus.isFinishing());
        // Feeding the editor's result intent to the owner runs the registered callback, which
        // fills result[0].
        shadowOf(owner).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(stylus).getResultIntent());
        byte[] saved = Files.readAllBytes(result[0].file.toPath());
        // Only the 16-byte signature at the start of the file is compared, not the stroke data
        // after it.
        assertArrayEquals(HandWriteFragment.uuid_byte, Arrays.copyOf(saved, 16));
        assertTrue(result[0].thumb.length() > 0);

        // Reopening with setFile and without setEdit shows the saved file; it must hold one page
        // with the one stroke drawn.
        StylusActivity.getParamData().setFile(result[0].file).start(owner);
        StylusActivity viewer = Robolectric.buildActivity(StylusActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get();
        HandWriteFragment fragment = (HandWriteFragment) viewer.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertEquals(1, fragment.writePageAdapter.getCount());
        assertEquals(1, fragment.writePageAdapter.get(0).pageData.strokeList.size());
    }

    @Test
    public void aFingerStrokeKeepsThePointOfEachMove() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        StylusActivity.getParamData().setEdit(true).start(owner);
        StylusActivity stylus = Robolectric.buildActivity(StylusActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get();
        HandWriteView page = writePage(stylus);
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // Two moves, then an up at the last move's position: the stroke must hold 2 points, the
        // same as the number of moves.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 80, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 110, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 150, 110, 0));

        HandWriteFragment fragment = (HandWriteFragment) stylus.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertEquals(1, fragment.writePageAdapter.get(0).pageData.strokeList.size());
        assertEquals(2, fragment.writePageAdapter.get(0).pageData.strokeList.get(0).points.size());
    }

    @Test
    public void foreignOrNewerFilesOpenNoPagesAndViewingSavesNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        // A 40-byte header: the 16-byte signature, the short 0x0200 as writeShort writes it with
        // the flag set to true, then 22 zero bytes.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream data = new java.io.DataOutputStream(out);
        data.write(HandWriteFragment.uuid_byte);
        com.lantadex.knowledgecoterie.util.ByteUtil.writeShort(data, (short) 0x0200, true);
        data.write(new byte[22]);
        byte[] newer = out.toByteArray();
        byte[] foreign = newer.clone();
        // The foreign copy differs from the other only in the fourth signature byte, set to zero.
        foreign[3] = 0;
        for (byte[] content : new byte[][]{foreign, newer}) {
            File file = File.createTempFile("note", ".qqtw");
            Files.write(file.toPath(), content);
            StylusActivity.getParamData().setFile(file).start(owner);
            StylusActivity viewer = Robolectric.buildActivity(StylusActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get();
            HandWriteFragment fragment = (HandWriteFragment) viewer.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            // Neither file loads a page into the viewer.
            assertEquals(0, fragment.writePageAdapter.getCount());
            viewer.findViewById(R.id.saveButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(viewer.isFinishing());
            // Saving in the viewer cancels instead of writing: the result code is RESULT_CANCELED
            // and the file keeps its length.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(viewer).getResultCode());
            assertEquals(content.length, file.length());
        }
    }

    /** Turns the stylus screen to writing and gives its page. */
    private static HandWriteView writePage(StylusActivity stylus) {
        // Idling first lets the editor finish setting up before the write button is tapped; the
        // second idle lets the switch to writing take effect before drawView is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        stylus.findViewById(R.id.writeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return stylus.findViewById(R.id.drawView);
    }
}
