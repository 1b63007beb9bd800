/*
 * Holds the process-wide signed-in user and a CloudInfo in static fields, and prepares the app at
 * startup. onCreate installs this object as the default crash handler, seeds the user with the
 * stored token, registers the device with Alibaba cloud push and initializes Umeng analytics. When
 * push registration succeeds, updateDevice reports the device id to the server. It re-posts itself
 * every second on the UI thread until a user with a positive id and a token exists, then sends the
 * request on a background executor. Static helpers report foreground state, the debuggable flag
 * and the installed version name.
 */
package com.lantadex.knowledgecoterie;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dalvorio.common.context.BaseApplication;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.lang.ArraysUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.sys.QQTConfig;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class QQTApplication extends BaseApplication implements Thread.UncaughtExceptionHandler {
    public final static String API_VER = "1.1";

    /**
     * Shared by every static getter below; it is null until onCreate runs, and the getters fall
     * back to null, 0 or "" in that case.
     */
    private static QQTUserInfo user;

    private static CloudInfo def;

    public QQTApplication() {
    }

    public static QQTUserInfo getUser_2() {
        return user;
    }

    public static void setUser(QQTUserInfo user) {
        QQTApplication.user = user;
    }

    public static String getToken() { //获取保存在本地的用户token
        if (user == null) {
            return null;
        }
        return user.getToken();
    }

    /**
     * 0 doubles as "not signed in": updateDevice treats any id <= 0 as no user yet.
     */
    public static long getUserId_2() {
        if (user == null) {
            return 0;
        }
        return user.getUserId();
    }

    /**
     * Returns "" rather than null when there is no user, so callers can concatenate the name
     * directly.
     */
    public static String getUserName() {
        if (user == null) {
            return "";
        }
        return user.getRealName();
    }

    public static CloudInfo getDef() {
        return def;
    }

    public static void setDef(CloudInfo def) {
        QQTApplication.def = def;
    }

    /**
     * Delegates to the inherited static clock kept by BaseApplication, so getTime and setTime
     * share one stored value.
     */
    public static long getTime() {
        return QQTApplication.getNowTime();
    }

    public static void setTime(long time) {
        QQTApplication.setNowTime(time);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Installed before the push and analytics setup below, so a crash during that setup is
        // also routed to uncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Starts a fresh user that holds only the persisted token; the id and name stay unset
        // until setUser replaces this object.
        user = new QQTUserInfo();
        user.setToken(QQTConfig.queryToken());
        // Registration completes asynchronously, and its success callback may run before sign-in;
        // updateDevice copes with that by retrying.
        initCloudChannel(this.getApplicationContext());

        // Logging and encryption are configured before init so they apply from the first analytics
        // call.
        UMConfigure.setLogEnabled(true);

        UMConfigure.setEncryptEnabled(true);
        UMConfigure.init(this.getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, null);
        /*统计版本更新*/
        MobclickAgent.onEvent(this, getVersionName(this));
    }

    /**
     * 程序崩溃时重新启动应用并结束当前进程
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Relaunches the app through its launch intent, then kills the current process; if the
        // package has no launch intent, the handler returns without killing it.
        try {
            Context context = getApplicationContext();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                return;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            /* 退出程序 */
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Throwable caught) {
            // If the restart itself throws, the error is logged and the process is still killed;
            // the inner catch keeps the handler from throwing anything.
            try {
                Logger.e("TAG", caught.getMessage(), caught);
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Throwable ignored) {
            }
        }
    }

    protected void initCloudChannel(Context context) {
        // The channel is created before push starts, so notifications that arrive right after
        // registration already have it.
        createNotificationChannel();
        PushServiceFactory.init(context);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                // The id is read from the service only after registration succeeds, when it is
                // available to report.
                updateDevice(pushService.getDeviceId());
                Logger.d("TAG", "init cloudChannel success DeviceId:" + pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Logger.d("TAG", "init cloudChannel failed -- errorCode:" + errorCode
                    + " -- errorMessage:" + errorMessage);
            }
        });
    }

    protected void updateDevice(String deviceId) {
        // All three conditions must hold: for example, a user whose id is 0 and whose token is set
        // is re-checked every 1000 ms, with no limit, until setUser supplies a positive id.
        if (user == null||user.getUserId()<=0||user.getToken()==null) {
            // 用户尚未登录，稍后重试
            UiThreadExecutor.post(() ->
                updateDevice(deviceId),1000);
            return;
        }
        // The network call runs off the UI thread, and getToken is read when the task runs, not
        // when it was scheduled.
        ScheduledThreadExecutor.schedule(() -> {
            JSONObjectResult result = HttpUtil.newClient().newRequest()
                .url("https://cm.school-app.example/users/mobile/user/updateDevice.htm").newFormBuilder()
                .addEncoded("token", getToken())
                .addEncoded("type", 2).addEncoded("deviceId", deviceId)
                .addEncoded("version", "1.0").get(JSONResultConverter.val).execute();
            // Nothing is logged when the result is null; isSuccessful is given the text to use for
            // the failure case.
            if (result != null && result.isSuccessful("上报设备信息错误")) {
                Logger.d("TAG", "上报设备信息成功");
            }
        });
    }

    /**
     * 系统在 Android 8.0 开始引入了渠道 (NotificationChannel) 这个特性,
     * 不单独给每条 Notification 通知设置 Channel 即使用了默认 Channel,
     * 导致设置的一些属性无效，使用下面的方法重新给 Notification 设置 Channel
     */
    private void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // 通知渠道的id
        String id = "1";
        // 用户可以看到的通知渠道的名字.
        String name = "notification channel";
        // 用户可以看到的通知渠道的描述
        String description = "notification description";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // NotificationChannel exists only from API 26, so older devices skip this block and use no
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            NotificationChannel mChannel = new NotificationChannel(id, name,importance);
            // 配置通知渠道的属性
            mChannel.setDescription(description);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            // The first value is the delay before vibrating, and the rest alternate on and off
            // times in ms: wait 100, buzz 200, pause 300, and so on, 2800 ms in total.
            mChannel.setVibrationPattern(new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});
            //最后在notificationManager中创建该通知渠道
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * True only when a running process named exactly like the package is in the foreground; a
     * process whose name has a suffix such as ":push" never matches.
     */
    public static boolean isVisible(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        return activityManager != null && ArraysUtil.any(activityManager.getRunningAppProcesses(),
            processInfo -> processInfo.processName.equals(context.getPackageName())
                && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }

    public static boolean isDebugVersion(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // A bit test on the manifest flags: any nonzero result means the build is debuggable.
            return (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * 获取版本名称
     */
    @NonNull
    public static String getVersionName(Context context) {
        // Any failure of the package lookup, such as NameNotFoundException, yields "1.0" instead
        // of throwing.
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(packageName, 0);
            return packInfo.versionName;
        } catch (Exception e) {
            return "1.0";
        }
    }
}
