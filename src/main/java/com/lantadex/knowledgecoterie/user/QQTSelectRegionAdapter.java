/*
 * Turns region entries into list rows. Each row is a new QQTSelectRegionItemView that shows the
 * region's name and keeps the entry as its tag, so the activity can read it back on click.
 */
package com.lantadex.knowledgecoterie.user;

import android.view.ViewGroup;

import com.dalvorio.common.adapter.MListDataAdapter;
import com.lantadex.knowledgecoterie.entity.base.QQTRegionInfo;

public class QQTSelectRegionAdapter extends MListDataAdapter<QQTSelectRegionItemView, QQTRegionInfo, Long> {
	@Override protected QQTSelectRegionItemView newView(final int position, final ViewGroup parent) {
		return new QQTSelectRegionItemView(parent.getContext());
	}

	@Override protected void bindView(final int position, final QQTSelectRegionItemView itemView,
		final ViewGroup parent, final QQTRegionInfo data) {
		itemView.titleText.setText(data.getName());
		// QQTSelectRegionActivity.onListViewItemClick ignores any row whose tag is not a
		// QQTRegionInfo, so this tag is what makes a row respond to clicks.
		itemView.setTag(data);
	}
}
