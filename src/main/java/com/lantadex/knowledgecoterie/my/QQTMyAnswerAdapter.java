/*
 * Turns each cursor row into a QQTMyHistoryUI row showing avatar, title and formatted time, and
 * tags the row with its QQTMyAnswer so the activity's click handler can read it. The avatar
 * arrives asynchronously through CloudInfo, so the head image is tagged with the expected URL and
 * the callback draws only if that tag still matches.
 */
package com.lantadex.knowledgecoterie.my;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalvorio.common.adapter.MCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.common.util.MDateUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.QQTMyAnswer;

public class QQTMyAnswerAdapter extends MCursorAdapter<QQTMyHistoryUI, Long> {

    @Override
    protected QQTMyHistoryUI newView(int position, ViewGroup parent) {
        return new QQTMyHistoryUI(parent.getContext());
    }
    @Override
    protected void bindView(int i, QQTMyHistoryUI view , ViewGroup parent , MCursor data) {
        QQTMyAnswer answer = QQTMyAnswer.getByCursor(data);
        // Clears the previous picture so a recycled row does not show another answer's avatar
        // while this one loads.
        view.headImage.setImageResource(0);
        // String.valueOf turns a null URL into "null", so the tag is never null while a load is
        // pending.
        view.headImage.setTag(String.valueOf(answer.getHeadUrl()));
        CloudInfo.downloadByCloud(parent.getContext(), answer.getHeadCloudId(), answer.getHeadUrl(), response -> {
            // the view may have been recycled for another row meanwhile
            if(view.headImage.getTag() == null || !view.headImage.getTag().equals(String.valueOf(answer.getHeadUrl()))) {
                return;
            }
            // Cleared once handled, so a second callback for the same load fails the tag check and
            // is ignored.
            view.headImage.setTag(null);
            if(response == null) {
                // A null response means no image was obtained; the default head is shown instead.
                view.headImage.setImageResource(R.drawable.default_coterie_head);
                return;
            }
            Glide.with(parent.getContext()) .load(response) .into(view.headImage);
        });
        view.titleText.setText(answer.getTitle());
        view.timeText.setText(MDateUtil.format(view.getContext(), answer.getTime()));
        // itemClicked in QQTMyAnswerActivity reads this tag to find the knowledge id.
        view.setTag(answer);
    }
}
