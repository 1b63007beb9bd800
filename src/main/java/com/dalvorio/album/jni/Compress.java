/*
 * Provides Bitmap and EXIF image helpers plus a bridge to a native media library, which the static
 * initializer loads before any native method can be called. loadBitmap reads the EXIF orientation,
 * can subsample the decode to a bound computed by calcSize, and rotates the pixels upright.
 * compressJpegFile re-encodes a loadBitmap result as JPEG and records the compression level in the
 * output's EXIF user comment, which getJpegCompressFlag reads back. Subclasses bracket each native
 * run with createEnv and releaseEnv, keep the context handle from the prepare-completed callbacks
 * for later native calls, and override the no-op callback methods.
 */
package com.dalvorio.album.jni;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 压缩
 */
@SuppressWarnings({"UnusedDeclaration", "JniMissingFunction"})
public class Compress {
    public static final int VIDEO_FORMAT_YUV420P = 11;
    public static final int VIDEO_FORMAT_NV12 = 12;
    public static final int VIDEO_FORMAT_YUV422P = 13;
    public static final int VIDEO_FORMAT_YUV444P = 14;
    public static final int VIDEO_FORMAT_BGRA32 = 10;
    public static final int VIDEO_FORMAT_YUV420_FLEXIBLE = 15;
    public static final int VIDEO_FORMAT_YUV411P = 16;

    public static final int SOUND_FORMAT_PCM_S16 = 1;

    // Operation IDs received by compressOperateCallback and recordOperateCallback. Subclasses map
    // each LOCK/UNLOCK pair onto a ReentrantLock, so every LOCK must be followed by an UNLOCK on
    // the same thread.
    public static final int OPERATE_CALLBACK_ID_WAIT_DATA = 0;
    public static final int OPERATE_CALLBACK_ID_AUDIO_DATA_LOCK = 1;
    public static final int OPERATE_CALLBACK_ID_AUDIO_DATA_UNLOCK = 2;
    public static final int OPERATE_CALLBACK_ID_VIDEO_DATA_LOCK = 3;
    public static final int OPERATE_CALLBACK_ID_VIDEO_DATA_UNLOCK = 4;
    public static final int OPERATE_CALLBACK_ID_WRITE_PACKET_LOCK = 5;
    public static final int OPERATE_CALLBACK_ID_WRITE_PACKET_UNLOCK = 6;

    // JPEG qualities on the 0-100 scale of Bitmap.compress, used by compressJpegFile when its size
    // argument is 0.
    public static final int JPEG_QUALITY_NORMAL = 90;
    public static final int JPEG_QUALITY_RELEASE = 70;

    // Return values of getJpegCompressFlag; MediaFileCompress counts any value above NONE as
    // already compressed.
    public static final int JPEG_COMPRESS_NONE = 0;
    public static final int JPEG_COMPRESS_NORMAL = 1;
    public static final int JPEG_COMPRESS_RELEASE = 2;

    static {
        //noinspection SpellCheckingInspection
        System.loadLibrary("qqtCompress-lib");
    }

    /**
     * 计算缩放大小
     *
     * @param size    需要缩放的大小
     * @param maxSize 允许的最大大小
     * @param min     是否最小值，一边相等，另一边长度适应缩放
     * @return <code>Size</code> 缩放大小
     */
    public static Size calcSize(Size size, Size maxSize, boolean min) {
        int width = size.getWidth();
        int height = size.getHeight();

        // Width is clamped first and height scaled by the same ratio, with the int cast
        // truncating. Example: 4000x3000 with bound 1920x1080 scales by 0.48 to 1920x1440.
        if (maxSize.getWidth() < width) {
            double scale = maxSize.getWidth() / (double) width;
            width = maxSize.getWidth();
            height = (int) (height * scale);
        }

        // This runs on the size left by the width step, so both bounds hold afterwards. Continuing
        // the example, 1080/1440 = 0.75 gives 1440x1080. A size already within the bound passes
        // through unchanged when min is false.
        if (maxSize.getHeight() < height) {
            double scale = maxSize.getHeight() / (double) height;
            width = (int) (width * scale);
            height = maxSize.getHeight();
        }

        // Scales up or down until one side equals its bound. These ratios are compared as doubles,
        // so 1920/1440 is above 1080/1080 and the height branch is taken. width and
        // height must be non-zero here.
        if (min) {
            if (maxSize.getWidth() / (double) width < maxSize.getHeight() / (double) height) {
                double scale = maxSize.getWidth() / (double) width;
                width = maxSize.getWidth();
                height = (int) (height * scale);
            } else {
                double scale = maxSize.getHeight() / (double) height;
                width = (int) (width * scale);
                height = maxSize.getHeight();
            }
        }

        return new Size(width, height);
    }

    /**
     * 压缩JPG文件，通过元数据标识压缩方式
     *
     * @param in      入文件
     * @param out     出文件
     * @param release 是否发布级压缩
     * @param size    压缩质量，0/按压缩方式取默认质量
     * @return <code>boolean</code> true/成功
     */
    public static boolean compressJpegFile(String in, String out, boolean release, int size) {
        // maxSize is null, so the image is decoded at full size, with its pixels already rotated
        // by any EXIF orientation.
        Bitmap bitmap = loadBitmap(in, null);
        if (bitmap != null) {
            // size is the JPEG quality, not a dimension. 0 selects 70 for release and 90
            // otherwise.
            if (size == 0) {
                size = release ? JPEG_QUALITY_RELEASE : JPEG_QUALITY_NORMAL;
            }
            // The whole encoded JPEG is held in memory before it is written to out.
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, size, os);
            String comment;
            try {
                try (FileOutputStream file = new FileOutputStream(out)) {
                    file.write(os.toByteArray());
                    file.flush();
                }

                // The marker is chosen only after the file write succeeds. A write or open failure
                // returns false without tagging.
                comment = release ? "DalvorioCompress-Release" : "DalvorioCompress-Normal";
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            // The EXIF tag is written into the file just saved. A failure here is only logged and
            // the method still returns true, so getJpegCompressFlag will then report NONE for that
            // file.
            try {
                ExifInterface exif = new ExifInterface(out);
                exif.setAttribute(ExifInterface.TAG_USER_COMMENT, comment);
                exif.saveAttributes();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return true;
        }

        // Reached when loadBitmap returns null, for example when ExifInterface cannot read the
        // input.
        return false;
    }

    /**
     * 获取JPG文件压缩标志
     *
     * @param path 文件路径
     * @return <code>int</code> JPEG_COMPRESS_NONE, JPEG_COMPRESS_NORMAL, JPEG_COMPRESS_RELEASE
     */
    public static int getJpegCompressFlag(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Only the two exact marker strings count. A missing tag, any other comment, or an
            // IOException yields JPEG_COMPRESS_NONE.
            String comment = exif.getAttribute(ExifInterface.TAG_USER_COMMENT);
            if ("DalvorioCompress-Release".equals(comment)) {
                return JPEG_COMPRESS_RELEASE;
            } else if ("DalvorioCompress-Normal".equals(comment)) {
                return JPEG_COMPRESS_NORMAL;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return JPEG_COMPRESS_NONE;
    }

    /**
     * 加载图片, 解析图片旋转信息
     *
     * @param path    文件路径
     * @param maxSize 图片最大大小
     * @return <code>Bitmap</code> 图片数据
     */
    public static Bitmap loadBitmap(String path, Size maxSize) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Maps orientation to clockwise degrees. Mirrored, transposed and undefined
            // orientations all fall to the default, so no rotation is applied for them.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            int rotate;
            switch (orientation) {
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
                    break;
            }

            Bitmap bitmap;
            if (maxSize == null) {
                bitmap = BitmapFactory.decodeFile(path);
            } else {
                // For 90 and 270 the stored image is sideways, so the bound is swapped before it
                // is compared with the stored dimensions. Example: bound 1080x1920 with rotate 90
                // is checked as 1920x1080, so the upright result fits 1080x1920.
                Size calcSize = rotate == 90 || rotate == 270 ? new Size(maxSize.getHeight(), maxSize.getWidth()) : maxSize;
                BitmapFactory.Options option = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                option.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, option);

                // min is false, so the target only shrinks the image and never enlarges it.
                Size size = calcSize(new Size(option.outWidth, option.outHeight), calcSize, false);

                option.inSampleSize = 1;
                if (option.outWidth > size.getWidth() || option.outHeight > size.getHeight()) {
                    // The sample size is the smaller of the two rounded axis ratios. Example:
                    // 4000x3000 to 1440x1080 gives round(2.78) = 3 on both axes, so 3. The decoded
                    // size only approximates the target and is not scaled further.
                    option.inSampleSize = Math.min(Math.round((float) option.outWidth / size.getWidth()), Math.round((float) option.outHeight / size.getHeight()));
                }
                option.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(path, option);
            }

            if (rotate != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
                // Creates a rotated copy with filtering. Width and height swap for 90 and 270.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returned after an IOException from ExifInterface, before any decode is attempted.
        return null;
    }

    public native void createEnv();

    public native void releaseEnv();

    public native int qqtIsCompressMediaFile(String path);

    // MediaFileCompress uses this to choose the bitrate for its hardware encoder.
    public native int qqtCalcH264Bitrate(int width, int height);

    public native void qqtCompressMediaFileExitFlag(String path, int isExit);

    /**
     * 压缩媒体文件
     *
     * @param path        入文件路径
     * @param compress    出文件路径
     * @param option      选项
     * @param frameRate   帧率
     * @param keyInterval 关键帧间隔
     * @param denoise     降噪标志
     * @param maxWidth    允许的最大宽度
     * @param maxHeight   允许的最大高度
     * @param progress    百分比
     * @return 压缩结果
     */
    public native int qqtCompressMediaFile(String path, String compress, int option, int frameRate, int keyInterval, int denoise, int maxWidth, int maxHeight, int progress);

    // RecordSoundCompress passes -1 for inputAudioSource and 0 for every size and rate argument,
    // setting only the denoise flag. The call returns when the run ends, and a negative result
    // makes the subclass stop recording.
    public native int qqtRecordMediaFile(String path,
                                         int inputAudioSource, int channels, int sampleRate, int sampleByteCount, int inputVideoSource, int frameRate, int secondKeyFrame, int width, int height, int denoise);

    public native void qqtRecordMediaFileExitFlag(String path, int isExit);

    // data holds one buffer per plane with its length in byteCounts; RecordSoundCompress passes a
    // single interleaved buffer.
    public native void qqtRecordPutAudioData(long context, int sampleSize, int channels, int sampleRate, int sampleCount, int[] byteCounts, byte[][] data);

    public native void qqtRecordPutVideoData(long context, int width, int height, int pts, int[] lineStride, int[] rowStride, byte[][] data);

    public native void qqtRecordCanPutData(long context, int isCanPutData);

    public native double qqtRecordGetSecond(long context);

    // MediaFileCompress calls this with isVideo 1, only while holding its write-packet lock and
    // only when its stored context is non-zero.
    public native int qqtWritePacketData(long context, int isVideo, int isKeyFrame, long pts, byte[] buffer);

    public native int qqtGetSampleVolume(byte[] data, int byteCount, int sampleSize, int sampleRate, int channels);

    // No-op hooks. MediaFileCompress overrides the compress callbacks, and the record subclasses
    // override the record callbacks.
    public void compressPrepareCompletedCallback(long context, int width, int height) {
    }

    public void compressOperateCallback(int operationID) {
    }

    public void compressProgressCallback(int progress) {
    }

    public void compressYuvDataEncodeCallback(byte[][] data, int[] lineStride, int width, int height, long pts) {
    }

    public void recordPrepareCompletedCallback(long context) {
    }

    public void recordOperateCallback(int operationID) {
    }
}
