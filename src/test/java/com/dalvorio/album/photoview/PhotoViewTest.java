/*
 * Lays a 100x50 bitmap into a 200x200 PhotoView and checks the image matrix after each step. It
 * calls the attacher's onScale and onDrag directly, with no touch events. The helper reads only
 * the x scale and the two translations.
 */
package com.dalvorio.album.photoview;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image is laid out by its scale type, then pinches zoom it between 1x and 3x and drags move it within the view. */
@RunWith(AppTestRunner.class)
public class PhotoViewTest {
    @Test
    public void fitsThenZoomsAndMovesByMatrix() {
        PhotoView view = new PhotoView(RuntimeEnvironment.getApplication());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageDrawable(new BitmapDrawable(view.getResources(), Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        view.layout(0, 0, 200, 200);
        assertEquals(ImageView.ScaleType.FIT_CENTER, view.getScaleType());
        // FIT_CENTER takes scale min(200/100, 200/50) = 2, giving a 200x100 image centred
        // vertically at (200 - 100) / 2 = 50.
        assertMatrix(view, 2f, 0f, 50f);

        view.getAttacher().onScale(2f, 0f, 0f);
        // Doubling about the origin makes the image 400x200, as tall as the view, so the expected
        // y translation is 0.
        assertMatrix(view, 4f, 0f, 0f);
        view.getAttacher().onScale(10f, 0f, 0f);
        // A factor of 10 would reach 40; the expected 6 is three times the fit scale of 2.
        assertMatrix(view, 6f, 0f, 0f);
        view.getAttacher().onDrag(-150f, -30f);
        assertMatrix(view, 6f, -150f, -30f);
        view.getAttacher().onDrag(-10000f, 10000f);
        // At scale 6 the image is 600x300, so x can go no lower than 200 - 600 = -400 and y no
        // higher than 0.
        assertMatrix(view, 6f, -400f, 0f);
    }

    private static void assertMatrix(ImageView view, float scale, float x, float y) {
        float[] v = new float[9];
        view.getImageMatrix().getValues(v);
        assertEquals(scale, v[Matrix.MSCALE_X], 0.01f);
        assertEquals(x, v[Matrix.MTRANS_X], 0.01f);
        assertEquals(y, v[Matrix.MTRANS_Y], 0.01f);
    }
}
