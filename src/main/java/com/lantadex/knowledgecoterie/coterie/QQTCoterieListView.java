/*
 * Pull-to-refresh list that fetches coterie sessions, stores them through SessionInfo and posts a
 * SessionEvent so listeners reload. It reads coterieId and updateTime from its fragment and writes
 * the newest stored update time back, so setFragment must be called before the first refresh, and
 * each later request asks only for changes since that time.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.SessionInfo;
import com.lantadex.knowledgecoterie.view.QQTRefreshListView;

import java.util.List;

public class QQTCoterieListView extends QQTRefreshListView {

	public QQTCoterieListView setFragment(QQTCoterieFragment fragment) {
		this.fragment = fragment;
		return this;
	}

	public QQTCoterieListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public QQTCoterieListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Turns pull-to-refresh on for this list; the base class reads this flag.
		isRefreshEnabled = true;
	}

	private QQTCoterieFragment fragment;

	@Override
	protected JSONObjectResult request() {
		// The token, coterieId and updateTime together select which sessions the server returns.
		FormBuilder builder = HttpUtil.newClient().newRequest().url("https://cm.service.example/knowledge/mobile/coterie/sessionList.htm").newFormBuilder().add("token", QQTApplication.getToken());
		builder.add("coterieId", fragment.coterieId).add("updateTime", fragment.updateTime);
		return (JSONObjectResult) builder.addEncoded("apiVer", "1.1").get(JSONResultConverter.val).execute();
	}

	@Override
	protected void delete() {
		if (fragment.updateTime <= 0) {
			SessionInfo.delete();
		}
	}

	@Override
	protected void compiler(JSONObjectResult result) {
		SessionInfo.save(result.getData(new TypeReference<List<SessionInfo>>() {
		}));
		fragment.updateTime = SessionInfo.queryUpdateTime();
		EventExecutor.post(new SessionInfo.SessionEvent());
	}

}
