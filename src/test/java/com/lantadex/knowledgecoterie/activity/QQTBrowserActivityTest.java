/*
 * Starts the browser from a MultilineInputActivity that serves only as a caller, and builds it
 * from the intent that caller started. It then checks the title, that JavaScript is on, and the
 * URL the shadow web view loaded last.
 */
package com.lantadex.knowledgecoterie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.lantadex.knowledgecoterie.AppTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** In-app browser: the page opens in the screen's web view under its title; back with no history closes it. */
@RunWith(AppTestRunner.class)
public class QQTBrowserActivityTest {
    @Test
    public void opensThePageAndClosesOnBack() {
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        QQTBrowserActivity.start(owner, "https://common.app-server.example/agreement.html", "Agreement");
        QQTBrowserActivity browser = Robolectric.buildActivity(QQTBrowserActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get();

        assertEquals("Agreement", browser.titleView.getText().toString());
        assertTrue(browser.webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://common.app-server.example/agreement.html", shadowOf(browser.webView).getLastLoadedUrl());
        // Only one page has been loaded, so back has no page to return to and is expected to
        // finish the screen. Idling runs anything the click posted.
        browser.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(browser.isFinishing());
    }
}
