// Stand-in for the Alibaba cloud push SDK (not served): the push service the app registers with.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void setPushIntentService(Class<? extends AliyunMessageIntentService> service);

    void setLogLevel(int level);

    void turnOnPushChannel(CommonCallback callback);

    void checkPushChannelStatus(CommonCallback callback);
}
