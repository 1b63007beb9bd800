/*
 * Calibrates a freshly bound pen by holding it on four corners, then checks the writing-area
 * bounds kept for its address and the device's adjusted flag. Each hold writes a pressed point,
 * sleeps on the wall clock past three seconds and idles the main looper. The pen is then lifted
 * with zero pressure.
 */
package com.lantadex.knowledgecoterie.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalvorio.common.dialog.ToastDialog;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTWriteDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Calibration: after binding, the pen held three seconds on each of the four corners sets the writing area, which is kept for the pen. */
@RunWith(AppTestRunner.class)
public class DeviceAdjustFragmentTest {
    @Test
    public void fourHeldCornersSetTheWritingArea() throws Exception {
        Pen pen = new Pen("00:11:22:33:AA:02");
        StylusActivity stylus = Pen.openEditor();
        pen.bind(stylus);
        assertTrue(stylus.findViewById(R.id.calibrationTip).isShown());

        // Corners as x/y pairs; the bounds expected below are left 900, top 700, right 100, bottom
        // 100.
        int[][] corners = {{900, 100}, {900, 700}, {100, 100}, {100, 700}};
        for (int[] corner : corners) {
            pen.write(corner[0], corner[1], 500);
            // 3.3 s of real sleep passes the three-second hold with some margin; the 100 ms idle
            // then runs the looper work the hold triggered.
            Thread.sleep(3300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pen.write(corner[0], corner[1], 0);
        }

        // A toast dialog and the calibration tip no longer showing mark the end of calibration.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ToastDialog);
        // The tip may be gone from the layout, so a missing view counts as not shown.
        assertFalse(stylus.findViewById(R.id.calibrationTip) != null && stylus.findViewById(R.id.calibrationTip).isShown());
        QQTWriteDeviceInfo kept = QQTWriteDeviceInfo.query(pen.mac);
        assertEquals(900, kept.getPointLeft(), 0);
        assertEquals(700, kept.getPointTop(), 0);
        assertEquals(100, kept.getPointRight(), 0);
        assertEquals(100, kept.getPointBottom(), 0);
        assertTrue(stylus.stylusDevice.isAdjustDevice());
    }
}
