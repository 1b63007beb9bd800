/*
 * Lets the user browse cloud folders and pick one, returning its file id to the caller. start
 * opens the screen for a result and passes the long stored under RESULT to the callback, or 0 if
 * the extra is absent. Browsing keeps two views in step: the path bar records the folders entered,
 * and the list view holds the current folder. After each change the list is refreshed, and the new
 * data arrives as an event. That event makes the activity query the current folder's rows and hand
 * them to the adapter. The text button finishes the screen with the current folder's id.
 */
package com.lantadex.knowledgecoterie.material.cloud;

import android.content.Intent;
import android.database.Cursor;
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
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.QQTFileDirList;
import com.lantadex.knowledgecoterie.material.QQTMaterialListItemUI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTMaterialCloudActivity extends BaseActivity {
    /**
     * Extra key shared by start, which reads the chosen folder id, and onTextButtonClicked, which
     * writes it.
     */
    private static final String RESULT = "result";

    public static void start(BaseActivity activity, String title, Function.F1<Long> callback) {
        activity.startForResult(new Intent(activity, QQTMaterialCloudActivity.class)
                        .putExtra("title", title),
                intent -> callback.apply(intent.getLongExtra(RESULT, 0)));
    }

    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.textButton)
    TextView textButton;

    @BindView(R.id.cloudPathUi)
    QQTMaterialCloudPathUI cloudPathUi;
    @BindView(R.id.cloudListView)
    QQTMaterialCloudListView cloudListView;

    QQTMaterialCloudAdapter cloudAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set. A null, empty or whitespace-only title falls back to the
        // selection string.
        String title = getIntent().getStringExtra("title");

        setContentView(R.layout.material_cloud_activity);
        // Registering here lets the data event posted after the doRefresh below reach
        // showCloudData. The activity unregisters in onDestroy.
        EventExecutor.register(this);
        ButterKnife.bind(this);

        if (title == null || title.trim().length() == 0) {
            title = getString(R.string.selection);
        }
        titleView.setText(title);

        cloudPathUi.getSourceTxt().setText(R.string.cloud);

        // Tapping the root label puts a fresh QQTFileDirList into the list, clears every folder
        // from the path bar and reloads.
        cloudPathUi.getSourceTxt().setOnClickListener(view -> {
            cloudListView.setFileDirInfo(new QQTFileDirList());
            cloudPathUi.removeAllFolder();
            cloudListView.doRefresh();
        });

        // A folder tapped in the path bar becomes the list's current folder and is then reloaded.
        cloudPathUi.setClickListener(info -> {
            cloudListView.setFileDirInfo(info);
            cloudListView.doRefresh();
        });
        cloudPathUi.setOrderTextVisibility(View.GONE);

        cloudAdapter = new QQTMaterialCloudAdapter();
        cloudListView.setAdapter(cloudAdapter);
        cloudListView.doRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCloudData(QQTFileDirList.QQTFileDirListEvent event) {
        // The event only signals that data is ready. Rows are queried by whatever folder is
        // current when it arrives, so the adapter always shows the folder the user is now in.
        Cursor cursor = QQTFileDirList.queryFolder(cloudListView.getFileDirInfo().getFileId());
        cloudAdapter.changeData(cursor);
    }


    @OnClick(R.id.back)
    @Override
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @OnClick(R.id.textButton)
    public void onTextButtonClicked() {
        // This returns the folder currently shown, not a tapped row.
        QQTFileDirList currentFileDirInfo = cloudListView.getFileDirInfo();
        Intent intent=new Intent();
        intent.putExtra(RESULT,currentFileDirInfo.getFileId());
        setResult(RESULT_OK,intent);
        finish();
    }

    @OnItemClick(R.id.cloudListView)
    public void cloudOnItemClicked(AdapterView<?> adapterView, View view, int i, long l) {
        // Only rows tagged with a QQTFileDirList count. Entries with isFile 1 are ignored, so only
        // folders can be entered.
        if (view instanceof QQTMaterialListItemUI && view.getTag() instanceof QQTFileDirList) {
            QQTFileDirList folder = (QQTFileDirList) view.getTag();
            if (folder.getIsFile() == 1) {
                return;
            }
            // Adds the folder to the path bar first, then makes it the list's current folder and
            // reloads, keeping the path and the list in step.
            cloudPathUi.addFolderTxt(folder);
            cloudListView.setFileDirInfo(folder);
            cloudListView.doRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        EventExecutor.unregister(this);
        super.onDestroy();
    }
}
