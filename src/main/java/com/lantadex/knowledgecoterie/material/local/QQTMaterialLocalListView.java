/*
 * Lists the contents of one local folder each time a refresh runs. doLoadAfter reads the current
 * parent folder, keeps entries that match the mode and keyword filter, turns them into
 * QQTLocalData with child counts for folders, sorts them and, at the root, puts an album entry
 * first before handing the list to the adapter. The fragment sets folder, filter and sort order
 * through the setters and then calls doRefresh. The network hooks of the base class are left empty
 * because nothing is fetched remotely.
 */
package com.lantadex.knowledgecoterie.material.local;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.dalvorio.common.http.JSONObjectResult;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.view.QQTRefreshListView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QQTMaterialLocalListView extends QQTRefreshListView {

    // 文件夹列表
    private final List<QQTLocalData> result;
    // 查询类型
    private int mode;
    // 查询关键字
    private String filter;
    // 根目录
    private File rootFile;
    // 父目录
    private File parentFile;
    // 是否选择
    private boolean isSelect;
    // 材料列表(Adapter)
    private QQTMaterialLocalAdapter adapter;

    public int orderType = 0;


    public QQTMaterialLocalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.result = new ArrayList<>();
        // Pull-to-refresh is on and load-more is off, since a folder is read in one pass.
        super.isRefreshEnabled = true;
        super.isLoadEnabled = false;
    }

    public QQTMaterialLocalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setRootFile(File rootFile) {
        this.rootFile = rootFile;
    }

    public File getParentFile() {
        return parentFile;
    }

    public void setParentFile(File parentFile) {
        this.parentFile = parentFile;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Only this adapter type is accepted, because doLoadAfter pushes results through its
        // changeData.
        if (!(adapter instanceof QQTMaterialLocalAdapter)) {
            throw new RuntimeException("adapter must be QQTMaterialLocalAdapter class ");
        }
        this.adapter = (QQTMaterialLocalAdapter) adapter;
        super.setAdapter(adapter);
    }

    @Override
    protected void doLoadAfter() {
        // region 查询
        this.result.clear();
        if (parentFile != null && parentFile.isDirectory()) {
            // Folders named .thumbnails are always hidden; the keyword test is a case-sensitive
            // substring match on the name, and an empty keyword passes everything.
            FilenameFilter filter = (dir, name) -> {
                File file = new File(dir, name);
                // 模式 1 只列出文件夹
                if (mode == 1 && file.isFile()) return false;
                if (file.isDirectory() && ".thumbnails".equals(name)) return false;
                if (this.filter == null || this.filter.length() == 0) return true;
                return name != null && name.contains(this.filter);
            };
            File[] files = parentFile.listFiles(filter);
            for (File file : files != null ? files : new File[0]) {
                QQTLocalData res = new QQTLocalData();
                res.setModified(file.lastModified());
                res.setPath(file.getAbsolutePath());
                res.setName(file.getName());
                if (file.isDirectory()) {
                    int dirCount = 0, fileCount = 0;
                    File[] children = file.listFiles();
                    // Child counts skip .thumbnails folders and count any child that is not a
                    // regular file as a folder.
                    for (File temp : children != null ? children : new File[0]) {
                        if (temp.isDirectory() && ".thumbnails".equals(temp.getName())) continue;
                        if (temp.isFile()) {
                            fileCount++;
                        } else {
                            dirCount++;
                        }
                    }
                    res.setFolderCount(dirCount);
                    res.setFileCount(fileCount);
                } else {
                    res.setLength(file.length());
                    res.setFile(true);
                }
                this.result.add(res);
            }
            // Folders sort before files; then order type 1 sorts by name ascending, otherwise
            // newer modified times come first. Example: files modified at 200 and 100 list the 200
            // one first.
            Collections.sort(this.result, (o1, o2) -> {
                if (!o1.isFile() && o2.isFile()) return -1;
                if (o1.isFile() && !o2.isFile()) return 1;
                if (orderType == 1){
                    return o1.getName().compareTo(o2.getName());
                }
                return Long.compare(o2.getModified(), o1.getModified());
            });
        }
        // endregion

        // region 加相册入口
        String all = getContext().getString(R.string.albums);
        // The album entry is added only at the root when not selecting, and only when no keyword
        // is set or the album label contains it.
        if (!isSelect && parentFile.equals(rootFile) && (this.filter == null || all.contains(this.filter))) {
            QQTLocalData data = new QQTLocalData();
            data.setName(all);
            data.setFile(false);
            data.setPath("");
            this.result.add(0, data);
        }
        // endregion

        notifyDataSetChanged();
        onRefreshComplete();
    }


    private void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.changeData(this.result);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty: this list reads local files and makes no network request.
     */
    @Override
    protected void compiler(JSONObjectResult result) {
        // do nothing
    }

    @Override
    protected void delete() {
        // do nothing
    }

    @Override
    protected JSONObjectResult request() {
        // do nothing
        return null;
    }

}
