package com.dalvorio.album.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Audio recording, as far as Robolectric runs it: with the microphone allowed the dialog opens ready to record, and
 * cancelling before recording closes it with no file. Recording itself does not run here: Robolectric's AudioRecord
 * reports a minimum buffer of 22050 bytes for 16-bit stereo, not a whole 4-byte frame, and AudioRecord's constructor
 * rejects it.
 */
@RunWith(AppTestRunner.class)
public class RecordDialogTest {
    @Test
    public void opensReadyToRecordAndCancelLeavesNoFile() {
        shadowOf(App.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        File[] saved = new File[1];
        AlbumUtil.soundRecord(owner, file -> saved[0] = file);
        RecordDialog dialog = (RecordDialog) ShadowDialog.getLatestDialog();

        assertEquals(owner.getString(R.string.sound_recording), ((TextView) dialog.findViewById(R.id.titleView)).getText().toString());
        assertTrue(dialog.findViewById(R.id.startButton).isShown());
        assertFalse(dialog.findViewById(R.id.saveButton).isShown());
        dialog.findViewById(R.id.cancelButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(saved[0]);
    }
}
