/*
 * Paging list view for coterie search results. Each page request is built from the owning
 * QQTSearchCoterieActivity's current orderType and searchKey. Each response's rows are saved to
 * the local QQTSearchCoterie store, and the activity is then told to reload from that store, so
 * the screen shows stored rows rather than the raw response. setActivity must be called before the
 * first page is requested, because both pageRequest and pageCompiler use that reference.
 */
package com.lantadex.knowledgecoterie.search;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.QQTSearchCoterie;
import com.lantadex.knowledgecoterie.view.QQTPagingRefreshListView;

import java.util.List;

public class QQTSearchCoterieListView extends QQTPagingRefreshListView {

    /**
     * Sort codes 0 to 4, sent as the orderType form field.
     */
    public final static int order_type_default = 0;//默认
    public final static int order_type_new_time = 1;//最新
    public final static int order_type_knowledge_count = 2;//知识量
    public final static int order_type_member_count = 3;//成员数量
    public final static int order_type_fans_count = 4;//粉丝

    private QQTSearchCoterieActivity activity;

    public QQTSearchCoterieListView(Context context) {
        this(context, null);
    }

    public QQTSearchCoterieListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQTSearchCoterieListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // These are set after super, so they override whatever the base constructor assigned.
        isRefreshEnabled = false;
        isLoadEnabled = true;
    }

    public void setActivity(QQTSearchCoterieActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the total held by the inherited paging state, which the activity can show as a
     * result count.
     */
    public int getPagingTotal() {
        return paging.getTotal();
    }

    @Override
    protected FormBuilder pageRequest() {
        return HttpUtil.newClient().newRequest()
                .url("https://service.example/knowledge/mobile/search/coterie.htm")
                .newFormBuilder()
                .add("token", QQTApplication.getToken())
                .addEncoded("apiVer", "1.1")
                .addEncoded("orderType", activity.orderType)
                .add("search", activity.searchKey);
    }

    @Override
    protected void delete() {
        QQTSearchCoterie.delete();
    }

    @Override
    protected void pageCompiler(JSONObjectResult result) {
        try {
            List<QQTSearchCoterie> rows = result.getData(new TypeReference<QQTSearchCoterie.QQTSearchCoteriePaging>() {
            }).getRows();
            QQTSearchCoterie.save(rows);

            activity.loadLocalData();

        } catch (Exception e) {
            // A parsing or saving failure is only logged, so nothing is stored and the activity is
            // not reloaded for that page.
            Logger.e("TAG", e.getMessage(), e);
        }
    }

}
