package org.lantadex.knowledgecoterie;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
