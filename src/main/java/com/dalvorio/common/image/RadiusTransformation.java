/*
 * Draws the source bitmap through a clamped shader into a pooled bitmap of the same size, filling
 * only a rounded rectangle path. corners() turns cornerType into four flags, transform turns those
 * into the eight radii Path.addRoundRect takes, and equals, hashCode and the disk cache key all
 * combine radius, margin and cornerType, so Glide can keep results of different settings apart.
 */
package com.dalvorio.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners that cornerType names with radius, the image drawn
 * margin pixels in from each edge.
 */
public class RadiusTransformation extends BitmapTransformation {
    /**
     * Part of both hashCode and the disk cache key, so results of this transformation get keys of
     * their own.
     */
    private static final String ID = "com.dalvorio.common.image.RadiusTransformation";
    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RadiusTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    /**
     * Which of top-left, top-right, bottom-right, bottom-left are round.
     */
    private boolean[] corners() {
        // The order matches the corner order of addRoundRect's radii array: top-left, top-right,
        // bottom-right, bottom-left.
        switch (cornerType) {
            case TOP: return new boolean[]{true, true, false, false};
            case BOTTOM: return new boolean[]{false, false, true, true};
            case LEFT: return new boolean[]{true, false, false, true};
            case RIGHT: return new boolean[]{false, true, true, false};
            case TOP_LEFT: return new boolean[]{true, false, false, false};
            case TOP_RIGHT: return new boolean[]{false, true, false, false};
            case BOTTOM_RIGHT: return new boolean[]{false, false, true, false};
            case BOTTOM_LEFT: return new boolean[]{false, false, false, true};
            case DIAGONAL_FROM_TOP_LEFT: return new boolean[]{true, false, true, false};
            case DIAGONAL_FROM_TOP_RIGHT: return new boolean[]{false, true, false, true};
            case OTHER_TOP_LEFT: return new boolean[]{false, true, true, true};
            case OTHER_TOP_RIGHT: return new boolean[]{true, false, true, true};
            case OTHER_BOTTOM_RIGHT: return new boolean[]{true, true, false, true};
            case OTHER_BOTTOM_LEFT: return new boolean[]{true, true, true, false};
            // Any type not listed above rounds all four corners.
            default: return new boolean[]{true, true, true, true};
        }
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result takes the input's size; outWidth and outHeight are not used.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        boolean[] round = corners();
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            // Each corner takes an x and a y radius; TOP with radius 12 gives {12, 12, 12, 12, 0,
            // 0, 0, 0}.
            radii[2 * i] = radii[2 * i + 1] = round[i] ? radius : 0;
        }
        Path path = new Path();
        // The margin insets only the shape, not the image: for 100x80 with margin 4 the rect is 4,
        // 4, 96, 76, so a 4 pixel border of the image is cut away rather than shrunk.
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP repeats edge pixels, which matters only if the path reaches past the bitmap, as
        // with a negative margin.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the same three fields that hashCode and the disk key use, so equal
        // transformations share cache entries.
        return o instanceof RadiusTransformation && ((RadiusTransformation) o).radius == radius
                && ((RadiusTransformation) o).margin == margin && ((RadiusTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return (ID + radius + margin + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is built from the same string as hashCode, so a change to one must be made to
        // the other.
        messageDigest.update((ID + radius + margin + cornerType).getBytes(StandardCharsets.UTF_8));
    }
}
