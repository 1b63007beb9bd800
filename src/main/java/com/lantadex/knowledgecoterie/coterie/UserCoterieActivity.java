/*
 * Lists a user's coteries from local storage and acts on a tap according to the mode passed in the
 * intent. In mode 0, opened by start, a tap opens that coterie's knowledge list. In mode 1, opened
 * by either startForResult, a tap returns the coterie id, unit id and name and closes the screen.
 * loadLocalData runs a query off the main thread and posts the cursor as an event. showLocalData
 * receives that event on the main thread and swaps the cursor into the adapter. The activity
 * registers with EventExecutor in onCreate and unregisters in onDestroy.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.QQTUserCoterieList;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeListActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCoterieActivity extends BaseActivity {
    public static void start(BaseActivity activity, long userId, String title) {
        Intent intent = new Intent(activity, UserCoterieActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("userId", userId);
        intent.putExtra("mode", 0);
        activity.startActivity(intent);
    }

    public static void startForResult(
            BaseActivity activity,
            String title, long coterieIdList[],
            final Function.F2<Long, String> resultCallback) {
        Intent sIntent = new Intent(activity, UserCoterieActivity.class);
        // The picker lists the coteries of the user returned by QQTApplication.getUserId_2, not a
        // user the caller chooses; coterieIdList is handed to the query unchanged.
        sIntent.putExtra("userId", QQTApplication.getUserId_2());
        sIntent.putExtra("title", title);
        sIntent.putExtra("mode", 1);
        sIntent.putExtra("coterieIdList", coterieIdList);
        activity.startForResult(sIntent, data -> {
            // A null reply becomes id 0 and an empty title before the callback runs.
            String unitTitle = data == null ? "" : data.getStringExtra(result_name);
            resultCallback.apply(data == null ? 0 : data.getLongExtra(result_id, 0),
                    unitTitle);
        });
    }

    public static void startForResult(
            BaseActivity activity,
            String title, long coterieIdList[],
            final Function.F3<Long, String, Long> resultCallback) {
        Intent sIntent = new Intent(activity, UserCoterieActivity.class);
        sIntent.putExtra("userId", QQTApplication.getUserId_2());
        sIntent.putExtra("title", title);
        sIntent.putExtra("mode", 1);
        sIntent.putExtra("coterieIdList", coterieIdList);
        activity.startForResult(sIntent, data -> {
            // This variant also returns the unit id stored under result_group, which defaults to
            // 0.
            long unitId = data.getLongExtra(result_group, 0);
            String unitTitle = data.getStringExtra(result_name);
            resultCallback.apply(data.getLongExtra(result_id, 0),
                    unitTitle,
                    unitId);
        });
    }

    @BindView(R.id.back)
    FontTextView back;

    @BindView(R.id.titleView)
    TextView titleView;

    @BindView(R.id.listView)
    UserCoterieListView listView;

    @BindView(R.id.noneTip)
    TextView noneTip;

    UserCoterieAdapter adapter;

    int mode;
    String title;
    long userId;
    long[] coterieIdList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to mode 0 and user 0, and coterieIdList may be null.
        mode = getIntent().getIntExtra("mode", 0);
        title = getIntent().getStringExtra("title");
        userId = getIntent().getLongExtra("userId", 0);
        coterieIdList = getIntent().getLongArrayExtra("coterieIdList");

        setContentView(R.layout.coterie_user_coterie_activity);

        // Registering before any query is posted lets showLocalData receive the first result.
        EventExecutor.register(this);

        ButterKnife.bind(this);

        titleView.setText(title);

        adapter = new UserCoterieAdapter();
        listView.setAdapter(adapter);
        listView.setActivity(this);
        listView.doRefresh();

        loadLocalData();
    }

    protected void loadLocalData() {
        // After onDestroy sets adapter to null, a late call returns without querying.
        if (adapter == null) {
            return;
        }
        UserCoterieActivity activity = this;
        ScheduledThreadExecutor.schedule(() -> {
            QQTUserCoterieList.QQTUserCoterieListEvent event = new QQTUserCoterieList.QQTUserCoterieListEvent();
            // The lambda reads userId and coterieIdList on the executor thread; the resulting
            // cursor reaches the main thread inside the event.
            event.setCursor(QQTUserCoterieList.query(activity.userId, activity.coterieIdList));
            EventExecutor.post(event);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(QQTUserCoterieList.QQTUserCoterieListEvent event) {
        adapter.changeData(event.getCursor());
        // The empty tip is shown only when the new cursor yields no rows.
        noneTip.setVisibility(adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @OnItemClick(R.id.listView)
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter tags each row view with its QQTUserCoterieList, so a view of another type or
        // without that tag is ignored.
        if (!(view instanceof QQTCoterieListItemUI) || !(view.getTag() instanceof QQTUserCoterieList))
            return;
        QQTUserCoterieList coterie = (QQTUserCoterieList) view.getTag();
        if (mode == 1) {
            Intent data = new Intent();
            data.putExtra(result_id, coterie.getCoterieId());
            data.putExtra(result_group, coterie.getUnitId());
            data.putExtra(result_name, coterie.getName());
            setResult(RESULT_OK, data);
            finish();
        } else {
            QQTKnowledgeListActivity.start(this, coterie.getCoterieId(), coterie.getName());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes first, so showLocalData is no longer subscribed once adapter is
        // nulled below.
        EventExecutor.unregister(this);
        super.onDestroy();
        listView = null;
        adapter = null;
    }

    private static final String result_id = "result_id";
    private static final String result_group = "result_group";
    private static final String result_name = "result_name";
}
