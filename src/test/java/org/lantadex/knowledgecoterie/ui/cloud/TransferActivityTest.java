/*
 * Drives the cloud transfer screen against live uploads: queue writes rows straight into the
 * transfer cache, then TransferActivity and TransferService are built so the screen lists the rows
 * and the service uploads them. Uploads finish on other threads, so each step polls with
 * Background.until until the screen or the server reaches the expected state. The second test
 * plants a Timber tree that blocks whichever thread logs one chunk's request, so a pause can be
 * pressed while that chunk is in flight. The tree and its latch are released in finally so no
 * later test meets a blocked logger.
 */
package org.lantadex.knowledgecoterie.ui.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.lantadex.knowledgecoterie.ui.cloud.CloudScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lantadex.knowledgecoterie.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.CloudFileList;
import org.lantadex.knowledgecoterie.entity.FileStorageInfo;
import org.lantadex.knowledgecoterie.entity.cache.TransferCache;
import org.lantadex.knowledgecoterie.entity.cache.UploadCache;
import org.lantadex.knowledgecoterie.model.Complete;
import org.lantadex.knowledgecoterie.model.Results;
import org.lantadex.knowledgecoterie.service.FileHelper;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import timber.log.Timber;

/** Job 67: the upload queue of TransferActivity: a paused row resumed and uploaded by TransferService, another deleted; an upload paused mid-way and resumed. */
@RunWith(AppTestRunner.class)
public class TransferActivityTest {
    /**
     * Writes the bytes to a new temp file and stores a transfer row for the logged-in user that
     * points at it. Screens.await blocks until the DAO's callback, so the row exists before any
     * screen is built; for kept.txt the data JSON's length is 8.
     */
    private static void queue(String name, byte[] bytes, TransferCache.TransferCacheState state) throws Exception {
        File file = App.app.createTempFile(".txt");
        Files.write(file.toPath(), bytes);
        TransferCache cache = new TransferCache();
        cache.setUserId(App.app.getUserId());
        cache.setName(name);
        cache.setFilePath(file.getAbsolutePath());
        cache.setFileLength(file.length());
        cache.setState(state);
        cache.setData("{\"name\":\"" + name + "\",\"file\":1,\"length\":" + file.length() + "}");
        Screens.await((scope, c) -> App.Companion.getTransferCacheDao().replace(new TransferCache[]{cache}, c));
    }

    @Test
    public void resumeAndDelete() throws Exception {
        TestUser.login("86-13850000040");
        queue("kept.txt", "kept.txt".getBytes(), TransferCache.TransferCacheState.PAUSE);
        queue("dropped.txt", "dropped.txt".getBytes(), TransferCache.TransferCacheState.PAUSE);
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        ServiceController<TransferService> service = Robolectric.buildService(TransferService.class).create();
        View screen = activity.findViewById(android.R.id.content);
        Background.until(() -> names(screen).equals(List.of("kept.txt", "dropped.txt")));

        row(screen, "dropped.txt").performLongClick();
        Screens.menu(activity.getString(R.string.delete));
        Background.until(() -> names(screen).equals(List.of("kept.txt")));

        // On a paused row the button resumes it: the service uploads the file into server folder
        // 0, and the finished row leaves the list.
        row(screen, "kept.txt").findViewById(R.id.buttonUi).performClick();
        Background.until(() -> serverNames(0).equals(List.of("kept.txt")));
        Background.until(() -> names(screen).isEmpty());
        service.destroy();
    }

    /** The user's storage in use, as the server counts it. */
    private static long used() {
        // Blocks on the storage call with the current token and language and returns useStorage
        // from the reply's data.
        return Screens.<Results<FileStorageInfo>>await((scope, c) ->
                App.Companion.getFileService().getStorageByUser(null, App.app.getToken(), App.app.getLanguage(), "2.0", c)).getData().getUseStorage();
    }

    @Test
    public void pauseMidWayThenResume() throws Exception {
        TestUser.login("86-13850000041");
        int mib = 1024 * 1024;
        // The seed of 7 gives the same 3 MiB of content on every run, so the request at offset 1
        // MiB is a middle one.
        byte[] bytes = new byte[3 * mib];
        new Random(7).nextBytes(bytes);
        // the second chunk (offset 1 MiB) is held on its way out, in the app's own request log, until the row is paused
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        Timber.Tree hold = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only the request line for offset exactly 1 MiB matches: with mib = 1048576 the
                // trailing ampersand keeps "offset=1048576&" from matching "offset=10485760&".
                if (message.startsWith("--> POST") && message.contains("offset=" + mib + "&")) {
                    held.countDown();
                    try {
                        release.await();
                    } catch (InterruptedException e) {
                        // log cannot throw a checked exception, so an interrupt while held becomes
                        // an unchecked failure.
                        throw new IllegalStateException(e);
                    }
                }
            }
        };
        Timber.plant(hold);
        try {
            queue("big.bin", bytes, TransferCache.TransferCacheState.WAIT);
            TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
            ServiceController<TransferService> service = Robolectric.buildService(TransferService.class).create();
            View screen = activity.findViewById(android.R.id.content);
            // 33% is 1 of 3 MiB sent, and a zero count means the second request is now blocked in
            // the logger.
            Background.until(() -> held.getCount() == 0
                    && ((TextView) row(screen, "big.bin").findViewById(R.id.progressUi)).getText().toString().equals("33%"));

            row(screen, "big.bin").findViewById(R.id.buttonUi).performClick();
            // The upload leaves the service's list while its request is still held, so the pause
            // is in place before that request goes on.
            Background.until(() -> service.get().getUploads().size() == 0);
            release.countDown();
            // the store's answer to the held chunk: the app's upload record of the file reaches its 2 MiB
            String path = new File(activity.getModel().getTransferCacheList().get(0).getFilePath()).getAbsolutePath();
            Background.until(() -> {
                // The record grows to 2 MiB once the held chunk is answered: its 1 MiB offset plus
                // 1 MiB of data.
                UploadCache sent = Screens.await((scope, c) -> App.Companion.getUploadCacheDao().findById(0L, 0, path, c));
                return sent != null && sent.getUpload() == 2L * mib;
            });
            for (int i = 0; i < 25; i++) { // a while longer: the row stays paused, nothing is registered
                // Idling the main looper lets any late callback run, with about 500 ms (25 × 20
                // ms) for background threads.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(TransferCache.TransferCacheState.PAUSE, activity.getModel().getTransferCacheList().get(0).getState());
            assertEquals(List.of(), serverNames(0));

            // Resuming sends the rest. The server then lists big.bin and reports 3145728 bytes in
            // use, so the file is counted once.
            row(screen, "big.bin").findViewById(R.id.buttonUi).performClick();
            Background.until(() -> serverNames(0).equals(List.of("big.bin")));
            assertEquals(bytes.length, used());
            CloudFileList stored = serverFiles(0).get(0);
            Complete<String> url = Screens.await((scope, c) -> FileHelper.syncGetDownloadUrl(null, stored.getCloudId(), stored.getUrl(), c));
            // A byte-for-byte match with the download shows that the chunks sent before and after
            // the pause join in order.
            try (InputStream in = new URL(((Complete.Success<String>) url).getData()).openStream()) {
                assertArrayEquals(bytes, in.readAllBytes());
            }
            Background.until(() -> names(screen).isEmpty());
            service.destroy();
        } finally {
            // Frees any thread still held if the test failed early, and removes the tree so later
            // tests log normally.
            release.countDown();
            Timber.uproot(hold);
        }
    }
}
