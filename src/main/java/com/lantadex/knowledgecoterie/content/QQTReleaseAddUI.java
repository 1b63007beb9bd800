/*
 * A compound add button for the release screen: it inflates an icon and a label into itself, binds
 * them with ButterKnife, and sends taps on either child to one listener.
 */
package com.lantadex.knowledgecoterie.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

/**
 * 发布时，添加内容按钮
 */
public class QQTReleaseAddUI extends LinearLayout {

    @BindView(R.id.addIcon)
    public FontTextView addIcon;
    @BindView(R.id.addText)
    public TextView     addText;

    public QQTReleaseAddUI(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.content_release_add_ui, this);
        // Binding has to come after inflation, because the two views are looked up among this
        // layout's children.
        ButterKnife.bind(this);
    }

    /**
     * The listener goes to the icon and the label, not to this layout, so the layout itself never
     * receives it.
     */
    @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        addText.setOnClickListener(onClickListener);
        addIcon.setOnClickListener(onClickListener);
    }
}
