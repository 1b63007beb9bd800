/*
 * Uploads a 4096-byte file with FileHelper.upload and points a VideoContentView in a
 * MultilineInputActivity at the upload's cloud id and URL. It drives the view through
 * Robolectric's shadow media player, which records each player's source and reports a 90-second
 * length. The test checks that the source serves the uploaded bytes, then plays inline, plays in
 * the full-screen dialog, and goes back.
 */
package org.lantadex.knowledgecoterie.view.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.dialog.VideoPlayerDialog;
import org.lantadex.knowledgecoterie.entity.FileUploadInfo;
import org.lantadex.knowledgecoterie.entity.json.ContentJson;
import org.lantadex.knowledgecoterie.model.Complete;
import org.lantadex.knowledgecoterie.service.FileHelper;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import kotlin.Unit;

/** Video content: a video kept on the server plays inline from its signed download URL, goes on in the full-screen player, and comes back to the inline view. */
@RunWith(AppTestRunner.class)
public class VideoContentViewTest {
    @Test
    public void playsInlineThenFullScreenAndBack() throws Exception {
        TestUser.login("86-13860000003");
        String[] played = new String[1];
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Reads the shadow source's "dataSource" field by reflection to get the URL text the
            // view handed to the player.
            played[0] = ReflectionHelpers.getField(source, "dataSource");
            // Reports a 90000 ms duration with no preparation delay; 90 s is shown as 01:30 below.
            return new ShadowMediaPlayer.MediaInfo(90000, 0);
        });
        File mp4 = App.app.createTempFile(".mp4");
        Files.write(mp4.toPath(), new byte[4096]);
        Object[] done = new Object[1];
        // The callback returns Unit.INSTANCE because FileHelper.upload takes a Kotlin function
        // that receives the Complete result.
        FileHelper.upload(0L, null, mp4, complete -> {
            done[0] = complete;
            return Unit.INSTANCE;
        });
        Background.until(() -> done[0] != null);
        // The cast assumes success, so any other Complete here makes the test fail.
        FileUploadInfo video = ((Complete.Success<FileUploadInfo>) done[0]).getData();

        MultilineInputActivity host = Robolectric.setupActivity(MultilineInputActivity.class);
        VideoContentView view = new VideoContentView(host, null);
        host.setContentView(view);
        ContentJson json = new ContentJson();
        json.setCloudId(video.getCloudId());
        json.setFileUrl(video.getUrl());
        // The full-screen player later shows this name as its title.
        json.setFileName("Lesson 1");
        view.setDataSource(host, json);
        Background.until(() -> played[0] != null);
        // Reading the URL the player got and matching it byte for byte with the file proves that
        // the view resolved a source that serves the upload.
        try (InputStream served = new URL(played[0]).openStream()) {
            assertArrayEquals(Files.readAllBytes(mp4.toPath()), served.readAllBytes());
        }

        TextView play = view.findViewById(R.id.playUi);
        play.performClick();
        Background.until(() -> host.getString(R.string.icon_pause).contentEquals(play.getText()));
        // Advances the main looper 200 ms so delayed UI updates run before the duration label is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("01:30", ((TextView) view.findViewById(R.id.maxTimeUi)).getText().toString());

        view.findViewById(R.id.fullUi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VideoPlayerDialog full = (VideoPlayerDialog) ShadowDialog.getLatestDialog();
        assertEquals("Lesson 1", ((TextView) full.findViewById(R.id.titleUi)).getText().toString());
        full.findViewById(R.id.playUi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        full.findViewById(R.id.backUi).performClick();
        // A second of main-looper time lets the dialog close and the inline view update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(full.isShowing());
        // The inline button shows the play icon again after the return from full screen.
        assertEquals(host.getString(R.string.icon_play), play.getText().toString());
    }
}
