/*
 * Text content view that inflates content_text_ui into this LinearLayout and binds the text view
 * and inner layout, which callers fill through the public fields.
 */
package com.lantadex.knowledgecoterie.content;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantadex.knowledgecoterie.R;

public class QQTContentTextUI extends LinearLayout {
    @BindView(R.id.textView)
    public TextView textView;
    @BindView(R.id.contentLayout)
    public LinearLayout contentLayout;

    public QQTContentTextUI(Context context) {
        super(context, null);
        inflate(context, R.layout.content_text_ui, this);
        ButterKnife.bind(this);
    }
}
