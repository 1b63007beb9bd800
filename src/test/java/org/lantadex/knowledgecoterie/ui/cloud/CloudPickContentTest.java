/*
 * Stores a real JPEG and a bare file row, then binds ContentAddHelper's bottom buttons to a
 * detached binding on the main activity. Every ContentJson handed back is collected in order. Each
 * pick presses the file button and builds the started CloudActivity from the captured intent. It
 * then taps the named row, which finishes the picker, and delivers the picker's result to the main
 * activity. The asserts check each pick's name, type and thumbnail, and that both server rows now
 * carry an ext.
 */
package org.lantadex.knowledgecoterie.ui.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.lantadex.knowledgecoterie.ui.cloud.CloudScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.lantadex.knowledgecoterie.databinding.UiBottomButtonBinding;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.context.BaseActivity;
import org.lantadex.knowledgecoterie.entity.json.ContentJson;
import org.lantadex.knowledgecoterie.service.ContentAddHelper;
import org.robolectric.Robolectric;

/** Job 73: cloud files picked as content through ContentAddHelper's file button and CloudActivity: each one's ext is derived, saved, and handed back as ContentJson (a picture as type 3, any other file as type 5). */
@RunWith(AppTestRunner.class)
public class CloudPickContentTest {
    @Test
    public void pickPictureAndFileAsContent() throws Exception {
        TestUser.login("86-13850000070");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Real encoded image bytes are stored for the picture, while manual.pdf is only a row
        // whose bytes are not in the store.
        Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        stored("board.jpg", jpeg.toByteArray());
        file("manual.pdf", 0);

        BaseActivity main = (BaseActivity) openCloud().requireActivity();
        // The binding is inflated only so its buttons can be clicked; it is never attached to the
        // activity's layout.
        UiBottomButtonBinding buttons = UiBottomButtonBinding.inflate(LayoutInflater.from(main));
        List<ContentJson> picked = new ArrayList<>();
        // The first lambda returns null. The second collects each content and returns Unit, as a
        // Kotlin function called from Java must.
        ContentAddHelper.INSTANCE.bindBottomButtonListener(main, buttons, () -> null, content -> {
            picked.add(content);
            return Unit.INSTANCE;
        });
        pick(main, buttons, "board.jpg");
        pick(main, buttons, "manual.pdf");

        assertEquals(2, picked.size());
        assertEquals("board.jpg", picked.get(0).getFileName());
        assertEquals(3, picked.get(0).getType());
        // Only the picture is expected to carry a thumbnail with a cloud id.
        assertNotNull(picked.get(0).getThumb().getCloudId());
        assertEquals("manual.pdf", picked.get(1).getFileName());
        assertEquals(5, picked.get(1).getType());
        assertEquals(List.of("board.jpg", "manual.pdf"), serverNames(0));
        // serverFiles keeps the order asserted just above, so index 0 is the picture and index 1
        // the pdf.
        assertNotNull(serverFiles(0).get(0).getExt());
        assertNotNull(serverFiles(0).get(1).getExt());
    }

    /** The file button opens CloudActivity as picker; the row with this name is picked and its result handed back. */
    private static void pick(BaseActivity main, UiBottomButtonBinding buttons, String name) {
        buttons.fileUi.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CloudActivity.class.getName(), started.getComponent().getClassName());
        CloudActivity picker = Robolectric.buildActivity(CloudActivity.class, started).setup().get();
        View pickerScreen = picker.findViewById(android.R.id.content);
        Background.until(() -> names(pickerScreen).equals(List.of("board.jpg", "manual.pdf")));
        row(pickerScreen, name).performClick();
        // A tap on a row finishes this picker by itself; no confirm button is pressed.
        Background.until(picker::isFinishing);
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }
}
