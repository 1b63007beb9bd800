/*
 * A member row view that inflates its own layout and binds its child views and two colors. It
 * switches the role icon between the admin and owner colors.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTCoterieMemberUI extends LinearLayout {

    @BindView(R.id.checkedBtn)			public CheckBox checkedBtn;
    @BindView(R.id.userHead)			public ImageView userHead;
    @BindView(R.id.userName)			public TextView userName;
    @BindView(R.id.userUnit)			public TextView userUnit;
    @BindView(R.id.adminIcon)			public FontTextView adminIcon;

	@BindColor(R.color.color_FF3A31)	int color_owner;
	@BindColor(R.color.color_666666)	int color_admin;

    public QQTCoterieMemberUI(Context context) {
        super(context, null, 0);
	    // Inflating must come before ButterKnife.bind, because binding looks up the child views
	    // under this view.
	    inflate(context, R.layout.coterie_member_list_item_ui, this);
        ButterKnife.bind(this);
    }

    public final void showAdminIcon() {
		adminIcon.setVisibility(View.VISIBLE);
		adminIcon.setTextColor(color_admin);
	}
	/**
	 * This only recolors the icon. It relies on showAdminIcon having made the icon visible first,
	 * as the adapter does.
	 */
	public final void showOwnerIcon() {
		adminIcon.setTextColor(color_owner);
	}

}
