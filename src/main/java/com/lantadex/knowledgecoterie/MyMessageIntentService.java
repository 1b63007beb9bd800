/*
 * Receives push SDK callbacks as an Android service, and each destroy asks for a new start of the
 * same service. Binding returns a binder that hands back the service instance, so a bound client
 * can call it directly.
 */
package com.lantadex.knowledgecoterie;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

import timber.log.Timber;

/**
 * Push SDK callbacks run as a service. Opened and no-action clicks go to
 * MyMessageReceiver.notificationClicked, so both paths share one routing. The other callbacks only
 * pass their arguments to Timber.d.
 */
public class MyMessageIntentService extends AliyunMessageIntentService {

    /**
     * Each bind creates a new binder wrapping this instance; nothing caches it, so two bindings
     * get two binder objects pointing at the same service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new MyMessageIntentBinder(this);
    }

    /**
     * startService is issued before super.onDestroy, while this context is still usable, so every
     * destroy is followed by a request to start the service again.
     */
    @Override
    public void onDestroy() {
        startService(new Intent(this, MyMessageIntentService.class));
        super.onDestroy();
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Timber.d("onNotification: title=%s, summary=%s, extraMap=%s", title, summary, extraMap);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Timber.d("onNotificationClickedWithNoAction: title=%s, summary=%s, extraMap=%s, openType=%d, openActivity=%s, openUrl=%s", title, summary, String.valueOf(extraMap), openType, openActivity, openUrl);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Timber.d("onNotificationClickedWithNoAction: title=%s, summary=%s, extraMap=%s", title, summary, extraMap);
        MyMessageReceiver.notificationClicked(context, title, summary, extraMap);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Timber.d("onNotificationOpened: title=%s, summary=%s, extraMap=%s", title, summary, extraMap);
        MyMessageReceiver.notificationClicked(context, title, summary, extraMap);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Timber.d("onNotificationRemoved: messageId=%s", messageId);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Timber.d("onMessage: cPushMessage=%s", String.valueOf(cPushMessage));
    }

    /**
     * Holds a plain reference to the service; setService lets a holder repoint it, and getService
     * returns whatever was last set, possibly null.
     */
    public static class MyMessageIntentBinder extends Binder {
        private MyMessageIntentService service;

        public MyMessageIntentBinder(MyMessageIntentService service) {
            this.service = service;
        }

        public MyMessageIntentService getService() {
            return service;
        }

        public void setService(MyMessageIntentService service) {
            this.service = service;
        }
    }
}
