/*
 * Binds question items to list rows, showing each as a numbered label and passing taps and long
 * presses to callbacks that may be set from outside. The base adapter supplies the question for
 * each position. onBindViewHolder builds the label, hides the holder's value view, stores the
 * question as the row's tag and wires both gestures through private helpers that cope with a
 * missing callback.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalvorio.common.adapter.RecyclerListAdapter;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTReleaseItemHolder;
import com.lantadex.knowledgecoterie.entity.exercises.QQTQuestionsContent;

public class QQTReleaseExercisesAdapter extends RecyclerListAdapter<QQTReleaseItemHolder, QQTQuestionsContent, Long> {
    private Function.F2<View, QQTQuestionsContent> onItemClickListener;
    private Function.FR2<Boolean, View, QQTQuestionsContent> onItemLongClickListener;

    public void setOnItemClickListener(Function.F2<View, QQTQuestionsContent> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(Function.FR2<Boolean, View, QQTQuestionsContent> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @NonNull
    @Override
    public QQTReleaseItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QQTReleaseItemHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull Context context, @NonNull QQTReleaseItemHolder holder, int position, QQTQuestionsContent question) {
        // The label is "id.typeName" when a type name exists, so id 3 with type "Choice" gives
        // "3.Choice". Otherwise the id is filled into the question_num_number string resource.
        String name;
        // The value view is hidden on every bind, so a recycled row never shows a value.
        holder.valueView.setVisibility(View.GONE);
        if (question.hasTypeName()) {
            name = StringUtil.format("%d.%s", question.getQuestionId(), question.getTypeName());
        } else {
            name = context.getString(R.string.question_num_number, question.getQuestionId());
        }
        holder.nameView.setText(name);
        holder.itemView.setTag(question);
        holder.itemView.setOnClickListener((view) -> onItemClickListener(view, question));
        holder.itemView.setOnLongClickListener((view) -> onItemLongClickListener(view, question));
    }

    /**
     * A click is dropped when no callback has been set.
     */
    private void onItemClickListener(View view, QQTQuestionsContent content) {
        if (onItemClickListener == null) {
            return;
        }
        onItemClickListener.apply(view, content);
    }

    /**
     * Without a callback the long press still returns true, which marks it as handled, so no click
     * follows it.
     */
    private boolean onItemLongClickListener(View view, QQTQuestionsContent content) {
        if (onItemLongClickListener == null) {
            return true;
        }
        return onItemLongClickListener.apply(view, content);
    }
}
