/*
 * A paging, pull-to-refresh list of the user's viewing history. pageRequest builds the history
 * request carrying the session token, the delete hook clears the stored history, and pageCompiler
 * saves each fetched page's rows locally and then asks the owning QQTMyTrackActivity to reload
 * from local storage. The activity reference comes only from setActivity, so it has to be set
 * before any page result is compiled.
 */
package com.lantadex.knowledgecoterie.my;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.QQTMyHistory;
import com.lantadex.knowledgecoterie.view.QQTPagingRefreshListView;

public class QQTMyTrackListView extends QQTPagingRefreshListView {


    //==============================================【属性】============================================//
    private QQTMyTrackActivity activity;

    //============================================【构造函数】==========================================//
    public QQTMyTrackListView(Context context) {
        this(context, null);
    }

    public QQTMyTrackListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQTMyTrackListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both pull-to-refresh and load-more paging are switched on for every constructor path,
        // since the shorter constructors delegate here.
        isRefreshEnabled=true;
        isLoadEnabled=true;
    }

    /**
     * Sets the activity that pageCompiler calls back into; until this is called the field is null.
     */
    public void setActivity(QQTMyTrackActivity activity) {
        this.activity = activity;
    }

    //============================================【函数】==========================================//


    @Override
    protected FormBuilder pageRequest() {
        return HttpUtil.newClient().newRequest().url("https://cm.service.example/knowledge/mobile/knowle/myHistory.htm").newFormBuilder()
                .add("token", QQTApplication.getToken());
    }

    @Override
    protected  void delete(){
        QQTMyHistory.delete();
    }

    @Override
    protected void pageCompiler(JSONObjectResult result){
        // Parses the response data into the history paging type; only its rows are used here.
        QQTMyHistory.QQTMyHistoryPaging data=result.getData(new TypeReference<QQTMyHistory.QQTMyHistoryPaging>(){});
        QQTMyHistory.save(data.getRows());
        // Rows are saved before the activity is told to reload, so its local query already sees
        // this page.
        activity.loadLocalData();
    }

}
