/*
 * Offers a fixed palette of twelve colours as circle icons in a list, with a border marking the
 * selected one. The constructor fills the data once. onBindViewHolder draws each circle and wires
 * its click to onItemClickListener. That method reports the colour to the callback, stores it as
 * currentColor and redraws every row so the border moves. setCurrentColor changes the marked
 * colour without redrawing.
 */
package com.lantadex.knowledgecoterie.writing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.dalvorio.common.adapter.RecyclerListAdapter;
import com.dalvorio.util.lang.Function;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerListAdapter<ItemViewHolder, Integer, Void> {

    private Function.F1<Integer> onItemClickListener;

    /**
     * Compared with each item in onBindViewHolder. It starts at 0, and Color.rgb always sets full
     * alpha (black is 0xFF000000), so no entry matches until a colour is set or clicked.
     */
    private int currentColor;

    public ColorAdapter() {
        super();
        List<Integer> list = new ArrayList<>();

        list.add(Color.rgb(255, 255, 255));
        list.add(Color.rgb(255, 0, 0));
        list.add(Color.rgb(0, 255, 0));
        list.add(Color.rgb(0, 0, 255));
        list.add(Color.rgb(0, 0, 0));
        list.add(Color.rgb(165, 42, 42));
        list.add(Color.rgb(0, 255, 255));

        list.add(Color.rgb(169, 169, 169));
        list.add(Color.rgb(128, 128, 128));
        list.add(Color.rgb(255, 0, 255));
        list.add(Color.rgb(255, 165, 0));
        list.add(Color.rgb(160, 32, 240));
        changeData(list);
    }

    private void onItemClickListener(int color) {
        // With no callback set, a click does nothing at all and the selection does not move.
        if (onItemClickListener == null) {
            return;
        }
        onItemClickListener.apply(color);
        //选中当前色号
        this.currentColor = color;
        //更新数据
        notifyDataSetChanged();
    }

    @Override
    protected void onBindViewHolder(Context context, ItemViewHolder holder, int position, Integer data) {
        holder.iconItem.setLineWidth(1f);
        holder.iconItem.setLineColor(Color.rgb(153, 153, 153));
        holder.iconItem.setCircleSize(12f);
        holder.iconItem.setCircleColor(data);
        if (data == currentColor) {
            holder.iconItem.setLineWidth(2f); //选中框的宽度
            holder.iconItem.setLineColor(Color.rgb(183, 71, 42)); //选中框的颜色
        }
        holder.iconItem.setOnClickListener(v -> onItemClickListener(data));
        holder.iconItem.setTag(data);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent);
    }

    public void setCurrentColor(int currentColor) {
        this.currentColor = currentColor;
    }

    public void setOnItemClickListener(Function.F1<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
