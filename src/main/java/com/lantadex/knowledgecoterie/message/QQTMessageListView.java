/*
 * A paging, refreshable list that fetches the user's messages from the server for the activity's
 * message type. It stores each page's rows locally and then asks the activity to reload from local
 * storage. pageRequest, delete and pageCompiler are overrides of QQTPagingRefreshListView.
 * setActivity must be called before the first request, because both pageRequest and pageCompiler
 * use the activity.
 */
package com.lantadex.knowledgecoterie.message;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.QQTMyMessage;
import com.lantadex.knowledgecoterie.view.QQTPagingRefreshListView;

public class QQTMessageListView extends QQTPagingRefreshListView {

    private QQTMessageActivity activity;

    /**
     * Returns this so the setter can be chained after construction.
     */
    public QQTMessageListView setActivity(QQTMessageActivity activity) {
        this.activity = activity;
        return this;
    }

    public QQTMessageListView(Context context) {
        super(context);
    }

    public QQTMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QQTMessageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected FormBuilder pageRequest() {
        // Only builds the form, with the session token and the activity's messageType as fields;
        // sending it is left to the caller.
        return HttpUtil.newClient()
                .newRequest()
                .url("https://service.example/knowledge/mobile/message/myMessage.htm")
                .newFormBuilder()
                .add("token", QQTApplication.getToken())
                .add("type", activity.messageType);
    }

    @Override
    protected void delete() {
        QQTMyMessage.delete();
    }

    @Override
    protected void pageCompiler(JSONObjectResult result) {
        // The anonymous TypeReference subclass keeps the generic paging type, so the data can be
        // parsed into QQTMyMessagePaging.
        QQTMyMessage.QQTMyMessagePaging paging = result.getData(new TypeReference<QQTMyMessage.QQTMyMessagePaging>() {
        });
        // Rows are saved before loadLocalData, so the reload reads the page that has just arrived.
        QQTMyMessage.save(paging.getRows());
        activity.loadLocalData();
    }
}
