/*
 * Receives Alibaba cloud push callbacks, and only notification taps lead to any action. Opening a
 * notification and clicking one that has no action both go to notificationClicked. When the app is
 * not in the foreground and the main activity exists, it parses the JSON extras and opens the
 * screen that matches the type code. When the app is visible, it only posts a session event.
 * Removals are logged, and the other callbacks do nothing.
 */
package com.lantadex.knowledgecoterie;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.util.Logger;
import com.lantadex.knowledgecoterie.answer.QQTExercisesCorrectActivity;
import com.lantadex.knowledgecoterie.answer.QQTExercisesMyselfActivity;
import com.lantadex.knowledgecoterie.entity.SessionInfo;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeInfoActivity;

import java.util.Map;

import org.lantadex.knowledgecoterie.ui.message.MessageActivity;

public class QQTMessageReceiver extends MessageReceiver {
    // 推送消息的类型
    public final static int type_knowledge = 0;
    /**
     * These codes are compared with the "type" field of the notification's JSON extras.
     */
    public final static int type_comment = 1;
    public final static int type_answer = 2;
    public final static int type_correct = 3;
    public final static int type_verification = 4;

    /**
     * 消息接收回调
     */
    @Override
    public void onMessage(Context context, CPushMessage message) {
    }

    /**
     * 通知接收回调
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    /**
     * 应用处于前台时通知到达回调
     */
    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    /**
     * 通知打开回调
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        notificationClicked(context,title,summary,extraMap);
    }


    /**
     * 无动作通知点击回调
     */
    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        notificationClicked(context,title,summary,extraMap);


    }

    /**
     * 通知删除回调
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Logger.e("MyMessageReceiver", "onNotificationRemoved");
    }

    public void notificationClicked(Context context, String title, String summary, String extraMap){
        // If the app is in the background and no main activity exists, getInstance skips its
        // callback, so the tap opens nothing beyond the app's default launch.
        if(!QQTApplication.isVisible(context)) {
            QQTMainActivity.getInstance(activity->{
                // Null or empty extras lead to no navigation.
                if (extraMap != null && !extraMap.isEmpty()) { //针对推送消息
                JSONObject object = JSON.parseObject(extraMap);
                // Missing keys read as 0, so extras without "type" count as type_knowledge and
                // open the knowledge page, with id 0 when those ids are missing too.
                long coterieId = object.getLongValue("coterieId");
                String coterieName = object.getString("coterieName");
                long knowledgeId = object.getLongValue("knowledgeId");
                int clickType = object.getIntValue("type");

                if (clickType == type_knowledge) {
                    QQTKnowledgeInfoActivity.start(activity, coterieId, knowledgeId);

                } else if (clickType == type_comment) {
                    QQTKnowledgeInfoActivity.start(activity, coterieId, knowledgeId);

                } else if (clickType == type_answer) {
                    // userId is read only for the answer type, the one case whose screen needs it.
                    long userId = object.getLongValue("userId");

                    QQTExercisesCorrectActivity.start(activity, knowledgeId, userId);

                } else if (clickType == type_correct) {
                    QQTExercisesMyselfActivity.start(activity, knowledgeId);

                }else if (clickType == type_verification) {
                    // Opens the message list with modelType 1.
                    activity.startActivity(new Intent(activity, MessageActivity.class).putExtra("modelType", 1));

                }
            }
                });
        }
        else {
            // In the foreground no screen is opened; only a SessionNetEvent with false is posted.
            EventExecutor.post(new SessionInfo.SessionNetEvent(false));
        }
    }
}
