/*
 * Checks QRCodeUtil.createQRCodeBitmap by decoding its output with the ZXing QR reader, and checks
 * the inputs that must give null instead of a bitmap.
 */
package com.lantadex.knowledgecoterie.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;

/** The QR card: the bitmap that QQTQrCodeActivity shows reads back as the text it was made from. */
@RunWith(AppTestRunner.class)
public class QRCodeUtilTest {
    @Test
    public void bitmapDecodesToItsContent() throws Exception {
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap("{\"type\":1,\"id\":\"42\"}", 300, 300);
        int[] pixels = new int[300 * 300];
        // Copies all 300×300 ARGB pixels row by row (stride 300), so ZXing can turn them into
        // luminance and then a binarized image.
        bitmap.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        assertEquals("{\"type\":1,\"id\":\"42\"}", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void emptyContentOrNegativeSizeGivesNoBitmap() {
        // An empty string and a negative width each give null.
        assertNull(QRCodeUtil.createQRCodeBitmap("", 300, 300));
        assertNull(QRCodeUtil.createQRCodeBitmap("x", -1, 300));
    }
}
