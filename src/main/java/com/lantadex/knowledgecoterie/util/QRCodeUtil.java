/*
 * Renders text as a QR code into an ARGB_8888 Bitmap with ZXing. The short overload supplies UTF-8
 * encoding, error correction level "H", a margin of "2", and black on white. The long overload
 * adds only the hints that are non-empty, encodes the text, then copies the module matrix pixel by
 * pixel into the bitmap. It returns null for empty content, for a negative width or height, and
 * when encoding throws WriterException.
 */
package com.lantadex.knowledgecoterie.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    public static Bitmap createQRCodeBitmap(String content, int width, int height, String character_set, String error_correction, String margin, int color_black, int color_white) {
        if(TextUtils.isEmpty(content)){
            return null;
        }

        // Only negative sizes are rejected here. Zero is passed on to the encoder.
        if(width < 0 || height < 0) return  null;

        try {
            // 设置二维码属性
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if(!TextUtils.isEmpty(character_set)){
                // 设置编码
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }

            if(!TextUtils.isEmpty(error_correction)){
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }

            if(!TextUtils.isEmpty(margin)){
                hints.put(EncodeHintType.MARGIN, margin);
            }

            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row-major, so row i and column j sit at i * width + j. Example:
            // with width 200, row 3 and column 5 is index 605. matrix.get takes (x, y), which is
            // why j comes first.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (matrix.get(j, i)) {
                        pixels[i * width + j] = color_black;
                    } else {
                        pixels[i * width + j] = color_white;
                    }
                }
            }
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A stride of width matches the row-major layout of pixels.
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);
            return bmp;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
