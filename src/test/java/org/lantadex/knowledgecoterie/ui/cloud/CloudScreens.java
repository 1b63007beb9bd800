package org.lantadex.knowledgecoterie.ui.cloud;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import java.util.ArrayList;
import java.util.List;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.entity.CloudFileList;
import org.lantadex.knowledgecoterie.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The cloud tests' steps: the cloud tab of MainActivity, its rows, and the user's cloud on the server. */
final class CloudScreens {
    private CloudScreens() {
    }

    /** MainActivity opened on the cloud tab (1). */
    static CloudFragment openCloud() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("currentItem", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Background.until(() -> cloud(activity) != null && cloud(activity).getView() != null);
        return cloud(activity);
    }

    private static CloudFragment cloud(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CloudFragment) {
                return (CloudFragment) f;
            }
        }
        return null;
    }

    /** The names the list shows, top to bottom, laid out afresh as the next frame would (an adapter update may wait for that frame). */
    static List<String> names(View screen) {
        RecyclerView list = Screens.layout(screen.findViewById(R.id.listUi));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.nameUi)).getText().toString());
        }
        return names;
    }

    /** The row that shows this name. */
    static View row(View screen, String name) {
        RecyclerView list = screen.findViewById(R.id.listUi);
        int at = names(screen).indexOf(name);
        if (at < 0) {
            throw new AssertionError(name + " is not in " + names(screen));
        }
        return list.getChildAt(at);
    }

    /** A folder made in the user's own cloud through FileDirService; its id. */
    static long folder(String name, long parentId) {
        Screens.await((scope, c) -> App.Companion.getFileDirService().create(name, parentId, null, App.app.getToken(), App.app.getLanguage(), "2.0", c));
        return serverFiles(parentId).stream().filter(f -> name.equals(f.getName())).findFirst().get().getId();
    }

    /** The rows the server holds in this folder of the user's own cloud. */
    static List<CloudFileList> serverFiles(long parentId) {
        org.lantadex.knowledgecoterie.model.Results<List<CloudFileList>> list = Screens.await((scope, c) ->
                App.Companion.getFileDirService().list(parentId, 0, null, App.app.getToken(), App.app.getLanguage(), "2.0", c));
        return list.getData();
    }

    /** The names the server holds in this folder of the user's own cloud. */
    static List<String> serverNames(long parentId) {
        List<String> names = new ArrayList<>();
        serverFiles(parentId).forEach(f -> names.add(f.getName()));
        return names;
    }

    /** A file whose bytes FileHelper uploads to the file store, with its row in the user's own cloud. */
    static void stored(String name, byte[] bytes) throws java.io.IOException {
        java.io.File file = App.app.createTempFile(name);
        java.nio.file.Files.write(file.toPath(), bytes);
        java.util.concurrent.atomic.AtomicReference<org.lantadex.knowledgecoterie.model.Complete<org.lantadex.knowledgecoterie.entity.FileUploadInfo>> up = new java.util.concurrent.atomic.AtomicReference<>();
        org.lantadex.knowledgecoterie.service.FileHelper.upload(null, null, null, file, new org.lantadex.knowledgecoterie.service.UploadCall(),
                (a, b, c) -> kotlin.Unit.INSTANCE, r -> {
                    up.set(r);
                    return kotlin.Unit.INSTANCE;
                });
        Background.until(() -> up.get() != null);
        org.lantadex.knowledgecoterie.entity.FileUploadInfo info = ((org.lantadex.knowledgecoterie.model.Complete.Success<org.lantadex.knowledgecoterie.entity.FileUploadInfo>) up.get()).getData();
        Screens.await((scope, c) -> App.Companion.getFileDirService().upload(name, 0L, null, info.getCloudId(), info.getUrl(), null, info.getLength(), null,
                System.currentTimeMillis(), App.app.getToken(), App.app.getLanguage(), "2.0", c));
    }

    /** A file row in the user's own cloud through FileDirService (its bytes are not in the file store). */
    static void file(String name, long parentId) {
        Screens.await((scope, c) -> App.Companion.getFileDirService().upload(name, parentId, null, 0L, "none/" + name, null, 10L, null,
                System.currentTimeMillis(), App.app.getToken(), App.app.getLanguage(), "2.0", c));
    }
}
