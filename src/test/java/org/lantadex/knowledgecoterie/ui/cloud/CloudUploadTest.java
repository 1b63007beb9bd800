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
import com.lantadex.knowledgecoterie.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.context.BaseActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 66: a camera shot from the cloud tab is queued, TransferActivity starts TransferService, and the file reaches the server. */
@RunWith(AppTestRunner.class)
public class CloudUploadTest {
    @Test
    public void cameraShotUploaded() throws Exception {
        TestUser.login("86-13850000030");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        File shot = App.app.createTempFile(".jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CloudFragment fragment = openCloud();
        View screen = fragment.requireView();
        BaseActivity main = (BaseActivity) fragment.requireActivity();

        screen.findViewById(R.id.cameraText).performClick();
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot.getAbsolutePath()));

        Background.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent transfer = shadowOf(main).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), transfer.getComponent().getClassName());
        TransferActivity queue = Robolectric.buildActivity(TransferActivity.class, transfer).setup().get();
        Intent service = shadowOf(queue).getNextStartedService();
        while (!service.getComponent().getClassName().equals(TransferService.class.getName())) {
            service = shadowOf(queue).getNextStartedService();
        }
        Robolectric.buildService(TransferService.class, service).create().startCommand(0, 1);

        Background.until(() -> serverNames(0).size() == 1);
        String name = serverNames(0).get(0);
        assertTrue(name, name.startsWith(main.getString(R.string.picture)));
        Background.until(() -> names(screen).equals(List.of(name)));
    }
}
