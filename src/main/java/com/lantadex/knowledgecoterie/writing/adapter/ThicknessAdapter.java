/*
 * Offers twelve line widths, 1 to 12, each drawn as a grey circle of that size, with a border
 * marking the selected width. Clicks go through onItemClickListener, which reports the width to
 * the callback, records it as currentLineWidth and redraws all rows. setCurrentLineWidth sets the
 * mark without redrawing.
 */
package com.lantadex.knowledgecoterie.writing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.dalvorio.common.adapter.RecyclerListAdapter;
import com.dalvorio.util.lang.Function;

import java.util.ArrayList;
import java.util.List;

public class ThicknessAdapter extends RecyclerListAdapter<ItemViewHolder, Byte, Void> {

    private Function.F1<Byte> onItemClickListener;

    /**
     * Starts at 0, outside the 1 to 12 range, so no row is marked until a width is set or clicked.
     */
    private int currentLineWidth;

    public ThicknessAdapter(Context context) {
        super();
        List<Byte> list = new ArrayList<>();

        for (byte i = 1; i <= 12; i++) {
            list.add(i);
        }
        changeData(list);
    }

    private void onItemClickListener(byte lineWidth) {
        // Without a callback the click is ignored and the mark stays where it was.
        if (onItemClickListener == null) {
            return;
        }
        onItemClickListener.apply(lineWidth);
        //选中当前线宽
        this.currentLineWidth = lineWidth;
        //更新选中框
        notifyDataSetChanged();
    }

    @Override
    protected void onBindViewHolder(Context context, ItemViewHolder holder, int position, Byte data) {
        holder.iconItem.setLineWidth(1f);
        holder.iconItem.setLineColor(Color.rgb(153, 153, 153));
        // The width value doubles as the circle size, so width 5 draws a circle of size 5.
        holder.iconItem.setCircleSize(data);
        holder.iconItem.setCircleColor(Color.rgb(153, 153, 153));
        if (data == currentLineWidth) {
            holder.iconItem.setLineWidth(2f);
            holder.iconItem.setLineColor(Color.rgb(183, 71, 42));
        }
        holder.iconItem.setOnClickListener(v -> onItemClickListener(data));
        holder.iconItem.setTag(data);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent);
    }

    public void setCurrentLineWidth(int currentLineWidth) {
        this.currentLineWidth = currentLineWidth;
    }

    public void setOnItemClickListener(Function.F1<Byte> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
