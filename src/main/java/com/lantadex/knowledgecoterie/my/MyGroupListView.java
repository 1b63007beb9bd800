/*
 * A pull-to-refresh list that fetches the user's group list from the server and keeps it in the
 * local GroupInfo store. The three overrides are hooks of QQTRefreshListView: request() makes the
 * HTTP call, delete() clears the stored groups, and compiler() inserts the parsed rows and posts a
 * GroupEvent so screens listening for it can reload.
 */
package com.lantadex.knowledgecoterie.my;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.GroupInfo;
import com.lantadex.knowledgecoterie.view.QQTRefreshListView;

import java.util.List;

public class MyGroupListView  extends QQTRefreshListView {

    public MyGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isRefreshEnabled = true;
        isLoadEnabled = true;
    }

    @Override
    protected JSONObjectResult request() {
        FormBuilder builder = HttpUtil.newClient()
                .newRequest()
                .url("https://service.example/group/mobile/group/getGroupList.htm")
                .newFormBuilder();
        builder.addEncoded("token", QQTApplication.getToken());
        builder.addEncoded("apiVer", "1.1");
        // execute() hands back the converted result directly, so this call blocks and must not run
        // on the UI thread; the token and API version travel as encoded form fields.
        return builder.get(JSONResultConverter.val).execute();
    }

    @Override
    protected void delete() {
        GroupInfo.delete();
    }

    @Override
    protected void compiler(JSONObjectResult result) {
        GroupInfo.insert(result.getData(new TypeReference<List<GroupInfo>>() {}));
        // The event carries no rows, so subscribers have to re-query GroupInfo themselves.
        EventExecutor.post(new GroupInfo.GroupEvent());
    }
}
