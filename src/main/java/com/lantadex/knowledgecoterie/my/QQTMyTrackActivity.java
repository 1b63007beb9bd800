/*
 * Shows the user's browsing history as a list backed by a database cursor. onCreate attaches an
 * adapter to the list view and triggers its refresh, then loadLocalData queries on a background
 * executor and posts the cursor in an event. The main-thread subscriber hands that event's cursor
 * to the adapter. cursorLock and destroyed coordinate that query with onDestroy: a cursor that
 * arrives after destruction is closed at once instead of posted, and a cursor stored before
 * destruction is closed by onDestroy.
 */
package com.lantadex.knowledgecoterie.my;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.QQTMyHistory;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeInfoActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTMyTrackActivity extends BaseActivity {

    public static void start(BaseActivity baseActivity) {
        baseActivity.startActivity(new Intent(baseActivity, QQTMyTrackActivity.class));
    }

    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.listView)
    QQTMyTrackListView listView;
    protected QQTMyTrackAdapter adapter;
    /**
     * Guards cursor and destroyed, which both the background query and onDestroy read and write.
     */
    private final Object cursorLock = new Object();
    private Cursor cursor;
    /**
     * Set to true only in onDestroy, under cursorLock; once set, any later query result is closed
     * instead of shown.
     */
    private boolean destroyed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_track_activity);
        EventExecutor.register(this);
        ButterKnife.bind(this);
        
        adapter = new QQTMyTrackAdapter();
        listView.setAdapter(adapter);
        listView.setActivity(this);
        listView.doRefresh();

        loadLocalData();
    }

    protected void loadLocalData() {
        ScheduledThreadExecutor.schedule(() -> {
            Cursor result = QQTMyHistory.query();
            // The destroyed check and the store into cursor are done under the lock, so onDestroy
            // cannot run between them and miss a cursor it should close.
            synchronized (cursorLock) {
                if (destroyed) {
                    if (result != null) {
                        result.close();
                    }
                    result = null;
                } else {
                    cursor = result;
                }
            }
            // result is null here either because the query returned none or because the screen was
            // already destroyed, and no event is posted in either case.
            if (result != null) {
                QQTMyHistory.QQTMyHistoryEvent event = new QQTMyHistory.QQTMyHistoryEvent();
                event.setCursor(result);
                EventExecutor.post(event);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(QQTMyHistory.QQTMyHistoryEvent event) {
        // Runs on the main thread; onDestroy unregisters this activity first, so this handler no
        // longer runs after destruction has begun.
        adapter.changeData(event.getCursor());
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @OnItemClick(R.id.listView)
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only history rows whose tag is a QQTMyHistory open the detail screen; any other view or
        // tag is ignored.
        if (view instanceof QQTMyHistoryUI && view.getTag() instanceof QQTMyHistory) {
            QQTMyHistory history = (QQTMyHistory) view.getTag();
            QQTKnowledgeInfoActivity.start(this, history.getCoterieId(), history.getKnowledgeId());
        }
    }

    @Override
    protected void onDestroy() {
        EventExecutor.unregister(this);
        super.onDestroy();
        // Setting destroyed and closing the cursor under the same lock means a query still in
        // progress will close its own result instead of posting it.
        synchronized (cursorLock) {
            destroyed = true;
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        // The list and adapter references are dropped after the cursor is closed.
        listView = null;
        adapter = null;
    }
}
