// Stand-in for the Alibaba cloud push SDK (not served): a plain broadcast receiver. A push reaches
// it as an intent whose extra "type" names the callback (message, notification, opened,
// clickedWithNoAction, receivedInApp, removed) and whose other extras carry its arguments;
// "extraMap" is a JSON object text.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String extraMap = intent.getStringExtra("extraMap");
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        switch (String.valueOf(intent.getStringExtra("type"))) {
            case "message":
                // onMessage always gets an empty CPushMessage in this stub, so no title, content
                // or id of the push reaches the app. The SDK fills its CPushMessage with these
                // from the pushed message.
                onMessage(context, new CPushMessage());
                break;
            case "notification":
                onNotification(context, title, summary, toMap(extraMap));
                break;
            case "opened":
                onNotificationOpened(context, title, summary, extraMap);
                break;
            case "clickedWithNoAction":
                onNotificationClickedWithNoAction(context, title, summary, extraMap);
                break;
            case "receivedInApp":
                onNotificationReceivedInApp(context, title, summary, toMap(extraMap), intent.getIntExtra("openType", 0),
                        intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
                break;
            case "removed":
                onNotificationRemoved(context, intent.getStringExtra("messageId"));
                break;
            default:
                break;
        }
    }

    static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json == null ? "{}" : json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        } catch (JSONException ignored) {
        }
        return map;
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
