/*
 * Loader function for the lazy icon typeface: each invoke reads iconfont.ttf from the
 * application's assets and builds a new Typeface.
 */
package org.lantadex.knowledgecoterie.view;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function0;

import org.lantadex.knowledgecoterie.App;

final class IconFontLoader implements Function0<Typeface> {
    public static final IconFontLoader INSTANCE = new IconFontLoader();

    IconFontLoader() {
    }

    @Override
    public final Typeface invoke() {
        return Typeface.createFromAsset(App.Companion.getApp().getAssets(), "iconfont.ttf");
    }
}
