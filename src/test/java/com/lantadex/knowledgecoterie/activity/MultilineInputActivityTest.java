/*
 * Uses one MultilineInputActivity as the caller and a second, built from the intent the first
 * started for result, as the editor. The editor's text and title are checked against what
 * startForResult was given. New text is typed and the text button clicked. The editor's result is
 * then fed back to the caller with receiveResult, which should reach the callback.
 */
package com.lantadex.knowledgecoterie.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import android.os.Looper;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** Multi-line input: the editor opens with the given text and hands back what was typed. */
@RunWith(AppTestRunner.class)
public class MultilineInputActivityTest {
    @Test
    public void editedTextGoesBackToTheCaller() {
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        // A one-element array gives the lambda somewhere to store the text, since a captured local
        // cannot be assigned.
        String[] result = new String[1];
        MultilineInputActivity.startForResult(owner, "Intro", "old text", "hint", text -> result[0] = text);
        ShadowActivity.IntentForResult started = shadowOf(owner).getNextStartedActivityForResult();

        MultilineInputActivity input = Robolectric.buildActivity(MultilineInputActivity.class, started.intent).setup().get();
        assertEquals("old text", input.editText.getText().toString());
        assertEquals("Intro", input.titleView.getText().toString());
        input.editText.setText("new text");
        input.findViewById(R.id.textButton).performClick();
        // Idles the main looper so anything the click posted runs before the result code is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        Intent data = shadowOf(input).getResultIntent();
        shadowOf(owner).receiveResult(started.intent, Activity.RESULT_OK, data);
        assertEquals("new text", result[0]);
    }
}
