/*
 * Describes one cloud storage endpoint (id, host, verification code) and signs, uploads and
 * downloads files against it. The static getBy methods resolve a CloudInfo for a cloud, group or
 * coterie id. They use the static caches first; otherwise they send a server request on a
 * background executor and deliver the result on the UI thread, and a failed lookup yields the
 * shared default instance. The downloadBy methods chain that lookup into download. download reuses
 * files recorded in QQTLocalFile and otherwise fetches in the background, signing relative paths.
 */
package com.lantadex.knowledgecoterie.entity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.LongSparseArray;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.context.BaseApplication;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.http.UploadConverter;
import com.dalvorio.common.http.UploadResult;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.util.digest.MD5Util;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.http.download.DownloadInfo;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.sys.QQTLocalFile;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CloudInfo {

    private static final String UPLOAD_URL = "upload.htm";

    /**
     * Cache keyed by cloud id; GROUP_LIST and COTERIE_LIST map a group or coterie id to a cloud id
     * found here. These shared statics have no locking, and the getBy methods write to them only
     * inside UI-thread posts.
     */
    private static final LongSparseArray<CloudInfo> CLOUD_LIST = new LongSparseArray<>();

    private static final LongSparseArray<Long> COTERIE_LIST = new LongSparseArray<>();

    private static final LongSparseArray<Long> GROUP_LIST = new LongSparseArray<>();

    /**
     * Fallback with cloudId 0 and null host. Its download treats the url as a local path or a
     * direct http(s) link, and its upload reports null.
     */
    private static final CloudInfo DEF = new CloudInfo();

    private long cloudId;
    private String name;
    private String host;
    private String verificationCode;

    public long getCloudId() {
        return cloudId;
    }

    public void setCloudId(long cloudId) {
        this.cloudId = cloudId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * Appends one trailing slash and stores it back into host, so relative paths join cleanly and
     * later calls find the slash already present.
     */
    private String get_make_host() {
        if (host != null && !host.endsWith("/")) host = host + "/";
        return host;
    }

    /**
     * Builds a signed upload link. time is the day boundary from getCloudTime, and valid_time is
     * now plus 900000 ms (15 minutes). mark is an MD5 over the path, time and verification code.
     * auth_key joins valid_time with a lower-cased MD5 over the path, valid_time and code. A
     * malformed host surfaces as a RuntimeException.
     */
    public String getUploadUrl() {
        try {
            final long nowTime = QQTApplication.getNowTime();
            final URI uri = new URI(get_make_host() + UPLOAD_URL);
            final long time = getCloudTime();
            final long valid_time = nowTime + (15 * 60 * 1000);
            final String t = MD5Util.encode(uri.getPath() + time + verificationCode);
            final String auth_key = MD5Util.encode(StringUtil.format("%s-%d-0-0-%s", uri.getPath(), valid_time, verificationCode)).toLowerCase();
            return StringUtil.format("%s?time=%d&mark=%s&auth_key=%d-0-0-%s", uri.toString(), time, t, valid_time, auth_key);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same signing as getUploadUrl, for a given relative path; without a positive cloud
     * id or a host the url comes back unchanged.
     */
    public String getDownloadUrl(final String url) {
        try {
            if (cloudId <= 0 || host == null) return url;
            final long nowTime = QQTApplication.getNowTime();
            final URI uri = new URI(get_make_host() + url);
            final long time = getCloudTime();
            final long valid_time = nowTime + (15 * 60 * 1000);
            final String t = MD5Util.encode(uri.getPath() + time + verificationCode);
            final String auth_key = MD5Util.encode(StringUtil.format("%s-%d-0-0-%s", uri.getPath(), valid_time, verificationCode)).toLowerCase();
            return StringUtil.format("%s?time=%d&mark=%s&auth_key=%d-0-0-%s", uri.toString(), time, t, valid_time, auth_key);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public void upload(final File file, final Function.F1<UploadResult> callback) {
        // Answers null at once when no cloud is configured or the file is not an existing regular
        // file, and sends no request.
        final boolean condition = cloudId <= 0 || host == null || file == null || !file.exists() || !file.isFile();
        if (condition) {
            callback.apply(null);
            return;
        }
        HttpUtil.newClient().newRequest().url(getUploadUrl()).newPartBuilder().addPart("file", file)
                .post(UploadConverter.val).execute(callback);
    }

    /**
     * Steps run from cheapest to costliest: blank url, plain local path, a file already recorded
     * in QQTLocalFile, then a background download. Early exits call the callback on the caller's
     * thread, while the download path posts to the UI thread.
     */
    private void download_back(final Context context, final String url, final Function.F1<File> callback) {
        if (url == null || url.trim().length() == 0) {
            callback.apply(null);
            return;
        }
        // Absolute http or https urls are fetched as they are; anything else is a path relative to
        // the cloud host and needs signing.
        final boolean exists = url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://");
        if (cloudId <= 0 && !exists) { /*本地文件*/
            File file = new File(url);
            if (file.exists() && file.isFile()) callback.apply(file);
            else callback.apply(null);
            return;
        }
        final QQTLocalFile localFile = QQTLocalFile.queryByCloudIdAndUrl(cloudId, url);
        if (localFile != null) {
            final File file = new File(localFile.getPath());
            if (file.exists() && file.isFile()) {
                callback.apply(file);
                return;
            } else {
                // A record whose file has vanished is removed, and the file is fetched again
                // below.
                QQTLocalFile.delete(localFile.getFileId());
            }
        }
        // Captured before scheduling, so the stored timestamp marks when the download was
        // requested.
        final long nowTime = QQTApplication.getNowTime();
        final File downloadDir = BaseApplication.getDownloadDir(context);
        if (downloadDir == null || !downloadDir.exists()) {
            callback.apply(null);
            return;
        }
        final CloudInfo info = this;
        ScheduledThreadExecutor.schedule(() -> {
            // Signing happens inside the task, so the 15 minute window starts when the download
            // actually begins.
            String link = exists ? url : getDownloadUrl(url);
            DownloadInfo download = new DownloadInfo(link, downloadDir);
            download.setOnFail(ex -> UiThreadExecutor.post(() -> callback.apply(null)));
            download.setOnFinish(file -> {
                if (file != null && file.exists() && file.isFile()) {
                    // The record is keyed by the caller's url, not the signed link, so a later
                    // lookup with the same url finds it even though signatures differ.
                    QQTLocalFile.insert(info.cloudId, url, file.getAbsolutePath(), nowTime);
                    UiThreadExecutor.post(() -> callback.apply(file));
                } else {
                    UiThreadExecutor.post(() -> callback.apply(null));
                }
            });
            download.start();
        });
    }

    /**
     * Drops the result when the context does not unwrap to an Activity or that Activity is
     * destroyed. In those cases the callback is never called, which keeps late results away from a
     * closed screen.
     */
    public void download(final Context context, final String url, final Function.F1<File> callback) {
        download_back(context, url, (file) -> {
            Activity activity = findActivity(context);
            if (activity == null || activity.isDestroyed()) return;
            callback.apply(file);
        });
    }

    /**
     * Blocking network call, invoked here only from the background executor. type is 0 for a
     * cloud, 1 for a group and 2 for a coterie, as the getBy callers pass. Returns null when there
     * is no response or the result is unsuccessful.
     */
    private static CloudInfo request(final long id, final int type) {
        final FormBuilder builder = HttpUtil.newClient().newRequest().url("https://cm.service.example/common/mobile/cloud/getCloudExt.htm").newFormBuilder();
        builder.addEncoded("token", QQTApplication.getToken()).addEncoded("type", type).addEncoded("id", id);
        JSONObjectResult result = builder.addEncoded("apiVer", "1.1").get(JSONResultConverter.val).execute();
        if (result == null || !result.isSuccessful(result.getMessage())) return null;
        return result.getData(new CloudType());
    }

    private static CloudInfo get(final long cloudId) {
        return CLOUD_LIST.get(cloudId);
    }

    public static void put(final CloudInfo cloudInfo) {
        CLOUD_LIST.put(cloudInfo.getCloudId(), cloudInfo);
    }

    public static void putAll(final List<CloudInfo> list) {
        for (int i = 0; list != null && i < list.size(); i++) {
            put(list.get(i));
        }
    }

    /**
     * Non-positive ids short-circuit to DEF. A cache hit answers synchronously on the caller's
     * thread, while a miss answers later on the UI thread.
     */
    public static void getByCloud(final long cloudId, final Function.F1<CloudInfo> callback) {
        if (cloudId <= 0) {
            callback.apply(DEF);
            return;
        }
        final CloudInfo cloudInfo = get(cloudId);
        if (cloudInfo != null) {
            callback.apply(cloudInfo);
            return;
        }
        ScheduledThreadExecutor.schedule(() -> {
            final CloudInfo cloud = request(cloudId, 0);
            UiThreadExecutor.post(() -> {
                if (cloud == null) {
                    callback.apply(DEF);
                    return;
                }
                put(cloud);
                callback.apply(cloud);
            });
        });
    }

    /**
     * A mapping is cached only when the server returns a positive cloud id. Groups without a cloud
     * are therefore requested again on every call, and the callback still receives that cloudless
     * result.
     */
    public static void getByGroup(final long groupId, final Function.F1<CloudInfo> callback) {
        final Long cloudId = GROUP_LIST.get(groupId);
        if (cloudId != null && cloudId > 0) {
            getByCloud(cloudId, callback);
            return;
        }
        ScheduledThreadExecutor.schedule(() -> {
            final CloudInfo cloud = request(groupId, 1);
            UiThreadExecutor.post(() -> {
                if (cloud == null) {
                    callback.apply(DEF);
                    return;
                }
                if (cloud.getCloudId() > 0) {
                    CLOUD_LIST.put(cloud.getCloudId(), cloud);
                    GROUP_LIST.put(groupId, cloud.getCloudId());
                }
                callback.apply(cloud);
            });
        });
    }

    /**
     * Same flow as getByGroup, keyed by coterie id and using request type 2.
     */
    public static void getByCoterie(final long coterieId, final Function.F1<CloudInfo> callback) {
        final Long cloudId = COTERIE_LIST.get(coterieId);
        if (cloudId != null && cloudId > 0) {
            getByCloud(cloudId, callback);
            return;
        }
        ScheduledThreadExecutor.schedule(() -> {
            final CloudInfo cloud = request(coterieId, 2);
            UiThreadExecutor.post(() -> {
                if (cloud == null) {
                    callback.apply(DEF);
                    return;
                }
                if (cloud.getCloudId() > 0) {
                    CLOUD_LIST.put(cloud.getCloudId(), cloud);
                    COTERIE_LIST.put(coterieId, cloud.getCloudId());
                }
                callback.apply(cloud);
            });
        });
    }

    public static void downloadByCloud(final Context context, final long cloudId, final String url, final Function.F1<File> callback) {
        // The lookups never pass null to this lambda, since failures fall back to DEF, so
        // cloud.download is always reached.
        getByCloud(cloudId, (cloud) -> cloud.download(context, url, callback));
    }

    public static void downloadByGroup(final Context context, final long groupId, final String url, final Function.F1<File> callback) {
        getByGroup(groupId, (cloud) -> cloud.download(context, url, callback));
    }

    public static void downloadByCoterie(final Context context, final long coterieId, final String url, final Function.F1<File> callback) {
        getByCoterie(coterieId, (cloud) -> cloud.download(context, url, callback));
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity appears. It returns
     * null for contexts that wrap none, such as the application.
     */
    public static Activity findActivity(final Context context) {
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper)
            return findActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    /**
     * Named subclass so fastjson can read the CloudInfo type argument when parsing the response
     * data.
     */
    protected static class CloudType extends TypeReference<CloudInfo> {
    }

    /**
     * Returns the start of the day after tomorrow in the default time zone: tomorrow at
     * 23:59:59.999 plus 1 ms. For example, a current time of 10:00 on day D gives 00:00:00.000 on
     * day D+2, so every link signed during one day carries the same time value.
     */
    public static long getCloudTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(QQTApplication.getNowTime()));
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 1);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime().getTime() + 1;
    }

}
