/*
 * Feeds raw YUV frames into an Android H.264 MediaCodec encoder and hands each encoded packet to a
 * listener. The constructor picks an AVC encoder, configures it for flexible YUV420 input and
 * records the input layout the codec reports. Producers call addYuvData, which fills a queue of at
 * most 10 frames and wakes the encoder thread started by startEncode. That thread copies each
 * frame into the codec's input Image, or into a packed byte array when Images are unavailable, and
 * then drains the ready outputs, putting the saved codec config in front of every key frame.
 * waitComplete waits for the queue to empty, sends an empty frame as the end-of-input marker and
 * then stops, so calls run as construct, startEncode, addYuvData repeatedly, then waitComplete or
 * stopEncode.
 */
package com.dalvorio.album.encode;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import com.dalvorio.album.jni.Compress;
import com.dalvorio.common.util.Logger;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

// MediaCodec 硬编码
public class HardwareEncode {
    /**
     * Holds one AVC encoder with the highest profile and level that getSupportAvcCodecInfo found
     * among its Baseline and Main entries; the constructor copies both values into the
     * MediaFormat.
     */
    public static class ProfileLevelData {
        public MediaCodecInfo info;
        public int maxProfile;
        public int maxLevel;
    }

    /**
     * One frame held as separate plane arrays with per-plane strides; a YuvData whose data is null
     * is the end-of-input marker that waitComplete queues.
     */
    public static class YuvData {
        public byte[][] data;
        /**
         * rowStride and pixelStride are indexed like data, one entry per plane; a pixel stride of
         * 2 means samples sit every other byte, as with interleaved chroma.
         */
        public int[] rowStride;
        public int[] pixelStride;
        /**
         * format is an ImageFormat constant; the byte-array path sizes its output as width times
         * height times ImageFormat.getBitsPerPixel(format) over 8.
         */
        public int format;
        /**
         * Only the width and height of cropRect must match the encoder; its top and left pick
         * where copying starts in each source plane, halved for chroma planes.
         */
        public Rect cropRect;
        /**
         * Passed to queueInputBuffer as the presentation time, which MediaCodec takes in
         * microseconds.
         */
        public long pts;
    }

    /**
     * Called on the encoder thread for each encoded packet; isKeyFrame is 1 or 0, pts is the
     * output presentation time, and key frame packets begin with the saved config bytes once any
     * have arrived.
     */
    public interface QQTHardEncodeListener {
        void writeVideoPacketData(int  isKeyFrame, long pts, byte[] packet);
    }

    /**
     * Shared by producers and the encoder thread; the drop-and-add in addYuvData and the polls on
     * the encoder thread run under mDataLock.
     */
    private ArrayBlockingQueue<YuvData> mYuvQueue;

    /**
     * Static, so it is the capacity for every instance; once 10 frames wait, each new frame pushes
     * out the oldest.
     */
    private static int mYuvQueueSize=10;
    private int mVideoWidth;
    private int mVideoHeight;
    private MediaCodec mMediaCodec;
    /**
     * Bytes of the last output buffer whose flags equal BUFFER_FLAG_CODEC_CONFIG; null until one
     * arrives, after which it is copied in front of every key frame packet.
     */
    private byte[] configData;
    private QQTHardEncodeListener mListener;

    /**
     * Set by startEncode before the thread starts and cleared by stopEncode; the encoder thread
     * loops while it is true.
     */
    public boolean mIsRunning = false;
    /**
     * Output dequeue timeout in microseconds; 0 makes dequeueOutputBuffer return at once.
     */
    private int TIMEOUT_USES = 0;

    /**
     * mConditionLock only guards waiting on and signalling mConditionWait; the queue itself is
     * guarded by mDataLock.
     */
    private Lock mConditionLock=new ReentrantLock();
    private Condition mConditionWait=mConditionLock.newCondition();
    private Lock mDataLock=new ReentrantLock();

    private final String TAG = "MediaCodec";
    /**
     * Starts true and, once getInputImage returns null or throws, stays false for the life of the
     * encoder, so later frames go straight to the byte-array path.
     */
    private boolean mUseGetInputImage = true;

    // 编码器输入的YUV排列：11=YUV420P，12=YUV420SP(NV12)，15=YUV420Flexible，16=YUV411P
    public int mYuvFormat = 0;


    /**
     * Picks and configures an encoder but does not start it; startEncode must be called before
     * frames are encoded. An IOException while creating or configuring the codec is rethrown as
     * IllegalStateException.
     */
    public HardwareEncode(int videoWidth, int videoHeight, int videoBitRateKB, int frameRate,
                          int iFrameInterval,
                          QQTHardEncodeListener listener) {
        mListener = listener;
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;

        mYuvQueue = new ArrayBlockingQueue<>(mYuvQueueSize);
        // 这个算法是区分硬编码器，不一定用软编码 Google 编码器
        ProfileLevelData data = getSupportAvcCodecInfo(null);
        // The null-filter call leaves out codec names containing ".google"; only when none qualify
        // does it take the first encoder whose name contains ".google".
        if (data == null) {
            data = HardwareEncode.getSupportAvcCodecInfo(".google");
        }
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC
                , videoWidth, videoHeight);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        // The argument is multiplied by 2000, so 500 becomes 1,000,000 bits per second.
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, videoBitRateKB * 2000);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
        mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);

        // KEY_PROFILE is set only from API 21 and KEY_LEVEL only from API 23; on older releases
        // neither key is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaFormat.setInteger(MediaFormat.KEY_PROFILE, data.maxProfile);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mediaFormat.setInteger(MediaFormat.KEY_LEVEL, data.maxLevel);
            }
        }

         try {
             Log.i(TAG, "使用编码器=" + data.info.getName() + " Profile=" + data.maxProfile
             + " Level=" + data.maxLevel);
             mMediaCodec = MediaCodec.createByCodecName(data.info.getName());
             // Configured as an encoder with no surface and no crypto, so input arrives only
             // through input Images or buffers filled on the encoder thread.
             mMediaCodec.configure(mediaFormat, null, null
                    , MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (
        IOException e) {
                Logger.e("TAG", e.getMessage(), e);
                throw new IllegalStateException(e);
        }

        // After configure the input format reports the color format the codec actually chose,
        // which may differ from the requested Flexible value; the switch records it in mYuvFormat
        // for the byte-array path, and for Surface or any unlisted value mYuvFormat stays 0.
        int colorFormat = mMediaCodec.getInputFormat()
                .getInteger(MediaFormat.KEY_COLOR_FORMAT);
        switch (colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV411Planar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV411PackedPlanar:
                mYuvFormat = Compress.VIDEO_FORMAT_YUV411P;
                Log.d(TAG, "Codec ColorFormat: COLOR_FormatYUV411Planar(YUV411P)");
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                mYuvFormat = Compress.VIDEO_FORMAT_YUV420P;
                Log.d(TAG, "Codec ColorFormat: COLOR_FormatYUV420Planar(YUV420P)");
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                Log.d(TAG, "Codec ColorFormat: COLOR_FormatYUV420SemiPlanar(NV12)");
                mYuvFormat = Compress.VIDEO_FORMAT_NV12;
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface:
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible:
                mYuvFormat = Compress.VIDEO_FORMAT_YUV420_FLEXIBLE;
                Log.d(TAG, "Codec ColorFormat: COLOR_FormatYUV420Flexible(YUV420_888)");
                break;
        }
    }

    /**
     * Never blocks and never rejects a frame: when the queue already holds mYuvQueueSize entries
     * the oldest is discarded first, so a slow encoder loses old frames rather than stalling the
     * caller.
     */
    public void addYuvData(YuvData yuvData) {
        mDataLock.lock();
        if (mYuvQueue.size() >= mYuvQueueSize) {
            mYuvQueue.poll();
        }
        mYuvQueue.add(yuvData);
        mDataLock.unlock();
        // Signalling under mConditionLock after the add pairs with the thread's empty check under
        // the same lock: either the thread sees the new frame before waiting, or it is already
        // waiting and receives this signal, so no wake-up is lost.
        mConditionLock.lock();
        try {
            mConditionWait.signal();
        }finally{
            mConditionLock.unlock();
        }
    }

    /**
     * 把YuvData中各Plane的数据写入Image的各个Plane中，这些Plane的数据在ByteBuffer中，
     * 而ByteBuffer归属于Image.Plane， Image.Plane归属于Image，
     * 而这个Image是通过getInputImage(buffID)来获取的，即编码器的
     * 输入队列Image。
     * @return 写入的数据总长度，格式或尺寸不符时返回0
     */
    private int getDataFromImage(Image image, YuvData data) {
        // Fills the codec's input Image in place and returns the byte count to queue; a 0 return
        // makes the caller queue an empty buffer so the input index still goes back to the codec.
        // Only YUV_420_888 images with the frame's plane count and crop size are filled.
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            return 0;
        }
        Image.Plane[] planes = image.getPlanes();
        int planesCount = planes.length;
        if (planesCount != data.data.length) {
            return 0;
        }

        Rect cropRect = image.getCropRect();
        int cropWidth = cropRect.width();
        int cropHeight = cropRect.height();

        /**
         * 宽高必须与编码器保持一致
         */
        int nCropWidth = data.cropRect.width();
        int nCropHeight = data.cropRect.height();
        if (nCropWidth != cropWidth || nCropHeight != cropHeight) {
            return 0;
        }

        // 临时缓存
        byte[] rowData = new byte[planes[0].getRowStride()];
        int totalSize = 0;
        for (int i = 0; i < planesCount; i++) {
            Image.Plane plane = planes[i];
            ByteBuffer byteBuffer = plane.getBuffer();
            int bufferLen = byteBuffer.limit();
            /**
             * 其中src是源数据，dst是目标数据。
             */
            int srcRowStride = data.rowStride[i];
            int dstRowStride = plane.getRowStride();
            byte[] rowSrcData=data.data[i];
            int srcPixelStride = data.pixelStride[i];
            int dstPixelStride = plane.getPixelStride();
            // Chroma planes are half the width and height of luma, so with a 640 by 480 crop plane
            // 0 copies 480 rows of 640 samples and planes 1 and 2 copy 240 rows of 320.
            int srcWidth = i==0 ? cropWidth:cropWidth>>1;
            int srcHeight = i == 0 ? cropHeight : (cropHeight >> 1);

            int srcOffset = (data.cropRect.top >> (i == 0 ? 0 : 1)) * srcRowStride
                    + (data.cropRect.left >> (i == 0 ? 0 : 1)) * srcPixelStride;

            Buffer dstBuffer = byteBuffer;
            // The destination starts at the image's own crop corner, halved for chroma, which can
            // differ from the source corner; positions are in bytes, so the column offset is
            // scaled by the pixel stride.
            dstBuffer.position((cropRect.top >> (i == 0 ? 0 : 1)) * dstRowStride
                    + (cropRect.left >> (i == 0 ? 0 : 1)) * dstPixelStride);

            // The total is the sum of the plane buffer limits, not the bytes actually written, and
            // the caller queues exactly this size. Interleaved chroma planes (pixel stride 2) share
            // one area of the buffer, so each counts half of it.
            totalSize += i > 0 && dstPixelStride > 1 ? (bufferLen + 1) / 2 : bufferLen;
            for (int j = 0; j < srcHeight; j++) {
                int nCopySize = 0;
                // With both pixel strides 1 a row is one contiguous run, and a single relative put
                // copies it and advances the position.
                if (srcPixelStride == dstPixelStride && srcPixelStride == 1) { // 一般都是1
                    byteBuffer.put(rowSrcData, srcOffset, srcWidth);
                    nCopySize = srcWidth;
                } else {
                    // 逐个复制
                    int srcTmpOffset = srcOffset;
                    // Otherwise each sample is written with an absolute put, stepping source and
                    // destination by their own pixel strides, and the position is moved by hand
                    // afterwards.
                    int tmpOffset = byteBuffer.position();
                    for (int k = 0; k < srcWidth; k++) {
                        byteBuffer.put(tmpOffset, rowSrcData[srcTmpOffset]);
                        srcTmpOffset += srcPixelStride;
                        tmpOffset += dstPixelStride;
                    }
                    nCopySize = srcWidth * dstPixelStride;
                    // The row span is capped at bufferLen, the bytes assumed left in the plane, so
                    // the position cannot pass the limit: for an interleaved plane with row stride
                    // 640, 240 rows and limit 153599, the last row has 639 left while 320 samples
                    // times stride 2 would be 640.
                    if (nCopySize > bufferLen) {
                        nCopySize = bufferLen;
                    }
                    dstBuffer.position(dstBuffer.position() + nCopySize);
                }
                // The padding skip to the next row start is left out after the last row, where the
                // position may already sit at the limit and moving past it would throw.
                if (j < (srcHeight - 1)) {
                    // 跳转到下一行
                    srcOffset += srcRowStride;
                    if ((dstRowStride - nCopySize) > 0) {
                        dstBuffer.position(dstBuffer.position() + (dstRowStride - nCopySize));
                    }

                }
                // bufferLen shrinks by one row stride per row, so it estimates what is left of the
                // plane from the start of the next row.
                bufferLen -= dstRowStride;
            }
            // 复制下一个Plane的数据
        }
        return totalSize;
    }

    // getInputImage()不可用时，按编码器的YUV排列把数据拼成连续数组
    private byte[] getDataFromImage(YuvData data) {
        // Builds one tightly packed frame of mVideoWidth by mVideoHeight with no row padding, laid
        // out as mYuvFormat says; returns null when the crop size differs from the encoder size,
        // and the caller then queues an empty buffer.
        int nCropWidth = data.cropRect.width();
        int nCropHeight = data.cropRect.height();
        if (nCropWidth != mVideoWidth || nCropHeight != mVideoHeight) {
            return null;
        }
        // For a YUV_420_888 frame getBitsPerPixel gives 12, so 640 by 480 needs 640*480*12/8 =
        // 460800 bytes: 307200 of luma and 76800 for each chroma plane.
        byte[] encodeData = new byte[mVideoWidth*mVideoHeight* ImageFormat.getBitsPerPixel(data.format)/8];
        int planesCount = data.data.length;
        int dstOffset = 0;
        int nStep = 1;
        for (int i = 0; i < planesCount; i++) {
            /**
             * 两种场合：
             * YUV420P：U、V分别连续存放
             * YUV420SP: U、V交错存放
             * 其中src是源数据，dst是目标数据。
             */
            if (i == 0) {
                dstOffset = 0;
                nStep = 1;
            } else if (i == 1) {
                // For YUV420P the U plane starts right after luma and V a quarter of the luma size
                // later: at 640 by 480, U begins at 307200 and V at 384000.
                if (mYuvFormat == Compress.VIDEO_FORMAT_YUV420P) {
                    dstOffset = mVideoWidth*mVideoHeight;
                    nStep = 1;
                } else if (mYuvFormat == Compress.VIDEO_FORMAT_NV12) {
                    dstOffset = mVideoWidth*mVideoHeight;
                    nStep = 2;
                }
            } else if (i == 2) {
                if (mYuvFormat == Compress.VIDEO_FORMAT_YUV420P) {
                    dstOffset = (int) (mVideoWidth*mVideoHeight*1.25);
                    nStep = 1;
                } else if (mYuvFormat == Compress.VIDEO_FORMAT_NV12) {
                    dstOffset = mVideoWidth*mVideoHeight + 1;
                    nStep = 2;
                }
            }

            // For any other mYuvFormat, including YUV420_FLEXIBLE and 0, neither branch runs, so
            // offset and step carry over and each chroma plane is appended right after the
            // previous one with step 1.
            byte[] rowSrcData=data.data[i];
            int srcRowStride = data.rowStride[i];
            int srcPixelStride = data.pixelStride[i];
            int srcWidth = i==0 ? mVideoWidth:mVideoWidth>>1;
            int srcHeight = i==0 ? mVideoHeight:mVideoHeight>>1;
            int srcOffset = (data.cropRect.top >> (i == 0 ? 0 : 1)) * srcRowStride
                    + (data.cropRect.left >> (i == 0 ? 0 : 1)) * srcPixelStride;

            for (int j = 0; j < srcHeight; j++) {
                // A plain copy is used only when the source row is packed and the target is
                // planar; any source pixel stride above 1 or the NV12 step takes the per-sample
                // loop.
                if (srcPixelStride==1 && nStep==1) {
                    System.arraycopy(rowSrcData, srcOffset, encodeData, dstOffset, srcWidth);
                    dstOffset += srcWidth;
                } else {
                    int srcTmpOffset = srcOffset;
                    for (int k = 0; k < srcWidth; k++) {
                        encodeData[dstOffset] = rowSrcData[srcTmpOffset];
                        dstOffset += nStep;
                        srcTmpOffset += srcPixelStride;
                    }
                }
                // Rows advance by the source row stride while the destination stays packed, which
                // drops any padding at the end of source rows.
                srcOffset += srcRowStride;
            }
        }
        return encodeData;
    }

    /**
     * nameFilter为null时，从非“.google”的硬编码器中选出Profile/Level最高的一个；
     * 否则返回名字包含nameFilter的第一个编码器。
     * @param nameFilter  编码器名字必须包含的关键字，可为null
     * @return 找不到时返回null
     */
    public static ProfileLevelData getSupportAvcCodecInfo(String nameFilter) {
        // Lists the device's regular codecs, keeps encoders that report the AVC MIME type, and
        // computes each one's best Baseline or Main profile and level; with a filter it returns
        // the first match in list order. The first pass over profileLevels and the bitrate range
        // only feed the log.
        ArrayList<ProfileLevelData> listData = new ArrayList<>(0);
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        for (MediaCodecInfo mediaCodecInfo : mediaCodecList.getCodecInfos()) {
            if (!mediaCodecInfo.isEncoder()) {
                continue;
            }
            for (String type : mediaCodecInfo.getSupportedTypes()) {
                if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                    Log.i("MediaCodec", "硬编码器: " + mediaCodecInfo.getName());
                    MediaCodecInfo.CodecCapabilities codecCapabilities = mediaCodecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC);
                    for (MediaCodecInfo.CodecProfileLevel profileLevel : codecCapabilities.profileLevels) {
                        Log.i("MediaCodec", "profile=" + profileLevel.profile + "level=" + profileLevel.level);
                    }
                    MediaCodecInfo.EncoderCapabilities encoderCapabilities=codecCapabilities.getEncoderCapabilities();
                    encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
                    MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                    if (videoCapabilities != null) {
                        Log.i("MediaCodec", "BitrateRange="+videoCapabilities.getBitrateRange());
                    }

                    ProfileLevelData profileLevelData = new ProfileLevelData();
                    profileLevelData.info = mediaCodecInfo;
                    profileLevelData.maxLevel = 0;
                    profileLevelData.maxProfile = 0;
                    for (MediaCodecInfo.CodecProfileLevel level : codecCapabilities.profileLevels) {
                        // Profiles above AVCProfileMain are skipped, so with the platform values
                        // Baseline 1, Main 2, Extended 4 and High 8 only Baseline and Main entries
                        // count; an encoder with neither keeps 0 for both.
                        if (level.profile > MediaCodecInfo.CodecProfileLevel.AVCProfileMain) {
                            continue;
                        }
                        if (level.profile > profileLevelData.maxProfile) {
                            profileLevelData.maxProfile = level.profile;
                        }
                        // The level maximum is taken over all kept entries, independently of which
                        // entry gave the profile, so a high level listed only for Baseline can be
                        // paired with Main.
                        if (level.level > profileLevelData.maxLevel) {
                            profileLevelData.maxLevel = level.level;
                        }
                    }
                    String codecName = mediaCodecInfo.getName();
                    if (nameFilter == null) {
                        if(!codecName.contains(".google")){
                            listData.add(profileLevelData);
                        }
                        continue;
                    }
                    if (codecName.contains(nameFilter)) {
                        return profileLevelData;
                    }
                }
            }
        }
        // Picks the highest maxProfile and breaks ties by the higher maxLevel; on a full tie the
        // earlier encoder in list order stays, and an empty list returns null.
        ProfileLevelData maxProfileLevelData = null;
        for (ProfileLevelData data : listData) {
            if (maxProfileLevelData==null) {
                maxProfileLevelData = data;
                continue;
            }
            if (data.maxProfile > maxProfileLevelData.maxProfile) {
                maxProfileLevelData=data;
            } else if (data.maxProfile == maxProfileLevelData.maxProfile) {
                if (data.maxLevel > maxProfileLevelData.maxLevel) {
                    maxProfileLevelData=data;
                }
            }
        }
        return maxProfileLevelData;
    }

    /**
     * Starts one background thread per call that consumes the queue until mIsRunning is false,
     * feeding one frame in and draining ready outputs on each pass.
     */
    private void startEncodeThread() {
        new Thread(() -> {
            YuvData yuvData;
            if (mYuvQueue.size() == 0) {
                Log.d(TAG, "没有足够的YUV数据进行编码!");
            }
            while (mIsRunning) {
                mDataLock.lock();
                // Polled under mDataLock so it cannot interleave with the size check and drop in
                // addYuvData.
                yuvData = mYuvQueue.poll();
                mDataLock.unlock();
                if (yuvData != null) {
                    try {
                        // 获取可用的编码缓冲区
                        int inputBufferID = mMediaCodec.dequeueInputBuffer(-1);
                        // The dequeue above uses -1, which waits until an input buffer is free;
                        // the branches below queue the index back, with a size of 0 when a frame
                        // cannot be copied.
                        if (inputBufferID >= 0) {
                            if (yuvData.data == null) {
                                // 空帧表示输入结束
                                mMediaCodec.queueInputBuffer(inputBufferID, 0, 0, yuvData.pts,
                                        MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            }
                            // If the Image turns out to be unavailable for this frame, the flag
                            // flips and the byte-array branch below sends this same frame, so it
                            // is not lost.
                            if (mUseGetInputImage && yuvData.data != null) {
                                try {
                                    Image image = mMediaCodec.getInputImage(inputBufferID);
                                    if (image != null) {
                                        int nSize = getDataFromImage(image, yuvData);
                                        // 添加图像数据到“编码输入缓冲区”
                                        if (nSize!=0) {
                                            mMediaCodec.queueInputBuffer(inputBufferID, 0, nSize,
                                                    yuvData.pts, 0);
                                        } else {
                                            mMediaCodec.queueInputBuffer(inputBufferID, 0, 0,
                                                    yuvData.pts, 0);
                                        }
                                    } else {
                                        mUseGetInputImage = false;
                                        Log.i(TAG, "getInputImage()方式无效, 切换到getInputBuffer()方式");
                                    }
                                } catch (Exception e) {
                                    mUseGetInputImage = false;
                                    Logger.e("TAG", "getInputImage()方式无效, 切换到getInputBuffer()方式", e);
                                }
                            }
                            if (!mUseGetInputImage && yuvData.data != null) {
                                // 先做上层数据处理
                                byte[] nv12Data = getDataFromImage(yuvData);
                                ByteBuffer buffer = mMediaCodec.getInputBuffer(inputBufferID);
                                if (nv12Data != null&&buffer!=null) {
                                    // 清除缓存区
                                    buffer.clear();
                                    // 放入需要编码的yuv数据
                                    buffer.put(nv12Data, 0, nv12Data.length);
                                    // 添加图像数据到“编码输入缓冲区”
                                    mMediaCodec.queueInputBuffer(inputBufferID, 0, nv12Data.length,
                                            yuvData.pts, 0);
                                } else {
                                    mMediaCodec.queueInputBuffer(inputBufferID, 0, 0,
                                            yuvData.pts, 0);
                                }
                            }
                        } else {
                            Log.d(TAG, "不能获取编码输入队列.");
                        }
                        // 获取编码完成的“输出缓冲区” 索引
                        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                        // With a timeout of 0 this never blocks. Every ready output is drained
                        // after each input, and any negative index ends the loop, except after the
                        // end-of-input frame, which waits until the end-of-stream output.
                        boolean bDrainToEnd = yuvData.data == null;
                        int outputBufferIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo,
                                bDrainToEnd ? -1 : TIMEOUT_USES);
                        while (outputBufferIndex >= 0 || (bDrainToEnd
                                && outputBufferIndex != MediaCodec.INFO_TRY_AGAIN_LATER)) {
                            if (outputBufferIndex < 0) {
                                outputBufferIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo, -1);
                                continue;
                            }
                            boolean bKeyFrame = false;
                            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME)
                                    == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                                bKeyFrame = true;
                            }
                            boolean bConfig = false;
                            // Config is detected by exact equality with BUFFER_FLAG_CODEC_CONFIG
                            // while key frames use a bit test, so a buffer carrying other flags
                            // alongside config is not treated as config.
                            if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                                bConfig = true;
                            }
                            // 根据索引获取编码输出缓冲区，里面已经包含了编码完成的数据
                            ByteBuffer outputBuffer = mMediaCodec.getOutputBuffer(outputBufferIndex);
                            if (outputBuffer != null) {
                                int nConfigLen = 0;
                                if (this.configData != null) {
                                    nConfigLen = this.configData.length;
                                }
                                int totalLen = bufferInfo.size;

                                // Key frame packets grow by the saved config length: with 30
                                // config bytes and a 5000-byte key frame the listener gets 5030
                                // bytes, config first.
                                if (bKeyFrame) {
                                    totalLen += nConfigLen;
                                }
                                byte[] outData = new byte[totalLen];

                                if (bKeyFrame && this.configData != null) {
                                    // 复制编码数据到输出，关键帧时需要添加配置数据
                                    System.arraycopy(this.configData, 0, outData, 0, nConfigLen);
                                    outputBuffer.get(outData, nConfigLen, bufferInfo.size);
                                } else {
                                    // 直接复制，配置帧保存下来供关键帧使用
                                    outputBuffer.get(outData);
                                    // Saving happens only here, outside the key frame branch, so
                                    // the stored copy is exactly the config buffer's bytes.
                                    if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                                        this.configData = outData;
                                    }
                                }
                                if (mListener != null) {
                                    // Config buffers are never passed on, and an empty buffer
                                    // carrying end-of-stream is skipped; empty buffers without
                                    // that flag are still passed on.
                                    if (!bConfig && (bufferInfo.size > 0
                                            || (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0)) {
                                        Log.i("MediaCodec", "presentationTimeUs=" + bufferInfo.presentationTimeUs
                                                + " WritePacket: Size=" + outData.length + " KeyFrame=" + bKeyFrame);
                                        mListener.writeVideoPacketData(bKeyFrame ? 1 : 0, bufferInfo.presentationTimeUs, outData);
                                    }
                                }
                                // 释放输出缓冲
                                mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                                // The output is released before the end-of-stream check, so the
                                // codec gets even the last buffer back; the break ends draining
                                // for this frame.
                                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                    break;
                                }
                                outputBufferIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo,
                                        bDrainToEnd ? -1 : TIMEOUT_USES);
                            }
                        }
                    } catch (Throwable t) {
                        Logger.e("TAG", t.getMessage(), t);
                    }
                } else {
                    mConditionLock.lock();
                    try {
                        // The emptiness check runs under mConditionLock, so a frame added just
                        // before this point is seen instead of waited for; an interrupted wait is
                        // logged and the loop simply goes around again.
                        if (mIsRunning && mYuvQueue.isEmpty()) {
                            mConditionWait.await();
                        }
                    } catch (InterruptedException e) {
                        Logger.e("TAG", e.getMessage(), e);
                    }finally{
                        mConditionLock.unlock();
                    }
                }
            }
        }).start();
    }

    /**
     * Repeat calls while running do nothing; the codec is started before mIsRunning is set and the
     * thread launched, so the thread never dequeues from an unstarted codec.
     */
    public void startEncode() {
        if (mIsRunning) return;
        mMediaCodec.start();
        mIsRunning = true;
        startEncodeThread();
    }


    public void stopEncode() {
        if (!mIsRunning) return;
        // Clearing the flag first and then signalling all waiters lets a thread blocked on an
        // empty queue wake, see false and leave its loop.
        mIsRunning = false;
        mConditionLock.lock();
        try {
            mConditionWait.signalAll();
        }finally{
            mConditionLock.unlock();
        }
        try {
            // The codec is then flushed, stopped and released, so an encoder is single-use; any
            // error from these calls is only logged.
            mMediaCodec.flush();
            mMediaCodec.stop();
            mMediaCodec.release();
        } catch (Exception e) {
            Logger.e("TAG", e.getMessage(), e);
        }
    }

    /**
     * 等待所有数据写入完毕
     */
    public void waitComplete() {
        // Blocks the caller until the encoder thread has taken every queued frame, then queues the
        // end-of-input marker, which makes the thread drain outputs until end-of-stream.
        if (mMediaCodec == null) return;

        int nSize = 0;
        // The size is re-read without pausing until it reaches 0; an empty queue only means every
        // frame has been taken, not that it has been encoded.
        do {
            mDataLock.lock();
            nSize = mYuvQueue.size();
            mDataLock.unlock();
        } while (nSize > 0);
        // 空帧通知编码线程输入结束，使编码器输出剩余的帧
        addYuvData(new YuvData());

        try {
            // The thread gets one second to finish draining before stopEncode flushes and releases
            // the codec.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Logger.e("TAG", e.getMessage(), e);
        }
        stopEncode();
    }
}
