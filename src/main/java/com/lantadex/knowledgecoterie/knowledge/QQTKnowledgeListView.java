/*
 * A paging, pull-to-refresh list of knowledge entries for one coterie. Each page request sends the
 * activity's current filters and the app token. A response's rows are stored locally for the
 * coterie, and an event is posted after every response. The activity must be set with setActivity
 * before any request runs, because the request and storage methods read its fields.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.QQTKnowledgeList;
import com.lantadex.knowledgecoterie.view.QQTPagingRefreshListView;

public class QQTKnowledgeListView extends QQTPagingRefreshListView {

    /**
     * This field is read without a null check; it stays null until setActivity is called.
     */
    private QQTKnowledgeListActivity activity;

    public QQTKnowledgeListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQTKnowledgeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Sets the base list's refresh and load flags for this list.
        isRefreshEnabled = true;
        isLoadEnabled = true;
    }

    public void setActivity(QQTKnowledgeListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected FormBuilder pageRequest() {
        // The form is rebuilt on every request, so changes to the activity's coterie,
        // classification, search key or order type take effect on the next refresh or page load.
        return HttpUtil.newClient()
                .newRequest()
                .url("https://cm.coterie-app.example/knowledge/mobile/knowle/knowledgeList.htm")
                .newFormBuilder()
                .add("coterieId", activity.coterieId)
                .add("classificationId", activity.classificationId)
                .add("token", QQTApplication.getToken())
                .add("searchKey", activity.searchKey)
                .add("orderType", activity.orderType)
                .addEncoded("apiVer", "1.1");
    }

    @Override
    protected void delete() {
        // Removes the locally stored rows for the current coterie.
        QQTKnowledgeList.delete(activity.coterieId);
    }

    @Override
    protected void pageCompiler(JSONObjectResult result) {
        // The response's data is parsed as a paging object; paging or its rows may be null.
        QQTKnowledgeList.QQTKnowledgeListPaging paging = result.getData(new TypeReference<QQTKnowledgeList.QQTKnowledgeListPaging>() {
        });

        // Rows are stored only when the page has at least one; the event below is posted even for
        // an empty or unparsed page, so listeners still refresh.
        if (paging != null && paging.getRows() != null && paging.getRows().size() > 0)
            QQTKnowledgeList.insert(paging.getRows(), activity.coterieId);

        EventExecutor.post(new QQTKnowledgeList.QQTKnowledgeListEvent());
    }
}
