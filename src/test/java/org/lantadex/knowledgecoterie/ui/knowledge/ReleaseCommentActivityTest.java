/*
 * Drives the comment screen through attaching a photo from the album. The pick intent is answered
 * by hand with a picture Uri, the content list then shows one entry, and sending finishes the
 * screen. The saved comment is read back from the server. Its first content item must be an image,
 * and both the picture and its thumbnail must carry a positive cloud id.
 */
package org.lantadex.knowledgecoterie.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Gallery;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.CommentList;
import org.lantadex.knowledgecoterie.entity.json.ContentJson;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

/** Job 48: writing a comment with a photo from the album, uploaded to the file store before the comment goes out. */
@RunWith(AppTestRunner.class)
public class ReleaseCommentActivityTest {
    @Test
    public void writesACommentWithAPhoto() throws Exception {
        TestUser.login("86-13840000060");
        long coterieId = KnowledgeFixture.coterie("Writing coterie");
        long id = KnowledgeFixture.release(coterieId, "Omicron");
        Uri picture = Gallery.holdingAPicture();
        // Permissions are granted before the click, because the album button is expected to start
        // the picker straight away.
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent intent = new Intent(App.app, ReleaseCommentActivity.class).putExtra("knowledgeId", id).putExtra("coterieId", coterieId);
        ReleaseCommentActivity activity = Robolectric.buildActivity(ReleaseCommentActivity.class, intent).setup().get();
        activity.findViewById(R.id.bottomBar).findViewById(R.id.albumUi).performClick();
        // Robolectric records the picker start but does not run it, so the request is taken from
        // the shadow and answered below.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The result carries the picture's Uri as its data, which is how an ACTION_PICK result
        // reports the choice.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        RecyclerView content = activity.findViewById(R.id.contentListUi);
        // Waits for the picked photo to show as the single content entry before sending.
        Background.until(Duration.ofMillis(100), () -> content.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.textButton).performClick();
        // Waits for the screen to finish, which the test uses as its sign that sending is done.
        Background.until(Duration.ofMillis(100), activity::isFinishing);
        List<CommentList> comments = KnowledgeFixture.comments(id, 0);
        assertEquals(1, comments.size());
        ContentJson photo = comments.get(0).getContentList().get(0);
        assertEquals(ContentJson.TYPE_IMAGE, photo.getType());
        // A null or zero cloud id would mean the image has no stored file. The picture and its
        // thumbnail are each checked.
        assertTrue(photo.getCloudId() != null && photo.getCloudId() > 0);
        assertTrue(photo.getThumb().getCloudId() != null && photo.getThumb().getCloudId() > 0);
    }
}
