/*
 * Fetches one user's coterie list from the server, stores it locally under that user id, and then
 * asks the owning activity to reload from local storage. The activity must be attached through
 * setActivity before the base list view triggers request or compiler, since both read its userId.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.http.HttpUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.QQTUserCoterieList;
import com.lantadex.knowledgecoterie.view.QQTRefreshListView;

import java.util.List;

/**
 * 用户圈子列表
 */
public class UserCoterieListView extends QQTRefreshListView {

    /**
     * Supplies the userId for both the request and the local save, and is told to reload
     * afterwards; request and compiler dereference it with no null check.
     */
    private UserCoterieActivity activity;

    public UserCoterieListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCoterieListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both base-class flags start false here, so this list sets neither refresh nor load-more
        // on.
        isRefreshEnabled = false;
        isLoadEnabled = false;
    }

    public void setActivity(UserCoterieActivity activity) {
        this.activity = activity;
    }

    @Override
    protected JSONObjectResult request() {
        return HttpUtil.newClient().newRequest().url("https://cm.service.example/knowledge/mobile/coterie/userCoterieList.htm").newFormBuilder()
                .addEncoded("token", QQTApplication.getToken())
                .addEncoded("userId", activity.userId)
                .addEncoded("apiVer", "1.1")
                .get(JSONResultConverter.val).execute();
    }

    @Override
    protected void delete() {
        QQTUserCoterieList.delete();
    }

    @Override
    protected void compiler(JSONObjectResult jsonResult) {
        try {
            // Any failure while parsing or saving is logged and swallowed, so the activity is then
            // not asked to reload.
            List<QQTUserCoterieList> list = jsonResult.getData(new TypeReference<List<QQTUserCoterieList>>() {
            });
            // Saving must come before loadLocalData because the activity reads the list back from
            // local storage, not from this response.
            QQTUserCoterieList.save(list, activity.userId);
            activity.loadLocalData();
        } catch (Exception e) {
            Logger.e("TAG", e.getMessage(), e);
        }
    }

}
