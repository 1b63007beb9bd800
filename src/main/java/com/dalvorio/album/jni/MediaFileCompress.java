package com.dalvorio.album.jni;

import android.graphics.ImageFormat;
import android.graphics.Rect;

import com.dalvorio.album.encode.HardwareEncode;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 压缩媒体文件
 */
public class MediaFileCompress extends Compress {
    private static final int MAX_VIDEO_WIDTH = 1920;
    private static final int MAX_VIDEO_HEIGHT = 1080;
    private static final int FRAME_RATE = 24;
    private static final int SECOND_KEY_FRAME = 5;
    private static final int IS_DENOISE = 1;

    private Function.F1<Integer> progressCallback;
    private Function.F1<Integer> completeCallback;
    private long contextData = 0;
    private boolean isCancel = false;
    private boolean isCompressing = false;
    private Lock writePacketLock = new ReentrantLock();
    private HardwareEncode hardwareEncode;

    /**
     * 压缩
     *
     * @param inFile  入文件
     * @param outFile 出文件
     * @return <code>int</code> 压缩结果
     */
    private int compress(String inFile, String outFile) {
        return qqtCompressMediaFile(inFile, outFile, 0, FRAME_RATE, SECOND_KEY_FRAME, IS_DENOISE, MAX_VIDEO_WIDTH, MAX_VIDEO_HEIGHT, 1);
    }

    /**
     * 压缩图片
     *
     * @param inFile  入文件
     * @param outFile 出文件
     * @param release 是否发布级压缩
     * @return <code>boolean</code> true/成功
     */
    public final boolean compressImage(String inFile, String outFile, boolean release) {
        return Compress.compressJpegFile(inFile, outFile, release, 0);
    }

    @Override
    public void compressOperateCallback(int operationID) {
        switch (operationID) {
            case OPERATE_CALLBACK_ID_WRITE_PACKET_LOCK:
                writePacketLock.lock();
                break;
            case OPERATE_CALLBACK_ID_WRITE_PACKET_UNLOCK:
                writePacketLock.unlock();
                break;
            default:
                break;
        }
    }

    @Override
    public void compressPrepareCompletedCallback(long context, int width, int height) {
        // Stored before the encoder starts, so the packet callback sees a non-zero context. With a
        // zero width or height no hardware encoder is created, and YUV frames are dropped.
        contextData = context;

        if (width != 0 && height != 0) {
            int bitrate = qqtCalcH264Bitrate(width, height);
            hardwareEncode = new HardwareEncode(width, height, bitrate, FRAME_RATE, SECOND_KEY_FRAME, (isKeyFrame, pts, packet) -> {
                // Read and written under the write-packet lock, so start() cannot clear contextData
                // and release the environment while a packet is being written. After start() resets
                // contextData to 0, late packets are dropped instead of written.
                writePacketLock.lock();
                try {
                    long currentContext = contextData;
                    if (currentContext != 0)
                        qqtWritePacketData(currentContext, 1, isKeyFrame, pts, packet);
                } finally {
                    writePacketLock.unlock();
                }
            });

            hardwareEncode.startEncode();
        }
    }

    @Override
    public void compressProgressCallback(int progress) {
        // At 100 this blocks the calling thread until the encoder has drained; the report then
        // goes to the UI thread.
        if (progress >= 100 && hardwareEncode != null) {
            hardwareEncode.waitComplete();
        }
        UiThreadExecutor.post(() -> {
            if (progressCallback != null) {
                progressCallback.apply(progress);
            }
        });
    }

    @Override
    public void compressYuvDataEncodeCallback(byte[][] data, int[] lineStride, int width, int height, long pts) {
        if (hardwareEncode != null) {
            HardwareEncode.YuvData yuvData = new HardwareEncode.YuvData();
            yuvData.data = data;
            yuvData.rowStride = lineStride;
            yuvData.cropRect = new Rect(0, 0, width, height);
            // Pixel stride 1 for all three planes describes separate planar Y, U and V buffers;
            // rows follow the given line strides.
            yuvData.pixelStride = new int[]{1, 1, 1};
            yuvData.format = ImageFormat.YUV_420_888;
            yuvData.pts = pts;

            hardwareEncode.addYuvData(yuvData);
        }
    }

    /**
     * 立即退出压缩, 调用本方法后请等待回调后再调用压缩
     *
     * @param path 路径
     */
    public void exit(String path) {
        // Does nothing unless a compression is running. The completion callback still fires once
        // the native call returns.
        if (isCompressing) {
            isCancel = true;
            qqtCompressMediaFileExitFlag(path, 1);
        }
    }

    /**
     * 判断图片是否压缩过
     *
     * @param file 文件
     * @return <code>boolean</code> true/已压缩
     */
    public boolean imageIsCompress(String file) {
        int isCompress = Compress.getJpegCompressFlag(file);
        return isCompress > Compress.JPEG_COMPRESS_NONE;
    }

    public boolean isCancel() {
        return isCancel;
    }

    /**
     * 判断是否压缩
     *
     * @param path 文件路径
     * @return <code>boolean</code> true/压缩
     */
    public boolean isCompress(String path) {
        if (QQTFileUtil.isPicture(path)) {
            return imageIsCompress(path);
        }

        // Pictures are judged by the EXIF flag; other files by the native check, where a positive
        // result means compressed.
        return qqtIsCompressMediaFile(path) > 0;
    }

    /**
     * 是否正在压缩
     *
     * @return <code>boolean</code> true/正在压缩
     */
    public boolean isCompressing() {
        return isCompressing;
    }

    /**
     * 设置完成回调
     *
     * @param callback 回调
     */
    public void setCompleteCallback(Function.F1<Integer> callback) {
        completeCallback = callback;
    }

    /**
     * 设置进度回调
     *
     * @param callback 回调
     */
    public void setProgressCallback(Function.F1<Integer> callback) {
        progressCallback = callback;
    }

    /**
     * 开始压缩
     *
     * @param inFile  入文件
     * @param outFile 出文件
     */
    public final void start(String inFile, String outFile) {
        isCancel = false;
        isCompressing = true;
        ScheduledThreadExecutor.thread(() -> {
            try {
                createEnv();
                int state = compress(inFile, outFile);
                // contextData is cleared before releaseEnv(), so a packet the encoder still flushes
                // after a cancel or an early end is dropped instead of written through the
                // released context. The encoder is stopped only after releaseEnv().
                writePacketLock.lock();
                contextData = 0;
                writePacketLock.unlock();
                releaseEnv();

                if (hardwareEncode != null) {
                    hardwareEncode.stopEncode();
                    hardwareEncode = null;
                }

                UiThreadExecutor.post(() -> {
                    if (completeCallback != null) {
                        completeCallback.apply(state);
                    }
                });
                isCompressing = false;
            } catch (Exception e) {
                Logger.e("TAG", "压缩失败", e);
                // A failure also stops the encoder and ends the compression with -1, so the caller
                // is not left waiting for a callback that never comes.
                writePacketLock.lock();
                contextData = 0;
                writePacketLock.unlock();
                if (hardwareEncode != null) {
                    hardwareEncode.stopEncode();
                    hardwareEncode = null;
                }
                UiThreadExecutor.post(() -> {
                    if (completeCallback != null) {
                        completeCallback.apply(-1);
                    }
                });
                isCompressing = false;
            }
        });
    }
}
