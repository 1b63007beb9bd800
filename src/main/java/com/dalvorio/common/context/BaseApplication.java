package com.dalvorio.common.context;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.os.SystemClock;

import androidx.core.content.FileProvider;
import androidx.multidex.MultiDexApplication;

import com.dalvorio.util.lang.DateUtil;
import com.dalvorio.util.lang.StringUtil;

import java.io.File;

/**
 * Static helpers keep a clock aligned to the server and hand out timestamp-named files under the
 * app's external files directory. instance and iconFont stay null until onCreate runs.
 */
public abstract class BaseApplication extends MultiDexApplication {
    private static final String DOWNLOAD = "cloudDownload";
    private static final String STORAGE = "storage";
    private static final String IMAGES = "images";
    private static final String VIDEOS = "videos";
    private static final String AUDIOS = "audios";
    private static final String WRITES = "writes";
    private static final String OTHERS = "others";
    /**
     * Must equal the authority of the FileProvider declared in the manifest. getUriForFile throws
     * IllegalArgumentException for any other authority or for a file outside that provider's
     * configured paths.
     */
    private static final String FILE_PROVIDER = "com.dalvorio.common.fileprovider";
    private static final String NAME_FORMAT = "yyyyMMdd-HHmmss";
    //服务器时间
    private static long server_Time;
    //同步服务器时间时的系统时间
    private static long local_time;
    private static BaseApplication instance;

    static {
        local_time = System.currentTimeMillis();
        server_Time = System.currentTimeMillis();
    }

    private static Typeface iconFont;

    public static void setNowTime(long now_time) {
        BaseApplication.local_time = System.currentTimeMillis();
        BaseApplication.server_Time = now_time;
    }

    /**
     * Server time plus the local time elapsed since the last setNowTime. Example: setNowTime(1000)
     * when the local clock reads 500, then at local 800 this returns 1300. Until setNowTime is
     * called, the static block makes this equal to the local clock.
     */
    public static long getNowTime() {
        return System.currentTimeMillis() - local_time + server_Time;
    }

    public static String createFileName(String extension) {
        // The timestamp in yyyyMMdd-HHmmss form is joined to the extension with an empty
        // separator, so any dot has to be part of extension.
        return StringUtil.join("", new String[]{DateUtil.format(getNowTime(), NAME_FORMAT), extension});
    }

    private static File createUniqueFile(File dir, String ext) {
        File file = new File(dir, createFileName(ext));
        while (file.exists()) {
            SystemClock.sleep(1000 - getNowTime() % 1000);
            file = new File(dir, createFileName(ext));
        }
        return file;
    }

    /**
     * 获取下载文件夹路径。如果路径不存在，则尝试创建路径。
     *
     * @param context 上下文环境
     * @return 返回文件夹路径。
     */
    public static File getDownloadDir(Context context) {
        File file = context.getExternalFilesDir(DOWNLOAD);
        // Null when external storage is unavailable or the folder cannot be created. The other
        // *Dir getters follow the same rule for their own subfolder.
        return file != null && (file.exists() || file.mkdirs()) ? file : null;
    }

    /**
     * 根据下载文件夹路径，创建一个新的文件。文件已存在时，会尝试重新创建新文件。
     *
     * @param context 上下文环境。
     * @param ext     文件扩展名。
     * @return 返回创建的文件对象。
     */
    public static File createDownloadFile(Context context, String ext) {
        // Only a File object is built and nothing is written to disk, so the name is known to be
        // free only at the moment of the exists check.
        // Names only change once per second, so a clash waits until getNowTime reaches
        // the next second. The same holds for the other create*File methods.
        return createUniqueFile(getDownloadDir(context), ext);
    }

    public static String createDownloadPath(Context context, String ext) {
        return createDownloadFile(context, ext).getAbsolutePath();
    }

    /**
     * 获取数据文件夹路径。如果路径不存在，则尝试创建路径。
     *
     * @param context 上下文环境
     * @return 返回文件夹路径。
     */
    public static File getStorageDir(Context context) {
        File file = context.getExternalFilesDir(STORAGE);
        return file != null && (file.exists() || file.mkdirs()) ? file : null;
    }

    /**
     * 根据数据文件夹路径，创建一个新的文件。文件已存在时，会尝试重新创建新文件。
     *
     * @param context 上下文环境。
     * @param ext     文件扩展名。
     * @return 返回创建的文件对象。
     */
    public static File createStorageFile(Context context, String ext) {
        return createUniqueFile(getStorageDir(context), ext);
    }

    public static String createStoragePath(Context context, String ext) {
        return createStorageFile(context, ext).getAbsolutePath();
    }

    /**
     * 获取图片文件夹路径。如果路径不存在，则尝试创建路径。
     *
     * @param context 上下文环境
     * @return 返回文件夹路径。
     */
    public static File getImageDir(Context context) {
        File file = context.getExternalFilesDir(IMAGES);
        return file != null && (file.exists() || file.mkdirs()) ? file : null;
    }

    /**
     * 根据图片文件夹路径，创建一个新的文件。文件已存在时，会尝试重新创建新文件。
     *
     * @param context 上下文环境。
     * @param ext     文件扩展名。
     * @return 返回创建的文件对象。
     */
    public static File createImageFile(Context context, String ext) {
        return createUniqueFile(getImageDir(context), ext);
    }

    public static String createImagePath(Context context, String ext) {
        return createImageFile(context, ext).getAbsolutePath();
    }

    /**
     * 获取视频文件夹路径。如果路径不存在，则尝试创建路径。
     *
     * @param context 上下文环境
     * @return 返回文件夹路径。
     */
    public static File getVideoDir(Context context) {
        File file = context.getExternalFilesDir(VIDEOS);
        return file != null && (file.exists() || file.mkdirs()) ? file : null;
    }

    /**
     * 根据视频文件夹路径，创建一个新的文件。文件已存在时，会尝试重新创建新文件。
     *
     * @param context 上下文环境。
     * @param ext     文件扩展名。
     * @return 返回创建的文件对象。
     */
    public static File createVideoFile(Context context, String ext) {
        return createUniqueFile(getVideoDir(context), ext);
    }

    public static String createVideoPath(Context context, String ext) {
        return createVideoFile(context, ext).getAbsolutePath();
    }

    /**
     * 获取音频文件夹路径。如果路径不存在，则尝试创建路径。
     *
     * @param context 上下文环境
     * @return 返回文件夹路径。
     */
    public static File getAudioDir(Context context) {
        File file = context.getExternalFilesDir(AUDIOS);
        return file != null && (file.exists() || file.mkdirs()) ? file : null;
    }

    /**
     * 根据音频文件夹路径，创建一个新的文件。文件已存在时，会尝试重新创建新文件。
     *
     * @param context 上下文环境。
     * @param ext     文件扩展名。
     * @return 返回创建的文件对象。
     */
    public static File createAudioFile(Context context, String ext) {
        return createUniqueFile(getAudioDir(context), ext);
    }

    public static String createAudioPath(Context context, String ext) {
        return createAudioFile(context, ext).getAbsolutePath();
    }

    /**
     * 获取单据文件夹路径。如果路径不存在，则尝试创建路径。
     *
     * @param context 上下文环境
     * @return 返回文件夹路径。
     */
    public static File getWriteDir(Context context) {
        File file = context.getExternalFilesDir(WRITES);
        return file != null && (file.exists() || file.mkdirs()) ? file : null;
    }

    /**
     * 根据单据文件夹路径，创建一个新的文件。文件已存在时，会尝试重新创建新文件。
     *
     * @param context 上下文环境。
     * @param ext     文件扩展名。
     * @return 返回创建的文件对象。
     */
    public static File createWriteFile(Context context, String ext) {
        return createUniqueFile(getWriteDir(context), ext);
    }

    public static String createWritePath(Context context, String ext) {
        return createWriteFile(context, ext).getAbsolutePath();
    }

    /**
     * 获取其他文件夹路径。如果路径不存在，则尝试创建路径。
     *
     * @param context 上下文环境
     * @return 返回文件夹路径。
     */
    public static File getOtherDir(Context context) {
        File file = context.getExternalFilesDir(OTHERS);
        return file != null && (file.exists() || file.mkdirs()) ? file : null;
    }

    /**
     * 根据其他文件夹路径，创建一个新的文件。文件已存在时，会尝试重新创建新文件。
     *
     * @param context 上下文环境。
     * @param ext     文件扩展名。
     * @return 返回创建的文件对象。
     */
    public static File createOtherFile(Context context, String ext) {
        return createUniqueFile(getOtherDir(context), ext);
    }

    public static String createOtherPath(Context context, String ext) {
        return createOtherFile(context, ext).getAbsolutePath();
    }

    /**
     * 创建FileProvider的Uri。
     *
     * @param context 上下文环境。
     * @param file    需要被FileProvider管理的文件。
     * @return 返回FileProvider的Uri。
     */
    public static Uri createFileUri(Context context, File file) {
        // Android 7.0以下系统，直接使用Uri.fromFile创建，可直接访问文件系统。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        }

        // Android 7.0及以上系统，使用FileProvider创建，通过getContentResolver()，由系统管理文件。
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER, file);
        // Grants read and write on the content URI to this app's own package.
        context.grantUriPermission(
                context.getPackageName(), uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION
        );
        return uri;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Typeface getIconFont() {
        return iconFont;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        // Throws during startup if iconfont.ttf is missing from the assets.
        iconFont = Typeface.createFromAsset(this.getAssets(), "iconfont.ttf");
        //Android 则引用了 StrictMode模式进行调试
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().build());
    }
}
