/*
 * Paging list view for knowledge search results, built the same way as the coterie one.
 * pageRequest reads the owning activity's orderType and searchKey at request time. pageCompiler
 * saves each page's rows into the local QQTSearchKnowledge store, then the activity re-queries
 * that store to refresh the list. setActivity must run before any page load, because both hooks
 * dereference activity.
 */
package com.lantadex.knowledgecoterie.search;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.QQTSearchKnowledge;
import com.lantadex.knowledgecoterie.view.QQTPagingRefreshListView;

import java.util.List;

public class QQTSearchKnowledgeListView extends QQTPagingRefreshListView {

    /**
     * Sort codes 0 to 5, sent as orderType; the activity's order menu lists its entries in this
     * same order.
     */
    public final static int order_type_default = 0;//推荐 默认
    public final static int order_type_new_time = 1;//最新
    public final static int order_type_good_count = 2;//赞数
    public final static int order_type_read_count = 3;//阅读数量
    public final static int order_type_replay_count = 4;//评论数
    public final static int order_type_share_count = 5;//分享数

    private QQTSearchKnowledgeActivity activity;

    public QQTSearchKnowledgeListView(Context context) {
        this(context, null);
    }

    public QQTSearchKnowledgeListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQTSearchKnowledgeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // These are assigned after super, so they override any value the base constructor set.
        isRefreshEnabled = false;
        isLoadEnabled = true;
    }

    public void setActivity(QQTSearchKnowledgeActivity activity) {
        this.activity = activity;
    }

    public int getPagingTotal() {
        return paging.getTotal();
    }

    @Override
    protected FormBuilder pageRequest() {
        return HttpUtil.newClient().newRequest()
                .url("https://service.example/knowledge/mobile/search/knowledge.htm")
                .newFormBuilder()
                .add("token", QQTApplication.getToken())
                .addEncoded("apiVer", "1.1")
                .addEncoded("orderType", activity.orderType)
                .add("search", activity.searchKey);
    }

    @Override
    protected void delete() {
        QQTSearchKnowledge.delete();
    }

    @Override
    protected void pageCompiler(JSONObjectResult result) {
        // Unlike the coterie view, there is no catch here, so a parse or save exception leaves
        // this method before loadLocalData runs.
        List<QQTSearchKnowledge> rows = result.getData(new TypeReference<QQTSearchKnowledge.QQTSearchKnowledgePaging>() {
        }).getRows();
        QQTSearchKnowledge.save(rows);

        activity.loadLocalData();
    }

}
