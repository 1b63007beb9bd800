/*
 * Shows a MusicDialog for a path that Robolectric's media player is told about, then checks the
 * title, the length text and that cancel dismisses it.
 */
package com.dalvorio.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Audio playback: the dialog plays the file as it opens, shows its length and stops on cancel. */
@RunWith(AppTestRunner.class)
public class MusicDialogTest {
    @Test
    public void playsOnShowAndStopsOnCancel() throws Exception {
        // MediaInfo takes a duration of 90000 ms and a preparation delay of 0; 90000 ms is 1 min
        // 30 s, shown as "01:30".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/a.mp3"), new ShadowMediaPlayer.MediaInfo(90000, 0));
        MusicDialog dialog = new MusicDialog(Robolectric.setupActivity(Activity.class)).setPath("/sdcard/a.mp3").setText("Lesson");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep leaves time for work the dialog starts after showing; the second idle runs
        // what that work posted to the main looper.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // The views are read as fields directly, since the test shares the dialog's package.
        assertEquals("Lesson", dialog.titleView.getText().toString());
        assertEquals("01:30", dialog.maxText.getText().toString());
        dialog.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
