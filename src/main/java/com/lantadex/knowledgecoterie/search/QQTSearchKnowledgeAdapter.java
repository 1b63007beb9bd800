/*
 * Cursor adapter that turns each stored knowledge search row into a QQTKnowledgeListItemView.
 * newView creates a fresh item view. bindView reads the row as a QQTSearchKnowledge bean, fills
 * the view and stores the bean as the view's tag, which the activity's item click handler reads
 * back.
 */
package com.lantadex.knowledgecoterie.search;

import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.common.adapter.MCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.common.util.MDateUtil;
import com.lantadex.knowledgecoterie.entity.QQTSearchKnowledge;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeListItemView;

public class QQTSearchKnowledgeAdapter extends MCursorAdapter<QQTKnowledgeListItemView, Long> {

    @Override
    protected QQTKnowledgeListItemView newView(int position, ViewGroup parent) {
        return new QQTKnowledgeListItemView(parent.getContext());
    }

    @Override
    protected void bindView(int position, QQTKnowledgeListItemView view, ViewGroup parent, MCursor cursor) {
        QQTSearchKnowledge bean = QQTSearchKnowledge.getByCursor(cursor);

        view.checkedBtn.setVisibility(View.GONE);

        view.timeText.setText(MDateUtil.format(view.getContext(), bean.getReleaseTime(), true));

        //config image view
        view.loadImage.setVisibility(View.GONE);
        // The image parts are hidden first so that their visibility depends on this row alone,
        // whatever the view showed before; any non-null URL, even an empty one, shows them.
        view.imageView.setVisibility(View.GONE);
        if (bean.getImageUrl() != null) {
            view.loadImage.setVisibility(View.VISIBLE);
            view.imageView.setVisibility(View.VISIBLE);
            view.loadImage(bean.getImageCloudId(), bean.getImageUrl(), bean.getImageWidth(), bean.getImageHeight());
        }

        //config title view
        view.titleText.setVisibility(View.GONE);
        // Blank text counts as absent: a title of "  " trims to length 0, so the title stays
        // hidden; the introduction below follows the same rule.
        if (bean.getTitle() != null && bean.getTitle().trim().length() > 0) {
            view.titleText.setVisibility(View.VISIBLE);
            view.titleText.setText(bean.getTitle());
        }

        //config introduction view
        view.introductionText.setVisibility(View.GONE);
        if (bean.getBriefIntroduction() != null && bean.getBriefIntroduction().trim().length() > 0) {
            view.introductionText.setVisibility(View.VISIBLE);
            view.introductionText.setText(bean.getBriefIntroduction());
        }

        view.buttonGroup.setVisibility(View.VISIBLE);

        //config data view
        view.goodNum.setText(String.valueOf(bean.getLikeCount()));
        view.readNum.setText(String.valueOf(bean.getReadCount()));
        view.commentNum.setText(String.valueOf(bean.getReplyCount()));
        view.shareNum.setText(String.valueOf(bean.getShareCount()));

        // The activity's itemClicked opens the knowledge only when this tag is a
        // QQTSearchKnowledge.
        view.setTag(bean);
    }
}
