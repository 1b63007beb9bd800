/*
 * Each test opens MainActivity on the cloud tab for its own user and grants the permissions its
 * source needs. The source's result is fed to the main activity by hand, which queues the upload
 * and opens TransferActivity. A TransferService built through Robolectric then runs the queue.
 * Each test waits until the server, and in two tests the tab's list, shows a name that starts with
 * the source's string resource. The camera test starts the service from the intent that
 * TransferActivity sends; the other two only create the service beforehand.
 */
package org.lantadex.knowledgecoterie.ui.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lantadex.knowledgecoterie.ui.cloud.CloudScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.dalvorio.album.CameraActivity;
import com.dalvorio.album.dialog.RecordDialog;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.writing.HandWriteFragment;
import com.lantadex.knowledgecoterie.writing.StylusActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.context.BaseActivity;
import org.lantadex.knowledgecoterie.entity.CloudFileList;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

/** Job 66: a camera shot, videos (with a thumbnail where a frame is read), a recording and a handwriting page from the cloud tab are queued, TransferActivity starts TransferService, and the files reach the server. */
@RunWith(AppTestRunner.class)
public class CloudUploadTest {
    /** The cloud tab's camera button, and the shot handed back as CameraActivity's result. */
    private static void shoot(BaseActivity main, File shot) {
        // The tap only starts CameraActivity; the shot comes back as a path under "data".
        main.findViewById(R.id.cameraText).performClick();
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot.getAbsolutePath()));
    }

    @Test
    public void cameraShotUploaded() throws Exception {
        TestUser.login("86-13850000030");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        File shot = App.app.createTempFile(".jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A real encoded image, so the shot is a readable picture file.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CloudFragment fragment = openCloud();
        View screen = fragment.requireView();
        BaseActivity main = (BaseActivity) fragment.requireActivity();

        shoot(main, shot);

        // The next activity the main activity starts must be the transfer queue.
        Intent transfer = Screens.next(main);
        assertEquals(TransferActivity.class.getName(), transfer.getComponent().getClassName());
        TransferActivity queue = Robolectric.buildActivity(TransferActivity.class, transfer).setup().get();
        Intent service = shadowOf(queue).getNextStartedService();
        // TransferActivity may start other services first, so started intents are taken until
        // TransferService's turns up.
        while (!service.getComponent().getClassName().equals(TransferService.class.getName())) {
            service = shadowOf(queue).getNextStartedService();
        }
        // startCommand with flags 0 and start id 1 delivers the captured intent as a system start
        // would.
        ServiceController<TransferService> worker = Robolectric.buildService(TransferService.class, service).create().startCommand(0, 1);

        Background.until(() -> serverNames(0).size() == 1);
        String name = serverNames(0).get(0);
        assertTrue(name, name.startsWith(main.getString(R.string.picture)));
        // The name the server holds must also be the tab's only row.
        Background.until(() -> names(screen).equals(List.of(name)));
        // The service is destroyed so it does not outlive the test.
        worker.destroy();
    }

    @Test
    public void recordingAndHandwritingUploaded() throws Exception {
        TestUser.login("86-13850000031");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        CloudFragment fragment = openCloud();
        View screen = fragment.requireView();
        BaseActivity main = (BaseActivity) fragment.requireActivity();
        // The service is only created, not started; the waits below still expect both uploads to
        // reach the server.
        ServiceController<TransferService> worker = Robolectric.buildService(TransferService.class).create();

        // recording cannot start here (RecordDialogTest): the dialog is given a finished take, then saved
        screen.findViewById(R.id.soundText).performClick();
        RecordDialog record = (RecordDialog) ShadowDialog.getLatestDialog();
        File take = App.app.createTempFile(".m4a");
        Files.write(take.toPath(), "a take".getBytes());
        // The dialog's private path field is pointed at the prepared take, as if recording had
        // finished, so save has a file to queue.
        ReflectionHelpers.setField(record, "path", take.getAbsolutePath());
        record.findViewById(R.id.saveButton).performClick();
        // Saving the recording opens the transfer queue, as the camera shot does.
        assertEquals(TransferActivity.class.getName(), Screens.next(main).getComponent().getClassName());
        Background.until(() -> serverNames(0).size() == 1);
        assertTrue(serverNames(0).toString(), serverNames(0).get(0).startsWith(main.getString(R.string.sound_recording)));

        screen.findViewById(R.id.writeText).performClick();
        Intent stylus = shadowOf(main).getNextStartedActivity();
        assertEquals(StylusActivity.class.getName(), stylus.getComponent().getClassName());
        File page = App.app.createTempFile(".qqtw");
        // The page's bytes are HandWriteFragment.uuid_byte, written as they stand.
        Files.write(page.toPath(), HandWriteFragment.uuid_byte);
        // StylusActivity's result carries a ResultData for the page under "RESULT_DATA".
        shadowOf(main).receiveResult(stylus, Activity.RESULT_OK,
                new Intent().putExtra("RESULT_DATA", new StylusActivity.ResultData().setFile(page)));
        // Two rows are now expected: the recording and the handwriting page.
        Background.until(() -> serverNames(0).size() == 2);
        assertTrue(serverNames(0).toString(), serverNames(0).stream().anyMatch(n -> n.startsWith(main.getString(R.string.hand_write))));
        Background.until(() -> names(screen).size() == 2);
        worker.destroy();
    }

    @Test
    public void videoUploadedWithAThumbnail() throws Exception {
        TestUser.login("86-13850000032");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        File clip = App.app.createTempFile(".mp4");
        Files.write(clip.toPath(), "a clip".getBytes());
        // under the path as the app reads it back from the camera's result (a File of the string: "//" made "/")
        ShadowMediaMetadataRetriever.addFrame(new File(clip.getAbsolutePath()).getAbsolutePath(), 1, Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888));
        BaseActivity main = (BaseActivity) openCloud().requireActivity();
        ServiceController<TransferService> worker = Robolectric.buildService(TransferService.class).create();

        // The clip goes through the same camera button as the picture; only the file's extension
        // differs.
        shoot(main, clip);
        Background.until(() -> serverFiles(0).size() == 1);
        CloudFileList uploaded = serverFiles(0).get(0);
        assertTrue(uploaded.getName(), uploaded.getName().startsWith(main.getString(R.string.video)));
        // The thumbnail is waited for on its own, as the row may be listed before its thumbnail is
        // set.
        Background.until(() -> serverFiles(0).get(0).getThumb() != null);
        worker.destroy();
    }
}
