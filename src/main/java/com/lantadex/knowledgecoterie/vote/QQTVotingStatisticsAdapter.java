/*
 * Fills vote statistic rows from a cursor: newView creates an empty item view, and bindView loads
 * the entity at the cursor's current row into it.
 */
package com.lantadex.knowledgecoterie.vote;

import android.view.ViewGroup;

import com.dalvorio.common.adapter.MCursorAdapter;
import com.dalvorio.common.dao.MCursor;
import com.lantadex.knowledgecoterie.entity.QQTVoteStatistics;

public class QQTVotingStatisticsAdapter extends MCursorAdapter<QQTVotingStatisticsItemView, Long> {
    @Override
    protected void bindView(int position, QQTVotingStatisticsItemView view, ViewGroup parent, MCursor cursor) {
        QQTVoteStatistics statistics = QQTVoteStatistics.getByCursor(cursor);
        view.countView.setText(String.valueOf(statistics.getVotingCount()));
        view.titleView.setText(statistics.getTitle());
        // The activity's click handler reads this tag to find the knowledge id.
        view.setTag(statistics);
    }

    @Override
    protected QQTVotingStatisticsItemView newView(int position, ViewGroup parent) {
        return new QQTVotingStatisticsItemView(parent.getContext());
    }
}
