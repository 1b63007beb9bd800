/*
 * Downloads a URL into a file, or into a directory under a chosen name, and resumes with an HTTP
 * Range header when the target file already holds bytes. start() checks the status, then
 * start_download builds a form GET and lets onBuilderData adjust it. The response converter then
 * appends the body to the file while updating downloadLength. The execute callback maps the
 * outcome to pause, finish or fail. pause() cancels the call, and a canceled call is reported as a
 * pause rather than a failure. All callbacks are optional and are skipped when null.
 */
package com.dalvorio.util.http.download;

import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.http.call.HttpCall;
import com.dalvorio.util.lang.FileUtil;
import com.dalvorio.util.lang.Function;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public class DownloadInfo {
    /**
     * status starts at 0, which matches none of these constants, so a fresh instance passes the
     * guards in both start() and pause().
     */
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_FAIL = 4;
    public static final int STATUS_FINISH = 3;
    public static final int STATUS_PAUSE = 1;

    private HttpCall<File> call;
    /**
     * Bytes written so far. It is seeded from an existing file's length, then replaced by the
     * response's range start, or 0 for a full body.
     */
    private long downloadLength;
    private String fileName;
    private Function.F1<FormBuilder> onBuilderData;
    private Function.F2<Long, Long> onDownload;
    private Function.F1<Long> onFail;
    private Function.F1<File> onFinish;
    private Function.F1<File> onMakeLocalFileName;
    private Function.F1<Long> onPause;
    private Function.F1<Long> onStart;
    private int status;
    private long totalLength;
    /**
     * Starts as the target file or folder, and is reassigned to the resolved file once the
     * response arrives.
     */
    private File outputFile;
    private final String url;

    /**
     * @param url        下载地址
     * @param outputFile 目标文件或者目标文件夹
     */
    public DownloadInfo(String url, File outputFile) {
        this.outputFile = outputFile;
        this.url = url;
    }

    private void onBuilderData(FormBuilder builder) {
        Function.F1<FormBuilder> onBuilderData = this.onBuilderData;
        if (onBuilderData == null) {
            return;
        }
        onBuilderData.apply(builder);
    }

    private void onDownload(long totalLength, long downloadLength) {
        Function.F2<Long, Long> onDownload = this.onDownload;
        if (onDownload == null) {
            return;
        }
        onDownload.apply(totalLength, downloadLength);
    }

    private void onFail(long downloadLength) {
        Function.F1<Long> onFail = this.onFail;
        if (onFail == null) {
            return;
        }
        onFail.apply(downloadLength);
    }

    private void onFinish(File file) {
        Function.F1<File> onFinish = this.onFinish;
        if (onFinish == null) {
            return;
        }
        onFinish.apply(file);
    }

    private void onMakeLocalFileName(File file) {
        Function.F1<File> onMakeLocalFileName = this.onMakeLocalFileName;
        if (onMakeLocalFileName == null) {
            return;
        }
        onMakeLocalFileName.apply(file);
    }

    private void onPause(long downloadLength) {
        Function.F1<Long> onPause = this.onPause;
        if (onPause == null) {
            return;
        }
        onPause.apply(downloadLength);
    }

    private void onStart(long downloadLength) {
        Function.F1<Long> onStart = this.onStart;
        if (onStart == null) {
            return;
        }
        onStart.apply(downloadLength);
    }

    /**
     * Keeps only the text after the last '/' or '\'. For example, "a/b\c.txt" gives "c.txt", and
     * "dir/.." gives null. A trailing slash yields "", which the caller treats as blank.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (base.trim().equals(".") || base.trim().equals("..")) {
            return null;
        }
        return base;
    }

    private void start_download() {
        // A path that does not exist is created as a directory. If that fails, the download is
        // marked failed without sending a request.
        if (!outputFile.exists() && !outputFile.mkdirs()) {
            status = STATUS_FAIL;
            onFail(downloadLength);
            return;
        }
        FormBuilder formBuilder = HttpUtil.newClient().newRequest().url(url).newFormBuilder();
        onBuilderData(formBuilder);
        // Resumes only for an existing, non-empty file. For example, 5000 bytes on disk sends
        // "Range: bytes=5000-".
        if (outputFile.isFile() && outputFile.length() > 0) {
            downloadLength = outputFile.length();   //获取到文件的长度
            formBuilder.getRequest().header("Range", "bytes=" + downloadLength + "-");  //告诉服务器需要断点的开始区间
        }

        call = formBuilder.get(response -> {
            // Returning null here makes the execute callback report a failure, unless the call was
            // canceled.
            if (!outputFile.exists() || !response.isSuccessful()) {
                return null;
            }
            try (ResponseBody body = Objects.requireNonNull(response.body())) {
                long[] range = HttpUtil.getContentRange(response);
                long totalLength;
                // Without a Content-Range the server sent the whole body, so counting restarts at
                // 0. Otherwise range[0] is taken as the start offset and range[2] as the total.
                if (range == null) {
                    downloadLength = 0;
                    totalLength = HttpUtil.getContentLength(response);
                } else {
                    downloadLength = range[0];
                    totalLength = range[2];
                }
                this.totalLength = totalLength;
                // For a directory target, the name comes from setFileName, else the
                // Content-Disposition name, else a generated key.
                if (!outputFile.isFile()) {
                    if (fileName == null || fileName.trim().length() == 0) {
                        fileName = lastPathSegment(HttpUtil.getContentDispositionFileName(response));
                    }
                    if (fileName == null || fileName.trim().length() == 0) {
                        fileName = String.valueOf(PKGenerator.key());
                    }
                    this.outputFile = new File(outputFile, fileName);
                }

                // The second argument is true only when the response carried no Content-Range.
                outputFile = FileUtil.distinct(outputFile, range == null);

                if (outputFile.exists() || outputFile.createNewFile()) {
                    onMakeLocalFileName(outputFile);    //保存最终地址
                } else {
                    return null;
                }

                try (BufferedSource source = Okio.buffer(Okio.source(body.byteStream()));
                     FileOutputStream output = new FileOutputStream(outputFile, true)) {
                    // Copies in 2048-byte chunks and reports progress after each write.
                    byte[] bytes = new byte[2048];
                    int len;
                    while ((len = source.read(bytes)) != -1) {
                        output.write(bytes, 0, len);
                        downloadLength += len;
                        onDownload(totalLength, downloadLength);
                    }
                }

            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
            return outputFile;
        });

        call.execute(file -> {
            // Cancellation is checked first, so a paused download whose converter returned null or
            // threw is not reported as failed.
            if (call != null && call.isCanceled()) {
                status = STATUS_PAUSE;
                onPause(downloadLength);
            } else if (file != null && file.isFile()) {
                status = STATUS_FINISH;
                onFinish(file);
            } else {
                status = STATUS_FAIL;
                onFail(downloadLength);
            }
        });
    }

    /**
     * 获取下载的状态，暂停或者下载中或者下载完成或者下载失败
     */
    public int getStatus() {
        return status;
    }

    /**
     * 暂停下载，如果已经完成、已经暂停或者下载失败则忽略
     */
    public void pause() {
        // Only the initial or downloading state can be paused. The status is set before
        // cancelling, so the outcome callback sees the call as canceled.
        if (status == STATUS_FINISH || status == STATUS_PAUSE || status == STATUS_FAIL) {
            return;
        }
        status = STATUS_PAUSE;
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Together with setStatus, this lets a caller restore a saved state before calling start().
     */
    public void setDownloadLength(long downloadLength) {
        this.downloadLength = downloadLength;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setOnBuilderData(Function.F1<FormBuilder> onBuilderData) {
        this.onBuilderData = onBuilderData;
    }

    public void setOnDownload(Function.F2<Long, Long> onDownload) {
        this.onDownload = onDownload;
    }

    public void setOnFail(Function.F1<Long> onFail) {
        this.onFail = onFail;
    }

    public void setOnFinish(Function.F1<File> onFinish) {
        this.onFinish = onFinish;
    }

    public void setOnMakeLocalFileName(Function.F1<File> onMakeLocalFileName) {
        this.onMakeLocalFileName = onMakeLocalFileName;
    }

    public void setOnPause(Function.F1<Long> onPause) {
        this.onPause = onPause;
    }

    public void setOnStart(Function.F1<Long> onStart) {
        this.onStart = onStart;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 开始下载，已有文件时断点续传；正在下载则忽略，已经完成或者失败则直接回调
     */
    public void start() {
        // A second start() while downloading does nothing. A finished or failed instance just
        // repeats its callback and is never re-downloaded.
        if (status == STATUS_DOWNLOADING) {
            return;
        }
        if (status == STATUS_FINISH) {
            onFinish(outputFile);
            return;
        }
        if (status == STATUS_FAIL) {
            onFail(downloadLength);
            return;
        }
        // The status is set before the request starts, so a start() call made during the download
        // hits the guard above.
        status = STATUS_DOWNLOADING;
        onStart(downloadLength);
        start_download();
    }
}
