/*
 * A one-line group row that inflates its layout and exposes unitName; MyGroupActivity also builds
 * one by hand as the pick-mode header.
 */
package com.lantadex.knowledgecoterie.my;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantadex.knowledgecoterie.R;

public class MyGroupItemUI extends LinearLayout {

    @BindView(R.id.unitName)
    public TextView unitName;

    public MyGroupItemUI(Context context) {
        super(context);
        inflate(context, R.layout.my_unit_list_ui, this);
        ButterKnife.bind(this);
    }

}
