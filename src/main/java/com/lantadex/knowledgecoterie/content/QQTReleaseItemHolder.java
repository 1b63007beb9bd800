/*
 * A row holder for the release item layout; the base class inflates the layout, then ButterKnife
 * fills the name, value and arrow view fields from itemView.
 */
package com.lantadex.knowledgecoterie.content;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.adapter.RecyclerBaseAdapter;
import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTReleaseItemHolder extends RecyclerBaseAdapter.ViewHolder {

    @BindView(R.id.nameView)
    public TextView nameView;
    @BindView(R.id.valueView)
    public TextView valueView;
    @BindView(R.id.arrowView)
    public FontTextView arrowView;

    /**
     * Binding must follow the super call, since the views are looked up inside the itemView it
     * inflates.
     */
    public QQTReleaseItemHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.content_release_item_ui);
        ButterKnife.bind(this, itemView);
    }
}
