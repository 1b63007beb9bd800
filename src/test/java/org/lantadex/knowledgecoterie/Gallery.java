package org.lantadex.knowledgecoterie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The system gallery for the job tests: Android's media store as it answers an album pick, holding one item. The
 * album (AlbumUtil) asks it for the picked item's file path.
 */
public class Gallery extends ContentProvider {
    private static File item;

    /** Puts the file in the gallery; returns the URI that the system picker hands back when it is picked. */
    public static Uri holding(File file) {
        item = file;
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 1);
    }

    /** Puts a small PNG picture, written to the app's cache, in the gallery; returns the URI a pick hands back. */
    public static Uri holdingAPicture() throws IOException {
        File picture = new File(App.app.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return holding(picture);
    }

    /**
     * Answers the album pick and then the crop that the activity starts, as the user would pick a picture of the
     * gallery and crop it: the crop's output file gets the cropped bytes.
     */
    public static void pickAndCrop(Activity activity, byte[] cropped) throws IOException {
        Uri picture = holdingAPicture();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Files.write(new File(((Uri) crop.getParcelableExtra("output")).getPath()).toPath(), cropped);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Files.FileColumns.DATA});
        cursor.addRow(new Object[]{item.getAbsolutePath()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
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
