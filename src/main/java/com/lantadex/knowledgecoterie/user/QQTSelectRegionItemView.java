/*
 * A list row that inflates its own layout into itself and binds the title text and indicator icon,
 * which QQTSelectRegionAdapter fills.
 */
package com.lantadex.knowledgecoterie.user;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTSelectRegionItemView extends LinearLayout {
	@BindView(R.id.titleText) public TextView titleText;
	@BindView(R.id.indicatorIcon) public FontTextView indicatorIcon;

	public QQTSelectRegionItemView(final Context context) {
		super(context, null, 0);
		inflate(context, R.layout.user_select_region_item_ui, this);
		// Binding runs after inflate because the views it looks up are the children just added.
		ButterKnife.bind(this);
	}
}
