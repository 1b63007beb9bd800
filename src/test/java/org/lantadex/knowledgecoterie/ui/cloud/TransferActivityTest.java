package org.lantadex.knowledgecoterie.ui.cloud;

import static org.junit.Assert.assertEquals;
import static org.lantadex.knowledgecoterie.ui.cloud.CloudScreens.*;

import android.content.Intent;
import android.view.View;

import com.lantadex.knowledgecoterie.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.cache.TransferCache;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 67: the upload queue of TransferActivity: a paused row resumed and uploaded by TransferService, another deleted. */
@RunWith(AppTestRunner.class)
public class TransferActivityTest {
    private static void queue(String name) throws Exception {
        File file = App.app.createTempFile(".txt");
        Files.write(file.toPath(), name.getBytes());
        TransferCache cache = new TransferCache();
        cache.setUserId(App.app.getUserId());
        cache.setName(name);
        cache.setFilePath(file.getAbsolutePath());
        cache.setFileLength(file.length());
        cache.setState(TransferCache.TransferCacheState.PAUSE);
        cache.setData("{\"name\":\"" + name + "\",\"file\":1,\"length\":" + file.length() + "}");
        call((scope, c) -> App.Companion.getTransferCacheDao().replace(new TransferCache[]{cache}, c));
    }

    @Test
    public void resumeAndDelete() throws Exception {
        TestUser.login("86-13850000040");
        queue("kept.txt");
        queue("dropped.txt");
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        Robolectric.buildService(TransferService.class, new Intent(RuntimeEnvironment.getApplication(), TransferService.class)).create();
        View screen = activity.findViewById(android.R.id.content);
        Background.until(() -> names(screen).equals(List.of("kept.txt", "dropped.txt")));

        row(screen, "dropped.txt").performLongClick();
        menu(activity.getString(R.string.delete));
        Background.until(() -> names(screen).equals(List.of("kept.txt")));

        row(screen, "kept.txt").findViewById(R.id.buttonUi).performClick();
        Background.until(() -> serverNames(0).equals(List.of("kept.txt")));
        Background.until(() -> names(screen).isEmpty());
    }
}
