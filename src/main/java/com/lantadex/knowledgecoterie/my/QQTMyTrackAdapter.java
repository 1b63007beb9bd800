/*
 * Fills history rows from a cursor: one row per history entry, showing a head image, a formatted
 * time and a title. Each bound row is tagged with its QQTMyHistory, which the track screen reads
 * on item clicks. The head image loads asynchronously. The image view's tag holds the URL string
 * that was bound, so a late callback can tell whether the row has since been reused.
 */
package com.lantadex.knowledgecoterie.my;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalvorio.common.adapter.MCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.common.util.MDateUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.QQTMyHistory;

public class QQTMyTrackAdapter extends MCursorAdapter<QQTMyHistoryUI, Long> {
    @Override
    protected QQTMyHistoryUI newView(int position, ViewGroup parent) {
        return new QQTMyHistoryUI(parent.getContext());
    }

    @Override
    protected void bindView(int position, QQTMyHistoryUI ui, ViewGroup parent, MCursor cursor) {
        // The history object is rebuilt from the current cursor row each time a row is bound.
        QQTMyHistory history = QQTMyHistory.getByCursor(cursor);
        // Clears any image left over from the entry this recycled row showed before.
        ui.headImage.setImageResource(0);
        // String.valueOf turns a null URL into the text null, so the tag is never null right after
        // binding.
        ui.headImage.setTag(String.valueOf(history.getHeadUrl()));
        CloudInfo.downloadByCloud(parent.getContext(), history.getHeadCloudId(), history.getHeadUrl(), (f) -> {
            // Skip if the view has since been rebound to another entry
            if (ui.headImage.getTag() == null || !ui.headImage.getTag().equals(String.valueOf(history.getHeadUrl()))) {
                return;
            }
            // Clearing the tag makes any later callback for this same binding return early.
            ui.headImage.setTag(null);
            // A null file means the download produced nothing, so the default head image is shown
            // instead.
            if (f == null) {
                ui.headImage.setImageResource(R.drawable.default_coterie_head);
            } else {
                Glide.with(parent.getContext()).load(f).into(ui.headImage);
            }
        });
        ui.timeText.setText(MDateUtil.format(ui.getContext(), history.getTime()));
        ui.titleText.setText(history.getTitle());
        // The row view's tag, unlike the image view's, holds the history object that onItemClick
        // reads.
        ui.setTag(history);
    }
}
