package com.google.zxing.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import com.lantadex.knowledgecoterie.util.QRCodeUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The scanner stand-in: the QR code of the image it is started with reaches the starting screen's callback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {
    @Test
    public void qrImageTextReachesTheCallback() throws Exception {
        File image = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            QRCodeUtil.createQRCodeBitmap("{\"type\":4,\"id\":7}", 300, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ComponentActivity caller = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        String[] scanned = new String[1];
        CaptureActivity.startActivityForResult(caller, text -> scanned[0] = text);

        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        Intent withImage = new Intent(started.intent).setData(Uri.fromFile(image));
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, withImage).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        shadowOf(caller).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        assertEquals("{\"type\":4,\"id\":7}", scanned[0]);
    }
}
