/*
 * Checks the update offer against the server. A test package is uploaded to the file store, and a
 * release pointing at it is published through the admin endpoint. The main screen's check must
 * then show a confirm dialog holding the release notes. Accepting the offer downloads the package
 * and starts an installer view intent, and the downloaded file must match the uploaded bytes. Each
 * test withdraws what it published in finally, so later tests see no leftover release. offer()
 * finds the dialog by the notes text that release() sends with every package.
 */
package org.lantadex.knowledgecoterie.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalvorio.common.dialog.ConfirmDialog;
import com.lantadex.knowledgecoterie.OldUser;
import com.lantadex.knowledgecoterie.QQTMainActivity;
import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.FileUploadInfo;
import org.lantadex.knowledgecoterie.model.Complete;
import org.lantadex.knowledgecoterie.service.FileHelper;
import org.lantadex.knowledgecoterie.service.upgrade.VersionService;
import org.lantadex.knowledgecoterie.ui.coterie.Ui;
import org.lantadex.knowledgecoterie.ui.home.Calls;
import org.lantadex.knowledgecoterie.util.UpgradeUtil;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "org.lantadex.knowledgecoterie.ui")
public class UpgradeUtilTest extends Ui.ScreenTest {
    /** Publishes (or withdraws) a release on the server, its package a file of the signed-in user's in the file store. */
    static void release(String action, String name, String objectName) throws Exception {
        // The product name ties the release to the app's version check, and the version goes in
        // name.
        FormBody.Builder form = new FormBody.Builder().add("product", VersionService.PRODUCT_NAME).add("name", name);
        // Withdrawals pass no object name, so they send only product and name.
        if (objectName != null) {
            form.add("objectName", objectName).add("updater", "Faster lists");
        }
        // The call uses the signed-in user's token header and closes the response unread. A failed
        // publish therefore shows only as a missing offer later.
        new OkHttpClient().newCall(new Request.Builder().url(App.BASE_URL + "admin/upgrade/version/" + action)
                .header("X-Token", App.Companion.getApp().getToken()).post(form.build()).build()).execute().close();
    }

    /** Uploads the package to the file store as the app uploads files; returns its object name. */
    static String upload(File apk) {
        // Uploads with the app's own upload helper off the main thread and waits for the result.
        Complete<FileUploadInfo> done = Calls.offMain((scope, c) -> FileHelper.syncUpload(null, null, null, apk, c));
        // A result other than Success makes this cast throw, which ends the test.
        return ((Complete.Success<FileUploadInfo>) done).getData().getUrl();
    }

    /** The dialog of the release notes that the check opened, if any. */
    static ConfirmDialog offer() {
        // Every shown dialog is searched, not just the latest, so a dialog that opens later does
        // not hide the offer.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ConfirmDialog && d.isShowing()
                    && "Faster lists".contentEquals(((TextView) d.findViewById(R.id.textView)).getText())) {
                return (ConfirmDialog) d;
            }
        }
        return null;
    }

    static MainActivity openMainAfterFourSeconds() {
        // Resets the activity that UpgradeUtil keeps to null before a fresh main screen is
        // started.
        ReflectionHelpers.setField(UpgradeUtil.INSTANCE, "activity", null);
        MainActivity main = Ui.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Four seconds of looper time lets the delayed check run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return main;
    }

    /** Job 7: a newer release is offered with its notes; "update" downloads it and hands it to the installer. */
    @Test
    public void offersDownloadsAndInstallsANewerVersion() throws Exception {
        TestUser.login("86-13820000060");
        // The bytes are only compared after download, never installed, so any content will do.
        byte[] bytes = "PK a test package".getBytes();
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "release.apk");
        Files.write(apk.toPath(), bytes);
        // Version 99.0 is above the app's own 2.0, so it counts as newer.
        release("publish", "99.0", upload(apk));
        try {
            MainActivity main = openMainAfterFourSeconds();
            Background.until(Duration.ofSeconds(1), () -> offer() != null);
            offer().findViewById(R.id.sureButton).performClick();
            // Other activities may start first, so the test waits until the next one has
            // ACTION_VIEW.
            Background.until(Duration.ofSeconds(1), () -> shadowOf(main).peekNextStartedActivity() != null
                    && Intent.ACTION_VIEW.equals(shadowOf(main).peekNextStartedActivity().getAction()));
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // the FileProvider's external_files root is the app's external files folder
            assertEquals("com.dalvorio.common.fileprovider", install.getData().getAuthority());
            // Removing the leading /external_files/ leaves a path relative to the external files
            // folder; for example, /external_files/x.apk becomes x.apk.
            File downloaded = new File(main.getExternalFilesDir(null), install.getData().getPath().replaceFirst("^/external_files/", ""));
            assertArrayEquals(bytes, Files.readAllBytes(downloaded.toPath()));
        } finally {
            release("withdraw", "99.0", null);
        }
    }

    /** The older screens' main screen offers a newer release with its notes too. */
    @Test
    public void theOlderMainScreenOffersANewerVersionWithItsNotes() throws Exception {
        TestUser.login("86-13820000062");
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "older.apk");
        Files.write(apk.toPath(), new byte[] {1});
        release("publish", "99.0", upload(apk));
        try {
            // The older screens have their own login, so a user signs in there before their main
            // screen opens.
            OldUser.login("13820000063");
            OldUser.open(QQTMainActivity.class, new Intent());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Background.until(Duration.ofSeconds(1), () -> offer() != null);
        } finally {
            release("withdraw", "99.0", null);
        }
    }

    /** A release no newer than the app's own version (2.0) is not offered. */
    @Test
    public void offersNoOlderOrSameVersion() throws Exception {
        TestUser.login("86-13820000061");
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.apk");
        Files.write(apk.toPath(), new byte[] {1});
        String objectName = upload(apk);
        // Releases equal to and lower than the app's version point at the same package, so only
        // the version comparison keeps them from being offered.
        release("publish", "2.0", objectName);
        release("publish", "1.9.9", objectName);
        try {
            openMainAfterFourSeconds();
            // There is no condition to wait for, so the looper is settled ten times to give the
            // check a chance to run before asserting nothing was offered.
            for (int i = 0; i < 10; i++) {
                Screens.settle();
            }
            assertTrue(offer() == null);
        } finally {
            release("withdraw", "2.0", null);
            release("withdraw", "1.9.9", null);
        }
    }
}
