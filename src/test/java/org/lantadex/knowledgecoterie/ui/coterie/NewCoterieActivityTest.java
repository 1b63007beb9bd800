/*
 * Creates coteries through the new-coterie screen as a user fills it in, then checks the server's
 * list for what was saved. Each row opens its own input: a text dialog for the name,
 * MultilineInputActivity for the introduction, MyGroupActivity for the unit, and an album pick
 * plus crop for the cover. Each input is answered through Ui. The toolbar button sends the
 * coterie, and the list is read once the screen is finishing. The settings test reuses pickCover
 * and stored when it changes a cover.
 */
package org.lantadex.knowledgecoterie.ui.coterie;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.MultilineInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Gallery;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.model.Complete;
import org.lantadex.knowledgecoterie.service.FileHelper;
import org.lantadex.knowledgecoterie.ui.home.Calls;
import org.lantadex.knowledgecoterie.ui.home.MyGroupActivity;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new coterie: cover, name, introduction and unit, created and listed. */
@RunWith(AppTestRunner.class)
public class NewCoterieActivityTest extends Ui.ScreenTest {
    /**
     * Answers the album and the crop that the cover's "choose from albums" starts, as the user would pick and crop a
     * picture; the cropped bytes.
     */
    static byte[] pickCover(Activity activity) throws IOException {
        // Both storage permissions are granted on the Robolectric application before the album
        // option is tapped, since choosing from the album reads storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.tap(activity, activity.getString(R.string.choose_from_albums));
        // Any bytes will do as the crop's output; returning the same array lets callers compare it
        // with what the server stores.
        byte[] cropped = "the cropped cover".getBytes();
        Gallery.pickAndCrop(activity, cropped);
        return cropped;
    }

    /** The file that the server's file store holds under this cloud id and URL, read back through the app's download. */
    static byte[] stored(Long cloudId, String url) throws IOException {
        // Downloads through the app's FileHelper off the main thread; if the result is not a
        // Success, the cast throws ClassCastException and the test fails.
        Complete<File> file = Calls.offMain((scope, c) -> FileHelper.syncDownload(null, cloudId, url, c));
        return Files.readAllBytes(((Complete.Success<File>) file).getData().toPath());
    }

    /** Job 32: cover picked from the album and cropped, uploaded with the coterie; name, introduction and unit. */
    @Test
    public void createsACoterie() throws IOException {
        TestUser.login("86-13830000020", "Founder Twenty");
        // Binds the user to group 1005; the unit picker must then show "Demo group", and the
        // created coterie's groupId is checked against 1005.
        Server.post("api/user/group/bind", "id", 1005L);
        NewCoterieActivity activity = Ui.start(NewCoterieActivity.class, null);

        activity.binding.head.getRoot().performClick();
        byte[] cover = pickCover(activity);
        // Waits until the model holds the cropped cover file, so that the creation below includes
        // it.
        Background.until(() -> activity.getModel().getHeadFile() != null);
        activity.binding.name.getRoot().performClick();
        Ui.type(activity, "Go club", null);
        Ui.tapId(R.id.saveBtn);
        activity.binding.introduction.getRoot().performClick();
        Ui.answer(activity, MultilineInputActivity.class, input -> {
            ((EditText) input.findViewById(R.id.keywordUi)).setText("Weekly games");
            input.findViewById(R.id.textButton).performClick();
        });
        activity.binding.unit.getRoot().performClick();
        Ui.answer(activity, MyGroupActivity.class, groups -> {
            Background.until(() -> Screens.texts(groups).contains("Demo group"));
            Ui.tap(groups, "Demo group");
        });
        // All three chosen values must be drawn on the screen before it is sent.
        assertTrue(Screens.texts(activity).containsAll(java.util.List.of("Go club", "Weekly games", "Demo group")));

        activity.binding.toolbar.textButton.performClick();
        // The list is read only once the screen is finishing, which is when the test expects the
        // coterie to exist on the server.
        Background.until(activity::isFinishing);
        JSONObject created = ((com.alibaba.fastjson.JSONArray) Server.get("api/coterie/info/list")).stream()
                .map(x -> (JSONObject) x).filter(x -> "Go club".equals(x.getString("name"))).findFirst().orElseThrow();
        assertEquals("Weekly games", created.getString("introduction"));
        assertEquals(1005L, created.getLongValue("groupId"));
        assertEquals(1, created.getIntValue("owner"));
        // The cover is fetched back from the server's file store by cloudId and head URL and must
        // equal the cropped bytes.
        assertArrayEquals(cover, stored(created.getLong("cloudId"), created.getString("head")));
    }

    /** An introduction typed and then deleted in the editor is not sent with the coterie. */
    @Test
    public void clearsTheIntroduction() {
        TestUser.login("86-13830000022", "Founder TwentyTwo");
        NewCoterieActivity activity = Ui.start(NewCoterieActivity.class, null);
        activity.binding.name.getRoot().performClick();
        Ui.type(activity, "Chess club", null);
        Ui.tapId(R.id.saveBtn);
        // The second pass sets the introduction to the empty string, replacing "Weekly games", so
        // the server must store an empty introduction.
        for (String text : new String[] {"Weekly games", ""}) {
            activity.binding.introduction.getRoot().performClick();
            Ui.answer(activity, MultilineInputActivity.class, input -> {
                ((EditText) input.findViewById(R.id.keywordUi)).setText(text);
                input.findViewById(R.id.textButton).performClick();
            });
        }

        activity.binding.toolbar.textButton.performClick();
        Background.until(activity::isFinishing);
        JSONObject created = ((com.alibaba.fastjson.JSONArray) Server.get("api/coterie/info/list")).stream()
                .map(x -> (JSONObject) x).filter(x -> "Chess club".equals(x.getString("name"))).findFirst().orElseThrow();
        assertEquals("", created.getString("introduction"));
    }

    @Test
    public void staysOpenWithoutAName() {
        TestUser.login("86-13830000021", "Founder TwentyOne");
        NewCoterieActivity activity = Ui.start(NewCoterieActivity.class, null);
        // Sending with no name is refused with "name is required", and the screen stays open.
        activity.binding.toolbar.textButton.performClick();
        Background.until(() -> Screens.texts(activity).contains("name is required"));
        assertTrue(!activity.isFinishing());
        // Nothing reached the server: this user's list holds no coterie with an id over 100.
        assertEquals(0, ((com.alibaba.fastjson.JSONArray) Server.get("api/coterie/info/list")).stream()
                .filter(x -> ((JSONObject) x).getLongValue("id") > 100).count());
    }
}
