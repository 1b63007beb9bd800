/*
 * Lets the user drill down a region hierarchy and returns the chosen region's code and full name
 * to the caller. Each level is fetched from the server in the background. loadNetDataAfter does
 * not set the list directly: it posts a QQTRegionInfoEvent, and showLocalData, subscribed on the
 * main thread, hands it to the adapter. Two stacks move together: infoList holds the regions
 * chosen on the way down, and stack holds the list shown before each step, so the previous-level
 * row can restore it without a new request.
 */
package com.lantadex.knowledgecoterie.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.base.QQTRegionInfo;

import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTSelectRegionActivity extends BaseActivity {
	@BindString(R.string.prev_level) protected String prev_level;
	@BindView(R.id.back) protected FontTextView back;
	@BindView(R.id.title) protected TextView title;
	@BindView(R.id.titleBar) protected LinearLayout titleBar;
	@BindView(R.id.listView) protected ListView listView;

	/**
	 * Intent extra keys shared by setResult and startForResult.
	 */
	private static final String result_id = "result_id";
	private static final String result_name = "result_name";
	protected QQTSelectRegionAdapter adapter;
	/**
	 * Shared row placed first in every list below the top level; onCreate gives it the bound
	 * prev_level text as its name.
	 */
	private final QQTRegionInfo prevInfo = new QQTRegionInfo();
	/**
	 * The list now on screen, pushed onto stack when the user goes down a level.
	 */
	private List<QQTRegionInfo> dataList;
	private final Stack<QQTRegionInfo> infoList = new Stack<>();
	private final Stack<List<QQTRegionInfo>> stack = new Stack<>();

	public static void startForResult(final BaseActivity activity, final Function.F2<Long, String> callback) {
		final var intent = new Intent(activity, QQTSelectRegionActivity.class);
		// With no result intent the callback still runs, with id 0 and an empty name.
		activity.startForResult(intent, data -> {
			final String name;
			if(data == null) name = "";
			else name = data.getStringExtra(result_name);
			callback.apply(data != null ? data.getLongExtra(result_id, 0) : 0, name);
		});
	}

	@Override protected void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_select_region_activity);
		EventExecutor.register(this);
		ButterKnife.bind(this);
		adapter = new QQTSelectRegionAdapter();
		// prev_level is filled only by ButterKnife.bind, so this must come after it. Registering
		// before the first load makes sure the posted event finds this subscriber.
		prevInfo.setName(prev_level);
		listView.setAdapter(adapter);
		prevInfo.setHasChild(1);
		// 0 loads the top level. infoList is empty at that point, so no previous-level row is
		// added.
		loadNetData(0);
	}

	@OnClick(R.id.back) @Override public void onBackClicked(final View view) {
		super.onBackClicked(view);
	}

	@Subscribe(threadMode = ThreadMode.MAIN) public void showLocalData(final QQTRegionInfo.QQTRegionInfoEvent event) {
		// The list is saved so a later drill-down can push it onto stack.
		dataList = event.getDataList();
		adapter.changeData(dataList);
	}

	protected void loadNetData(final long adCode) {
		ScheduledThreadExecutor.schedule(() -> {
			ScheduledThreadExecutor.schedule(() -> {});
			final var result = HttpUtil.newClient().newRequest()
				.url("https://service.example/common/mobile/region/districtList.htm").newFormBuilder()
				.add("adCode", adCode).get(JSONResultConverter.val).execute();
			loadNetDataAfter(result);
		});
	}

	protected void loadNetDataAfter(final JSONObjectResult result) {
		UiThreadExecutor.post(() -> {
			// On failure, the push made by the item click is undone so both stacks again match
			// what is shown. When infoList is empty, as on the first load, nothing is popped.
			if(result == null || !result.isSuccessful(result.getMessage())) {
				if(!infoList.empty()) {
					infoList.pop();
					stack.pop();
				}
				return;
			}
			final var dataList = result.getData(new TypeReference<List<QQTRegionInfo>>() {});
			final var event = new QQTRegionInfo.QQTRegionInfoEvent();
			// Only lists below the top level get the previous-level row; for example, after one
			// drill-down the child list starts with it.
			if(!infoList.empty()) dataList.add(0, prevInfo);
			event.setDataList(dataList);
			EventExecutor.post(event);
		});
	}

	@OnItemClick(R.id.listView) protected void onListViewItemClick(final AdapterView<?> view, final View itemView,
		final int position, final long id) {
		if(!(itemView instanceof QQTSelectRegionItemView)) return;
		// The tag set in QQTSelectRegionAdapter.bindView carries the row's data.
		if(!(itemView.getTag() instanceof QQTRegionInfo)) return;
		final var info = (QQTRegionInfo)itemView.getTag();
		// Going down: the chosen region and the current list are pushed before the request, and
		// loadNetDataAfter pops them again if the request fails.
		if(info.getAdCode() > 0 && info.hasChild()) {
			infoList.push(info);
			stack.push(dataList);
			loadNetData(info.getAdCode());
		} else if(info.hasChild()) {
			// the "previous level" entry: restore the parent list
			final var event = new QQTRegionInfo.QQTRegionInfoEvent();
			// The parent list and its region are popped together, keeping both stacks at the same
			// depth.
			event.setDataList(stack.pop());
			infoList.pop();
			EventExecutor.post(event);
		} else setResult(info);
	}

	protected void setResult(final QQTRegionInfo info) {
		// Builds the full name outermost first. With infoList [A, B] and a leaf C, popping B gives
		// "B C", then popping A gives "A B C". infoList ends empty.
		var name = info.getName();
		while(!infoList.empty()) name = StringUtil.join("", new String[]{infoList.pop().getName(), " ", name});
		// The returned id is the leaf's own adCode, not a parent's.
		setResult(Activity.RESULT_OK, new Intent().putExtra(result_id, info.getAdCode())
			.putExtra(result_name, name));
		finish();
	}

	@Override protected void onDestroy() {
		// Unregistered before super, so no later event reaches a destroyed screen.
		EventExecutor.unregister(this);
		super.onDestroy();
	}
}
