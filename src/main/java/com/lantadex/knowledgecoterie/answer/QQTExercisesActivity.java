/*
 * Abstract base for exercise screens. On creation it reads the stored knowledge item, parses the
 * exercise JSON into question groups and flattens their questions into dataList, then calls the
 * subclass's showLocalData(). It also supplies shared pieces: a non-scrolling RecyclerView setup
 * whose adapter opens images or stylus files, rendering of a question's title, and a blocking
 * upload of answers. The prev, next and submit handlers are empty here. Pausing stops playback and
 * ends the analytics page that onResume started.
 */
package com.lantadex.knowledgecoterie.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvorio.album.ShowImageActivity;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.player.PlayerManager;
import com.dalvorio.common.util.Logger;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTContentActivity;
import com.lantadex.knowledgecoterie.content.QQTContentAdapter;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.KnowledgeInfo;
import com.lantadex.knowledgecoterie.entity.exercises.QQTGroupContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTQuestionsContent;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;
import com.lantadex.knowledgecoterie.writing.StylusActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class QQTExercisesActivity extends QQTContentActivity {

    @BindView(R.id.titleView)
    protected TextView titleView;
    @BindView(R.id.back)
    protected FontTextView back;
    @BindView(R.id.prevButton)
    protected FontTextView prevButton;
    @BindView(R.id.nextButton)
    protected FontTextView nextButton;
    @BindView(R.id.questionTitle)
    protected TextView questionTitle;
    @BindView(R.id.questionList)
    protected RecyclerView questionList;
    @BindView(R.id.submitButton)
    protected TextView submitButton;
    /**
     * Holds the questions of every group in group order, refilled on each successful parse.
     */
    protected final List<QQTQuestionsContent> dataList = new ArrayList<>();
    /**
     * One adapter shared by the screen; showQuestionData swaps in a question's subjects.
     */
    protected final QQTContentAdapter questionAdapter = new QQTContentAdapter();

    protected KnowledgeInfo knowledgeInfo;
    protected long knowledgeId;
    protected int currentIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showLocalData() may be called from within this onCreate, so anything the subclass's
        // implementation touches must be ready by then.
        knowledgeId = getIntent().getLongExtra("knowledgeId", 0);

        loadLocalData(knowledgeId);
    }

    /**
     * Only configures layout and questionAdapter's listeners; attaching the adapter to the view is
     * left to the caller.
     */
    protected final void initRecyclerViewLayout(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        final QQTExercisesActivity activity = this;
        // An image tap first resolves the cloud entry by id, then opens the viewer with file URL,
        // cloud id and thumbnail.
        questionAdapter.setOnImageClickListener((data, index) -> CloudInfo.getByCloud(data.getCloudId(), cloudInfo -> ShowImageActivity.getParamData()
                .add(data.getFileUrl(),
                        cloudInfo.getCloudId(),
                        data.getThumbUrl()
                ).start(activity)));

        // A write tap downloads the file first; the stylus screen opens only for an existing
        // regular file whose name QQTFileUtil.isWrite accepts.
        questionAdapter.setOnWriteClickListener((data, index) -> CloudInfo.downloadByCloud(activity, data.getCloudId(), data.getFileUrl(), file -> {
            if (file != null && file.exists() && file.isFile() && QQTFileUtil.isWrite(file.getName())) {
                StylusActivity.getParamData().setFile(file).start(activity);
            }
        }));
    }

    protected final void loadLocalData(long knowledgeId) {
        // The queried object has the requested id set on it before parsing.
        knowledgeInfo = KnowledgeInfo.query(knowledgeId);
        knowledgeInfo.setKnowledgeId(knowledgeId);
        showLocalData(knowledgeInfo);
    }

    private void showLocalData(@NonNull KnowledgeInfo knowledgeInfo) {
        try {
            KnowledgeInfo.Exercise exercise = knowledgeInfo.getExerciseObj();
            // A count of zero or less, or an empty question string, returns without touching
            // dataList or calling the subclass.
            if (exercise.getCount() <= 0) {
                return;
            }
            String jsonData = exercise.getQuestions();
            if (jsonData == null || jsonData.length() == 0) {
                return;
            }
            List<QQTGroupContent> groupList = new ArrayList<>();
            // The data is expected to be a JSON array of group objects, each parsed by
            // QQTGroupContent.
            JSONArray array = JSON.parseArray(jsonData);
            for (int i = 0; i < array.size(); i++) {
                JSONObject json = array.getJSONObject(i);
                groupList.add(new QQTGroupContent(json));
            }
            // Clearing only after parsing succeeds means a parse error leaves the previous
            // questions in place.
            dataList.clear();
            for (QQTGroupContent group : groupList) {
                dataList.addAll(group.getQuestions());
            }
            // Groups with no questions can leave the list empty, in which case the subclass is not
            // called.
            if (dataList.size() == 0) {
                return;
            }
            showLocalData();
        } catch (Exception e) {
            Logger.e("TAG", e.getMessage(), e);
        }
    }

    protected abstract void showLocalData();

    @Override
    public void onBackClicked(View v) {
        super.onBackClicked(v);
    }

    public void onPrevButtonClicked(View view) {
    }

    public void onNextButtonClicked(View view) {
    }

    public void onSubmitButtonClicked(View view) {
    }

    /**
     * The title defaults to the numbered string resource. When a type name exists it becomes
     * "id.type", e.g. 12 and "Choice" give "12.Choice". The title is also returned to the caller.
     */
    protected final String showQuestionData(QQTQuestionsContent content) {
        long questionId = content.getQuestionId();
        String questionTitle = getString(R.string.question_num_number, questionId);
        String typeName = content.getTypeName();
        if (content.hasTypeName()) {
            questionTitle = StringUtil.format("%d.%s", questionId, typeName);
        }
        questionAdapter.changeData(content.getSubjects());
        this.questionTitle.setText(questionTitle);
        return questionTitle;
    }

    /**
     * execute() takes no callback here and returns the result directly. isCorrect is sent to the
     * server unchanged; a correction names the answerer (the screen's "userId" extra).
     */
    protected final JSONObjectResult requestData(String data, int isCorrect) {
        return HttpUtil.newClient().newRequest()
                .url("https://api.example/knowledge/mobile/answer/uploadAnswer.htm")
                .newFormBuilder()
                .addEncoded("token", QQTApplication.getToken())
                .addEncoded("userId", isCorrect == 1 ? getIntent().getLongExtra("userId", 0) : QQTApplication.getUserId_2())
                .addEncoded("coterieId", 0)
                .addEncoded("knowledgeId", knowledgeId)
                .addEncoded("results", data)
                .addEncoded("isCorrect", isCorrect)
                .post(JSONResultConverter.val)
                .execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so each visible span is
        // counted once.
        MobclickAgent.onPageStart("AnswerPage");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever the screen leaves the foreground.
        PlayerManager.pause();
        MobclickAgent.onPageEnd("AnswerPage");
    }

}
