/*
 * Drives AlbumUtil.getImageVideoAndCompress from a MultilineInputActivity through Robolectric's
 * activity-result shadows. In the first test, storage is granted and the pick result carries a
 * Gallery Uri for a patterned video; a background wait then lasts until the callback fires, and
 * the compress dialog must be gone and the new file must hold the same bytes. In the second test,
 * storage is denied, the dialog's confirm button opens the app details page, storage is granted
 * there, and the return must start the pick.
 */
package com.dalvorio.album.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.dalvorio.album.dialog.CompressDialog;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Gallery;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Gallery pick: the video picked in the system gallery is compressed under the progress dialog and handed on as a new file. */
@RunWith(AppTestRunner.class)
public class AlbumUtilTest {
    @Test
    public void pickedVideoIsCompressedAndHandedOn() throws Exception {
        // Granting before the call lets it go straight to the pick intent with no permission
        // request.
        shadowOf(App.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        byte[] media = new byte[100_000];
        for (int i = 0; i < media.length; i++) media[i] = (byte) (i * 7);
        File video = App.app.createTempFile(".mp4");
        Files.write(video.toPath(), media);
        // The Uri comes back as the picked item in the result below.
        Uri picked = Gallery.holding(video);
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);

        File[] result = new File[1];
        AlbumUtil.getImageVideoAndCompress(owner, true, file -> result[0] = file);
        // The pick intent is taken from the activity's started-for-result queue, so it can be
        // answered with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(owner).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(owner).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        CompressDialog dialog = (CompressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog is up as soon as the result is delivered, before compression
        // finishes.
        assertTrue(dialog.isShowing());

        // The callback is set off the main thread, so this polls instead of asserting at once.
        Background.until(() -> result[0] != null);
        assertFalse(dialog.isShowing());
        // A result that is a different File with equal bytes shows the callback got a new copy,
        // not the picked file.
        assertNotEquals(video, result[0]);
        assertArrayEquals(media, Files.readAllBytes(result[0].toPath()));
    }

    @Test
    public void storageAllowedOnTheSettingsPageLetsThePickGoOn() {
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        // Nothing is granted in this test, so the call asks for permissions instead of starting
        // the pick.
        AlbumUtil.getImageVideoAndCompress(owner, true, file -> {});
        ShadowActivity.PermissionsRequest asked = shadowOf(owner).getLastRequestedPermission();
        // Both entries are denied, which is what leads to the dialog whose sureButton is clicked
        // next.
        owner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        // the user opens the settings page from the dialog, allows storage there and comes back
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(owner).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        shadowOf(App.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The settings page comes back as RESULT_CANCELED with no data, so resuming the pick
        // cannot depend on the result code.
        shadowOf(owner).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        ShadowActivity.IntentForResult pick = shadowOf(owner).getNextStartedActivityForResult();
        // The null guard turns a pick that never started into an assertion failure, not a
        // NullPointerException.
        assertEquals(Intent.ACTION_PICK, pick == null ? null : pick.intent.getAction());
    }
}
