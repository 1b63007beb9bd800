/*
 * Fills each coterie row from a cursor row: it reads the entry into a QQTUserCoterieList and
 * starts an asynchronous head-image download. It shows the name, formatted update time and message
 * and hides the controls this list does not use. It also tags the row view with the entry, which
 * UserCoterieActivity's click handler reads back.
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
import com.lantadex.knowledgecoterie.entity.QQTUserCoterieList;

public class UserCoterieAdapter extends MCursorAdapter<QQTCoterieListItemUI, Long> {
    @Override
    protected QQTCoterieListItemUI newView(int position, ViewGroup parent) {
        return new QQTCoterieListItemUI(parent.getContext());
    }

    @Override
    protected void bindView(int position, QQTCoterieListItemUI v, ViewGroup parent, MCursor cursor) {
        QQTUserCoterieList coterie = QQTUserCoterieList.getByCursor(cursor);
        // Clearing the image first keeps a recycled view from showing the previous coterie's head
        // while the download runs.
        v.coterieHead.setImageResource(0);
        // The URL string tag lets the download callback check whether the view still shows this
        // coterie. String.valueOf turns a null URL into the text "null", so the tag set here is
        // never null.
        v.coterieHead.setTag(String.valueOf(coterie.getHeadUrl()));
        CloudInfo.downloadByCloud(parent.getContext(),
                coterie.getHeadCloudId(), coterie.getHeadUrl(),
                localHeadFile -> {
                    // skip if the view has been rebound to another coterie meanwhile
                    if (v.coterieHead.getTag() == null ||
                            !v.coterieHead.getTag().equals(String.valueOf(coterie.getHeadUrl()))) {
                        return;
                    }
                    // Clearing the tag makes any further callback for this same binding return
                    // early.
                    v.coterieHead.setTag(null);

                    if (localHeadFile == null) {
                        v.coterieHead.setImageResource(R.drawable.default_coterie_head);
                    } else {
                        Glide.with(parent.getContext()).load(localHeadFile).into(v.coterieHead);
                    }
                });
        v.groupFlag.setVisibility(coterie.getUnitId() > 0 ? View.VISIBLE : View.GONE);
        v.nameTextView.setText(coterie.getName());
        v.messageTime.setText(MDateUtil.format(v.getContext(), coterie.getUpdateTime()));
        // Null and empty messages both fall back to the private_content string.
        if (coterie.getMessage() != null && coterie.getMessage().length() > 0) {
            v.messageText.setText(coterie.getMessage());
        } else {
            v.messageText.setText(parent.getContext().getString(R.string.private_content));
        }
        v.unReadCount.setVisibility(View.GONE);
        v.unDisturb.setVisibility(View.GONE);
        v.buttonGroup.setVisibility(View.GONE);
        v.setTag(coterie);
    }
}
