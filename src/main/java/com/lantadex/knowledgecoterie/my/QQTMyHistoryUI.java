/*
 * A list-row view that inflates its own layout into itself and binds the head image, title, time
 * and arrow views into public fields, which callers fill in directly.
 */
package com.lantadex.knowledgecoterie.my;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTMyHistoryUI extends LinearLayout {

    @BindView(R.id.headImage)
    public ImageView headImage;
    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.timeText)
    public TextView timeText;
    @BindView(R.id.arrowIcon)
    public FontTextView arrowIcon;


    public QQTMyHistoryUI(Context context) {
        super(context);
        // inflate adds the layout as children of this view, and bind(this) then searches those
        // children, so bind must come after inflate.
        inflate(context, R.layout.my_history_list_item_ui, this);
        ButterKnife.bind(this);
    }

}
