package com.lantadex.knowledgecoterie.discovery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The image row of a discovery list item (discovery_list_item_view_ui).
 */
public class QQTDiscoverImagesItemView extends LinearLayout {

    public QQTDiscoverImagesItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
