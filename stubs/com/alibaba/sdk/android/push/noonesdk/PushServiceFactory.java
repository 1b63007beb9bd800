// Stand-in for the Alibaba cloud push SDK (not served): no push server is reached. Registering
// answers with a device id made on this machine (a random UUID kept in the app's preferences), and
// the push channel is on once it is turned on.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static LocalPushService service;

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        if (service == null) {
            service = new LocalPushService();
        }
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }

    private static final class LocalPushService implements CloudPushService {
        private String deviceId;
        private boolean channelOn;

        @Override
        public void register(Context context, CommonCallback callback) {
            SharedPreferences preferences = context.getSharedPreferences("push", Context.MODE_PRIVATE);
            deviceId = preferences.getString("deviceId", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString("deviceId", deviceId).apply();
            }
            callback.onSuccess("deviceId=" + deviceId);
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void setPushIntentService(Class<? extends AliyunMessageIntentService> service) {
        }

        @Override
        public void setLogLevel(int level) {
        }

        @Override
        public void turnOnPushChannel(CommonCallback callback) {
            channelOn = true;
            callback.onSuccess("on");
        }

        @Override
        public void checkPushChannelStatus(CommonCallback callback) {
            callback.onSuccess(channelOn ? "on" : "off");
        }
    }
}
