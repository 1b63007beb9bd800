/*
 * Base activity for screens that read, fetch and submit the current user's settings, each step on
 * a background executor. loadLocalData queries the stored record for the current user and posts it
 * as a QQTUserInfoEvent. loadNetData fetches the server settings, saves them under that same user
 * id and then runs loadLocalData, so subscribers get the fresh copy through the same event.
 * settingRequest posts the edited fields and, only on success, updates the local record and posts
 * the submitted object itself.
 */
package com.lantadex.knowledgecoterie.my;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;

public abstract class QQTUserInfoBaseActivity extends BaseActivity {


    //=================================================【函数】====================================//

    protected void loadLocalData() {
        ScheduledThreadExecutor.schedule(() ->{
            QQTUserInfo.QQTUserInfoEvent event = new QQTUserInfo.QQTUserInfoEvent();
            // The same user id is used here and in loadNetData, so a fetched record is stored
            // under the key this query reads.
            event.setData(QQTUserInfo.query(QQTApplication.getUserId_2()));
            EventExecutor.post(event);
        });
    }

    protected void loadNetData() {
        ScheduledThreadExecutor.schedule( ()->{
            //默认用户设置信息
            JSONObjectResult rslt = HttpUtil.newClient().newRequest()
                    .url("https://cm.service.example/users/mobile/user/getSetting.htm").newFormBuilder()
                    .add("token", QQTApplication.getToken())
                    .get(JSONResultConverter.val).execute();
            // A null result or a failed response saves nothing and posts no event, so subscribers
            // keep whatever they last received.
            if (rslt != null && rslt.isSuccessful( rslt.getMessage())) {
                QQTUserInfo data = rslt.getData(new TypeReference<QQTUserInfo>() {});
                // The returned settings get the current user id before saving, so loadLocalData's
                // query by that id finds them.
                data.setUserId(QQTApplication.getUserId_2());
                QQTUserInfo.save_setting(data);
                // Schedules a second background task rather than posting directly, so the event
                // always carries the stored copy.
                loadLocalData();
            }
        });
    }

    /**
     * userInfo is captured by the task and read on the background thread when it runs, so edits
     * made before then are what gets sent.
     */
    protected void settingRequest(QQTUserInfo userInfo) {
        ScheduledThreadExecutor.schedule(() ->{
            //提交用户设置信息
            FormBuilder builder = HttpUtil.newClient().newRequest()
                    .url("https://cm.service.example/users/mobile/user/setting.htm").newFormBuilder();
            builder.add("token", QQTApplication.getToken())
                    .add("name", userInfo.getRealName())
                    .add("adCode", userInfo.getAdCode());
            builder.add("school", userInfo.getSchool())
                    .add("headCloudId", userInfo.getCloudId())
                    .add("headUrl", userInfo.getHeadUrl());
            builder.add("pushService", userInfo.getPushService()).add("hasSound",userInfo.getHasSound())
                    .add("hasVibration", userInfo.getHasVibration());
            JSONObjectResult rslt = builder.post(JSONResultConverter.val).execute();
            if (rslt != null && rslt.isSuccessful( rslt.getMessage())) {
                QQTUserInfo.QQTUserInfoEvent event = new QQTUserInfo.QQTUserInfoEvent();
                // The local record changes only after the server accepts the submission, and the
                // event carries the caller's own object rather than a fresh query.
                QQTUserInfo.update(userInfo);
                event.setData(userInfo);
                EventExecutor.post(event);
            }
        });
    }


}
