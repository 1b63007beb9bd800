/*
 * Adapter for per-person answer statistics. It turns each cursor row into a QQTStatisticsPerson
 * and fills a row with the head image, name and right, wrong and not-corrected counts. The head
 * image is fetched asynchronously and guarded by a view tag against recycled rows. Image loading
 * and clicks use the activity passed to setActivity, so it must be set before rows are bound.
 */
package com.lantadex.knowledgecoterie.answer;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalvorio.common.adapter.RecyclerBaseAdapter;
import com.dalvorio.common.adapter.RecyclerCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.QQTStatisticsPerson;

public class QQTAnswerAdapterByPerson extends RecyclerCursorAdapter<QQTAnswerAdapterByPerson.VHolder, Long>
{
    /**
     * Used both as the image-loading context and as the receiver of row clicks; while it is null,
     * a click or a finished download fails.
     */
    private QQTAnswerStatisticsActivity activity;

    public void setActivity(QQTAnswerStatisticsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull Context context, VHolder holder, int position, MCursor cursor)
    {
        QQTStatisticsPerson person = QQTStatisticsPerson.getByCursor(cursor);

        // Clears the previous row's picture so a recycled holder shows no stale head while the
        // download runs.
        holder.userHead.setImageResource(0);
        // The tag records which head URL this holder is waiting for.
        holder.userHead.setTag(String.valueOf(person.getHeadUrl()));
        CloudInfo.downloadByCloud(context,  person.getHeadCloudId(), person.getHeadUrl(), file ->
        {
            // skip if the view has been recycled for another row
            if (holder.userHead.getTag() == null || !holder.userHead.getTag().equals(String.valueOf(person.getHeadUrl())))
            {
                return;
            }
            // Clearing the tag makes any later callback for this binding return early until the
            // row is bound again.
            holder.userHead.setTag(null);
            if (file != null)
            {
                Glide.with(activity).load(file).into(holder.userHead);
            }
            else
            {
                // When no file comes back, the default head drawable is shown instead.
                Glide.with(activity).load(R.drawable.default_user_head).into(holder.userHead);
            }
        });

        holder.userName.setText(person.getName());
        holder.rightNumber.setText(String.valueOf(person.getRightCount()));
        holder.errorNumber.setText(String.valueOf(person.getWrongCount()));
        holder.noCorrectNumber.setText(String.valueOf(person.getNoCorrectCount()));

        // The listener captures this row's person, so rebinding replaces it with the new row's
        // data.
        holder.itemView.setOnClickListener(view -> activity.personOnItemClicked(view, person));
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new VHolder(parent);
    }

    protected static class VHolder extends RecyclerBaseAdapter.ViewHolder
    {
        @BindView(R.id.userHead)
        public ImageView userHead;

        @BindView(R.id.userName)
        public TextView userName;

        @BindView(R.id.rightNumber)
        public TextView rightNumber;

        @BindView(R.id.errorNumber)
        public TextView errorNumber;

        @BindView(R.id.noCorrectNumber)
        public TextView noCorrectNumber;

        /**
         * Inflates answer_list_person_ui into the parent and binds the annotated fields from the
         * resulting itemView.
         */
        public VHolder(@NonNull ViewGroup parent)
        {
            super(parent, R.layout.answer_list_person_ui);
            ButterKnife.bind(this, itemView);
        }
    }
}
