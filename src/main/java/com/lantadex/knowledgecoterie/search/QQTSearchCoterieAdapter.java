/*
 * Cursor adapter that renders each coterie search result as a QQTCoterieListItemUI row. bindView
 * reads the cursor row as a QQTSearchCoterie, fills in the name, update time, message and the
 * three counts, hides the group flag, unread count and do-not-disturb parts, shows the button
 * group, and starts an asynchronous download of the head image. A per-binding token on the image
 * view keeps a late download from landing on a row that has since been rebound. The row's tag is
 * set to the QQTSearchCoterie, which the activity's item-click handler reads.
 */
package com.lantadex.knowledgecoterie.search;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalvorio.common.adapter.MCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.common.util.MDateUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.coterie.QQTCoterieListItemUI;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.QQTSearchCoterie;

public class QQTSearchCoterieAdapter extends MCursorAdapter<QQTCoterieListItemUI, Long> {
    //===================================【函数】=============================================//

    @Override
    protected QQTCoterieListItemUI newView(int position, ViewGroup parent) {
        // Rows are built in code with the parent's context; no layout is inflated.
        return new QQTCoterieListItemUI(parent.getContext());
    }

    @Override
    protected void bindView(int position, QQTCoterieListItemUI ui, ViewGroup parent, MCursor cursor) {
        QQTSearchCoterie searchCoterie = QQTSearchCoterie.getByCursor(cursor);
        ui.groupFlag.setVisibility(View.GONE);
        // Clears the image first so a recycled row does not show the previous coterie's head while
        // the new download is pending.
        ui.coterieHead.setImageResource(0);
        // The tag records which binding the image callback is expected to deliver for.
        final Object headToken = new Object();
        ui.coterieHead.setTag(headToken);
        // The callback may run after the row is reused; for example, a row bound to A gets token
        // t1, is rebound to B with token t2, and A's late callback sees t2 rather than t1 and
        // returns without touching the image.
        CloudInfo.downloadByCloud(parent.getContext(), searchCoterie.getHeadCloudId(), searchCoterie.getHeadUrl(), file -> {
            // Ignores results for a row since rebound to another binding, or already handled, when the
            // tag is null.
            if(ui.coterieHead.getTag() != headToken) return;
            ui.coterieHead.setTag(null);
            // A null file means no image was obtained, so the default coterie head is shown;
            // otherwise Glide loads the downloaded file into the view.
            if (file == null) ui.coterieHead.setImageResource(R.drawable.default_coterie_head);
            else Glide.with(parent.getContext()).load(file).into(ui.coterieHead);
        });

        ui.nameTextView.setText(searchCoterie.getName());
        // The update time is formatted by MDateUtil with the row's context.
        ui.messageTime.setText(MDateUtil.format(ui.getContext(), searchCoterie.getUpdateTime()));
        ui.messageText.setText(searchCoterie.getMessage());
        ui.unReadCount.setVisibility(View.GONE);
        ui.unDisturb.setVisibility(View.GONE);
        ui.buttonGroup.setVisibility(View.VISIBLE);
        // The knowledge, member and fans counts are shown as plain decimal text.
        ui.knowledgeNumber.setText(String.valueOf(searchCoterie.getKnowledgeCount()));
        ui.memberNumber.setText(String.valueOf(searchCoterie.getMemberCount()));
        ui.fansNumber.setText(String.valueOf(searchCoterie.getFansCount()));
        // The tag is set last, on the row itself rather than on the head image, and is what
        // itemClicked checks before opening the coterie's knowledge list.
        ui.setTag(searchCoterie);
    }


}
