/*
 * A FrameLayout row that inflates coterie_list_item_ui into itself and lets ButterKnife fill the
 * public view fields, which the coterie adapters then set directly. Binding happens in the
 * constructor, so the fields are ready as soon as the row exists.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

/**
 * One coterie row (linked, user and searched coteries); the adapters fill the views and tag the
 * row with its entity.
 */
public class QQTCoterieListItemUI extends FrameLayout {
    public ImageView coterieHead;
    public TextView unReadCount;
    public FontTextView groupFlag;
    public TextView nameTextView;
    public TextView messageTime;
    public TextView messageText;
    public FontTextView unDisturb;
    public View knowledgeButton;
    public FontTextView knowledgeNumberIcon;
    public TextView knowledgeNumber;
    public View memberButton;
    public FontTextView memberNumberIcon;
    public TextView memberNumber;
    public View fansButton;
    public FontTextView fansNumberIcon;
    public TextView fansNumber;
    public Group buttonGroup;
    public ConstraintLayout constraintLayout;

    public QQTCoterieListItemUI(Context context) {
        super(context);
        inflate(context, R.layout.coterie_list_item_ui, this);
        // Must come after inflate, because ButterKnife looks the views up among this layout's
        // children.
        ButterKnife.bind(this);
    }
}
