/*
 * Binds a cursor of linked coteries into QQTCoterieListItemUI rows. Each bind rebuilds a
 * LinkedCoterieInfo from the cursor row, starts an asynchronous head image load, fills in the
 * name, time and message, hides the widgets this screen does not use, and tags the row with the
 * info so the activity's click handlers can read it.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalvorio.common.adapter.MCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.common.util.MDateUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.LinkedCoterieInfo;

public class LinkedCoterieAdapter extends MCursorAdapter<QQTCoterieListItemUI, Long> {


    @Override
    protected QQTCoterieListItemUI newView(int position, ViewGroup parent) {
        return new QQTCoterieListItemUI(parent.getContext());
    }

    @Override
    protected void bindView(int position, QQTCoterieListItemUI view, ViewGroup parent, MCursor cursor) {
        LinkedCoterieInfo linkedCoterieInfo = LinkedCoterieInfo.getByCursor(cursor);

        // Clears the image a recycled view kept from its previous row, so the old head is not
        // shown while the download runs.
        view.coterieHead.setImageResource(0);

        // A per-bind tag lets the async callback check that this view still shows the same row.
        // A recycled view carrying another tag ignores the result, and the tag is cleared once an
        // image is applied.
        final Object headTag = new Object();
        view.coterieHead.setTag(headTag);
        CloudInfo.downloadByCloud(parent.getContext(),linkedCoterieInfo.getHeadCloudId(), linkedCoterieInfo.getHeadUrl(), path -> {
            if (view.coterieHead.getTag() == headTag) {
                view.coterieHead.setTag(null);
                // A null path means no image could be obtained, so the default coterie head is
                // shown instead.
                if (path == null) {
                    view.coterieHead.setImageResource(R.drawable.default_coterie_head);
                } else {
                    Glide.with(parent.getContext()).load(path).into(view.coterieHead);
                }
            }
        });
        // The group flag appears only for a positive unit id; zero hides it.
        view.groupFlag.setVisibility(linkedCoterieInfo.getUnitId() > 0 ? View.VISIBLE : View.GONE);
        view.nameTextView.setText(linkedCoterieInfo.getName());
        view.messageTime.setText(MDateUtil.format(view.getContext(), linkedCoterieInfo.getUpdateTime()));

        // A null or empty message falls back to the private content text.
        if (linkedCoterieInfo.getMessage() != null && linkedCoterieInfo.getMessage().length() > 0) {
            view.messageText.setText(linkedCoterieInfo.getMessage());
        } else {
            view.messageText.setText(parent.getContext().getString(R.string.private_content));
        }

        // These widgets are hidden on every bind, so a recycled view never shows them in this
        // list.
        view.unReadCount.setVisibility(View.GONE);
        view.unDisturb.setVisibility(View.GONE);
        view.buttonGroup.setVisibility(View.GONE);
        // onItemClick and onItemLongClick check this tag before acting on the row.
        view.setTag(linkedCoterieInfo);
    }
}
