/*
 * Header row of the statistics list, holding the start and end times and the knowledge count; the
 * activity writes to its public fields directly.
 */
package com.lantadex.knowledgecoterie.vote;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantadex.knowledgecoterie.R;

public class QQTVotingStatisticsHeader extends LinearLayout {

    @BindView(R.id.startTimeText)
    public TextView startTimeText;

    @BindView(R.id.startTimeView)
    public LinearLayout startTimeView;

    @BindView(R.id.endTimeText)
    public TextView endTimeText;

    @BindView(R.id.endTimeView)
    public LinearLayout endTimeView;

    @BindView(R.id.knowledgeCountView)
    public TextView knowledgeCountView;

    public QQTVotingStatisticsHeader(Context context) {
        super(context, null, 0);
        inflate(context, R.layout.voting_statistics_header, this);
        // Binding must follow inflate, since the required child views exist only once the layout
        // is attached to this view.
        ButterKnife.bind(this);
    }
}
