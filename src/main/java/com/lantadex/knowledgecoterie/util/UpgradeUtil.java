/*
 * Drives the in-app update flow through static state shared by all its methods.
 * upgrade(BaseActivity) waits 4 s, stores the activity, and calls checked. If checked finds a
 * still-active persisted download, it waits for that download; otherwise it starts a version check
 * whose result is shown in a confirm dialog. Accepting the dialog requests storage permissions,
 * enqueues the APK download, saves its ID in QQTConfig, and registers onReceive. When that
 * download completes, onReceive unregisters itself and opens the installer, first asking for the
 * unknown-sources permission on API 26 and later.
 */
package com.lantadex.knowledgecoterie.util;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTConfig;

import kotlin.Unit;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.entity.VersionInfo;
import org.lantadex.knowledgecoterie.service.upgrade.VersionCheck;

public final class UpgradeUtil {
    private UpgradeUtil() {
    }

    /**
     * Set only by upgrade(BaseActivity). Every other method reads it, so those methods require
     * that call to have run first.
     */
    private static BaseActivity activity;
    private static String updateMessage;
    private static VersionInfo versionInfo;
    /**
     * Holds the current download ID. A value of -1 means DownloadManagerUtil.download found no
     * service, and onReceive ignores completions in that case.
     */
    private static long downloadId;
    protected static String PRODUCT_NAME = "KnowledgeCoterie_Android";

    /**
     * Called only from onReceive on API 26 and later, where
     * PackageManager.canRequestPackageInstalls exists. If installs are already allowed, it goes
     * straight to the installer. Otherwise it shows a confirm dialog that leads to the settings
     * screen. A dialog without a window is never shown.
     */
    private static void canRequestPackageInstalls(Context context) {
        // 8.0以上系统要求用户手动打开未知来源权限
        PackageManager packageManager = activity.getPackageManager();
        if (!packageManager.canRequestPackageInstalls()) {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setText("需要安装未知识应用的权限，是否现在去打开？");
            dialog.setSureListener(view -> openPackageInstalls(context));
            Window window = dialog.getWindow();
            if(window == null){
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (Settings.canDrawOverlays(activity)) {
                    // The overlay window type is applied only when overlay drawing is permitted.
                    // Otherwise the dialog is shown with its default type.
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                }
                dialog.show();
            } else {
                window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                dialog.show();
            }
        } else {
            queryDownloadResult(context);
        }
    }

    private static boolean isLoading;

    /**
     * A persisted ID whose download is no longer pending, running or paused is dropped. An active
     * one means the app only waits for completion. isLoading is only ever set to true, so once
     * loadCheckUpgrade has run, later calls skip the version check.
     */
    private static void checked() {
        downloadId = QQTConfig.queryDownloadId();
        if (downloadId > 0 && !isDownloadActive(downloadId)) {
            QQTConfig.removeDownloadId();
        } else if (downloadId > 0) {
            updateMessage = null;
            UpgradeUtil.versionInfo = null;
            registerReceiver();
            return;
        }

        if (versionInfo != null && updateMessage != null) {
            showDialog(versionInfo);
            updateMessage = null;
            UpgradeUtil.versionInfo = null;
            return;
        }

        if (!isLoading) {
            loadCheckUpgrade();
            isLoading = true;
        }
    }

    /**
     * Reports false when there is no cursor, when there is no row for the ID, or when the status
     * is successful or failed.
     */
    private static boolean isDownloadActive(long id) {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return false;
        }
        try {
            if (!cursor.moveToFirst()) {
                return false;
            }
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            return status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING
                    || status == DownloadManager.STATUS_PAUSED;
        } finally {
            cursor.close();
        }
    }

    private static void loadCheckUpgrade() {
        // The callback stores the result and posts showDialog to the UI thread. Unit.INSTANCE is
        // returned because VersionCheck.checked takes a Kotlin function.
        VersionCheck.checked(versionInfo -> {
            UpgradeUtil.versionInfo = versionInfo;
            UiThreadExecutor.post(() -> showDialog(versionInfo));
            return Unit.INSTANCE;
        });
    }

    private static void openPackageInstalls(Context context) {
        Uri packageURI = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The permission is checked again whatever resultCode the settings screen returns. Only a
        // granted permission moves on to the installer.
        activity.startForResult(intent.setData(packageURI), (resultIntent, resultCode) -> {
            if (activity.getPackageManager().canRequestPackageInstalls()) {
                queryDownloadResult(context);
            } else {
                ToastDialog dialog = new ToastDialog(activity);
                dialog.setText(R.string.permission_request_fail);
                dialog.show();
            }
        });
    }

    private static void queryDownloadResult(Context context) {
        // The callback runs only if DownloadManager still has a row for downloadId. It opens
        // local_uri as an APK in a new task.
        DownloadManagerUtil.query(context, downloadId, (totalSize, currentSize, status, localUri) -> {
            // 下载完成后跳转至安装界面
            Intent intent = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse(localUri), "application/vnd.android.package-archive");
            context.startActivity(intent);
        });
    }

    /**
     * A completion for any other download ID is ignored. The receiver unregisters from the same
     * application context registerReceiver used, and it removes the persisted ID before the
     * installer step, so checked will not wait for this download again.
     */
    private static final BroadcastReceiver onReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(downloadId == -1){
                return;
            }
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId != id) {
                return;
            }
            QQTConfig.removeDownloadId();
            activity.getApplicationContext().unregisterReceiver(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canRequestPackageInstalls(context);
            } else {
                queryDownloadResult(context);
            }
        }
    };

    private static void registerReceiver() {
        // 设置过滤条件
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // 注册广播监听系统的下载完成事件
        activity.getApplicationContext().registerReceiver(onReceive, intentFilter);
    }

    /**
     * Returns without showing anything when the stored activity is finishing or destroyed, because
     * a dialog cannot be attached to it.
     */
    private static void showDialog(VersionInfo versionInfo) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setSureListener(view -> upgrade(versionInfo));
        dialog.setSureText(R.string.to_update);
        dialog.setText(versionInfo.getUpdater());
        dialog.show();
    }

    /**
     * The 4000 ms delay runs before the activity is stored, so during that time the other methods
     * still see the previous activity.
     */
    public static void upgrade(BaseActivity activity) {
        UiThreadExecutor.post(() -> {
            UpgradeUtil.activity = activity;
            checked();
        }, 4000L);
    }

    private static void upgrade(VersionInfo versionInfo) {
        // A non-empty array in the callback stops the download from starting. The new ID is
        // persisted before the receiver is registered, so checked can find the download again
        // later.
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, (args) -> {
            if (args != null && args.length > 0) {
                return;
            }
            //获取下载地址
            String fileName = App.app.getFileName(versionInfo.getFileUrl());
            String title = activity.getString(R.string.update_download_str, fileName);
            downloadId = DownloadManagerUtil.download(activity, versionInfo.getFileUrl(), fileName, title, title);
            QQTConfig.updateDownloadId(downloadId);
            registerReceiver();
        });
    }
}
