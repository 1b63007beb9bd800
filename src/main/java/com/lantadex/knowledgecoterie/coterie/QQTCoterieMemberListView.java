/*
 * A paging, refreshable member list whose page requests, local cleanup and result handling all go
 * through the activity given to setActivity. Each page response is saved locally, and then the
 * activity is asked to reload and redisplay it.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.QQTCoterieMember;
import com.lantadex.knowledgecoterie.view.QQTPagingRefreshListView;

public class QQTCoterieMemberListView extends QQTPagingRefreshListView {

	private QQTCoterieMemberActivity activity;
	
	public QQTCoterieMemberListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public QQTCoterieMemberListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		isRefreshEnabled = true;
		isLoadEnabled = true;
	}

	/**
	 * Must be called before the first page load, since pageRequest, delete and pageCompiler all
	 * read fields from activity.
	 */
	public void setActivity(QQTCoterieMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	protected FormBuilder pageRequest() {
		return HttpUtil
				.newClient()
				.newRequest()
				.url("https://cm.learning-app.example/knowledge/mobile/coterie/members.htm")
				.newFormBuilder()
				.addEncoded("token", QQTApplication.getToken())
				.addEncoded("coterieId", activity.coterieId)
				.add("searchKey", activity.searchKey)
				.addEncoded("type", activity.type);
	}

	@Override
	protected void delete() {
		QQTCoterieMember.delete(activity.coterieId);
	}

	@Override
	protected void pageCompiler(JSONObjectResult result) {
		// Rows are saved under the coterie id before loadLocalData runs, so the reload sees this
		// page.
		QQTCoterieMember.QQTCoterieMemberPaging paging = result.getData(new TypeReference<QQTCoterieMember.QQTCoterieMemberPaging>() {});
		QQTCoterieMember.save(paging.getRows(), activity.coterieId);
		activity.loadLocalData();
	}
	
}
