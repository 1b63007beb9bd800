/*
 * Fills list rows from a cursor of transmission records, showing each file's name, icon or
 * thumbnail, size, percent done and status. bindView reads one TransmissionInfo from the cursor
 * and tags the row with it, then picks a look from the file name. Pictures and audio files start a
 * thumbnail download whose callback either shows the image or falls back to a suffix icon. Any
 * other file gets the icon right away. The tag is what lets a late download callback tell whether
 * the row still shows the same record.
 */
package com.lantadex.knowledgecoterie.material;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalvorio.common.adapter.MCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.util.lang.FileUtil;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.TransmissionInfo;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;

/**
 * Rows are QQTMaterialListItemUI views. newView creates them, and bindView refills a given row for
 * each position.
 */
public class QQTTransmissionAdapter extends MCursorAdapter<QQTMaterialListItemUI, Long> {
    @Override
    protected void bindView(int position, QQTMaterialListItemUI itemUI, ViewGroup parent, MCursor cursor) {
        TransmissionInfo info = TransmissionInfo.getByCursor(cursor);
        // This must be tagged before any download starts, because each callback compares the row's
        // tag against this exact object.
        itemUI.setTag(info);

        // Transfer rows have no selection, so the checkbox is hidden and unchecked even if a
        // reused row had it ticked.
        itemUI.checked.setVisibility(View.GONE);
        itemUI.checked.setChecked(false);

        itemUI.title.setText(info.getName());

        if (QQTFileUtil.isPicture(info.getName())) {
            QQTApplication.getDef().download(parent.getContext(), info.getThumb(), file -> {
                // Identity check: if the row has since been bound to another record, this result
                // is dropped so it doesn't paint the wrong row.
                if (itemUI.getTag() != info) {
                    return;
                }
                // A null, missing or non-regular file means there is no thumbnail. The row then
                // falls back to the icon-font glyph and colour chosen by the name's suffix.
                if (file == null || !file.exists() || !file.isFile()) {
                    itemUI.image.setVisibility(View.INVISIBLE);
                    itemUI.fileIcon.setVisibility(View.VISIBLE);

                    String suffix = FileUtil.getSuffix(info.getName());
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
        } else if (QQTFileUtil.isAudio(info.getName())) {
            // Audio files also try a thumbnail, with the same stale-row check and icon fallback as
            // pictures.
            QQTApplication.getDef().download(parent.getContext(), info.getThumb(), file -> {
                if (itemUI.getTag() != info) {
                    return;
                }
                if (file == null || !file.exists() || !file.isFile()) {
                    itemUI.image.setVisibility(View.INVISIBLE);
                    itemUI.fileIcon.setVisibility(View.VISIBLE);

                    String suffix = FileUtil.getSuffix(info.getName());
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
            // Other file types never download anything, so the suffix icon is set here straight
            // away.
            itemUI.image.setVisibility(View.INVISIBLE);
            itemUI.fileIcon.setVisibility(View.VISIBLE);

            String suffix = FileUtil.getSuffix(info.getName());
            itemUI.fileIcon.setText(QQTFileUtil.getIconFontText(itemUI.getContext(),suffix));
            itemUI.fileIcon.setTextColor(QQTFileUtil.getIconFontTextColor(itemUI.getContext(),suffix));

        }

        itemUI.describe.setText(QQTFileUtil.getShowFileSize(info.getFileLength()));

        itemUI.states.setVisibility(View.VISIBLE);
        // The stored progress is used only when it is non-zero and status is 1. Otherwise the
        // percent comes from bytes moved over the total: udLength 512 of fileLength 2048 gives
        // 0.25 × 100 = 25, shown as "25%".
        int progress = info.getProgress();
        if (progress == 0 || info.getStatus() != 1) {
            progress = (int) (info.getUdLength() * 1.f / info.getFileLength() * 100f);
        }
        // The "%%" in the format prints a literal percent sign after the number.
        itemUI.states.setText(StringUtil.format("%d%%", progress));

        // The row's own updateIcon decides how this status code is drawn.
        itemUI.updateIcon(info.getStatus());

        itemUI.arrow.setVisibility(View.GONE);

        // Tags the row again with the same object, so the identity check in pending callbacks
        // still passes for this binding.
        itemUI.setTag(info);
    }

    @Override
    protected QQTMaterialListItemUI newView(int position, ViewGroup parent) {
        return new QQTMaterialListItemUI(parent.getContext());
    }
}
