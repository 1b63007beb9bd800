/*
 * Lists the upload or download transmission records, with a tab for each type and the download tab
 * by default. The list is reloaded from the database whenever the service posts a record event.
 * Progress events change only the percent text of the matching visible row. Tapping a row switches
 * it between active and paused, saves it and starts the service so a new pass acts on the change.
 * A long press offers to delete the record.
 */
package com.lantadex.knowledgecoterie.material;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.TransmissionInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTTransmissionActivity extends BaseActivity {

    /**
     * The type extra picks the tab: 1 shows downloads and any other value shows uploads.
     */
    public static void show(BaseActivity activity, int type) {
        Intent intent = new Intent(activity, QQTTransmissionActivity.class).putExtra("type", type);
        activity.startActivity(intent);
    }

    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.downloadButton)
    TextView downloadButton;
    @BindView(R.id.uploadButton)
    TextView uploadButton;
    private int type;
    QQTTransmissionAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Without a type extra the screen opens on downloads.
        type = getIntent().getIntExtra("type", 1);
        setContentView(R.layout.material_transmission_info_activity);
        EventExecutor.register(this);
        ButterKnife.bind(this);
        adapter = new QQTTransmissionAdapter();
        listView.setAdapter(adapter);

        if(type == 1){
            onDownloadButtonClicked();
        } else {
            onUploadButtonClicked();
        }
        reloadData(null);
        // Starting the service makes sure a pass runs, so waiting records start while this screen
        // is open.
        QQTMaterialService.start(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadData(TransmissionInfo.TransmissionInfoEvent event) {
        Cursor cursor = TransmissionInfo.query(type);
        adapter.changeData(cursor);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProgress(TransmissionInfo.TransmissionProgressEvent event) {
        // Only rows currently on screen are checked; rows bound later show progress through the
        // adapter instead.
        for (int i = 0; i < listView.getChildCount(); i++) {
            View view = listView.getChildAt(i);
            if (view instanceof QQTMaterialListItemUI && view.getTag() instanceof TransmissionInfo) {
                TransmissionInfo transmission = (TransmissionInfo) view.getTag();
                if (transmission.getId() == event.id) {
                    QQTMaterialListItemUI ui = (QQTMaterialListItemUI) view;
                    ui.states.setText(StringUtil.format("%d%%", event.progress));
                    break;
                }
            }
        }
    }

    public void updateProgressAndIcon(QQTMaterialListItemUI ui, TransmissionInfo transmission) {
        // Running rows show the stored percent. Other rows work it out from bytes done and file
        // length; for example, 300 of 1200 gives 25.
        int progress = transmission.getProgress();
        if (transmission.getStatus() != 1) {
            progress = (int) (transmission.getUdLength() * 1.0f / transmission.getFileLength() * 100);
        }
        ui.states.setText(StringUtil.format("%d%%", progress));
        ui.updateIcon(transmission.getStatus());
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @OnClick(R.id.downloadButton)
    public void onDownloadButtonClicked() {
        // Type 1 is downloads; the list is reloaded and the download tab is highlighted.
        type = 1;
        reloadData(null);

        downloadButton.setBackgroundResource(R.color.color_FFFFFF);
        downloadButton.setTextColor(ContextCompat.getColor(this, R.color.color_439BF1));
        uploadButton.setBackgroundResource(R.color.color_F5F5F5);
        uploadButton.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

    @OnClick(R.id.uploadButton)
    public void onUploadButtonClicked() {
        // Type 0 is uploads; the list is reloaded and the upload tab is highlighted.
        type = 0;
        reloadData(null);

        uploadButton.setBackgroundResource(R.color.color_FFFFFF);
        uploadButton.setTextColor(ContextCompat.getColor(this, R.color.color_439BF1));
        downloadButton.setBackgroundResource(R.color.color_F5F5F5);
        downloadButton.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

    // Toggles between waiting/running (0, 1) and paused (2)
    @OnItemClick(R.id.listView)
    public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        if (view instanceof QQTMaterialListItemUI && view.getTag() instanceof TransmissionInfo) {
            TransmissionInfo transmission = (TransmissionInfo) view.getTag();
            if (transmission.getStatus() == 0 ||
                    transmission.getStatus() == 1) {
                transmission.setStatus(2);
                updateProgressAndIcon((QQTMaterialListItemUI)view, transmission);
            } else if (transmission.getStatus() == 2) {
                transmission.setStatus(0);
                updateProgressAndIcon((QQTMaterialListItemUI)view, transmission);
            }
            // The record is written and the service started even for finished or failed rows.
            // Starting the service runs a pass that pauses or restarts the matching transfer.
            TransmissionInfo.update(transmission, false);
            QQTMaterialService.start(this);
        }
    }

    @OnItemLongClick(R.id.listView)
    public boolean onItemLongClicked(AdapterView<?> parent, View view, int position, long id) {
        if (view instanceof QQTMaterialListItemUI && view.getTag() instanceof TransmissionInfo) {
            TransmissionInfo transmission = (TransmissionInfo) view.getTag();
            MenuDialog dialog = new MenuDialog(this);
            MenuDialog.MenuBean bean = new MenuDialog.MenuBean();
            bean.setName(getString(R.string.delete));
            bean.setListener(view1 -> QQTTransmissionActivity.this.delete(transmission));
            dialog.addData(bean);
            dialog.setView(view);
            dialog.show();
        }
        // Returns true to consume the long press, so the item click does not also fire.
        return true;
    }

    /**
     * Deletes the record only after the user confirms, then reloads the list.
     */
    protected void delete(TransmissionInfo transmission) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setText(R.string.sure_delete);
        dialog.setSureListener(v -> {
            TransmissionInfo.delete(transmission.getId());
            reloadData(null);
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the event bus so that events are no longer delivered to this screen
        // after it is destroyed.
        EventExecutor.unregister(this);
        super.onDestroy();
    }
}
