/*
 * One row of the statistics list: it inflates its layout into itself and binds the title and count
 * text views that the adapter fills.
 */
package com.lantadex.knowledgecoterie.vote;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantadex.knowledgecoterie.R;

public class QQTVotingStatisticsItemView extends LinearLayout {

    @BindView(R.id.titleView)
    public TextView titleView;

    @BindView(R.id.countView)
    public TextView countView;

    public QQTVotingStatisticsItemView(@NonNull Context context) {
        super(context, null, 0);
        inflate(context, R.layout.voting_statistics_item_ui, this);
        ButterKnife.bind(this);
    }
}
