/*
 * Runs the cloud upload and download queue as a started service, using transmission records in the
 * database as the shared state between the service and the screens that edit them. Each pass of
 * startCommandHandler reads every record on a background thread and sends it to uploadHandler or
 * downloadHandler. These handlers build one transfer object per record id and keep it in a map,
 * then start or pause it by the record's status. The transfer callbacks write progress, status and
 * retry counts back to the record and post events for listeners. Every finish or failure schedules
 * a new pass, so waiting records can take a freed slot.
 */
package com.lantadex.knowledgecoterie.material;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Binder;
import android.os.IBinder;
import android.util.LongSparseArray;

import androidx.annotation.Nullable;

import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.http.UploadConverter;
import com.dalvorio.common.http.UploadResult;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.ImageUtil;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.http.download.DownloadInfo;
import com.dalvorio.util.http.upload.UploadInfo;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.TransmissionInfo;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

// Transmission status: 0 waiting, 1 running, 2 paused, 3 finished, 4 failed
public class QQTMaterialService extends Service {

    /**
     * Default cloud, read in onStartCommand; the handlers use it for the upload URL and to build
     * download URLs.
     */
    private CloudInfo cloudInfo;
    /**
     * Transfer objects keyed by record id, so repeated passes reuse the same running transfer
     * instead of building a second one.
     */
    private LongSparseArray<UploadInfo<UploadResult>> uploadList = new LongSparseArray<>();
    private LongSparseArray<DownloadInfo> downloadList = new LongSparseArray<>();

    /**
     * The binder hands clients this service instance directly, so binding works only within the
     * same process.
     */
    public static void bind(Context context, ServiceConnection connection) {
        // Binds with an explicit intent naming this class, as start() does.
        context.bindService(new Intent(context, QQTMaterialService.class), connection,
                Context.BIND_AUTO_CREATE);
    }

    public static void start(Context context) {
        context.startService(new Intent(context, QQTMaterialService.class));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new MaterialBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Records left running when the service was last created have no live transfer, so they go
        // back to waiting and the next pass can start them again.
        try (Cursor cursor = TransmissionInfo.queryAll()) {
            while (cursor != null && cursor.moveToNext()) {
                TransmissionInfo transmissionInfo = TransmissionInfo.getByCursor(cursor);
                if (transmissionInfo.getStatus() == 1) {
                    transmissionInfo.setStatus(0);
                    TransmissionInfo.update(transmissionInfo, false);
                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No pass is scheduled while there is no default cloud, so queued records stay as they are
        // until a later start command.
        cloudInfo = QQTApplication.getDef();
        if (cloudInfo != null) {
            startCommandHandler();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void startCommandHandler() {
        ScheduledThreadExecutor.thread(() -> {
            // Locks on the service so that only one pass at a time walks the records and touches
            // the transfer maps.
            synchronized (QQTMaterialService.this) {
                // Counts the running transfers; the handlers start a new one only while this stays
                // below 3.
                int count = 0;
                CloudInfo cloudInfo = QQTApplication.getDef();
                try (Cursor cursor = TransmissionInfo.queryAll()) {
                    if (cloudInfo != null && cursor != null) {
                        // First pass only counts records already running. Example: with 2 running
                        // and 3 waiting, count is 2, so only the first waiting record is started.
                        while (cursor.moveToNext()) {
                            TransmissionInfo transmission = TransmissionInfo.getByCursor(cursor);
                            if (transmission == null) {
                                continue;
                            }
                            if (transmission.getStatus() == 1) {
                                count++;
                            }
                        }
                        // Rewinds the cursor to before the first row, so the second loop again
                        // visits every record.
                        cursor.moveToPosition(-1);
                        while (cursor.moveToNext()) {
                            TransmissionInfo transmission = TransmissionInfo.getByCursor(cursor);
                            if (transmission == null) {
                                continue;
                            }
                            if (transmission.getType() == 0) {
                                count = uploadHandler(transmission, count);
                            } else if (transmission.getType() == 1) {
                                count = downloadHandler(transmission, count);
                            }
                        }
                    }
                }
            }
        });
    }

    private int uploadHandler(TransmissionInfo transmission, int count) {
        // Reuses the cached transfer, if any; otherwise it is built below, resuming from the
        // stored uploaded length.
        UploadInfo<UploadResult> uploadInfo = uploadList.get(transmission.getId());
        if (uploadInfo == null) {
            String url = cloudInfo.getUploadUrl();
            File file = new File(transmission.getFilePath());
            uploadInfo = new UploadInfo<>(url, file, "file");
            uploadInfo.setConverter(UploadConverter.val);
            uploadInfo.setUploadLength(transmission.getUdLength());
            // Slices are 1024 * 512 = 524288 bytes.
            uploadInfo.setSliceLength(1024 * 512);//设置分片上传大小
            ///////////////////////设置分片上传回调///////////////////////
            uploadInfo.setOnSlice((uploadLength, result) -> {
                // A confirmed slice stores the server's URL and length and returns that length as
                // the new offset; a failed slice returns the last confirmed length, so the next
                // slice starts from there again.
                if (result != null && result.isSuccessful()) {
                    transmission.setFileUrl(result.getUrl());
                    transmission.setUdLength(result.getLength());
                    TransmissionInfo.update(transmission, false);
                    EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
                    return result.getLength();
                } else {
                    return transmission.getUdLength();
                }
            });
            //////////////////////设置分片上传数据构造前回调///////////////////////
            uploadInfo.setOnBuilderData((builder, offset, result) -> {
                // The first slice (offset 0) carries no extra fields; later slices send the id
                // returned for the earlier slice and the offset to continue from.
                if (result != null && offset != 0) {
                    builder.addFormDataPart("fileId", result.getUrl());
                    builder.addFormDataPart("offset", offset);
                }
            });
            //////////////////////设置上传进度回调//////////////////////
            uploadInfo.setOnUpload((length, udLength) -> {
                // Percent done; for example, 262144 of 1048576 bytes gives 25. The record and
                // listeners are updated only when the whole percent changes.
                int progress = (int) (udLength * 1L * 100 / length);
                if (transmission.getProgress() != progress) {
                    transmission.setProgress(progress);
                    TransmissionInfo.update(transmission, false);
                    TransmissionInfo.TransmissionProgressEvent event = new TransmissionInfo.TransmissionProgressEvent();
                    event.id = transmission.getId();
                    event.progress = progress;
                    EventExecutor.post(event);
                }
            });
            /////////////////////设置上传暂停回调////////////////////////////
            uploadInfo.setOnPause(uploadLength -> {
                transmission.setStatus(2);
                TransmissionInfo.update(transmission, true);
                EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
            });
            //////////////////////设置上传完成回调///////////////////////////
            uploadInfo.setOnFinish(result -> {
                // A successful finish clears the retry count and saves the file URL, then
                // registers the file with the cloud id from the result.
                if (result != null && result.isSuccessful()) {
                    transmission.setCount(0);
                    transmission.setFileUrl(result.getUrl());
                    TransmissionInfo.update(transmission, true);
                    uploadFile2(transmission, result.getCloudId());
                } else {
                    uploadFail(transmission);
                }
            });
            /////////////////////设置上传失败回调///////////////////////////////
            uploadInfo.setOnFail(uploadLength -> uploadFail(transmission));
            ///////////////////////////////设置任务启动回调////////////////////////////////
            uploadInfo.setOnStart(uploadLength -> {
                transmission.setStatus(1);
                TransmissionInfo.update(transmission, true);
                EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
            });
            uploadList.put(transmission.getId(), uploadInfo);
        }
        // Waiting: a transfer that already finished skips the upload and goes straight to
        // registering, still taking a slot; otherwise it starts only while fewer than 3 are
        // running.
        if (transmission.getStatus() == 0) {
            if (uploadInfo.getStatus() == 3) {
                uploadFile2(transmission, QQTApplication.getDef().getCloudId());
                transmission.setStatus(1);
                count += 1;
                TransmissionInfo.update(transmission, true);
                EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
            } else {
                if (count < 3) {
                    count += 1;
                    uploadInfo.start();
                    transmission.setStatus(1);
                    TransmissionInfo.update(transmission, true);
                    EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
                }
            }
        } else if (transmission.getStatus() == 1) {
            uploadInfo.start();
        } else if (transmission.getStatus() == 2) {
            uploadInfo.pause();
        }
        return count;
    }

    /**
     * Each failure raises the retry count. Counts 1 and 2 put the record back to waiting for a
     * retry. The third failure pauses it and drops the cached transfer, so a later resume builds a
     * new one from the saved length.
     */
    private void uploadFail(TransmissionInfo transmission) {
        transmission.setCount(transmission.getCount() + 1);
        if (transmission.getCount() < 3) {
            transmission.setStatus(0);
        } else {
            transmission.setStatus(2);
            synchronized (this) {
                uploadList.remove(transmission.getId());
            }
        }
        TransmissionInfo.update(transmission, true);
        EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
        // Schedules a new pass so a retry or another waiting record can start.
        startCommandHandler();
    }

    /**
     * Makes a thumbnail for pictures and videos and uploads it before registering the file; other
     * files are registered without a thumbnail.
     */
    private void uploadFile2(TransmissionInfo transmission, long cloudId) {
        Bitmap bitmap = null;
        if (QQTFileUtil.isPicture(transmission.getName())) {
            // Both thumbnail kinds are made by ImageUtil.resize with 400 by 400 as its limits.
            bitmap = ImageUtil.resize(transmission.getFilePath(), 400, 400);
        } else if (QQTFileUtil.isVideo(transmission.getName())) {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
                media.setDataSource(transmission.getFilePath());
                // Video thumbnails use the frame that MediaMetadataRetriever.getFrameAtTime()
                // picks when no time is given.
                bitmap = ImageUtil.resize(media.getFrameAtTime(), 400, 400);
            } finally {
                // The retriever is released even if reading the frame throws; errors from release
                // itself are ignored.
                try {
                    media.release();
                } catch (Exception ignored) {
                }
            }
        }
        if (bitmap != null) {
            File file = QQTApplication.createImageFile(getApplicationContext(), ".jpg");
            // Saves the thumbnail as a JPEG with quality 70 to a new image file, which is then
            // uploaded to the default cloud.
            ImageUtil.save(bitmap, file, 70);

            QQTApplication.getDef().upload(file, result -> {
                if (result != null && result.isSuccessful()) {
                    upload_file_dir(transmission, cloudId, transmission.getFileUrl(), result.getUrl());
                } else {
                    // If the thumbnail upload fails, the whole record is marked failed and the
                    // file is not registered.
                    transmission.setStatus(4);
                    TransmissionInfo.update(transmission, true);
                    EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
                }
            });
        } else {
            upload_file_dir(transmission, cloudId, transmission.getFileUrl(), null);
        }
    }

    /**
     * Registers the uploaded file in its folder on the server, sending the file's URL, name, time,
     * length, cloud id and thumbnail URL (null when there is none).
     */
    private void upload_file_dir(TransmissionInfo transmission, long cloudId, String fileUrl, String iconUrl) {
        FormBuilder builder = HttpUtil.newClient().newRequest().
                url("https://server.example/knowledge/mobile/file_dir/uploadFile.htm").newFormBuilder();
        builder.addEncoded("token", QQTApplication.getToken()).addEncoded("folderId", transmission.getFileId());
        builder.addEncoded("modifiedTime", transmission.getTime()).addEncoded("fileName", transmission.getName());
        builder.addEncoded("cloudId", cloudId).addEncoded("fileUrl", fileUrl);
        builder.addEncoded("fileLength", transmission.getFileLength());
        builder.addEncoded("thumbUrl", iconUrl);
        builder.get(JSONResultConverter.val).execute(result -> {
            if (result != null && result.isSuccessful()) {
                // On success the record is marked finished, then deleted on the UI thread 2
                // seconds later. A new pass starts at once, so a waiting record can use the freed
                // slot.
                transmission.setStatus(3);
                TransmissionInfo.update(transmission, false);
                UiThreadExecutor.post(() -> {
                    TransmissionInfo.delete(transmission.getId());
                    EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
                }, 2 * 1000L);
                startCommandHandler();
                MobclickAgent.onEvent(getApplicationContext(), "UploadCloudFile");
            } else {
                transmission.setStatus(4);
                TransmissionInfo.update(transmission, true);
                EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
            }
        });
    }

    /**
     * Mirrors uploadHandler for downloads: builds one DownloadInfo per record, resuming from the
     * stored downloaded length.
     */
    private int downloadHandler(TransmissionInfo transmission, int count) {
        DownloadInfo downloadInfo = downloadList.get(transmission.getId());
        if (downloadInfo == null) {
            String url = cloudInfo.getDownloadUrl(transmission.getFileUrl());
            File file = new File(transmission.getFilePath());
            downloadInfo = new DownloadInfo(url, file);
            downloadInfo.setFileName(transmission.getName());
            downloadInfo.setDownloadLength(transmission.getUdLength());
            ///////////////////////////////设置下载开始回调////////////////////////////////
            downloadInfo.setOnStart(downloadLen -> {
                transmission.setStatus(1);
                TransmissionInfo.update(transmission, false);
                EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
            });
            ///////////////////////////////设置下载进度回调////////////////////////////////
            downloadInfo.setOnDownload((length, downloadLen) -> {
                // The downloaded length and progress change only in memory here; the database gets
                // the length on pause or failure.
                transmission.setUdLength(downloadLen);
                int progress = (int) (downloadLen * 1L * 100 / length);
                if (progress != transmission.getProgress()) {
                    transmission.setProgress(progress);
                    TransmissionInfo.TransmissionProgressEvent event = new TransmissionInfo.TransmissionProgressEvent();
                    event.id = transmission.getId();
                    event.progress = progress;
                    EventExecutor.post(event);
                }
            });
            ///////////////////////////////设置文件名称生成回调////////////////////////////////
            downloadInfo.setOnMakeLocalFileName(localFile -> {
                // Keeps the record's path in step with the local file the download chose.
                if (localFile != null && localFile.isFile()) {
                    transmission.setFilePath(localFile.getAbsolutePath());
                    TransmissionInfo.update(transmission, false);
                }
            });
            ///////////////////////////////设置下载暂停回调////////////////////////////////
            downloadInfo.setOnPause(downloadLen -> {
                transmission.setStatus(2);
                transmission.setUdLength(downloadLen);
                TransmissionInfo.update(transmission, false);
                EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
            });
            ///////////////////////////////设置下载完成回调////////////////////////////////
            downloadInfo.setOnFinish(downloadedFile -> {
                // A finished download counts only if the result is an existing file; the record is
                // then deleted after 2 seconds and a new pass starts.
                if (downloadedFile != null && downloadedFile.isFile()) {
                    transmission.setStatus(3);
                    UiThreadExecutor.post(() -> {
                        TransmissionInfo.delete(transmission.getId());
                        EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
                    }, 2 * 1000L);
                    startCommandHandler();
                    MobclickAgent.onEvent(getApplicationContext(), "DownloadCloudFile");
                } else {
                    transmission.setStatus(4);
                    TransmissionInfo.update(transmission, true);
                    EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
                }
            });
            ///////////////////////////////设置下载错误回调////////////////////////////////
            downloadInfo.setOnFail(downloadLen -> downloadFail(transmission, downloadLen));
            downloadList.put(transmission.getId(), downloadInfo);
            // A newly built DownloadInfo sets a running record back to waiting, so it goes through
            // the start-limited branch below.
            if (transmission.getStatus() == 1) {
                transmission.setStatus(0);
            }
        }
        // Same slot rule as uploads: waiting records start only while fewer than 3 are running.
        if (transmission.getStatus() == 0) {
            if (downloadInfo.getStatus() == 3) {
                // The file is already downloaded, so the record is marked finished and deleted
                // 2 seconds later, as in the finish callback.
                transmission.setStatus(3);
                TransmissionInfo.update(transmission, true);
                EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
                UiThreadExecutor.post(() -> {
                    TransmissionInfo.delete(transmission.getId());
                    EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
                }, 2 * 1000L);
            } else {
                if (count < 3) {
                    count += 1;
                    downloadInfo.setStatus(1);
                    downloadInfo.start();
                    transmission.setStatus(1);
                    TransmissionInfo.update(transmission, true);
                    EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
                }
            }
        } else if (transmission.getStatus() == 1) {
            downloadInfo.start();
        } else if (transmission.getStatus() == 2) {
            downloadInfo.pause();
        }
        return count;
    }

    /**
     * Same retry rule as uploadFail: a third failure pauses the record and drops its DownloadInfo.
     * It also saves the downloaded length, so the next DownloadInfo resumes from it.
     */
    private void downloadFail(TransmissionInfo transmission, long downloadLen) {
        transmission.setCount(transmission.getCount() + 1);
        if (transmission.getCount() < 3) {
            transmission.setStatus(0);
        } else {
            transmission.setStatus(2);
            synchronized (this) {
                downloadList.remove(transmission.getId());
            }
        }
        transmission.setUdLength(downloadLen);
        TransmissionInfo.update(transmission, false);
        EventExecutor.post(new TransmissionInfo.TransmissionInfoEvent());
        startCommandHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binder that returns this service object to clients bound in the same process.
     */
    public class MaterialBinder extends Binder {
        public QQTMaterialService getService() {
            return QQTMaterialService.this;
        }
    }
}
