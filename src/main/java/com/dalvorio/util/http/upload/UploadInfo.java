/*
 * Uploads a file to a URL as one multipart form field, split into slices sent as successive POST
 * requests that each resume at the current byte offset. start() marks the upload as running and
 * calls start_upload. start_upload lets onBuilderData add form fields, then attaches a body that
 * streams the next slice of the file. The response callback stores the result and asks onSlice, or
 * a default, for the new offset. It then finishes, pauses or calls start_upload again with that
 * result. status, uploadLength, result and call are shared between these steps and pause().
 */
package com.dalvorio.util.http.upload;

import com.dalvorio.util.http.Converter;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.PartBuilder;
import com.dalvorio.util.http.call.HttpCall;
import com.dalvorio.util.lang.FileUtil;
import com.dalvorio.util.lang.Function;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import java.io.File;
import java.io.IOException;

/**
 * 上传信息，支持分片上传
 */
public class UploadInfo<T> {

    // 状态 暂停，上传中，完成，失败
    public static final int STATUS_PAUSE = 1;
    public static final int STATUS_UPLOADING = 2;
    public static final int STATUS_FINISH = 3;
    public static final int STATUS_FAIL = 4;


    // 上传目标
    private final String field;
    private final File file;
    private String url;
    /**
     * Return value of the last successful slice; start() passes it on, so a resumed upload hands
     * it to onBuilderData again.
     */
    private T result;
    // 总文件大小
    private long totalLength;


    // 请求的配置项
    private Converter<T> converter;
    /**
     * The request currently in flight; pause() cancels it, and the response callback checks
     * isCanceled to report a pause instead of continuing.
     */
    private HttpCall<T> call;

    // 配置
    private long sliceLength;
    /**
     * Offset of the first byte not yet confirmed by a response; it only advances after a
     * successful slice.
     */
    private long uploadLength;
    /**
     * Starts at 0, which matches none of the constants, so a fresh object passes every status
     * check once start() sets it to uploading.
     */
    private int status;


    // 上传监听，开始，暂停，分片完成，失败

    // f3-> PartBuilder b,Long 已上传大小, T 上一次上传的返回值
    private Function.F3<PartBuilder, Long, T> onBuilderData;
    // f1-> Long 已上传大小
    private Function.F1<Long> onFail;
    // f1-> T 上传后返回的对象
    private Function.F1<T> onFinish;
    // f1-> Long 已上传大小
    private Function.F1<Long> onPause;
    // fr2 return -> Long 已上传完成的大小，Long 总大小，T 本次上传的返回值
    private Function.FR2<Long, Long, T> onSlice;
    // f1-> Long 文件总大小
    private Function.F1<Long> onStart;
    // f2-> Long 总大小，Long 已上传完成的大小
    private Function.F2<Long, Long> onUpload;

    /**
     * 上传文件
     *
     * @param url   上传的url
     * @param file  上传的文件
     * @param field 上传的字段名称
     */

    public UploadInfo(String url, File file, String field) {
        // Length is read once here and is used for every slice size and for the end-of-upload
        // test.
        totalLength = file.length();
        this.field = field;
        this.file = file;
        this.url = url;
    }

    private void onBuilderData(PartBuilder builder, long start, T object) {
        if (onBuilderData == null) return;
        onBuilderData.apply(builder, start, object);
    }

    private void onFail(long start) {
        if (onFail == null) return;
        onFail.apply(start);
    }

    private void onFinish(T result) {
        if (onFinish == null) return;
        onFinish.apply(result);
    }

    private void onPause(long start) {
        if (onPause == null) return;
        onPause.apply(start);
    }

    /**
     * Default step: with uploadLength 2000, sliceLength 1000 and totalLength 2500 it gives
     * min(3000, 2500) = 2500. A custom onSlice gets the total length and the slice result, and its
     * return becomes the new offset.
     */
    private long onSlice(long total, T result) {
        if (onSlice == null) return Math.min(uploadLength + sliceLength, totalLength);
        return onSlice.apply(total, result);
    }

    private void onStart(long start) {
        if (onStart == null) return;
        onStart.apply(start);
    }

    private void onUpload(long total, long upload) {
        if (onUpload == null) return;
        onUpload.apply(total, upload);
    }

    /**
     * Status is checked first, so a pause or failure set between slices ends the chain with the
     * matching listener instead of sending another request.
     */
    private void start_upload(T last) {
        if (status == STATUS_FAIL) {
            onFail(uploadLength);
            return;
        }
        if (status == STATUS_FINISH) {
            onFinish(last);
            return;
        }
        if (status == STATUS_PAUSE) {
            onPause(uploadLength);
            return;
        }

        if (sliceLength <= 0) sliceLength = totalLength;
        PartBuilder builder = HttpUtil.newClient().newRequest().url(url).newPartBuilder();
        // Runs before the file part is added, with the offset and the previous slice's result
        // (null if no slice has succeeded yet).
        onBuilderData(builder, uploadLength, last);


        // For example, totalLength 2500, uploadLength 2000 and sliceLength 1000 send min(1000,
        // 500) = 500 bytes.
        long sendSize = Math.min(sliceLength, totalLength - uploadLength);

        builder.addPart(MultipartBody.Part.createFormData(field, file.getName(), new RequestBody() {
            @Override
            public long contentLength() {
                return sendSize;
            }

            @Override
            public MediaType contentType() {
                return MediaType.parse(FileUtil.getMiniType(file));
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The file is reopened on every write and skipped to uploadLength. It is then
                // copied in chunks of at most 2048 bytes, and onUpload gets the running offset
                // after each chunk.
                try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                    long remaining = sendSize;
                    int maxReadSize = 2048;
                    byte[] bytes = new byte[maxReadSize];

                    long total = uploadLength;
                    source.skip(uploadLength);
                    while (remaining > 0) {
                        int readCount = source.read(bytes, 0, (int) Math.min(maxReadSize, remaining));
                        // read returns -1 at end of file, which ends the loop.
                        if (readCount <= 0) break;
                        sink.write(bytes, 0, readCount);
                        total += readCount;
                        onUpload(totalLength, total);
                        remaining -= readCount;
                    }

                }
            }
        }));
        // Stored in a field so that pause() and the response callback can reach this request.
        call = builder.post(converter);

        // The status changes to fail only from uploading, so a pause set meanwhile is kept; the
        // listener still gets the last confirmed offset.
        call.setOnFail(() -> {
            if (status == STATUS_UPLOADING) status = STATUS_FAIL;
            this.onFail(uploadLength);
        }).execute((result) -> {
            // 查看是否暂停
            if (call != null && call.isCanceled()) {
                // uploadLength is unchanged here, so a later start() resends this slice from the
                // same offset.
                onPause(uploadLength);
                return;
            }
            // A null result counts as a failed slice and leaves the offset where it was.
            if (result == null) {
                if (status == STATUS_UPLOADING) status = STATUS_FAIL;
                onFail(uploadLength);
                return;
            }

            // 成功上传得回调
            this.result = result;

            // 上传完成的位置
            uploadLength = onSlice(totalLength, result);
            // Equality is the only completion test, so the offset from onSlice must land exactly
            // on totalLength to finish.
            if (uploadLength == totalLength) {
                onUpload(totalLength, totalLength);
                status = STATUS_FINISH;
                onFinish(result);
                return;
            }

            // 查看是否暂停
            if (status == STATUS_PAUSE) {
                // pause() ran while this slice was in flight but did not cancel it, so the slice's
                // progress is kept before stopping.
                onPause(uploadLength);
                return;
            }


            // 否则继续
            start_upload(result);
        });

    }

    public int getStatus() {
        return status;
    }

    /**
     * Finished and failed uploads cannot be paused. Otherwise the status is set before the cancel,
     * so whichever callback runs next sees the pause.
     */
    public void pause() {
        if (status == STATUS_FINISH) {
            return;
        }
        if (status == STATUS_FAIL) {
            return;
        }
        status = STATUS_PAUSE;
        if (this.call != null) {
            this.call.cancel();
        }
    }


    /**
     * Used by post() for every slice to turn the response into the result type.
     */
    public void setConverter(Converter<T> converter) {
        this.converter = converter;
    }

    public void setOnBuilderData(Function.F3<PartBuilder, Long, T> onBuilderData) {
        this.onBuilderData = onBuilderData;
    }

    public void setOnFail(Function.F1<Long> onFail) {
        this.onFail = onFail;
    }

    public void setOnFinish(Function.F1<T> onFinish) {
        this.onFinish = onFinish;
    }

    public void setOnPause(Function.F1<Long> onPause) {
        this.onPause = onPause;
    }

    /**
     * The returned value becomes the new uploadLength after each successful slice.
     */
    public void setOnSlice(Function.FR2<Long, Long, T> onSlice) {
        this.onSlice = onSlice;
    }

    public void setOnStart(Function.F1<Long> onStart) {
        this.onStart = onStart;
    }

    public void setOnUpload(Function.F2<Long, Long> onUpload) {
        this.onUpload = onUpload;
    }

    public void setSliceLength(long sliceLength) {
        this.sliceLength = sliceLength;
    }

    /**
     * Sets the status directly, for example to restore a paused upload. Setting it to uploading
     * makes start() return without sending.
     */
    public void setStatus(int uploadStatus) {
        this.status = uploadStatus;
    }


    /**
     * Sets the offset the next slice starts from, for example 2000 to skip the first 2000 bytes
     * when resuming.
     */
    public void setUploadLength(long uploadLength) {
        this.uploadLength = uploadLength;
    }

    /**
     * Ignored while uploading, so a second call cannot start a parallel chain of requests. onStart
     * gets the file's total length.
     */
    public void start() {
        if (status == STATUS_UPLOADING) return;
        status = STATUS_UPLOADING;
        onStart(totalLength);
        start_upload(result);
    }
}
