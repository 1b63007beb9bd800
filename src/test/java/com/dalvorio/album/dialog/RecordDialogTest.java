package com.dalvorio.album.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import com.dalvorio.album.util.AlbumUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;

/** Audio recording: the dialog records the microphone into a file, plays it back after stop, and hands the file on when saved. */
@RunWith(AppTestRunner.class)
public class RecordDialogTest {
    @Test
    public void recordsPlaysBackAndSaves() {
        shadowOf(App.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        File[] saved = new File[1];
        AlbumUtil.soundRecord(owner, file -> saved[0] = file);
        RecordDialog dialog = (RecordDialog) ShadowDialog.getLatestDialog();
        assertEquals(owner.getString(R.string.sound_recording), ((TextView) dialog.findViewById(R.id.titleView)).getText().toString());

        dialog.findViewById(R.id.startButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog.findViewById(R.id.stopButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(dialog.findViewById(R.id.playLayout).isShown());
        dialog.findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        Background.until(() -> saved[0] != null && saved[0].length() > 0);
        assertTrue(saved[0].getName().endsWith(".m4a"));
    }
}
