package com.lantadex.knowledgecoterie.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout that can draw itself into a bitmap (the QR card that QQTQrCodeActivity saves).
 */
public class BitmapConstraintLayout extends ConstraintLayout {

    public BitmapConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null while the layout has no size yet.
     */
    public Bitmap createBitmap() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
