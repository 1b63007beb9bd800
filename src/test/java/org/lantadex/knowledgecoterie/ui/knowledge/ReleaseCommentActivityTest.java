package org.lantadex.knowledgecoterie.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.CommentList;
import org.lantadex.knowledgecoterie.entity.json.ContentJson;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Job 48: writing a comment with a photo from the album, uploaded to the file store before the comment goes out. */
@RunWith(AppTestRunner.class)
public class ReleaseCommentActivityTest {
    /** The album: hands out the photo's path as MediaStore does. */
    public static class Album extends ContentProvider {
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Files.FileColumns.DATA});
            cursor.addRow(new Object[]{photo.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void writesACommentWithAPhoto() throws Exception {
        TestUser.login("86-13840000060");
        long coterieId = KnowledgeFixture.coterie("Writing coterie");
        long id = KnowledgeFixture.release(coterieId, "Omicron");
        Album.photo = new File(App.app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(Album.photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowContentResolver.registerProviderInternal("album.test", new Album());
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent intent = new Intent(App.app, ReleaseCommentActivity.class).putExtra("knowledgeId", id).putExtra("coterieId", coterieId);
        ReleaseCommentActivity activity = Robolectric.buildActivity(ReleaseCommentActivity.class, intent).setup().get();
        activity.findViewById(R.id.bottomBar).findViewById(R.id.albumUi).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://album.test/photo")));
        RecyclerView content = activity.findViewById(R.id.contentListUi);
        Screen.until(() -> content.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.textButton).performClick();
        Screen.until(activity::isFinishing);
        List<CommentList> comments = KnowledgeFixture.comments(id, 0);
        assertEquals(1, comments.size());
        ContentJson photo = comments.get(0).getContentList().get(0);
        assertEquals(ContentJson.TYPE_IMAGE, photo.getType());
        assertTrue(photo.getCloudId() != null && photo.getCloudId() > 0);
        assertTrue(photo.getThumb().getCloudId() != null && photo.getThumb().getCloudId() > 0);
    }
}
