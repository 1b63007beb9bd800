/*
 * Handles push SDK callbacks and turns a tapped notification into a screen. notificationClicked
 * reads the extraMap JSON, takes its ext_data string, parses that into a MessagePushJson and picks
 * an activity by the message type; each failed step logs and stops. It is static so the service
 * class can share it, and it needs a live MainActivity instance, from which every screen is
 * started.
 */
package com.lantadex.knowledgecoterie;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.dalvorio.util.lang.StringUtil;

import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.entity.json.MessagePushJson;
import org.lantadex.knowledgecoterie.ui.answer.ExercisesCorrectActivity;
import org.lantadex.knowledgecoterie.ui.answer.ExercisesMyAnswerActivity;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity;
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity;
import org.lantadex.knowledgecoterie.ui.main.MainActivity;
import org.lantadex.knowledgecoterie.ui.message.MessageActivity;

/**
 * Same callbacks as MyMessageIntentService. Only opened and no-action clicks open a screen; the
 * other events only pass their arguments to Timber.d.
 */
public class MyMessageReceiver extends MessageReceiver {
    /**
     * Codes compared with the parsed message type; a type other than these five opens nothing and
     * logs nothing.
     */
    public static final int type_knowledge = 0;
    public static final int type_comment = 1;       // 评论
    public static final int type_answer = 2;        // 答题
    public static final int type_correct = 3;       // 批改
    public static final int type_verification = 4;  // 验证

    public static final String REC_TAG = "receiver";

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Timber.d("onNotification: title=%s, summary=%s, extraMap=%s", title, summary, extraMap);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Timber.d("onNotificationClickedWithNoAction: title=%s, summary=%s, extraMap=%s", title, summary, extraMap);
        notificationClicked(context, title, summary, extraMap);
    }

    /**
     * The context argument is not used for navigation; all screens are started from
     * MainActivity.getInstance(). Example: ext_data parsing to coterie id 5, type 2, knowledge id
     * 9 and user id 3 opens ExercisesCorrectActivity with 9 and 3; the same message with user id 0
     * logs and returns.
     */
    public static void notificationClicked(Context context, String title, String summary, String extraMap) {
        // A click is ignored while the app is in the foreground, and also when no MainActivity
        // instance exists to start screens from.
        if (App.app.inForeground()) {
            return;
        }
        MainActivity main  = MainActivity.getInstance();
        if (main == null) {
            return;
        }

        try {
            // A null result is logged and ends handling; malformed JSON throws into the catch
            // below.
            JSONObject obj = JSON.parseObject(extraMap);
            if (obj == null) {
                Timber.d("获取推送消息失败：%s", extraMap);
                return;
            }
            // ext_data holds a second JSON document as a string, so the payload is parsed twice; a
            // missing or blank value stops here.
            String extData = obj.getString("ext_data");
            if (StringUtil.isBlank(extData)) {
                Timber.d("获取推送消息扩展数据失败：%s", extData);
                return;
            }
            MessagePushJson msg = JSON.parseObject(extData, MessagePushJson.class);
            // Every type, verification included, requires a positive coterie id, even though only
            // the knowledge and comment branches pass it on.
            if (msg == null || msg.getCoterieId() <= 0) {
                Timber.d("获取推送消息知识圈ID错误：%s", extData);
                return;
            }
            // Objects.equals boxes the int constant and compares it with the type value; if
            // getType yields a null Integer, no branch matches.
            if (Objects.equals(type_knowledge, msg.getType())) {
                KnowledgeListActivity.start(main, msg.getCoterieId());
            } else if (Objects.equals(type_verification, msg.getType())) {
                MessageActivity.validatorMessage(main);
            } else if (Objects.equals(type_comment, msg.getType())) {
                if (msg.getKnowledgeId() <= 0) {
                    Timber.d("评论消息知识ID错误");
                    return;
                }
                KnowledgeInfoActivity.start(main, msg.getCoterieId(), msg.getKnowledgeId());
            } else if (Objects.equals(type_answer, msg.getType())) {
                // The answer branch passes both knowledge id and user id, so both must be
                // positive; the fourth argument is always null here.
                if (msg.getKnowledgeId() <= 0 || msg.getUserId() <= 0) {
                    Timber.d("答题消息知识ID或者用户ID错误");
                    return;
                }
                ExercisesCorrectActivity.start(main, msg.getKnowledgeId(), msg.getUserId(), null);
            } else if (Objects.equals(type_correct, msg.getType())) {
                if (msg.getKnowledgeId() <= 0) {
                    Timber.d("批改消息知识ID错误");
                    return;
                }
                ExercisesMyAnswerActivity.start(main, msg.getKnowledgeId());
            }
        } catch (Throwable e) {
            // Any failure, including malformed JSON, goes to Timber.e and is not rethrown, so a bad
            // push never escapes this method.
            Timber.e(e, "推送消息处理失败");
        }
    }

    /**
     * Opened and no-action clicks take the same route, so a tap behaves the same whichever of the
     * two callbacks the SDK fires.
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Timber.d("onNotificationOpened: title=%s, summary=%s, extraMap=%s", title, summary, extraMap);
        notificationClicked(context, title, summary, extraMap);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Timber.d("onNotificationRemoved: messageId=%s", messageId);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Timber.d("onMessage: cPushMessage=%s", String.valueOf(cPushMessage));
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Timber.d("onNotificationClickedWithNoAction: title=%s, summary=%s, extraMap=%s, openType=%d, openActivity=%s, openUrl=%s", title, summary, String.valueOf(extraMap), openType, openActivity, openUrl);
    }
}
