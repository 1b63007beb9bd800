/*
 * Fills list rows from a cursor. For each row it builds a QQTKnowledgeList entity, then sets the
 * check box state, the release time, the image, and the title and introduction (each shown only
 * when it is non-blank). Finally it stores the entity on the row view.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.common.adapter.MCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.common.util.MDateUtil;
import com.lantadex.knowledgecoterie.entity.QQTKnowledgeList;

public class QQTKnowledgeListAdapter extends MCursorAdapter<QQTKnowledgeListItemView, Long> {
    @Override
    protected void bindView(int position, QQTKnowledgeListItemView knowledgeListItemView, final ViewGroup parent, MCursor cursor) {

        // A new entity is read from the cursor's current row on every bind.
        final QQTKnowledgeList item = QQTKnowledgeList.getByCursor(cursor);

        // Gives the base adapter the row's check box and knowledge id, so it can set the edit
        // state for this id.
        setEditState(knowledgeListItemView.checkedBtn, item.getKnowledgeId());

        knowledgeListItemView.timeText.setText(MDateUtil.format(knowledgeListItemView.getContext(), item.getReleaseTime(), true));

        knowledgeListItemView.loadImage(item.getImageCloudId(), item.getImageUrl(), item.getImageWidth(), item.getImageHeight());

        // Hidden first because row views are reused; a null or whitespace-only title then stays
        // hidden instead of keeping the previous row's text.
        knowledgeListItemView.titleText.setVisibility(View.GONE);
        if (item.getTitle() != null && item.getTitle().trim().length() > 0) {
            knowledgeListItemView.titleText.setVisibility(View.VISIBLE);
            knowledgeListItemView.titleText.setText(item.getTitle());
        }

        knowledgeListItemView.introductionText.setVisibility(View.GONE);
        if (item.getBriefIntroduction() != null && item.getBriefIntroduction().trim().length() > 0) {
            knowledgeListItemView.introductionText.setVisibility(View.VISIBLE);
            knowledgeListItemView.introductionText.setText(item.getBriefIntroduction());
        }

        // The button group is always hidden in this list.
        knowledgeListItemView.buttonGroup.setVisibility(View.GONE);

        // The tag holds the row's entity, so code that gets the row view can read its data without
        // the cursor.
        knowledgeListItemView.setTag(item);
    }

    @Override
    protected QQTKnowledgeListItemView newView(int position, ViewGroup parent) {
        // Each new row view inflates its own layout and binds its children in its constructor.
        return new QQTKnowledgeListItemView(parent.getContext());
    }
}
