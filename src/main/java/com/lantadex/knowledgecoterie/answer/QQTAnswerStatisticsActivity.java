/*
 * Shows answer statistics for one knowledge item as two lists: one row per question, and one row
 * per person in pages of 50, both filtered by a time window and a scope flag. Every filter change
 * goes through showTimeAndScope. That method updates the labels, resets paging and sends both
 * requests. A successful response is written to the local store through QQTStatisticsSubject or
 * QQTStatisticsPerson, and a query cursor is then posted as an event. The MAIN-thread subscribers
 * pass that cursor to the adapters. Scrolling the outer scroll view to the bottom asks for the
 * next person page while paging reports more pages. Events only arrive while the activity is
 * registered with EventExecutor, between onCreate and onDestroy.
 */
package com.lantadex.knowledgecoterie.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.DateTimeDialog;
import com.dalvorio.common.dialog.MenuDialog;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.lang.DateUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.QQTStatisticsPerson;
import com.lantadex.knowledgecoterie.entity.QQTStatisticsSubject;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTAnswerStatisticsActivity extends BaseActivity {

    /**
     * Sent to the server as isMember: 0 shows the "all" label and 1 shows the "member" label, set
     * by the two scope menu entries.
     */
    private int scope;
    /**
     * knowledgeId comes from the intent extra, 0 if absent; startTime and endTime bound the window
     * sent with both requests.
     */
    private long knowledgeId, startTime, endTime;
    /**
     * Starts at page 1 with 50 rows; each person response replaces the whole object, so page,
     * maxPage and total always describe the last response.
     */
    private Paging paging = new Paging(1, 50);
    private QQTAnswerAdapterBySubject subjectAdapter;
    private QQTAnswerAdapterByPerson personAdapter;
    /**
     * Set just before a page-1 request so that the matching response clears stored person rows
     * before saving; cleared again once it has done so.
     */
    private boolean isRefresh;
    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.startTimeValue)
    TextView startTimeValue;
    @BindView(R.id.startTimeView)
    LinearLayout startTimeView;
    @BindView(R.id.endTimeValue)
    TextView endTimeValue;
    @BindView(R.id.endTimeView)
    LinearLayout endTimeView;
    @BindView(R.id.scopeValue)
    TextView scopeValue;
    @BindView(R.id.scopeView)
    LinearLayout scopeView;
    @BindView(R.id.knowledgeTitle)
    TextView knowledgeTitle;
    @BindView(R.id.statisticsResult)
    TextView statisticsResult;
    @BindView(R.id.subjectListView)
    RecyclerView subjectListView;
    @BindView(R.id.personListView)
    RecyclerView personListView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    public static void start(BaseActivity activity, long knowledgeId, String title) {
        Intent intent = new Intent(activity, QQTAnswerStatisticsActivity.class);
        intent.putExtra("knowledgeName", title);
        intent.putExtra("knowledgeId", knowledgeId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The default window runs from one day before now up to now.
        endTime = QQTApplication.getNowTime();
        startTime = DateUtil.getDateOfDay(endTime, -1).getTime();

        String title = getIntent().getStringExtra("knowledgeName");
        knowledgeId = getIntent().getLongExtra("knowledgeId", 0);
        setContentView(R.layout.answer_statistics_activity);

        // Registers before any request starts, so the events posted by the loaders find their
        // subscribers.
        EventExecutor.register(this);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        final QQTAnswerStatisticsActivity activity = this;

        knowledgeTitle.setText(title);

        // The list never scrolls by itself; the outer NestedScrollView scrolls both lists, which
        // is why load-more watches scrollView.
        subjectListView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        subjectListView.setNestedScrollingEnabled(false);
        subjectListView.setHasFixedSize(true);
        subjectListView.setFocusable(false);
        subjectAdapter = new QQTAnswerAdapterBySubject();
        subjectListView.setAdapter(subjectAdapter);
        subjectAdapter.setActivity(activity);

        personListView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        personListView.setNestedScrollingEnabled(false);
        personListView.setHasFixedSize(true);
        personListView.setFocusable(false);
        personAdapter = new QQTAnswerAdapterByPerson();
        personListView.setAdapter(personAdapter);
        personAdapter.setActivity(activity);

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // canScrollVertically(1) is false once the bottom is reached; a further page is asked
            // for only while maxPage exceeds page.
            if (!scrollView.canScrollVertically(1) && paging.getMaxPage() > paging.getPage()) {
                loadNetDataByPersonLoad();
            }
        });
        // Shows the labels and starts the first load of both lists.
        showTimeAndScope();
    }

    /**
     * Runs the query on the calling thread and posts the cursor; ThreadMode.MAIN delivers it to
     * the subscriber on the UI thread.
     */
    private void loadLocalDataBySubject() {
        QQTStatisticsSubject.QQTStatisticsSubjectEvent event = new QQTStatisticsSubject.QQTStatisticsSubjectEvent();
        event.setCursor(QQTStatisticsSubject.query(knowledgeId));
        EventExecutor.post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalDataBySubject(QQTStatisticsSubject.QQTStatisticsSubjectEvent event) {
        subjectAdapter.changeData(event.getCursor());
    }

    /**
     * Clears stored subject rows, then reloads both lists with the current window and scope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshDataEvent event) {
        QQTStatisticsSubject.delete();
        showTimeAndScope();
    }

    private void loadLocalDataByPerson() {
        QQTStatisticsPerson.QQTStatisticsPersonEvent event = new QQTStatisticsPerson.QQTStatisticsPersonEvent();
        event.setCursor(QQTStatisticsPerson.query(knowledgeId));
        EventExecutor.post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalDataByPerson(QQTStatisticsPerson.QQTStatisticsPersonEvent event) {
        personAdapter.changeData(event.getCursor());
        // Reads total from the paging object the last person response installed.
        statisticsResult.setText(getString(R.string.answer_count_num, paging.getTotal()));
    }

    /**
     * POSTs the filters; a successful response replaces every stored subject row for the list.
     */
    private void loadNetDataBySubject() {
        final QQTAnswerStatisticsActivity activity = this;
        HttpUtil.newClient().newRequest()
                .url("https://api.example/knowledge/mobile/answer/statisticsSubject.htm")
                .newFormBuilder()
                .addEncoded("token", QQTApplication.getToken())
                .addEncoded("knowledgeId", knowledgeId)
                .addEncoded("startTime", startTime)
                .addEncoded("endTime", endTime)
                .addEncoded("isMember", scope)
                .addEncoded("coterieId", 0)
                .post(JSONResultConverter.val)
                .execute(jsonObjectResult -> {
                    // A null or unsuccessful result leaves the stored rows and the list as they
                    // were.
                    if (jsonObjectResult != null && jsonObjectResult.isSuccessful(jsonObjectResult.getMessage())) {
                        List<QQTStatisticsSubject> list = jsonObjectResult.getData(new TypeReference<List<QQTStatisticsSubject>>() {
                        });

                        QQTStatisticsSubject.delete();
                        QQTStatisticsSubject.save(list, activity.knowledgeId);
                        activity.loadLocalDataBySubject();
                    }
                });
    }

    /**
     * Resets total and page and marks the next response as a refresh, then goes through the normal
     * page loader.
     */
    private void loadNetDataByPersonRefresh() {
        paging.setTotal(0);
        isRefresh = true;
        paging.setPage(1);
        loadNetDataByPersonLoad();
    }

    private void loadNetDataByPersonLoad() {
        // Stops when the last page is already loaded, e.g. page 5 of maxPage 5; a maxPage of zero
        // or less never stops here.
        if (paging.getMaxPage() > 0 && paging.getPage() >= paging.getMaxPage()) {
            return;
        }
        // With maxPage zero or less the stored page is requested as is; otherwise the next one,
        // e.g. page 2 of 5 requests page 3.
        int page = paging.getMaxPage() <= 0 ? paging.getPage() : paging.getPage() + 1;
        final QQTAnswerStatisticsActivity activity = this;
        HttpUtil.newClient().newRequest()
                .url("https://api.example/knowledge/mobile/answer/statisticsPerson.htm")
                .newFormBuilder()
                .addEncoded("token", QQTApplication.getToken())
                .addEncoded("knowledgeId", knowledgeId)
                .addEncoded("rows", paging.getRows())
                .addEncoded("startTime", startTime)
                .addEncoded("endTime", endTime)
                .addEncoded("isMember", scope)
                .addEncoded("coterieId", 0)
                .addEncoded("page", page)
                .get(JSONResultConverter.val)
                .execute(jsonObjectResult -> {
                    if (jsonObjectResult != null && jsonObjectResult.isSuccessful(jsonObjectResult.getMessage())) {
                        QQTStatisticsPerson.QQTStatisticsPersonPaging dataPaging = jsonObjectResult.getData(new TypeReference<QQTStatisticsPerson.QQTStatisticsPersonPaging>() {
                        });

                        // Clearing happens in the response, not at request time, so the old rows
                        // stay visible until new data has arrived.
                        if (activity.isRefresh) {
                            QQTStatisticsPerson.delete();
                            activity.isRefresh = false;
                        }
                        // Adopting the server's paging here is what drives the next load-more
                        // check and the total label.
                        activity.paging = dataPaging.getPaging();
                        // Rows saved without a refresh go in alongside earlier pages, because only
                        // a refresh response deletes.
                        QQTStatisticsPerson.save(dataPaging.getRows(), activity.knowledgeId);
                        activity.loadLocalDataByPerson();
                    }
                });
    }

    /**
     * Single entry point after any filter change; the person refresh must run first so that paging
     * is reset before its request.
     */
    private void showTimeAndScope() {
        final String format = getString(R.string.date_hour_minute_format);
        endTimeValue.setText(DateUtil.format(endTime, format));
        startTimeValue.setText(DateUtil.format(startTime, format));
        scopeValue.setText(scope == 1 ? R.string.member : R.string.all);

        loadNetDataByPersonRefresh();
        loadNetDataBySubject();
    }

    @OnClick(R.id.back)
    @Override
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @OnClick(R.id.startTimeView)
    public void onStartTimeViewClicked(View view) {
        final DateTimeDialog dialog = new DateTimeDialog(this);
        final QQTAnswerStatisticsActivity activity = this;
        // The chosen time replaces the window's start and both lists reload at once.
        dialog.setSaveClickListener(time -> {
            activity.startTime = time.getTime();
            activity.showTimeAndScope();
        });
        dialog.setText(R.string.start_time);
        dialog.setDate(activity.startTime);
        dialog.show();
    }

    @OnClick(R.id.endTimeView)
    public void onEndTimeViewClicked(View view) {
        final DateTimeDialog dialog = new DateTimeDialog(this);
        final QQTAnswerStatisticsActivity activity = this;
        // The chosen time replaces the window's end and both lists reload at once.
        dialog.setSaveClickListener(time -> {
            activity.endTime = time.getTime();
            activity.showTimeAndScope();
        });
        dialog.setText(R.string.end_time);
        dialog.setDate(activity.endTime);
        dialog.show();
    }

    @OnClick(R.id.scopeView)
    public void onScopeViewClicked(View view) {
        // Offers two entries, "all" and then "member", each setting scope and reloading.
        final MenuDialog dialog = new MenuDialog(this);
        MenuDialog.MenuBean bean = new MenuDialog.MenuBean();
        bean.setListener(this::scopeAllClicked);
        bean.setName(getString(R.string.all));
        dialog.addData(bean);

        bean = new MenuDialog.MenuBean();
        bean.setListener(this::scopeMemberClicked);
        bean.setName(getString(R.string.member));
        dialog.addData(bean);

        dialog.setView(view);
        dialog.show();
    }

    protected void scopeAllClicked(View view) {
        this.scope = 0;
        showTimeAndScope();
    }

    protected void scopeMemberClicked(View view) {
        this.scope = 1;
        showTimeAndScope();
    }

    /**
     * Called from the subject adapter, which gets this activity through setActivity; the browse
     * screen receives the same window.
     */
    protected void subjectOnItemClicked(View view, QQTStatisticsSubject data) {
        QQTExercisesBrowseActivity.start(this, knowledgeId, data.getQuestionId(), startTime, endTime);
    }

    /**
     * Called from the person adapter; opens that person's answers for correction.
     */
    protected void personOnItemClicked(View view, QQTStatisticsPerson data) {
        QQTExercisesCorrectActivity.start(this, knowledgeId, data.getUserId());
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, so events posted during teardown no longer reach the adapters.
        EventExecutor.unregister(this);
        this.subjectListView = null;
        this.personListView = null;
        super.onDestroy();
    }

    /**
     * Posting this event to a live instance clears stored subject rows and reloads with the
     * current filters.
     */
    public static class RefreshDataEvent extends EventExecutor.EventMessage<Object> {

    }
}
