/*
 * Compound list row that inflates its own layout into itself and exposes its two child views, an
 * image strip and a knowledge item view, for callers to fill.
 */
package com.lantadex.knowledgecoterie.discovery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.knowledge.QQTKnowledgeListItemView;

public class QQTDiscoveryListItemView extends LinearLayout {

    private final QQTDiscoverImagesItemView images;
    private final QQTKnowledgeListItemView imageText;

    public QQTDiscoveryListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.discovery_list_item_view_ui, this);
        // Both lookups must follow inflation, because the ids only exist once the layout has been
        // added to this view.
        images = findViewById(R.id.discovery_images);
        imageText = findViewById(R.id.discovery_image_text);
    }

    public QQTDiscoverImagesItemView getImages() {
        return images;
    }

    public QQTKnowledgeListItemView getImageText() {
        return imageText;
    }

}
