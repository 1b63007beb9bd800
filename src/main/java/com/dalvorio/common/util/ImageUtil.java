/*
 * Loads, scales, crops, rotates and saves bitmaps. load reads the EXIF orientation through
 * getRotate, decodes the file sampled down toward a requested size, falls back to a full decode,
 * then turns the pixels upright with rotate. resize crops the centre of a bitmap to the target
 * shape and scales it, recycling each intermediate bitmap once a new one exists. save writes JPEG
 * at a given quality, and writeFlag stamps a marker string into the file's EXIF user comment.
 */
package com.dalvorio.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.exifinterface.media.ExifInterface;

import com.dalvorio.util.lang.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtil {

  //
  //===============================压缩任务==========================================
  //
  public final static int JPEG_QUALITY_LOCAL = 90;
  /**
   * JPEG quality levels on the 0 to 100 scale that save hands to Bitmap.compress.
   */
  public final static int JPEG_QUALITY_RELEASE = 70;

  /**
   * 获取按比例压缩的图片
   *
   * @param imgPath      图片路径
   * @param inSampleSize 长宽压缩比例
   * @return 返回压缩位图
   */
  public static Bitmap compress(final String imgPath, final int inSampleSize) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = false;
    // inSampleSize 2 decodes a 4000x3000 file as 2000x1500; the decoder rounds other values down
    // to a power of two.
    options.inSampleSize = inSampleSize;
    return BitmapFactory.decodeFile(imgPath, options);
  }

  /**
   * 获取图片旋转角度
   *
   * @param imagePath 图片路径
   * @return 旋转角度
   */
  public static int getRotate(@NonNull final String imagePath) throws IOException {
    // 读取EXIF方向标记，默认值1为正常方向
    int ori = new ExifInterface(imagePath).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
    int rotate;
    // Mirrored and transposed orientations fall to default, so only the three plain rotations give
    // a non-zero angle.
    switch (ori) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        rotate = 90;
        break;
      case ExifInterface.ORIENTATION_ROTATE_180:
        rotate = 180;
        break;
      case ExifInterface.ORIENTATION_ROTATE_270:
        rotate = 270;
        break;
      default:
        rotate = 0;
    }
    return rotate;
  }

  public static Size getSize(final Bitmap bitmap) {
    return new Size(bitmap.getWidth(), bitmap.getHeight());
  }

  /**
   * 加载图片缓存
   */
  public static Bitmap load(@NonNull final String imagePath,
      @Nullable final Size outputSize) {
    Bitmap bitmap = null;
    try {
      final int rotate = getRotate(imagePath);
      // A missing size or a non-positive side skips sampling and leaves bitmap null, so the full
      // decode below runs.
      if (outputSize != null &&
          outputSize.width > 0 &&
          outputSize.height > 0) {
        int targetWidth = outputSize.width;
        int targetHeight = outputSize.height;
        // The target is matched against the stored pixels before rotation, so for a 90 or 270
        // degree image its sides swap.
        if (rotate == 90 || rotate == 270) {
          targetWidth = outputSize.height;
          targetHeight = outputSize.width;
        }
        // 获取比例大小
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // E.g. a 4000x3000 file with a 1000x1000 target gives ratios 4 and 3; the smaller, 3, is
        // kept so the side needing least reduction sets the sample, and the decoder then rounds 3
        // down to 2.
        int widthRatio = Math.round(width * 1f / targetWidth);
        int heightRatio = Math.round(height * 1f / targetHeight);
        // 设置大小
        int inSampleSize = Math.min(widthRatio, heightRatio);
        inSampleSize = Math.max(1, inSampleSize); // 最小为1
        // A target more than twice an image side rounds to 0, e.g. 300/1000 gives 0, which the
        // line above lifts to 1.
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(imagePath, options);
      }
      // 为空读取原图
      bitmap = bitmap != null ? bitmap
          : BitmapFactory.decodeFile(imagePath);
      // Reached when both decodes return null, such as for a non-image file; the IOException is
      // then rethrown unchecked.
      if (bitmap == null) {
        throw new IOException("图片加载失败");
      }
      if (rotate != 0) {
        // A 90 or 270 degree turn swaps the output's sides, matching the swapped target above.
        bitmap = rotate(bitmap, rotate);
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    return bitmap;
  }

  public static Bitmap resize(final Bitmap bitmap, final int width, final int height) {
    Size src = new Size(bitmap.getWidth(), bitmap.getHeight());
    // Negative sizes are taken by absolute value for the target; their sign only picks the branch
    // below.
    Size dst = new Size(Math.abs(width), Math.abs(height));
    Size cutSize = new Size(dst.width, dst.height);
    cutSize.resize(src, true);
    // With both sizes positive the output is exactly width by height; otherwise dst is derived
    // from cutSize.
    if (width > 0 && height > 0) {
      dst.set(width, height);
    } else {
      dst.resize(cutSize, true);
    }
    // 裁剪图片
    int x = (src.width - cutSize.width) / 2;
    int y = (src.height - cutSize.height) / 2;
    Bitmap tmpBitmap =
        Bitmap.createBitmap(bitmap, x, y, cutSize.width, cutSize.height);
    // 释放源图片
    if (!bitmap.equals(tmpBitmap) && !bitmap.isRecycled()) {
      bitmap.recycle();
    }
    // 拉伸
    Matrix m1 = new Matrix();
    // Scale factors map the cut onto dst, e.g. 800 to 400 gives 0.5; filter true smooths the
    // scaling.
    m1.postScale(dst.width * 1f / cutSize.width,
        dst.height * 1f / cutSize.height);
    Bitmap tmpBitmap1 = Bitmap
        .createBitmap(tmpBitmap, 0, 0, cutSize.width, cutSize.height,
            m1, true);
    // 释放裁剪图片
    if (!tmpBitmap.equals(tmpBitmap1) &&
        !tmpBitmap.isRecycled()) {
      tmpBitmap.recycle();
    }
    return tmpBitmap1;
  }

  /**
   * 压缩图片缓存
   */
  public static Bitmap resize(@NonNull final File image, final int width, final int height) {
    final Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
    return resize(bitmap, width, height);
  }

  public static Bitmap resize(@NonNull final String imagePath, final int width, final int height) {
    final File file = new File(imagePath);
    return resize(file, width, height);
  }

  /**
   * 旋转图片缓存
   *
   * @param rotate 旋转角度
   */
  public static Bitmap rotate(@NonNull final Bitmap bitmap, final int rotate) {
    Matrix matrix = new Matrix();
    matrix.postRotate(rotate);
    // The input bitmap is left as it is, and a 90 or 270 degree turn gives an output with swapped
    // sides.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }

  /**
   * 保存缓存
   *
   * @param bitmap  图片缓存
   * @param imageS  输出路径
   * @param quality 压缩比例
   */
  public static String save(@NonNull final Bitmap bitmap, @NonNull final File imageS,
      final int quality) {
    // The stream closes when this returns or throws; a failure to open the file is rethrown
    // unchecked.
    try (OutputStream outputStream = new FileOutputStream(imageS)) {
      save(bitmap, outputStream, quality);
      return imageS.getAbsolutePath();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public static void save(@NonNull final Bitmap bitmap,
      @NonNull final OutputStream outputStream, final int quality) {
    // Always JPEG, so any alpha channel is dropped.
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
  }

  /**
   * 写入标记
   */
  public static void writeFlag(final String path, final boolean isRelease) {
    try {
      // One of two fixed markers, picked by isRelease; saveAttributes then rewrites the file's
      // EXIF block in place.
      String comment = isRelease ? "DalvorioCompress-Release"
          : "DalvorioCompress-Normal";
      ExifInterface exif = new ExifInterface(path);
      exif.setAttribute("UserComment", comment);
      exif.saveAttributes();
    } catch (IOException e) {
      // Failures are logged and not rethrown, so callers cannot tell whether the marker was
      // written.
      Logger.e("TAG", e.getMessage(), e);
    }
  }

}
