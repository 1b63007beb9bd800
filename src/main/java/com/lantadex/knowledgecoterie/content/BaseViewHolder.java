/*
 * Thin holder for content rows that passes either a parent with a layout id, or a ready-made view,
 * to the library holder's constructors.
 */
package com.lantadex.knowledgecoterie.content;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalvorio.common.adapter.RecyclerBaseAdapter;

public class BaseViewHolder extends RecyclerBaseAdapter.ViewHolder{
    public BaseViewHolder(@NonNull ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
