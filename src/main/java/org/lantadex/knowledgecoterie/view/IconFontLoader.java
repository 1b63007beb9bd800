package org.lantadex.knowledgecoterie.view;

import android.graphics.Typeface;

import g.e0.c.a;

import org.lantadex.knowledgecoterie.App;

final class IconFontLoader implements a<Typeface> {
    public static final IconFontLoader INSTANCE = new IconFontLoader();

    IconFontLoader() {
    }

    @Override
    public final Typeface invoke() {
        // Uses the application object, so App must be set up before the first FontTextView is
        // built.
        return Typeface.createFromAsset(App.Companion.getApp().getAssets(), "iconfont.ttf");
    }
}
