// Stand-in for zxing's CaptureActivity scanner module (not served). The camera is the device: this
// screen decodes the QR code of the image it is started with (an image Uri or file path as the
// intent's data) with zxing core, and hands the text to the callback of the screen that started it.
// Without an image, or without a QR code in it, the screen ends cancelled and the callback is not
// called.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dalvorio.util.lang.Function;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class CaptureActivity extends Activity {
    private static final String RESULT = "result";
    private static final AtomicInteger keys = new AtomicInteger();

    /** Starts the scan; the decoded text goes to onResult once this screen returns it. */
    @SuppressWarnings("unchecked")
    public static void startActivityForResult(ComponentActivity activity, Function.F1<String> onResult) {
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("CaptureActivity#" + keys.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        onResult.apply(result.getData().getStringExtra(RESULT));
                    }
                });
        launcher[0].launch(new Intent(activity, CaptureActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = decode(getIntent().getData());
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(RESULT, text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private String decode(Uri image) {
        if (image == null) {
            return null;
        }
        Bitmap bitmap;
        boolean file = image.getScheme() == null || "file".equals(image.getScheme());
        try (InputStream in = file ? new FileInputStream(image.getPath()) : getContentResolver().openInputStream(image)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
