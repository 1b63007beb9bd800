// Stand-in for the Alibaba cloud push SDK (not served): a plain service that takes a push as the
// intent it is started with, in the form MessageReceiver reads, and hands it to the same callbacks.
package com.alibaba.sdk.android.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class AliyunMessageIntentService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String extraMap = intent.getStringExtra("extraMap");
            String title = intent.getStringExtra("title");
            String summary = intent.getStringExtra("summary");
            switch (String.valueOf(intent.getStringExtra("type"))) {
                case "message":
                    // onMessage always gets an empty CPushMessage here, so no title, content or id
                    // of the push reaches the app. The SDK's CPushMessage carries all of these.
                    onMessage(this, new CPushMessage());
                    break;
                case "notification":
                    onNotification(this, title, summary, MessageReceiver.toMap(extraMap));
                    break;
                case "opened":
                    onNotificationOpened(this, title, summary, extraMap);
                    break;
                case "clickedWithNoAction":
                    onNotificationClickedWithNoAction(this, title, summary, extraMap);
                    break;
                case "receivedInApp":
                    onNotificationReceivedInApp(this, title, summary, MessageReceiver.toMap(extraMap), intent.getIntExtra("openType", 0),
                            intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
                    break;
                case "removed":
                    onNotificationRemoved(this, intent.getStringExtra("messageId"));
                    break;
                default:
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }
}
