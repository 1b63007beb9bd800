/*
 * Shows the user's answer history from a local store while a paging list view refreshes it from
 * the server. onCreate registers on the event bus, wires adapter and list, starts a refresh and
 * shows what is already stored. loadLocalData queries the store and posts the cursor as an event;
 * showLocalData receives it on the main thread and swaps it into the adapter. QQTMyAnswerListView
 * calls loadLocalData again after it saves each page. Tapping a row opens the exercise screen for
 * that answer's knowledge id.
 */
package com.lantadex.knowledgecoterie.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.answer.QQTExercisesMyselfActivity;
import com.lantadex.knowledgecoterie.entity.QQTMyAnswer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTMyAnswerActivity extends BaseActivity {
    @BindView(R.id.back)
    protected FontTextView back;
    @BindView(R.id.listView)
    protected QQTMyAnswerListView listView;
    protected QQTMyAnswerAdapter adapter;


    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, QQTMyAnswerActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_answer_activity);
        // Registration comes before the loadLocalData call at the end of onCreate, so the first
        // posted event has a subscriber.
        EventExecutor.register(this);
        ButterKnife.bind(this);
        adapter = new QQTMyAnswerAdapter();
        listView.setAdapter(adapter);
        listView.setActivity(this);
        listView.doRefresh();
        loadLocalData();
    }
    protected void loadLocalData() {
        // adapter is null after onDestroy; this stops a page arriving late from the list view from
        // querying and posting again.
        if (adapter == null) {
            return;
        }
        QQTMyAnswer.QQTMyAnswerEvent event = new QQTMyAnswer.QQTMyAnswerEvent();
        event.setCursor(QQTMyAnswer.query());
        EventExecutor.post(event);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(QQTMyAnswer.QQTMyAnswerEvent event) {
        adapter.changeData(event.getCursor());
    }
    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }
    @OnItemClick(R.id.listView)
    public void itemClicked(AdapterView<?> parent, View view, int position, long id) {
        // Only rows built by QQTMyAnswerAdapter carry a QQTMyAnswer tag; taps on anything else are
        // ignored.
        if(!(view instanceof QQTMyHistoryUI) || !(view.getTag() instanceof QQTMyAnswer)) {
            return;
        }
        QQTMyAnswer answer = (QQTMyAnswer) view.getTag();
        QQTExercisesMyselfActivity.start(this, answer.getKnowledgeId());
    }
    @Override
    protected void onDestroy() {
        EventExecutor.unregister(this);
        // The adapter's data is cleared before the references to it and the list are dropped.
        adapter.changeData(null);
        super.onDestroy();
        listView = null;
        adapter = null;
    }
}
