/*
 * Row holder shared by ColorAdapter and ThicknessAdapter. It hands the parent and layout to the
 * base holder, then binds iconItem from itemView, so iconItem is set once construction returns.
 */
package com.lantadex.knowledgecoterie.writing.adapter;

import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.adapter.RecyclerBaseAdapter;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.writing.IconItemView;

public class ItemViewHolder extends RecyclerBaseAdapter.ViewHolder {

    @BindView(R.id.iconItem) public IconItemView iconItem;

    public ItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.write_color_thickness_ui);
        ButterKnife.bind(this, this.itemView);
    }

}
