/*
 * Loads the listing of one cloud folder for the material screen. Pull-to-refresh is on and loading
 * more is off. request asks the server for the current folder's entries with type 0, delete clears
 * the cached QQTFileDirList table, and compiler saves the parsed rows under the current folder id
 * and posts the event that the fragment's query listens for.
 */
package com.lantadex.knowledgecoterie.material.cloud;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.http.HttpUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.QQTFileDirList;
import com.lantadex.knowledgecoterie.view.QQTRefreshListView;

import java.util.List;

public class QQTMaterialCloudListView extends QQTRefreshListView {
    @NonNull
    private QQTFileDirList fileDirInfo;

    public QQTMaterialCloudListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQTMaterialCloudListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isRefreshEnabled = true;
        isLoadEnabled = false;
        // Starts at an empty entry, so getFileDirInfo has a value before any folder is chosen and
        // the first request sends that entry's folder id.
        fileDirInfo = new QQTFileDirList();
    }

    @NonNull
    public QQTFileDirList getFileDirInfo() {
        return fileDirInfo;
    }

    /**
     * Only switches folders; the caller must start a refresh to load the new one.
     */
    public void setFileDirInfo(@NonNull QQTFileDirList fileDirInfo) {
        this.fileDirInfo = fileDirInfo;
    }

    @Override
    protected JSONObjectResult request() {
        // execute() without a callback returns the result directly, so this call blocks until the
        // reply arrives.
        return HttpUtil.newClient().newRequest().
                url("https://api.example/knowledge/mobile/file_dir/list.htm").
                newFormBuilder().
                addEncoded("token", QQTApplication.getToken()).
                addEncoded("folderId", fileDirInfo.getFileId()).
                addEncoded("type", 0).
                get(JSONResultConverter.val).execute();
    }

    @Override
    protected void delete() {
        // Removes the cached rows of every folder, not just the current one.
        QQTFileDirList.deleteAll();
    }

    @Override
    protected void compiler(JSONObjectResult result) {
        List<QQTFileDirList> list = result.getData(new TypeReference<List<QQTFileDirList>>() {
        });
        QQTFileDirList.save(list, fileDirInfo.getFileId());
        EventExecutor.post(new QQTFileDirList.QQTFileDirListEvent());
    }

}
