package com.dalvorio.album.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.AudioRecord;
import android.os.Looper;
import android.widget.TextView;

import com.dalvorio.album.util.AlbumUtil;
import com.dalvorio.common.util.TimeUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Audio recording: with the microphone allowed the dialog opens ready to record; a take recorded, stopped and saved
 * is handed to the caller; cancelling before recording closes it with no file.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = RecordDialogTest.Microphone.class)
public class RecordDialogTest {
    /**
     * The microphone, as a device gives it. Robolectric's own ShadowAudioRecord leaves the channel count out of the
     * minimum buffer (22050 bytes for 16-bit stereo at 44100 Hz, half a 4-byte frame over a whole number), which
     * AudioRecord's constructor rejects; a device answers whole frames. That shadow is final and has no setting for
     * it, so this one stands in its place: 100 ms of whole frames, and reads that take as long as the sound they bring.
     */
    @Implements(AudioRecord.class)
    public static class Microphone {
        @Implementation
        protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
            return sampleRate / 10 * channelCount * 2;
        }

        @Implementation
        protected int native_start(int syncEvent, int sessionId) {
            return AudioRecord.SUCCESS;
        }

        @Implementation
        protected int native_read_in_byte_array(byte[] data, int offset, int size, boolean blocking) throws InterruptedException {
            for (int i = offset; i + 1 < offset + size; i += 2) data[i + 1] = (byte) ((i / 200) % 2 == 0 ? 0x20 : 0xe0);
            Thread.sleep(size * 1000L / (44100 * 4));
            return size;
        }
    }

    private MultilineInputActivity owner;
    private final File[] saved = new File[1];
    private RecordDialog dialog;

    /** The record dialog opened from a screen with the microphone allowed; a saved take is handed to saved. */
    @Before
    public void openTheDialog() {
        shadowOf(App.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        owner = Robolectric.setupActivity(MultilineInputActivity.class);
        AlbumUtil.soundRecord(owner, file -> saved[0] = file);
        dialog = (RecordDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void recordedTakeIsHandedToTheCaller() {
        TextView time = dialog.findViewById(R.id.timeText);

        dialog.findViewById(R.id.startButton).performClick();
        // the count-down of three, then a second of sound
        Background.until(() -> TimeUtil.format(1000).contentEquals(time.getText()));
        dialog.findViewById(R.id.stopButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // the recorder writes the sound to the file on its own thread
        Background.until(() -> saved[0] != null && saved[0].length() > 0);
    }

    @Test
    public void opensReadyToRecordAndCancelLeavesNoFile() {
        assertEquals(owner.getString(R.string.sound_recording), ((TextView) dialog.findViewById(R.id.titleView)).getText().toString());
        assertTrue(dialog.findViewById(R.id.startButton).isShown());
        assertFalse(dialog.findViewById(R.id.saveButton).isShown());
        dialog.findViewById(R.id.cancelButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(saved[0]);
    }
}
