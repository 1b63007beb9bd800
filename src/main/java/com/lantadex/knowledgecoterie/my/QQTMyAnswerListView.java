/*
 * A paging pull-to-refresh list that fetches the user's answers page by page. It saves each page
 * to the local QQTMyAnswer store and tells the owning activity to re-read that store. pageRequest
 * supplies only the URL and token, delete clears the stored answers, and pageCompiler parses a
 * QQTMyAnswerPaging and saves its rows. setActivity must be called before the first page arrives,
 * because pageCompiler uses activity without a null check.
 */
package com.lantadex.knowledgecoterie.my;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.QQTMyAnswer;
import com.lantadex.knowledgecoterie.view.QQTPagingRefreshListView;

public class QQTMyAnswerListView extends QQTPagingRefreshListView {

    /**
     * Set through setActivity; notified after every saved page.
     */
    private QQTMyAnswerActivity activity;

    /**
     * Returns this so it can be chained after construction.
     */
    public QQTMyAnswerListView setActivity(QQTMyAnswerActivity activity) {
        this.activity = activity;
        return this;
    }

    public QQTMyAnswerListView(Context context) {
        this(context, null);
    }
    public QQTMyAnswerListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public QQTMyAnswerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both pull-to-refresh and load-more are turned on for every constructor, since the two
        // shorter ones delegate here.
        isRefreshEnabled = true;
        isLoadEnabled = true;
    }
    @Override
    protected FormBuilder pageRequest() {
        return HttpUtil.newClient()
                .newRequest()
                .url("https://service.example/knowledge/mobile/answer/myAnswer.htm")
                .newFormBuilder()
                .add("token", QQTApplication.getToken());
    }

    @Override
    protected void delete() {
        QQTMyAnswer.delete();
    }
    @Override
    protected void pageCompiler(JSONObjectResult data) {
        // The payload is parsed as a paging wrapper, and only its rows are stored here.
        QQTMyAnswer.QQTMyAnswerPaging paging = data.getData(new TypeReference<QQTMyAnswer.QQTMyAnswerPaging>() {});
        QQTMyAnswer.save(paging.getRows());
        // The re-read is posted as an event; after onDestroy loadLocalData returns early because
        // the activity's adapter is null.
        activity.loadLocalData();
    }
}
