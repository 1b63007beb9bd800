/*
 * Drives the local-materials page. It browses the app's storage directory through a path
 * breadcrumb and a refreshable list, and acts on the entries the user taps or long-presses. Taps
 * open folders, videos, audio, pictures, handwriting files or an album picker; long presses and
 * the selection-mode actions upload, delete or rename. Each change to folder, filter or sort order
 * is first written into the list view and then applied by its doRefresh, which rereads the
 * directory. Uploads become transmission records that are saved only after a cloud folder is
 * chosen, and then a background service is started.
 */
package com.lantadex.knowledgecoterie.material.local;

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
import com.dalvorio.album.album.PictureActivity;
import com.dalvorio.common.context.BaseApplication;
import com.dalvorio.common.context.BaseFragment;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.dialog.InputDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.dialog.MusicDialog;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.util.IOUtil;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.lang.FileUtil;
import com.lantadex.knowledgecoterie.QQTMainActivity;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.TransmissionInfo;
import com.lantadex.knowledgecoterie.material.QQTMaterialFragment;
import com.lantadex.knowledgecoterie.material.QQTMaterialListItemUI;
import com.lantadex.knowledgecoterie.material.QQTMaterialService;
import com.lantadex.knowledgecoterie.material.QQTTransmissionActivity;
import com.lantadex.knowledgecoterie.material.cloud.QQTMaterialCloudActivity;
import com.lantadex.knowledgecoterie.media.VideoPlayActivity;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;
import com.lantadex.knowledgecoterie.writing.StylusActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QQTMaterialLocalFragment extends BaseFragment<QQTMainActivity> {

    @BindView(R.id.localPathUi) QQTMaterialLocalPathUI localPathUi;
    @BindView(R.id.localListView) QQTMaterialLocalListView localListView;
    @BindView(R.id.constraintLayout) ConstraintLayout constraintLayout;


    QQTMaterialLocalAdapter localAdapter;
    File localRootFile;

    QQTMaterialFragment fragment;

    private Unbinder unbinder;

    /**
     * Sets the host activity and the parent material fragment directly on the new instance; the
     * parent is later used for sort-order clicks and to leave selection mode, so it must not be
     * null.
     */
    public static QQTMaterialLocalFragment get(QQTMainActivity activity, QQTMaterialFragment fragment) {
        QQTMaterialLocalFragment materialLocalFragment = new QQTMaterialLocalFragment();
        materialLocalFragment.activity = activity;
        materialLocalFragment.fragment = fragment;
        return materialLocalFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.material_local_fragment, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound views and list
        // listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // region 本地材料代码/数据初始化
        localRootFile = BaseApplication.getStorageDir(activity);
        {
            localPathUi.getSourceTxt().setText(R.string.local);
            // Tapping the source label jumps back to the storage root and clears every breadcrumb
            // folder.
            localPathUi.getSourceTxt().setOnClickListener(v -> {
                localListView.setParentFile(localRootFile);
                localPathUi.removeAllFolder();
                localListView.doRefresh();
            });
            // Tapping a breadcrumb folder only switches the list to that folder's path and rereads
            // it.
            localPathUi.setClickListener(folder -> {
                localListView.setParentFile(new File(folder.getPath()));
                localListView.doRefresh();
            });

            localAdapter = new QQTMaterialLocalAdapter();

            // Parent and root start equal; the list view compares them to decide when to put the
            // album entry at the top.
            localListView.setParentFile(localRootFile);
            localListView.setRootFile(localRootFile);
            localListView.setAdapter(localAdapter);

            // Mode 0 lists both files and folders, since the list view's filter drops files only
            // in mode 1.
            localListView.setMode(0);
            localPathUi.setOrderTextVisibility(View.VISIBLE);
            // Sort clicks go through the parent fragment rather than straight to setOrderType
            // here; 0 means newest update time first and 1 means file name.
            localPathUi.setUpdateTimeClicked(() -> fragment.setOrderType(0));
            localPathUi.setFileNameClicked(() -> fragment.setOrderType(1));


            localListView.doRefresh();
        }
        // endregion
    }

    public void setOrderType(int type) {
        // Can run before the view exists or after it has been unbound, when the bound fields are
        // null, so it returns without work.
        if (localListView == null) return;
        localListView.orderType = type;
        // The list is refreshed with the new order before the label is changed, so a missing label
        // never blocks the re-sort.
        localListView.doRefresh();
        if (localPathUi == null) return;
        if (localPathUi.orderText == null) return;
        if (type == 1){
            localPathUi.orderText.setText(R.string.file_name);
        } else {
            localPathUi.orderText.setText(R.string.update_time);
        }
    }

    public void localIntoSelectionMode() {
        if (localAdapter != null) {
            localAdapter.setEdit(true);
        }
    }

    public void localExitSelectionMode() {
        if (localAdapter != null) {
            localAdapter.clearCheck();
            localAdapter.setEdit(false);
        }
        // The parent fragment is told even when the adapter does not exist yet.
        fragment.exitSelectionMode();
    }

    public void local_copy(File source) {
        File currentFolder = localListView.getParentFile();
        if (source == null || currentFolder == null) return;

        File destFile = new File(currentFolder, source.getName());

        // Copying a file into the folder it already sits in would give the same path, so nothing
        // is done.
        if (destFile.getAbsolutePath().equals(source.getAbsolutePath())) return;

        IOUtil.copy(source, destFile);

        localListView.doRefresh();
    }

    // region 选中文件/文件夹

    public void localRefreshClick(View view) {
        localListView.doRefresh();
    }

    public void localNewFolderClicked(View view) {
        InputDialog inputDialog = new InputDialog(activity);
        inputDialog.setText(R.string.new_folder);
        inputDialog.setSaveListener((view1, text) -> {
            // An empty name, an existing entry or a failed mkdirs each only show a toast and leave
            // the dialog open; it closes only after a folder is made.
            if (text == null || text.length() == 0) {
                new ToastDialog(activity).setText(R.string.name_can_not_be_empty).show();
                return;
            }
            File file = new File(localListView.getParentFile(), text);
            if (file.exists()) {
                new ToastDialog(activity).setText(R.string.folder_is_exists).show();
                return;
            }
            if (!file.mkdirs()) {
                new ToastDialog(activity).setText(R.string.create_folder_fail).show();
            } else {
                localListView.doRefresh();
                if (inputDialog.isShowing()) {
                    inputDialog.dismiss();
                }
            }
        });
        inputDialog.show();
    }

    public void localOnUpload(View view) {
        localUpload(localAdapter.getCheckList());
    }

    public void localOnDelete(View view) {
        localDelete(localAdapter.getCheckList());
    }

    public void localOnSelectAll(View view) {
        // Select-all toggles: if at most half of the entries are checked, all get checked,
        // otherwise all get unchecked. Example: 5 entries with 2 checked gives 2 <= 5/2 = 2, so
        // all are checked; with 3 checked, all are cleared.
        int checkedCount = 0;
        for (int i = 0; i < localAdapter.getCount(); i++) {
            QQTLocalData data = localAdapter.getItem(i);
            if (data == null) continue;
            if (localAdapter.isChecked(data)) {
                checkedCount++;
            }
        }
        boolean toggle = checkedCount <= localAdapter.getCount() / 2;
        for (int i = 0; i < localAdapter.getCount(); i++) {
            QQTLocalData data = localAdapter.getItem(i);
            if (data == null) continue;
            if (toggle) {
                localAdapter.addCheck(data);
            } else {
                localAdapter.removeCheck(data);
            }
        }
        localAdapter.notifyDataSetChanged();
    }

    public void localOnTextChanged(final CharSequence cs, int start, int before, int count) {
        // The filter is a substring match applied on the next directory read, so each keystroke
        // rereads the folder.
        localListView.setFilter(cs.toString());
        localListView.doRefresh();
    }

    public void localOnClear(View view) {
        localListView.setFilter(null);
        localListView.doRefresh();
    }

    // endregion


    // region ListView选中事件

    @OnItemClick(R.id.localListView)
    public void localOnItemClicked(final AdapterView<?> parent, View view, final int position, long id) {
        if (!(view instanceof QQTMaterialListItemUI)) return;
        if (!(view.getTag() instanceof QQTLocalData)) return;
        final QQTLocalData data = (QQTLocalData) view.getTag();
        // In selection mode a tap only toggles the entry's check; the branches below run only
        // outside it.
        if (localAdapter.isEdit()) {
            localAdapter.toggleCheck(data);
        } else {
            // The album entry added by the list view has an empty path; it is tested first because
            // it is not a file and would otherwise be treated as a folder.
            if ("".equals(data.getPath())) {
                PictureActivity.start(activity, 9, getString(R.string.upload), list -> {
                    List<QQTLocalData> result = new ArrayList<>();
                    // Picker paths that no longer exist or are not regular files are skipped
                    // before the rest go to localUpload.
                    for (int i = 0; list != null && i < list.length; i++) {
                        File file = new File(list[i]);
                        if (!file.exists() || !file.isFile()) {
                            continue;
                        }
                        QQTLocalData res = new QQTLocalData();
                        res.setModified(file.lastModified());
                        res.setPath(file.getAbsolutePath());
                        res.setLength(file.length());
                        res.setName(file.getName());
                        res.setFile(true);
                        result.add(res);
                    }
                    localUpload(result);
                });
            } else if (!data.isFile()) {
                localListView.setParentFile(new File(data.getPath()));
                localPathUi.addFolderTxt(data);
                localListView.doRefresh();
            } else if (QQTFileUtil.isVideo(data.getName())) {
                VideoPlayActivity.start(activity, data.getPath(), data.getName());
            } else if (QQTFileUtil.isAudio(data.getName())) {
                MusicDialog musicDialog = new MusicDialog(activity);
                musicDialog.setText(data.getName());
                musicDialog.setPath(data.getPath());
                musicDialog.show();
            } else if (QQTFileUtil.isPicture(data.getName())) {
                // Every picture file in the current list is passed to the viewer in list order,
                // and the start index is the tapped file's position among the pictures only.
                // Example: entries [folder, a.jpg, b.txt, c.png] with c.png tapped give two images
                // and index 1.
                ShowImageActivity.ParamData paramData = ShowImageActivity.getParamData();
                int count = localAdapter.getCount();
                int picIndex = 0;
                for (int i = 0; i < count; i++) {
                    QQTLocalData temp = localAdapter.getItem(i);
                    if (temp == null || !temp.isFile() || !QQTFileUtil.isPicture(temp.getName())) continue;
                    paramData.add(temp.getPath(), 0L, null);
                    if (temp.getPath().equals(data.getPath())) {
                        paramData.index(picIndex);
                    }
                    picIndex++;
                }
                paramData.start(activity);
            } else if (QQTFileUtil.isWrite(data.getName())) {
                // The handwriting editor's result updates this same entry in place and redraws the
                // adapter, without rereading the folder.
                StylusActivity.getParamData().setFile(new File(data.getPath()))
                        .setEdit(true)
                        .startForResult(activity, paramData -> {
                            File file = paramData.file;
                            if (file == null || !file.isFile()) return;
                            data.setModified(file.lastModified());
                            data.setPath(file.getAbsolutePath());
                            data.setLength(file.length());
                            data.setName(file.getName());
                            data.setFile(true);
                            localAdapter.notifyDataSetChanged();
                        });
            } else {
                QQTFileUtil.openFile(activity, new File(data.getPath()));
            }
        }
    }

    @OnItemLongClick(R.id.localListView)
    public boolean localOnItemLongClicked(final AdapterView<?> parent, View view, final int position, long id) {
        if (view instanceof QQTMaterialListItemUI && view.getTag() instanceof QQTLocalData) {
            QQTLocalData data = (QQTLocalData) view.getTag();
            // The album entry gets no menu, but the long press is still consumed.
            if ("".equals(data.getPath())) return true;

            // Upload and delete take lists, so a single entry is wrapped to reuse them.
            List<QQTLocalData> selected = Collections.singletonList(data);
            MenuDialog menuDialog = new MenuDialog(activity);

            menuDialog.setShowBackground(true);
            // Upload appears only for files; delete and rename are offered for folders too.
            if (data.isFile()) {
                MenuDialog.MenuBean menuBean = new MenuDialog.MenuBean();
                menuBean.setName(getString(R.string.upload));
                menuBean.setListener(v -> localUpload(selected));
                menuDialog.addData(menuBean);
            }
            MenuDialog.MenuBean deleteBean = new MenuDialog.MenuBean();
            deleteBean.setName(getString(R.string.delete));
            deleteBean.setListener(v -> localDelete(selected));
            menuDialog.addData(deleteBean);

            MenuDialog.MenuBean renameBean = new MenuDialog.MenuBean();
            renameBean.setName(getString(R.string.rename));
            renameBean.setListener(v -> localRename(data.getPath(), data.getName()));
            menuDialog.addData(renameBean);

            menuDialog.setView(view);
            menuDialog.show();
        }
        // Returning true marks every long press as handled.
        return true;
    }

    // endregion

    // region 本地材料列表的上传/删除/重命名


    public void localUpload(List<QQTLocalData> selected) {
        List<TransmissionInfo> infoList = new ArrayList<>();
        for (QQTLocalData data : selected) {
            // A path that already has transmission records is skipped, so the same file is not
            // queued twice; missing paths and folders are skipped too.
            int count = TransmissionInfo.queryCountByPath(data.getPath());
            if (count > 0) continue;
            File file = new File(data.getPath());
            if (!file.exists() || !file.isFile()) continue;
            TransmissionInfo info = new TransmissionInfo();
            info.setStatus(0);
            info.setTime(System.currentTimeMillis());
            info.setFilePath(file.getAbsolutePath());
            info.setThumb(data.getThumb(activity));
            info.setFileLength(file.length());
            info.setId(PKGenerator.key());
            info.setName(file.getName());
            info.setUdLength(0L);
            info.setProgress(0);
            info.setType(0);
            infoList.add(info);
        }
        // With nothing new to queue, the transmission screen is opened directly and selection mode
        // is kept.
        if (infoList.size() <= 0) {
            QQTTransmissionActivity.show(activity, 0);
            return;
        }
        // Records are saved only after the user picks a cloud folder, whose id is stamped on each
        // record; the service is started after every insert.
        QQTMaterialCloudActivity.start(activity, getString(R.string.upload_to), fileId -> {
            for (TransmissionInfo info : infoList) {
                info.setFileId(fileId);
                TransmissionInfo.insert(info);
            }
            QQTMaterialService.start(activity);
            QQTTransmissionActivity.show(activity, 0);
            localExitSelectionMode();
        });
    }

    public void localDelete(List<QQTLocalData> selected) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setText(R.string.sure_delete);
        confirmDialog.setSureListener(v -> {
            // Runs only on confirmation; each path is deleted, then the folder is reread and
            // selection mode ends.
            for (QQTLocalData data : selected) {
                IOUtil.delete(data.getPath());
            }
            localListView.doRefresh();
            localExitSelectionMode();
        });
        confirmDialog.show();
    }

    public void localRename(String path, String oldName) {
        int index = oldName.lastIndexOf('.');
        String suffix = FileUtil.getSuffix(oldName);
        // The dialog is filled with the name up to its last dot, and the save adds back the suffix
        // FileUtil gives for the old name, so only the base name is edited. A name whose only dot
        // is at index 0 is kept whole.
        String name = index > 0 ? oldName.substring(0, index) : oldName;
        InputDialog inputDialog = new InputDialog(activity);
        inputDialog.setText(R.string.rename);
        inputDialog.setSaveListener((v1, text) -> {
            if (text == null || text.length() == 0) {
                new ToastDialog(activity).setText(R.string.name_can_not_be_empty).show();
                return;
            }
            String newName = text + suffix;
            File file = new File(path);
            // The renamed file stays in the same parent folder; on failure a toast is shown and
            // the dialog stays open.
            if (!file.renameTo(new File(file.getParent(), newName))) {
                new ToastDialog(activity).setText(R.string.rename_fail).show();
            } else {
                localListView.doRefresh();
                if (inputDialog.isShowing()) {
                    inputDialog.dismiss();
                }
            }
        });
        inputDialog.setValue(name);
        inputDialog.show();
    }

    // endregion


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // After unbinding, the bound fields are null, which is why setOrderType checks them.
            unbinder.unbind();
        }
    }
}
