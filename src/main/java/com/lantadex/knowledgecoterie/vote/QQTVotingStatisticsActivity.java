/*
 * Shows vote statistics for one coterie: knowledge items with their vote counts, under a header
 * with the period and item count. showTimeAndSearch asks the list view to refresh from the
 * network, while loadLocalData(null) at once shows rows already stored locally. After saving each
 * page, the list view calls loadLocalData. That posts an event carrying a fresh cursor, and
 * showLocalData swaps the cursor into the adapter on the main thread. Tapping a row opens the
 * detail screen for that knowledge item.
 */
package com.lantadex.knowledgecoterie.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.DateUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.QQTVoteStatistics;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeInfoActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class QQTVotingStatisticsActivity extends BaseActivity {

    /**
     * Passes the coterie id under the "coterieId" key, which onCreate reads back.
     */
    public static void start(Activity act, long coterieId) {
        Intent intent = new Intent(act, QQTVotingStatisticsActivity.class);
        intent.putExtra("coterieId", coterieId);
        act.startActivity(intent);
    }

    /**
     * Public so the list view can send it in its request and key the saved rows; it is 0 when the
     * extra is missing.
     */
    public long coterieId;

    @BindView(R.id.back)
    FontTextView back;

    @BindView(R.id.listView)
    QQTVotingStatisticsListView listView;

    QQTVotingStatisticsAdapter adapter;

    QQTVotingStatisticsHeader headerView;

    // Events posted by this screen; events from other screens are not shown here.
    private final Set<Object> ownEvents = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coterieId = getIntent().getLongExtra("coterieId", 0);
        setContentView(R.layout.voting_statistics_activity);
        EventExecutor.register(this);
        ButterKnife.bind(this);
        adapter = new QQTVotingStatisticsAdapter();
        listView.setAdapter(adapter);
        listView.setActivity(this);
        headerView = new QQTVotingStatisticsHeader(this);
        listView.addHeaderView(headerView);
        // setActivity above must run before this, because the list view's request reads coterieId
        // from the activity.
        showTimeAndSearch();
        // Passing null shows the cached rows and leaves the header times untouched.
        loadLocalData(null);
    }

    @OnClick(R.id.back)
    @Override
    public void onBackClicked(View v) {
        super.onBackClicked(v);
    }

    private void showTimeAndSearch() {
        listView.doRefresh();
    }

    public void loadLocalData(QQTVoteStatistics.QQTVoteStatisticsPaging data) {
        // onDestroy nulls the adapter, so a page response that arrives after destruction stops
        // here.
        if (adapter == null) {
            return;
        }
        QQTVoteStatistics.QQTVoteStatisticsEvent event = new QQTVoteStatistics.QQTVoteStatisticsEvent();
        event.setCursor(QQTVoteStatistics.query(coterieId));
        // Recorded before posting, so showLocalData already recognises the event even if it is
        // delivered at once.
        ownEvents.add(event);
        EventExecutor.post(event);
        if (data == null) return;
        String dateFormat = getString(R.string.date_hour_minute_format);
        headerView.endTimeText.setText(DateUtil.format(data.getEndTime(), dateFormat));
        headerView.startTimeText.setText(DateUtil.format(data.getStartTime(), dateFormat));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(QQTVoteStatistics.QQTVoteStatisticsEvent event) {
        // Removal by identity ignores equal events from other screens and applies each event at
        // most once.
        if (!ownEvents.remove(event)) return;
        adapter.changeData(event.getCursor());
        headerView.knowledgeCountView.setText(getString(R.string.num_knowledge_count, adapter.getCount()));
    }

    @OnItemClick(R.id.listView)
    public void onListViewItemClicked(AdapterView<?> parent, View view, int position, long id) {
        // The header added in onCreate also takes a list position; its view fails this check, so
        // header taps are ignored.
        if (!(view instanceof QQTVotingStatisticsItemView && view.getTag() instanceof QQTVoteStatistics)) return;
        QQTVoteStatistics statistics = (QQTVoteStatistics) view.getTag();
        QQTKnowledgeInfoActivity.start(this, coterieId, statistics.getKnowledgeId());
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps a late event from reaching the adapter after its cursor is
        // cleared below.
        EventExecutor.unregister(this);
        adapter.changeData(null);
        super.onDestroy();
        listView = null;
        adapter = null;
    }
}
