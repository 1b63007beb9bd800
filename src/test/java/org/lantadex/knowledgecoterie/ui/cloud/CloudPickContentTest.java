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
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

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

/** Job 73: a cloud picture picked as content through ContentAddHelper's file button and CloudActivity: its ext is derived, saved, and handed back as ContentJson. */
@RunWith(AppTestRunner.class)
public class CloudPickContentTest {
    @Test
    public void pickPictureAsContent() throws Exception {
        TestUser.login("86-13850000070");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        stored("board.jpg", jpeg.toByteArray());

        BaseActivity main = (BaseActivity) openCloud().requireActivity();
        UiBottomButtonBinding buttons = UiBottomButtonBinding.inflate(LayoutInflater.from(main));
        AtomicReference<ContentJson> picked = new AtomicReference<>();
        ContentAddHelper.INSTANCE.bindBottomButtonListener(main, buttons, () -> null, content -> {
            picked.set(content);
            return Unit.INSTANCE;
        });
        buttons.fileUi.performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CloudActivity.class.getName(), started.getComponent().getClassName());
        CloudActivity picker = Robolectric.buildActivity(CloudActivity.class, started).setup().get();
        View pickerScreen = picker.findViewById(android.R.id.content);
        Background.until(() -> names(pickerScreen).equals(List.of("board.jpg")));
        row(pickerScreen, "board.jpg").performClick();
        Background.until(picker::isFinishing);
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        assertNotNull(picked.get());
        assertEquals("board.jpg", picked.get().getFileName());
        assertEquals(3, picked.get().getType());
        assertNotNull(picked.get().getThumb().getCloudId());
        assertNotNull(serverFiles(0).get(0).getExt());
    }
}
