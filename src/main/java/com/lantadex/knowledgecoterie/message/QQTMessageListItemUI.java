/*
 * A single message row that inflates its layout into itself and binds the child views to public
 * fields. QQTMessageAdapter writes those fields directly on every bind.
 */
package com.lantadex.knowledgecoterie.message;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantadex.knowledgecoterie.R;

public class QQTMessageListItemUI extends LinearLayout {

    @BindView(R.id.checkedBtn)
    public CheckBox checkedBtn;

    @BindView(R.id.headImage)
    public ImageView headImage;

    @BindView(R.id.messageName)
    public TextView messageName;

    @BindView(R.id.releaseTime)
    public TextView releaseTime;

    @BindView(R.id.messageContent)
    public TextView messageContent;

    @BindView(R.id.btnAgree)
    public TextView btnAgree;

    @BindView(R.id.btnRefuse)
    public TextView btnRefuse;

    @BindView(R.id.btnLayout)
    public LinearLayout btnLayout;

    @BindView(R.id.resultTxt)
    public TextView resultTxt;

    @BindView(R.id.topLayout)
    public LinearLayout topLayout;

    public QQTMessageListItemUI(Context context) {
        // Created only from code, so there are no XML attributes (null) and no default style (0).
        super(context, null, 0);
        inflate(context, R.layout.message_item_view_ui, this);
        // Binding must follow inflate, because the ids it looks up exist only after the layout is
        // added to this view.
        ButterKnife.bind(this);
    }
}
