/*
 * A text view that draws with an icon font from the app's assets. The typeface is loaded once,
 * when the first instance is built, through a shared lazy value, and every later instance reuses
 * that same typeface.
 */
package org.lantadex.knowledgecoterie.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FontTextView extends AppCompatTextView {

    /**
     * Lazy value whose loader is IconFontLoader; its first access creates the typeface.
     */
    private static final Lazy iconFontDelegate = LazyKt.lazy(IconFontLoader.INSTANCE);
    public static final Companion COMPANION = new Companion();
    private static final String font = "iconfont.ttf";

    public FontTextView(Context context, AttributeSet attribute) {
        super(context, attribute);
        this.setTypeface(COMPANION.getIconFont());
    }

    public static final class Companion {
        private Companion() {
        }

        private final Typeface getIconFont() {
            return (Typeface) FontTextView.iconFontDelegate.getValue();
        }
    }
}
