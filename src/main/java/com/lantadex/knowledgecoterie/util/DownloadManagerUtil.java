/*
 * Wraps the Android system DownloadManager: it enqueues an APK download to the public Downloads
 * directory, removes a download by ID, and reads a single download's progress row into a callback.
 * Each method looks up the service through ContextCompat and silently does nothing when the
 * service is unavailable. The ID returned by download is the key that query and clearCurrentTask
 * expect.
 */
package com.lantadex.knowledgecoterie.util;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;

import androidx.core.content.ContextCompat;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.util.lang.Function;

public class DownloadManagerUtil {
    /**
     * DownloadManager.remove cancels the download if it is still running and removes it and its
     * file from the manager.
     */
    public static void clearCurrentTask(Context context, long downloadId) {
        DownloadManager downloadManager = ContextCompat.getSystemService(context, DownloadManager.class);
        if (downloadManager == null) {
            return;
        }
        downloadManager.remove(downloadId);
    }

    /**
     * 打开系统默认的下载器
     */
    public static long download(Context context, String url, String fileName, String title, String description) {
        DownloadManager downloadManager = ContextCompat.getSystemService(context, DownloadManager.class);
        if (downloadManager == null) {
            return -1;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Installs a new, empty process-wide VM policy. Detections switched on in the previous
            // policy stop applying after this call.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(description);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // These setters exist only from API 24, which is why they sit behind the same version
            // check.
            request.setRequiresDeviceIdle(false);
            request.setRequiresCharging(false);
        }
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.allowScanningByMediaScanner();  //媒体
        return downloadManager.enqueue(request);
    }

    /**
     * The callback receives (total size, bytes so far, status, local URI), with the total before
     * the current size. It is called only when the cursor has a row for downloadId. The strings
     * are DownloadManager column names.
     */
    public static void query(Context context, long downloadId, Function.F4<Long, Long, Integer, String> callback) {
        DownloadManager downloadManager = ContextCompat.getSystemService(context, DownloadManager.class);
        if (downloadManager == null) {
            return;
        }
        // 查询状态
        Cursor cur = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));

        if (cur != null) {
            // Try-with-resources closes the cursor even if the callback throws.
            try (Cursor cursor = cur) {
                if (cursor.moveToFirst()) {
                    long currentSize = CursorUtil.getLong(cursor, "bytes_so_far");
                    long totalSize = CursorUtil.getLong(cursor, "total_size");
                    String localUri = CursorUtil.getString(cursor, "local_uri");
                    int status = CursorUtil.getInt(cursor, "status");
                    callback.apply(totalSize, currentSize, status, localUri);
                }
            }
        }
    }

}
