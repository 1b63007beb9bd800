/*
 * File content row that inflates content_file_ui into this LinearLayout and binds its icon and
 * title views, which callers fill in directly through the public fields.
 */
package com.lantadex.knowledgecoterie.content;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTContentFileUI extends LinearLayout {
    @BindView(R.id.fileIcon)
    public FontTextView fileIcon;
    @BindView(R.id.fileTitle)
    public TextView fileTitle;

    public QQTContentFileUI(Context context) {
        super(context, null);

        inflate(context, R.layout.content_file_ui, this);
        ButterKnife.bind(this);

    }
}
