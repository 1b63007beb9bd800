/*
 * Shows target entries, each a coterie with an optional classification, as RecyclerView rows and
 * forwards clicks and long clicks to optional callbacks. Binding sets the row title, stores the
 * entry as the row's tag and installs listeners that look up the callbacks only when the event
 * fires.
 */
package com.lantadex.knowledgecoterie.content;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.adapter.RecyclerBaseAdapter;
import com.dalvorio.common.adapter.RecyclerListAdapter;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTKnowledgeCache;

public class QQTReleaseToAdapter
        extends RecyclerListAdapter<QQTReleaseToAdapter.ItemHolder, QQTKnowledgeCache.TargetInfo, Long> {
    private Function.F2<View, QQTKnowledgeCache.TargetInfo> onItemClickListener;
    private Function.FR2<Boolean, View, QQTKnowledgeCache.TargetInfo> onItemLongClickListener;

    public void setOnItemClickListener(Function.F2<View, QQTKnowledgeCache.TargetInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(Function.FR2<Boolean, View, QQTKnowledgeCache.TargetInfo> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    @NonNull
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull Context context, @NonNull ItemHolder holder, int position,
                                    final QQTKnowledgeCache.TargetInfo data) {
        // The classification is appended only when its name is non-blank and its id is positive:
        // "Math" with "Algebra" and id 3 gives "Math[Algebra]", while id 0 or a blank name leaves
        // "Math".
        String title = data.getCoterieName();
        if (data.getClassificationName() != null && data.getClassificationName().trim().length() > 0 &&
                data.getClassificationId() > 0) {
            title = StringUtil.format("%s[%s]", data.getCoterieName(), data.getClassificationName());
        }
        holder.textView.setText(title);

        holder.itemView.setTag(data);
        // The callback fields are read at event time, so a callback set after binding still takes
        // effect.
        holder.itemView.setOnClickListener(v -> onItemClickListener(v, data));
        holder.itemView.setOnLongClickListener(v -> onItemLongClickListener(v, data));
    }

    private void onItemClickListener(View v, QQTKnowledgeCache.TargetInfo data) {
        if (onItemClickListener == null) {
            return;
        }
        onItemClickListener.apply(v, data);
    }

    /**
     * Always returns true, with or without a callback, so the long press is consumed and no click
     * follows; the callback's Boolean result is ignored.
     */
    private boolean onItemLongClickListener(View v, QQTKnowledgeCache.TargetInfo data) {
        if (onItemLongClickListener == null) {
            return true;
        }
        onItemLongClickListener.apply(v, data);
        return true;
    }

    /**
     * Row holder for the target layout; its views are filled by ButterKnife right after the base
     * class inflates the layout.
     */
    public static class ItemHolder extends RecyclerBaseAdapter.ViewHolder {

        @BindView(R.id.textView)
        public TextView textView;
        @BindView(R.id.arrowView)
        public FontTextView arrowView;

        public ItemHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.content_release_to_ui);
            ButterKnife.bind(this, itemView);
        }
    }
}
