/*
 * Fills cloud-browser rows from a cursor of QQTFileDirList records, drawing files and folders
 * differently. bindView reads one record, tags the row with it and passes the checkbox to
 * setEditState. Files then get a thumbnail or suffix icon, a "time size" line and a hidden arrow.
 * Folders get a grey folder glyph, their subfolder and file counts, and a visible arrow. Pictures
 * and videos start a thumbnail download whose callback checks the row's tag before touching it.
 */
package com.lantadex.knowledgecoterie.material.cloud;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dalvorio.common.adapter.MCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.common.util.MDateUtil;
import com.dalvorio.util.lang.FileUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.QQTFileDirList;
import com.lantadex.knowledgecoterie.material.QQTMaterialListItemUI;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;

import java.util.Locale;

/**
 * The second type parameter is the record type; bindView builds one from each cursor row.
 */
public class QQTMaterialCloudAdapter extends MCursorAdapter<QQTMaterialListItemUI, QQTFileDirList> {
    @Override
    protected QQTMaterialListItemUI newView(int position, ViewGroup parent) {
        return new QQTMaterialListItemUI(parent.getContext());
    }

    @Override
    protected void bindView(int position, QQTMaterialListItemUI itemUI, ViewGroup parent, MCursor cursor) {
        QQTFileDirList info = QQTFileDirList.getByCursor(cursor);
        // This must be tagged before downloads start, because each callback drops its result once
        // the tag is no longer this object.
        itemUI.setTag(info);

        // Checkbox visibility and state are left to the adapter's setEditState for this record.
        setEditState(itemUI.checked, info);

        itemUI.title.setText(info.getFileName());

        // An isFile value of 1 marks a file, and any other value is drawn as a folder.
        if (info.getIsFile() == 1) {
            if (QQTFileUtil.isPicture(info.getFileName())) {
                QQTApplication.getDef().download(parent.getContext(), info.getThumbUrl(), file -> {
                    // Stale check: a reused row that is now bound to another record ignores this
                    // download.
                    if (itemUI.getTag() != info) return;
                    // If there is no usable file, the row falls back to the suffix glyph and its
                    // colour.
                    if (file == null || !file.exists() || !file.isFile()) {
                        itemUI.image.setVisibility(View.INVISIBLE);
                        itemUI.fileIcon.setVisibility(View.VISIBLE);

                        String suffix = FileUtil.getSuffix(info.getFileName());
                        itemUI.fileIcon.setText(QQTFileUtil.getIconFontText(itemUI.getContext(), suffix));
                        itemUI.fileIcon.setTextColor(QQTFileUtil.getIconFontTextColor(itemUI.getContext(), suffix));
                    } else {
                        itemUI.fileIcon.setVisibility(View.INVISIBLE);
                        itemUI.image.setVisibility(View.VISIBLE);

                        Glide.with(parent.getContext())
                                .load(file)
                                .into(itemUI.image);
                    }
                });
            } else if (QQTFileUtil.isVideo(info.getFileName())) {
                // Videos take the same thumbnail path as pictures, including the stale check and
                // fallback.
                QQTApplication.getDef().download(parent.getContext(), info.getThumbUrl(), file -> {
                    if (itemUI.getTag() != info) return;
                    if (file == null || !file.exists() || !file.isFile()) {
                        itemUI.image.setVisibility(View.INVISIBLE);
                        itemUI.fileIcon.setVisibility(View.VISIBLE);

                        String suffix = FileUtil.getSuffix(info.getFileName());
                        itemUI.fileIcon.setText(QQTFileUtil.getIconFontText(itemUI.getContext(), suffix));
                        itemUI.fileIcon.setTextColor(QQTFileUtil.getIconFontTextColor(itemUI.getContext(), suffix));
                    } else {
                        itemUI.fileIcon.setVisibility(View.INVISIBLE);
                        itemUI.image.setVisibility(View.VISIBLE);

                        Glide.with(parent.getContext())
                                .load(file)
                                .into(itemUI.image);
                    }
                });
            } else {
                // Other file types show only the suffix glyph and start no download.
                itemUI.image.setVisibility(View.INVISIBLE);
                itemUI.fileIcon.setVisibility(View.VISIBLE);

                String suffix = FileUtil.getSuffix(info.getFileName());
                itemUI.fileIcon.setText(QQTFileUtil.getIconFontText(itemUI.getContext(), suffix));
                itemUI.fileIcon.setTextColor(QQTFileUtil.getIconFontTextColor(itemUI.getContext(), suffix));
            }

            String size = QQTFileUtil.getShowFileSize(info.getFileLength());
            String time = MDateUtil.format(itemUI.getContext(), info.getModifiedTime());
            // The line shows the formatted modified time, then the size, joined by one space using
            // the default locale.
            itemUI.describe.setText(String.format(Locale.getDefault(), "%s %s", time, size));

            // INVISIBLE keeps the arrow's space in the layout, unlike GONE.
            itemUI.arrow.setVisibility(View.INVISIBLE);
        } else {
            itemUI.image.setVisibility(View.INVISIBLE);
            itemUI.fileIcon.setVisibility(View.VISIBLE);
            // Folders never download anything; a fixed folder glyph in grey is used instead.
            itemUI.fileIcon.setText(R.string.icon_folder);
            itemUI.fileIcon.setTextColor(ContextCompat.getColor(itemUI.getContext(), R.color.color_999999));

            // The format resource receives the folder count first, then the file count.
            itemUI.describe.setText(parent.getContext().getString(R.string.folder_num_file_num, info.getFolderCount(), info.getFileCount()));

            itemUI.arrow.setVisibility(View.VISIBLE);
        }

        // Hidden for files and folders alike, since cloud rows show no transfer state or row
        // button.
        itemUI.states.setVisibility(View.GONE);
        itemUI.button.setVisibility(View.GONE);

        // Tags the row again with the same object, so the identity check in pending callbacks
        // keeps passing for this binding.
        itemUI.setTag(info);
    }
}
