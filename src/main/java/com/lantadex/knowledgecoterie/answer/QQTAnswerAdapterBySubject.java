/*
 * Adapter for per-question answer statistics. Each cursor row becomes a QQTStatisticsSubject,
 * whose question id and right, wrong and not-corrected counts are written as text into a row. Row
 * clicks are forwarded with that subject to the activity given through setActivity, which must be
 * set before any row is clicked.
 */
package com.lantadex.knowledgecoterie.answer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.common.adapter.RecyclerBaseAdapter;
import com.dalvorio.common.adapter.RecyclerCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.QQTStatisticsSubject;

public class QQTAnswerAdapterBySubject extends RecyclerCursorAdapter<QQTAnswerAdapterBySubject.VHolder, Long>
{
    private QQTAnswerStatisticsActivity activity;

    public void setActivity(QQTAnswerStatisticsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull Context context, VHolder holder, int position, MCursor cursor)
    {
        QQTStatisticsSubject subject = QQTStatisticsSubject.getByCursor(cursor);

        // The question id itself is shown as the question number.
        holder.questionNumber.setText(String.valueOf(subject.getQuestionId()));
        holder.rightNumber.setText(String.valueOf(subject.getRightCount()));
        holder.errorNumber.setText(String.valueOf(subject.getWrongCount()));
        holder.noCorrectNumber.setText(String.valueOf(subject.getNoCorrectCount()));

        // The lambda captures this row's subject, so a recycled holder reports the data it was
        // last bound with.
        holder.itemView.setOnClickListener((View v) -> activity.subjectOnItemClicked(v, subject));
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new VHolder(parent);
    }

    /**
     * Holds the four count views of answer_list_subject_ui; field order differs from the layout,
     * since binding is by id.
     */
    protected static class VHolder extends RecyclerBaseAdapter.ViewHolder
    {
        @BindView(R.id.rightNumber)
        public TextView rightNumber;

        @BindView(R.id.questionNumber)
        public TextView questionNumber;

        @BindView(R.id.errorNumber)
        public TextView errorNumber;

        @BindView(R.id.noCorrectNumber)
        public TextView noCorrectNumber;

        /**
         * Inflates the row layout into the parent and binds the annotated fields from itemView.
         */
        public VHolder(@NonNull ViewGroup parent)
        {
            super(parent, R.layout.answer_list_subject_ui);
            ButterKnife.bind(this, itemView);
        }
    }
}
