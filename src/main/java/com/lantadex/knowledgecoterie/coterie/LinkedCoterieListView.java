/*
 * Supplies the network and storage steps for the refresh list base class. request fetches the
 * linked coteries of the activity's coterie, delete drops the stored ones, and compiler saves the
 * parsed result and has the activity reload. setActivity must run before any of these, since each
 * reads the activity's coterieId.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.util.http.HttpUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.LinkedCoterieInfo;
import com.lantadex.knowledgecoterie.view.QQTRefreshListView;

import java.util.List;

public class LinkedCoterieListView extends QQTRefreshListView {
    private LinkedCoterieActivity activity;

    public LinkedCoterieListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkedCoterieListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Turns off the base class's refresh and load flags; the activity starts its single
        // refresh itself through doRefresh.
        isRefreshEnabled = false;
        isLoadEnabled = false;
    }

    public void setActivity(LinkedCoterieActivity activity) {
        this.activity = activity;
    }

    @Override
    protected JSONObjectResult request() {
        // The request sends the token, the coterie id and apiVer 1.1, and execute without a
        // callback returns the converted result directly.
        return HttpUtil.newClient().newRequest().url("https://cm.app-server.example/knowledge/mobile/coterie/recommendedCoterieList.htm").
                newFormBuilder().add("token", QQTApplication.getToken()).add("coterieId",activity.coterieId).
                addEncoded("apiVer","1.1").
                get(JSONResultConverter.val).execute();
    }

    @Override
    protected void delete() {
        // Removes every stored link of this coterie, not just one row.
        LinkedCoterieInfo.delete(activity.coterieId);
    }

    @Override
    protected void compiler(JSONObjectResult result) {
        // The parsed list is stored under this coterie's id, then loadLocalData posts a fresh
        // cursor so the adapter shows it.
        LinkedCoterieInfo.save(result.getData(new TypeReference<List<LinkedCoterieInfo>>() {
        }),activity.coterieId);
        activity.loadLocalData();
    }
}
