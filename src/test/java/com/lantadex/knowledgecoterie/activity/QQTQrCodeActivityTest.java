/*
 * Opens the QR card from a caller activity and decodes the bitmap shown in erImage with ZXing, to
 * prove it encodes exactly the given content. It then saves the card through its menu. The save is
 * judged by the last broadcast the application sent. Its action must be a media-scanner file scan,
 * and its data path must name a non-empty file. That file must sit in the public Pictures folder,
 * not in the folder the app's createTempFile uses.
 */
package com.lantadex.knowledgecoterie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.dalvorio.common.dialog.ToastDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Screens;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** QR card: the code of the given content is shown under its title, and "save to album" writes the card as a JPG into the Pictures folder for the gallery. */
@RunWith(AppTestRunner.class)
public class QQTQrCodeActivityTest {
    @Test
    public void showsTheCodeAndSavesItToTheAlbum() throws Exception {
        MultilineInputActivity owner = Robolectric.setupActivity(MultilineInputActivity.class);
        QQTQrCodeActivity.start(owner, "Maths coterie", "{\"t\":1,\"id\":\"42\"}");
        QQTQrCodeActivity card = Robolectric.buildActivity(QQTQrCodeActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get();

        assertEquals("Maths coterie", ((TextView) card.findViewById(R.id.erTitle)).getText().toString());
        Bitmap code = ((BitmapDrawable) card.erImage.getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row, with the stride equal to the width, into the
        // flat array RGBLuminanceSource takes; HybridBinarizer then reduces them to black and
        // white for the reader.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        // decode throws when it finds no code, which fails the test through the throws clause.
        assertEquals("{\"t\":1,\"id\":\"42\"}", new QRCodeReader().decode(image).getText());

        // The menu icon opens a menu, which is idled so it shows; Screens.menu then takes the
        // entry with the save_to_album text, and the second idle runs the save.
        card.findViewById(R.id.menuIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.menu(card.getString(R.string.save_to_album));
        shadowOf(Looper.getMainLooper()).idle();

        // A ToastDialog as the latest dialog is the visible sign that the save went through.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ToastDialog);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast counts, so earlier broadcasts in the list do not affect the
        // test.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        assertTrue(saved.length() > 0);
        // Into the public Pictures folder that the gallery lists, not the app's own Temp folder.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Canonical files compare the real folders, so symlinked or relative paths to the same
        // folder still match.
        assertEquals(pictures.getCanonicalFile(), saved.getParentFile().getCanonicalFile());
        // A fresh .jpg temp file gives the app's temp folder, which must differ from the saved
        // file's folder.
        assertNotEquals(App.app.createTempFile(".jpg").getParentFile().getCanonicalFile(), saved.getParentFile().getCanonicalFile());
    }
}
