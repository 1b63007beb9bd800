/*
 * Shows the coteries linked to one coterie, read from local storage, and lets a manager remove a
 * link. onCreate reads the coterie id and manager flag that start puts in the intent, binds the
 * views, wires the adapter and list view, starts a refresh through the list view and shows
 * whatever is already stored. Stored data travels as an event: loadLocalData posts a cursor, and
 * showLocalData, subscribed on the main thread, swaps it into the adapter. Removing a link goes
 * from a long press to a menu, a confirm dialog and a server request, then a local delete and a
 * reload.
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
import butterknife.OnItemLongClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.http.HttpUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.LinkedCoterieInfo;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeListActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkedCoterieActivity extends BaseActivity {
    LinkedCoterieAdapter adapter;
    long coterieId;
    boolean isManager;

    /**
     * Both extras are read back in onCreate under the same keys, so the key strings here and there
     * must match.
     */
    public static void start(BaseActivity baseActivity, long coterieId,boolean isManager) {
        Intent intent = new Intent(baseActivity, LinkedCoterieActivity.class);
        intent.putExtra("coterieId", coterieId);
        intent.putExtra("isManager",isManager);
        baseActivity.startActivity(intent);
    }

    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.listView)
    LinkedCoterieListView listView;
    @BindView(R.id.noneTip)
    TextView noneTip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id falls back to 0 when the extra is absent; the list view's request and the delete
        // request both send this value.
        coterieId = getIntent().getLongExtra("coterieId", 0);
        isManager = getIntent().getBooleanExtra("isManager",false);
        setContentView(R.layout.coterie_recommend_coterie_activity);
        // Registration comes before the first post in loadLocalData, so this activity is already a
        // subscriber when the event is delivered.
        EventExecutor.register(this);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        adapter = new LinkedCoterieAdapter();
        listView.setAdapter(adapter);
        // The list view reads activity.coterieId in request, delete and compiler and calls back
        // loadLocalData, so the activity is set before doRefresh.
        listView.setActivity(this);
        listView.doRefresh();
        loadLocalData();
    }

    protected void loadLocalData() {
        // onDestroy nulls the adapter, so a late caller such as the delete callback or the list
        // view's compiler posts nothing once the screen is gone.
        if (adapter == null) {
            return;
        }
        LinkedCoterieInfo.QQTRecommendedCoterieListEvent event = new LinkedCoterieInfo.QQTRecommendedCoterieListEvent();
        event.setCursor(LinkedCoterieInfo.query(coterieId));
        EventExecutor.post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(LinkedCoterieInfo.QQTRecommendedCoterieListEvent event) {
        // The tip is shown only when the new cursor yields zero rows.
        adapter.changeData(event.getCursor());
        noneTip.setVisibility(adapter.getCount() > 0?View.GONE:View.VISIBLE);
    }

    @OnClick(R.id.back)
    @Override
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @OnItemClick(R.id.listView)
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view instanceof QQTCoterieListItemUI) {
            // The tag is the LinkedCoterieInfo that LinkedCoterieAdapter.bindView stored on the
            // row.
            if (view.getTag() instanceof LinkedCoterieInfo) {
                LinkedCoterieInfo info = (LinkedCoterieInfo) view.getTag();
                QQTKnowledgeListActivity.start(LinkedCoterieActivity.this, info.getCoterieId(), info.getName());
            }
        }
    }

    @OnItemLongClick(R.id.listView)
    protected boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Non-managers get no menu, yet the method still returns true, so the long press counts as
        // handled either way.
        if(isManager) {
            if (view instanceof QQTCoterieListItemUI) {
                if (view.getTag() instanceof LinkedCoterieInfo) {
                    LinkedCoterieInfo info = (LinkedCoterieInfo) view.getTag();
                    MenuDialog menuDialog = new MenuDialog(this);
                    menuDialog.setShowBackground(true);
                    MenuDialog.MenuBean menuBean = new MenuDialog.MenuBean();
                    // The listener captures the info of the row that was long-pressed, and that
                    // info is what gets deleted.
                    menuBean.setListener(v -> {
                        onDeleteClicked(v, info);
                    });
                    menuBean.setName(getString(R.string.delete));
                    menuDialog.addData(menuBean);
                    menuDialog.setView(view);
                    menuDialog.show();
                }
            }
        }
        return true;
    }

    protected void onDeleteClicked(View view, LinkedCoterieInfo info) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setText(R.string.sure_delete_linked_coterie);
        // Only the confirm button leads to the request; dismissing the dialog changes nothing.
        confirmDialog.setSureListener(v -> deleteRequest(info)).
                show();
    }


    protected void deleteRequest(LinkedCoterieInfo info){
        // The request sends the token, the linked coterie as targetCoterieId and this coterie's
        // id; its callback then drops the stored link and reloads from storage.
        HttpUtil.newClient().newRequest().url("https://cm.app-server.example/knowledge/mobile/coterie/deleteRecommendedCoterie.htm")
                .newFormBuilder()
                .add("token", QQTApplication.getToken())
                .add("targetCoterieId", info.getCoterieId())
                .add("coterieId", coterieId)
                .get(JSONResultConverter.val)
                .execute(val -> {
                    LinkedCoterieInfo.delete(coterieId, info.getCoterieId());
                    loadLocalData();
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before teardown so no list event is delivered to a destroyed activity.
        EventExecutor.unregister(this);
        super.onDestroy();
        listView = null;
        // With the adapter null, loadLocalData returns at once for any callback that arrives
        // later.
        adapter = null;
    }
}
