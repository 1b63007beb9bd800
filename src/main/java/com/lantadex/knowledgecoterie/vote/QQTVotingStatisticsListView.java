/*
 * Paged, pull-to-refresh list for the statistics screen, overriding its base class's paging hooks.
 * pageRequest builds the form request, and pageCompiler receives each parsed result. Results are
 * not shown directly: they are saved to local storage for the coterie, and the activity then
 * reloads its list from there. setActivity must therefore be called before any request.
 */
package com.lantadex.knowledgecoterie.vote;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.entity.QQTVoteStatistics;
import com.lantadex.knowledgecoterie.view.QQTPagingRefreshListView;

public class QQTVotingStatisticsListView extends QQTPagingRefreshListView {

    public QQTVotingStatisticsListView(Context context) {
        this(context, null);
    }

    public QQTVotingStatisticsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQTVotingStatisticsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turns on both pull-to-refresh and loading of further pages for this list.
        isRefreshEnabled = true;
        isLoadEnabled = true;
    }

    QQTVotingStatisticsActivity activity;

    public void setActivity(QQTVotingStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    protected FormBuilder pageRequest() {
        // The form carries the session token and the coterie id taken from the attached activity.
        return HttpUtil.newClient
                ().newRequest()
                .url("https://api.example/knowledge/mobile/vote/statistics.htm")
                .newFormBuilder()
                .addEncoded("token", QQTApplication.getToken())
                .addEncoded("coterieId", activity.coterieId);
    }

    @Override
    protected void pageCompiler(JSONObjectResult result) {
        QQTVoteStatistics.QQTVoteStatisticsPaging data =
                result.getData(new TypeReference<QQTVoteStatistics.QQTVoteStatisticsPaging>() {
                });
        // Saving before loadLocalData lets the cursor queried there include these rows.
        QQTVoteStatistics.save(data.getRows(), activity.coterieId);
        activity.loadLocalData(data);
    }

    @Override
    protected void delete() {
    }
}
