/*
 * Uploads an activity's file contents to a cloud endpoint one at a time, then makes one final data
 * request. Subclasses supply the items through getUploadFileList and the final request through
 * requestData. initCloudInfoByCoterieId must have filled cloudInfo first, or every attempt fails.
 * upload resets state and calls upload_before, which flattens files and their thumbnails into one
 * list and starts upload_request at index 0; each finished file schedules the next index, and
 * running past the end calls upload_finish. Progress, the retry flag and the retry count are
 * fields that background callbacks update and the UI thread reads.
 */
package com.lantadex.knowledgecoterie.content;

import androidx.annotation.NonNull;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ProgressDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.UploadConverter;
import com.dalvorio.common.http.UploadResult;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.http.upload.UploadInfo;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.content.QQTBaseContent;
import com.lantadex.knowledgecoterie.entity.content.QQTFileContent;
import com.lantadex.knowledgecoterie.entity.content.QQTImageContent;
import com.lantadex.knowledgecoterie.entity.sys.QQTUploadCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class QQTContentActivity extends BaseActivity {

    /**
     * Set once by init and never replaced by later lookups; while null, every upload_request
     * fails.
     */
    protected CloudInfo cloudInfo;

    private ProgressDialog dialog;
    /**
     * The upload in progress, kept so the dialog's cancel button can pause it.
     */
    private UploadInfo<UploadResult> uploadInfo;
    /**
     * Bytes of files finished or skipped in the current pass; the in-flight file's progress is
     * added on top of it.
     */
    private long uploadAll;
    /**
     * Retries used so far; upload resets it, and each finished file sets it back to 0.
     */
    private int upload_count;
    /**
     * Set by the converter's error callback for response codes of 400 or more and cleared when a
     * file finishes; upload_fail restarts only while it is true.
     */
    private boolean retry;

    protected final void initCloudInfoByCoterieId(long coterieId, Function.F0 callback) {
        ScheduledThreadExecutor.schedule(() -> this.init(coterieId, callback));
    }

    /**
     * Runs on a background thread; the lookup result is kept only if none is stored yet, then the
     * callback is posted to the UI thread.
     */
    private synchronized void init(long coterieId, Function.F0 callback) {
        CloudInfo.getByCoterie(coterieId, info -> {
            if (cloudInfo == null) cloudInfo = info;
            UiThreadExecutor.post(callback::apply);
        });
    }

    /**
     * The default list is empty, so upload goes straight to upload_finish without showing the
     * dialog.
     */
    protected List<QQTBaseContent> getUploadFileList() {
        return new ArrayList<>();
    }

    protected final void upload() {
        dialog = new ProgressDialog(this);
        dialog.setCancelClickListener(view -> dialogCancelClicked());
        dialog.setText(R.string.uploading);
        dialog.setProgress(0);
        upload_count = 0;
        upload_before();
    }

    /**
     * Also the retry entry point: it rescans the list, so files that got a cloud id in an earlier
     * attempt are skipped and only counted toward progress. A thumbnail follows its file, so a 3
     * MB video with a 1 MB thumbnail gives a 4 MB total.
     */
    protected final void upload_before() {

        List<QQTFileContent> fileList = new ArrayList<>();

        long length = 0;
        for (QQTBaseContent content : getUploadFileList()) {
            if (!(content instanceof QQTFileContent)) continue;

            QQTFileContent fileContent = (QQTFileContent) content;
            length += fileContent.getLength();
            fileList.add(fileContent);

            QQTImageContent thumb = fileContent.getThumb();
            if (thumb == null) continue;

            length += thumb.getLength();
            fileList.add(thumb);
        }

        uploadAll = 0;

        upload_request(fileList, 0, length);

        // Shown only when there is something to send and the dialog still exists, since onPause
        // may have cleared it.
        if (dialog != null && !dialog.isShowing() && fileList.size() > 0) {
            dialog.show();
        }
    }

    protected final void upload_request(@NonNull List<QQTFileContent> fileList, int index, long totalLength) {
        ScheduledThreadExecutor.schedule(() -> {
            try {

                if (cloudInfo == null) {
                    upload_fail(getString(R.string.file_upload_fail));
                    return;
                }

                // Going past the end means every file is done; an empty list ends here at once.
                if (index < 0 || index >= fileList.size()) {
                    upload_finish();
                    return;
                }
                QQTFileContent fileContent = fileList.get(index);
                long length = fileContent.getLength();

                // A positive cloud id marks a file already stored; its bytes count as done and the
                // next index is scheduled.
                if (fileContent.getCloudId() > 0) {
                    uploadAll += length;
                    upload_progress(uploadAll, totalLength);
                    upload_request(fileList, index + 1, totalLength);
                    return;
                }

                File file = new File(fileContent.getFileUrl() + "");

                if (!file.exists() || !file.isFile()) {
                    upload_fail(getString(R.string.file_upload_fail));
                    return;
                }

                UploadConverter converter = new UploadConverter();
                converter.setErrorCallback(result -> retry = result.code() >= 400);

                String url = cloudInfo.getUploadUrl();

                uploadInfo = new UploadInfo<>(url, file, "file");
                uploadInfo.setConverter(converter);
                uploadInfo.setOnFail(data -> upload_fail(getString(R.string.file_upload_fail)));
                // Sends the file in 512 KiB (524288-byte) pieces.
                uploadInfo.setSliceLength(512 * 1024);
                uploadInfo.setOnSlice((offset, result) -> {
                    // Returns the length from the server's last result, or 0 before any result
                    // exists.
                    if (result == null) return 0L;
                    return result.getLength();
                });
                // Once a result exists, each request carries its offset and the server's file id.
                uploadInfo.setOnBuilderData((builder, offset, result) -> {
                    if (result == null) return;
                    builder.addFormDataPart("offset", offset);
                    builder.addFormDataPart("fileId", result.getUrl());
                });

                uploadInfo.setOnUpload((fileLength, uploaded) -> {
                    // Overall progress is the bytes of finished files plus the bytes of this file
                    // sent so far.
                    upload_progress(uploadAll + uploaded, totalLength);
                });

                uploadInfo.setOnFinish((data) -> {

                    retry = false;

                    upload_count = 0;
                    uploadAll += data.getLength();

                    fileContent.setFileUrl(data.getUrl());
                    fileContent.setCloudId(cloudInfo.getCloudId());

                    // The next file is scheduled before the cache entry is removed, and the delete
                    // uses the remote URL set just above, not the local path.
                    upload_request(fileList, index + 1, totalLength);

                    QQTUploadCache.delete(fileContent.getFileUrl(), cloudInfo.getCloudId());
                });
                uploadInfo.start();
            } catch (Exception e) {
                Logger.e("TAG", e.getMessage(), e);
                upload_fail(getString(R.string.file_upload_fail));
            }
        });
    }

    protected final void dialogCancelClicked() {
        // Does nothing before a file upload has started; otherwise only the current file is
        // paused.
        if (uploadInfo == null) return;
        uploadInfo.pause();
    }

    protected final void upload_progress(long count, long total) {
        UiThreadExecutor.post(() -> {
            if (dialog == null) return;
            // File bytes fill at most 98%, and upload_finish reaches 100 by passing (100, 98). For
            // example, 3 of 6 MB gives 49. Taking the max keeps the bar from moving back when a
            // retry restarts the byte count.
            int progress = (int) (count / (double) total * 98);
            progress = Math.max(progress, dialog.getProgress());
            progress = Math.min(progress, 100);
            dialog.setProgress(progress);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping the dialog does not stop the upload; later progress updates and dismissals skip
        // the null dialog, and a retry does not show it again.
        if (dialog == null || !dialog.isShowing()) return;
        dialog.dismiss();
        dialog = null;
    }

    protected final void upload_finish() {

        ScheduledThreadExecutor.schedule(() -> {
            // requestData runs off the UI thread, and its result is handled on the UI thread.
            JSONObjectResult result = requestData();

            UiThreadExecutor.post(() -> {
                upload_progress(100, 98);
                UiThreadExecutor.post(() -> {
                    if (dialog == null) return;
                    // Dismissed one second later so the full bar stays visible briefly.
                    if (!dialog.isShowing()) return;
                    dialog.dismiss();
                }, 1000L);

                // A null result, which the default requestData returns, is reported as an upload
                // failure.
                if (result == null) {
                    uploadFail(getString(R.string.file_upload_fail));
                    return;
                }

                if (!result.isSuccessful()) {
                    uploadFail(result.getMessage());
                    return;
                }

                uploadFinish(result);
            });
        });
    }

    protected final void upload_fail(String message) {
        UiThreadExecutor.post(() -> {
            // Allows at most three restarts per run, each through upload_before. After that, or
            // when the failure was not retryable, the dialog closes after one second and
            // uploadFail is called.
            if (retry && upload_count < 3) {
                upload_count++;
                upload_before();
                return;
            }
            UiThreadExecutor.post(() -> {
                if (dialog == null) return;
                if (!dialog.isShowing()) return;
                dialog.dismiss();
            }, 1000L);
            uploadFail(message);
        });
    }

    protected void uploadFinish(JSONObjectResult result) {
        // By default the activity closes after a successful request.
        finish();
    }

    protected void uploadFail(String message) {
        new ToastDialog(this).setText(message).show();
    }

    protected JSONObjectResult requestData() {
        return null;
    }

}
