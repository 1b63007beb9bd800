/*
 * Fills each QQTSelectRegionItemView row from a QQTClassificationList according to the activity's
 * ParamData, and sends a tap on a row's arrow to QQTClassifyActivity.loadChildrenData for that
 * category. setParamData must be called before any row is bound, because bindView reads paramData
 * without a null check.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.common.adapter.MListDataAdapter;
import com.lantadex.knowledgecoterie.entity.QQTClassificationList;
import com.lantadex.knowledgecoterie.user.QQTSelectRegionItemView;

/**
 * Category rows of QQTClassifyActivity, each tagged with its QQTClassificationList. Outside manager
 * mode a category with children shows an arrow that opens its level; the category being moved is
 * shown disabled.
 */
public class QQTClassifyAdapter extends MListDataAdapter<QQTSelectRegionItemView, QQTClassificationList, Long> {

    private QQTClassifyActivity activity;
    private QQTClassifyActivity.ParamData paramData;

    public QQTClassifyAdapter(QQTClassifyActivity activity) {
        this.activity = activity;
    }

    public void setActivity(QQTClassifyActivity activity) {
        this.activity = activity;
    }

    public void setParamData(QQTClassifyActivity.ParamData paramData) {
        this.paramData = paramData;
    }

    @Override
    protected QQTSelectRegionItemView newView(int position, ViewGroup parent) {
        return new QQTSelectRegionItemView(parent.getContext());
    }

    @Override
    protected void bindView(int position, QQTSelectRegionItemView itemView, ViewGroup parent, QQTClassificationList data) {
        itemView.titleText.setText(data.getName());
        // Only the row whose id equals paramData's current id is disabled, and only while
        // isDisable is true.
        itemView.setEnabled(!(paramData.isDisable() && paramData.getCurrentId() == data.getId()));
        // The arrow needs all three conditions: not in manager mode, a positive id and hasChild.
        // An id of 0 or below never shows it.
        itemView.indicatorIcon.setVisibility(!paramData.isManager() && data.getId() > 0 && data.isHasChild()
                ? View.VISIBLE : View.GONE);
        itemView.indicatorIcon.setOnClickListener(v -> activity.loadChildrenData(data));
        itemView.setTag(data);
    }
}
