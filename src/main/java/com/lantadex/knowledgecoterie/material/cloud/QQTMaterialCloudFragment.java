/*
 * Shows the user's cloud files and folders and runs actions on them. The list view fetches one
 * folder from the server, saves the rows into the local QQTFileDirList table and posts a
 * QQTFileDirListEvent. cloudShowCloudData then queries that table by the list view's current
 * folder, searchKey and orderType, and gives the cursor to cloudAdapter. The path bar holds
 * breadcrumbs, and clicks on the root or on a crumb reset the current folder and refresh. Item
 * clicks open files by type or enter folders, while the long-click menu and the selection-mode
 * buttons download, move, delete or rename, each through a form request followed by a refresh.
 */
package com.lantadex.knowledgecoterie.material.cloud;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;
import butterknife.Unbinder;

import com.dalvorio.album.ShowImageActivity;
import com.dalvorio.common.context.BaseApplication;
import com.dalvorio.common.context.BaseFragment;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.InputDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.dialog.MusicDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.lang.FileUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.QQTMainActivity;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.QQTFileDirList;
import com.lantadex.knowledgecoterie.entity.TransmissionInfo;
import com.lantadex.knowledgecoterie.material.QQTMaterialFragment;
import com.lantadex.knowledgecoterie.material.QQTMaterialListItemUI;
import com.lantadex.knowledgecoterie.material.QQTMaterialService;
import com.lantadex.knowledgecoterie.material.QQTTransmissionActivity;
import com.lantadex.knowledgecoterie.media.VideoPlayActivity;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;
import com.lantadex.knowledgecoterie.writing.StylusActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTMaterialCloudFragment extends BaseFragment<QQTMainActivity> {

    /**
     * Builds the fragment and sets the host activity and the parent material fragment directly on
     * fields, so both are set only when the fragment is created through this method.
     */
    public static QQTMaterialCloudFragment get(QQTMainActivity activity, QQTMaterialFragment fragment) {
        QQTMaterialCloudFragment cloudFragment = new QQTMaterialCloudFragment();
        cloudFragment.activity = activity;
        cloudFragment.fragment = fragment;
        return cloudFragment;
    }

    /**
     * Parent fragment; it receives the chosen sort order and is told when selection mode ends.
     */
    QQTMaterialFragment fragment;
    private Unbinder unbinder;

    @BindView(R.id.cloudPathUi)
    QQTMaterialCloudPathUI cloudPathUi;
    @BindView(R.id.cloudListView)
    QQTMaterialCloudListView cloudListView;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;

    /**
     * Adapter over the cursor from the local table; it also holds the edit flag and the checked
     * rows.
     */
    QQTMaterialCloudAdapter cloudAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.material_cloud_fragment, container, false);
        // Binding before registering means the bound views exist by the time any event runs
        // cloudShowCloudData.
        unbinder = ButterKnife.bind(this, view);
        // Registration lets cloudShowCloudData receive list events; onDestroyView removes it.
        EventExecutor.register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        cloudPathUi.getSourceTxt().setText(R.string.cloud);
        // The root label swaps in a fresh QQTFileDirList as the current folder and drops every
        // breadcrumb, so the next refresh requests the same empty entry the list view starts with.
        cloudPathUi.getSourceTxt().setOnClickListener((v) -> {
            cloudListView.setFileDirInfo(new QQTFileDirList());
            cloudPathUi.removeAllFolder();
            cloudListView.doRefresh();
        });
        // A crumb click makes that folder current and reloads it.
        cloudPathUi.setClickListener((fileDir) -> {
            cloudListView.setFileDirInfo(fileDir);
            cloudListView.doRefresh();
        });
        cloudPathUi.setOrderTextVisibility(View.VISIBLE);
        cloudAdapter = new QQTMaterialCloudAdapter();
        cloudListView.setAdapter(cloudAdapter);
        // Header taps pass the order (0 for update time, 1 for file name) to the parent fragment
        // instead of setting orderType here.
        cloudPathUi.setUpdateTimeClicked(() -> {
            fragment.setOrderType(0);
        });
        cloudPathUi.setFileNameClicked(() -> {
            fragment.setOrderType(1);
        });
        // Clears cached rows before the first fetch, so nothing from an earlier listing shows
        // while it loads.
        QQTFileDirList.deleteAll();
        cloudListView.doRefresh();
    }

    /**
     * Sort order passed to QQTFileDirList.query; 1 is labelled file name and any other value
     * update time.
     */
    int orderType;

    public void setOrderType(int orderType) {
        // Before the views are bound the call returns without storing the order, so an order set
        // that early is not kept.
        if (cloudListView == null) {
            return;
        }
        this.orderType = orderType;
        // Re-sorting only re-queries the local table through the event; no network request is
        // made.
        EventExecutor.post(new QQTFileDirList.QQTFileDirListEvent());
        if (cloudPathUi == null) {
            return;
        }
        if (cloudPathUi.orderText == null) {
            return;
        }
        if (orderType == 1) {
            cloudPathUi.orderText.setText(R.string.file_name);
        } else {
            cloudPathUi.orderText.setText(R.string.update_time);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cloudShowCloudData(QQTFileDirList.QQTFileDirListEvent event) {
        // Runs on the main thread for every posted list event, whether from a fetch or a sort
        // change, and uses the folder the list view currently points at.
        Cursor cursor = QQTFileDirList.query(cloudListView.getFileDirInfo().getFileId(), searchKey, orderType);
        cloudAdapter.changeData(cursor);
    }

    public void cloudIntoSelectionMode() {
        if (cloudAdapter != null) {
            cloudAdapter.setEdit(true);
        }
    }

    /**
     * Clears the checks before turning edit mode off, and tells the parent fragment even when the
     * adapter has not been created yet.
     */
    public void cloudExitSelectionMode() {
        if (cloudAdapter != null) {
            cloudAdapter.clearCheck();
            cloudAdapter.setEdit(false);
        }
        fragment.exitSelectionMode();
    }

    public void cloudRefreshClick(View view) {
        cloudListView.doRefresh();
    }

    public void cloudNewFolder(View view) {
        final InputDialog dialog = new InputDialog(activity);
        dialog.setText(R.string.new_folder);
        dialog.setSaveListener((v, name) -> {
            // An empty name only shows a toast and leaves the dialog open.
            if (name == null || name.length() == 0) {
                new ToastDialog(activity).setText(R.string.name_can_not_be_empty).show();
                return;
            }
            // The new folder is created inside the list view's current folder.
            FormBuilder formBuilder = HttpUtil.newClient().newRequest().url("https://api.example/knowledge/mobile/file_dir/createFolder.htm").newFormBuilder();
            formBuilder.addEncoded("token", QQTApplication.getToken()).addEncoded("folderId",
                    cloudListView.getFileDirInfo().getFileId());
            formBuilder.addEncoded("name", name).get(JSONResultConverter.val).execute((result) -> {
                // A null result counts as a failed request; the dialog closes only on success, so
                // the user can retry in the same dialog.
                if (result == null) {
                    new ToastDialog(activity).setText(R.string.create_folder_fail).show();
                    return;
                }
                if (result.isSuccessful(activity, result.getMessage())) {
                    cloudListView.doRefresh();
                    if (dialog.isShowing()) dialog.dismiss();
                }
            });
        });
        dialog.show();
    }

    public void cloudOnDownload(View view) {
        // Acts on the checked rows; cloudDownload ends selection mode only if something new was
        // queued.
        cloudDownload(cloudAdapter.getCheckList());
    }

    public void cloudOnDelete(View view) {
        cloudDelete(cloudAdapter.getCheckList());
    }

    public void cloudOnSelectAll(View view) {
        // Counts the checked rows first to decide whether this press checks or clears everything.
        int count = 0;
        for (int i = 0; i < cloudAdapter.getCount(); i++) {
            QQTFileDirList fileDirList = QQTFileDirList.getByCursor(cloudAdapter.getItem(i));
            if (cloudAdapter.isChecked(fileDirList)) {
                count++;
            }
        }

        // select all unless more than half are already checked
        boolean isAdd = count <= cloudAdapter.getCount() / 2;

        // Example: 7 rows with 3 checked gives 3 <= 7/2 = 3, so all rows get checked; with 4
        // checked, 4 <= 3 fails and all are unchecked. An empty list changes nothing.
        for (int i = 0; i < cloudAdapter.getCount(); i++) {
            QQTFileDirList fileDirList = QQTFileDirList.getByCursor(cloudAdapter.getItem(i));
            if (isAdd) {
                cloudAdapter.addCheck(fileDirList);
            } else {
                cloudAdapter.removeCheck(fileDirList);
            }
        }
    }

    /**
     * Search text passed to the local query; it is null after clearing.
     */
    String searchKey;

    public void cloudOnTextChanged(CharSequence s, int start, int before, int count) {
        // Every text change starts a refresh of the current folder, and the new key is used by the
        // next cloudShowCloudData query.
        searchKey = s.toString();
        cloudListView.doRefresh();
    }

    public void cloudOnClear(View view) {
        searchKey = null;
        cloudListView.doRefresh();
    }

    @OnItemClick(R.id.cloudListView)
    public void cloudOnItemClicked(AdapterView<?> adapterView, View view, int position, long id) {
        // Rows that are not item views, or that carry no QQTFileDirList tag, are ignored.
        if (!(view instanceof QQTMaterialListItemUI)) {
            return;
        }
        if (!(view.getTag() instanceof QQTFileDirList)) {
            return;
        }
        QQTFileDirList fileDirList = (QQTFileDirList) view.getTag();
        // In selection mode a tap only toggles the row's check and never opens it.
        if (cloudAdapter.isEdit()) {
            cloudAdapter.toggleCheck(fileDirList);
            return;
        }
        // getIsFile of 1 marks a file; any other value is treated as a folder and entered.
        if (fileDirList.getIsFile() == 1) {
            String fileName = fileDirList.getFileName();
            if (QQTFileUtil.isVideo(fileName)) {
                // Video and audio play from the server download URL rather than from a local copy.
                String path = QQTApplication.getDef().getDownloadUrl(fileDirList.getFileUrl());
                VideoPlayActivity.start(activity, path, fileName);
            } else if (QQTFileUtil.isAudio(fileName)) {
                MusicDialog musicDialog = new MusicDialog(activity);
                musicDialog.setPath(QQTApplication.getDef().getDownloadUrl(fileDirList.getFileUrl()));
                musicDialog.setText(fileName);
                musicDialog.show();
            } else if (QQTFileUtil.isPicture(fileName)) {
                ShowImageActivity.ParamData paramData = ShowImageActivity.getParamData();
                // Builds a gallery of every picture row in the current list, and the index counts
                // pictures only. Example: for rows folder, a.jpg, b.mp4 and c.png with c.png
                // tapped, the gallery gets two entries and starts at index 1.
                int index = 0, count = cloudAdapter.getCount();
                for (int i = 0; i < count; i++) {
                    QQTFileDirList fileDir = QQTFileDirList.getByCursor(cloudAdapter.getItem(i));
                    if (fileDir.getIsFile() != 1) {
                        continue;
                    }
                    if (!QQTFileUtil.isPicture(fileDir.getFileName())) {
                        continue;
                    }
                    paramData.add(fileDir.getFileUrl(), fileDir.getCloudId(), fileDir.getThumbUrl());
                    if (fileDirList.getFileId() == fileDir.getFileId()) {
                        paramData.index(index);
                    }
                    index++;
                }
                paramData.start(activity);
            } else if (QQTFileUtil.isWrite(fileName)) {
                // Writing files are downloaded first; the stylus editor opens only if the callback
                // gets an existing file whose name still matches the writing type.
                QQTApplication.getDef().download(activity, fileDirList.getFileUrl(), (file) -> {
                    if (file == null || !file.exists()) {
                        return;
                    }
                    if (!QQTFileUtil.isWrite(file.getName())) {
                        return;
                    }
                    StylusActivity.getParamData().setFile(file).start(activity);
                });
            }
        } else {
            // Entering a folder pushes a breadcrumb before making the folder current and
            // refreshing.
            cloudPathUi.addFolderTxt(fileDirList);
            cloudListView.setFileDirInfo(fileDirList);
            cloudListView.doRefresh();
        }
    }

    @OnItemLongClick(R.id.cloudListView)
    public boolean cloudOnItemLongClicked(AdapterView<?> adapterView, View view, int position, long id) {
        // Returns true on every path, so a long press is always consumed and never also fires the
        // item click.
        if (!(view instanceof QQTMaterialListItemUI)) {
            return true;
        }
        if (!(view.getTag() instanceof QQTFileDirList)) {
            return true;
        }
        QQTFileDirList fileDirList = (QQTFileDirList) view.getTag();
        // Menu actions reuse the batch methods with a one-item list.
        List<QQTFileDirList> fileDirLists = Collections.singletonList(fileDirList);
        MenuDialog menuDialog = new MenuDialog(activity);
        menuDialog.setShowBackground(true);
        // Download is offered for files only; move, delete and rename appear for both files and
        // folders.
        if (fileDirList.getIsFile() == 1) {
            MenuDialog.MenuBean downloadMenu = new MenuDialog.MenuBean();
            downloadMenu.setName(getString(R.string.download_dir));
            downloadMenu.setListener((v) -> {
                cloudDownload(fileDirLists);
            });
            menuDialog.addData(downloadMenu);
        }

        MenuDialog.MenuBean moveMenu = new MenuDialog.MenuBean();
        moveMenu.setListener((v) -> {
            cloudMove(fileDirLists);
        });
        moveMenu.setName(getString(R.string.move));
        menuDialog.addData(moveMenu);

        MenuDialog.MenuBean deleteMenu = new MenuDialog.MenuBean();
        deleteMenu.setName(getString(R.string.delete));
        deleteMenu.setListener((v) -> {
            cloudDelete(fileDirLists);
        });
        menuDialog.addData(deleteMenu);
        MenuDialog.MenuBean renameMenu = new MenuDialog.MenuBean();
        renameMenu.setName(getString(R.string.rename));
        renameMenu.setListener((v) -> {
            cloudRename(fileDirList.getFileId(), fileDirList.getFileName());
        });
        menuDialog.addData(renameMenu);
        // Anchors the menu to the pressed row.
        menuDialog.setView(view);
        menuDialog.show();
        return true;
    }

    public void cloudDownload(List<QQTFileDirList> list) {
        List<TransmissionInfo> transmissionInfos = new ArrayList<>();
        for (QQTFileDirList fileDir : list) {
            // Skips any file that already has a transmission record, and skips every folder, so
            // folders are never queued.
            int count = TransmissionInfo.queryCountByFileId(fileDir.getFileId());
            if (count > 0) {
                continue;
            }
            if (fileDir.getIsFile() != 1) {
                continue;
            }
            TransmissionInfo info = new TransmissionInfo();
            File dir = BaseApplication.getStorageDir(activity);
            File file = new File(dir, getString(R.string.download_dir));
            // New records start at status 0 with progress and transferred length 0. Type 1 is the
            // same value later passed to QQTTransmissionActivity.show, and filePath is the
            // download directory under app storage, not the file itself.
            info.setStatus(0);
            info.setTime(System.currentTimeMillis());
            info.setFileLength(fileDir.getFileLength());
            info.setFilePath(file.getAbsolutePath());
            info.setFileUrl(fileDir.getFileUrl());
            info.setThumb(fileDir.getThumbUrl());
            info.setName(fileDir.getFileName());
            info.setFileId(fileDir.getFileId());
            // Each record gets its own generated key, separate from the cloud file id kept in
            // fileId.
            info.setId(PKGenerator.key());
            info.setUdLength(0L);
            info.setProgress(0);
            info.setType(1);
            transmissionInfos.add(info);
        }
        // When nothing new is queued the transfer screen still opens, but selection mode is kept.
        if (transmissionInfos.isEmpty()) {
            QQTTransmissionActivity.show(activity, 1);
            return;
        }
        for (TransmissionInfo info : transmissionInfos) {
            TransmissionInfo.insert(info);
        }
        // Rows are inserted before QQTMaterialService is started and the transfer screen shown,
        // and selection mode ends after that.
        QQTMaterialService.start(activity);
        QQTTransmissionActivity.show(activity, 1);
        cloudExitSelectionMode();
    }

    public void cloudMove(List<QQTFileDirList> list) {
        // The picker activity supplies the destination folder id; nothing is sent until one is
        // chosen.
        QQTMaterialCloudActivity.start(activity, getString(R.string.upload_to), (targetId) -> {
            FormBuilder formBuilder = HttpUtil.newClient().newRequest().url("https://api.example/knowledge/mobile/file_dir/move.htm").newFormBuilder();
            formBuilder.addEncoded("token", QQTApplication.getToken());
            for (QQTFileDirList fileDir : list) {
                // Each selected id is sent as a repeated fileIdList field in one request.
                formBuilder.addEncoded("fileIdList", fileDir.getFileId());
            }
            formBuilder.addEncoded("targetId", targetId);
            formBuilder.post(JSONResultConverter.val).execute((result) -> {
                if (result != null) {
                    if (result.isSuccessful(result.getMessage())) {
                        // On success the moved rows get the new parent and are saved locally under
                        // the target folder before the refresh.
                        for (QQTFileDirList fileDir : list) {
                            fileDir.setParentId(targetId);
                        }
                        QQTFileDirList.save(list, targetId);
                        cloudListView.doRefresh();
                    }
                }
                // Selection mode ends whatever the outcome, including a null result.
                cloudExitSelectionMode();
            });
        });
    }

    public void cloudDelete(List<QQTFileDirList> list) {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setText(R.string.sure_delete);
        dialog.setSureListener((v) -> {
            FormBuilder formBuilder = HttpUtil.newClient().newRequest().url("https://api.example/knowledge/mobile/file_dir/delete.htm").newFormBuilder();
            for (QQTFileDirList fileDirList : list) {
                // All listed ids are deleted in one request, sent only after confirmation.
                formBuilder.addEncoded("fileIdList", fileDirList.getFileId());
            }
            formBuilder.addEncoded("token", QQTApplication.getToken()).post(JSONResultConverter.val).execute((result) -> {
                if (result != null) {
                    result.isSuccessful(activity, result.getMessage());
                }
                // The list refreshes and selection mode ends whatever the result; isSuccessful is
                // called, but its return value is not used.
                cloudListView.doRefresh();
                cloudExitSelectionMode();
            });
            // The confirm dialog closes as soon as the request is sent, without waiting for the
            // reply.
            if (dialog.isShowing()) dialog.dismiss();
        });
        dialog.show();
    }

    public void cloudRename(long fileId, String name) {
        // Only the base name is edited: the text after the last dot is dropped unless the dot
        // comes first, and FileUtil.getSuffix of the old name is appended again on save. Example:
        // "notes.pdf" shows "notes", while ".hidden" stays whole because pos is 0.
        int pos = name.lastIndexOf('.');
        final String suffix = FileUtil.getSuffix(name);
        if (pos > 0) {
            name = name.substring(0, pos);
        }
        final String oldName = name;
        InputDialog dialog = new InputDialog(activity);
        dialog.setText(R.string.rename);
        dialog.setSaveListener((v, value) -> {
            if (value == null || value.length() == 0) {
                new ToastDialog(activity).setText(R.string.name_can_not_be_empty).show();
                return;
            }
            // Appending the saved suffix keeps the file type, so the extension can't be changed
            // here.
            value = value + suffix;
            FormBuilder formBuilder = HttpUtil.newClient().newRequest().url("https://api.example/knowledge/mobile/file_dir/rename.htm").newFormBuilder();
            formBuilder.addEncoded("token", QQTApplication.getToken()).addEncoded("fileId", fileId);
            formBuilder.addEncoded("name", value).post(JSONResultConverter.val).execute((result) -> {
                if (result != null) {
                    if (result.isSuccessful(activity, result.getMessage())) {
                        cloudListView.doRefresh();
                    }
                }
                // The dialog closes after any reply, success or not, but stays open when the name
                // is empty.
                if (dialog.isShowing()) dialog.dismiss();
            });
        });
        dialog.setValue(oldName);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the views are unbound stops events from reaching cloudShowCloudData
        // after its views are cleared.
        EventExecutor.unregister(this);
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
