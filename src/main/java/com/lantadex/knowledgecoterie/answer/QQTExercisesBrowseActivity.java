/*
 * Shows one question's answers one at a time, each with the answerer's result and the reference
 * answer. onCreate reads the question id and time window from the intent and clears stored answer
 * results. showLocalData finds the question among the loaded questions, or finishes the activity
 * if it is absent. It then renders and loads answers page by page on a scheduled thread through
 * QQTAnswerResult.loadNetAnswer; each QQTAnswerResultEvent re-renders on the main thread. The
 * paging field is shared: the background load replaces it, and showQuestionItem and the prev/next
 * handlers read its total to clamp currentIndex.
 */
package com.lantadex.knowledgecoterie.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.player.PlayerManager;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.Logger;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTReleaseContentUI;
import com.lantadex.knowledgecoterie.content.QQTReleaseExercisesUI;
import com.lantadex.knowledgecoterie.entity.QQTAnswerResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTAnswerContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTAnswerContentResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTChooseContentResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTJudgmentContentResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTQuestionsContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTSubjectiveContentResult;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the fields below, it relies on state it inherits, such as currentIndex, knowledgeId,
 * dataList, the prev/next buttons and titleView.
 */
public class QQTExercisesBrowseActivity extends QQTExercisesActivity {

    @BindView(R.id.answerRightBtn)
    FontTextView answerRightBtn;
    @BindView(R.id.answerErrorBtn)
    FontTextView answerErrorBtn;
    @BindView(R.id.exercisesUI)
    QQTReleaseExercisesUI exercisesUI;
    @BindView(R.id.answerResultUI)
    QQTReleaseContentUI answerResultUI;
    @BindView(R.id.referenceExercisesUI)
    QQTReleaseExercisesUI referenceExercisesUI;
    @BindView(R.id.referenceUI)
    QQTReleaseContentUI referenceUI;

    @BindView(R.id.fullPlayView)
    ConstraintLayout fullPlayView;

    @BindColor(R.color.red)
    int colorRed;
    @BindColor(R.color.color_999999)
    int color999;
    @BindColor(R.color.color_FFFFFF)
    int colorFFF;

    private long endTime;
    private long startTime;
    private long questionId;

    /**
     * Replaced by each network load with the Paging that QQTAnswerResult.loadNetAnswer returns, so
     * getTotal and getMaxPage always reflect the latest response.
     */
    private Paging paging = new Paging(1, 50);

    /**
     * All four values travel as long extras. knowledgeId is put into the intent but is not read in
     * this class's onCreate.
     */
    public static void start(BaseActivity activity, long knowledgeId, long questionId, long startTime, long endTime){
        Intent intent = new Intent(activity, QQTExercisesBrowseActivity.class);
        intent.putExtra("knowledgeId", knowledgeId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        activity.startActivity(intent);
    }

    private QQTQuestionsContent question;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any extra that is missing reads as 0, so a missing questionId matches only a question
        // whose id is 0.
        this.endTime = getIntent().getLongExtra("endTime", 0);
        this.startTime = getIntent().getLongExtra("startTime", 0);
        this.questionId = getIntent().getLongExtra("questionId", 0);
        setContentView(R.layout.answer_exericese_browse_activity);

        // Registration lets showLocalAnswerData receive load results; onDestroy undoes it.
        EventExecutor.register(this);
        // Must follow setContentView, because the bound views are looked up in that content; the
        // fields used on the next lines are only set after this call.
        ButterKnife.bind(this);
        initRecyclerViewLayout(questionList);
        questionList.setAdapter(questionAdapter);
        questionAdapter.setFullPlayView(fullPlayView);
        titleView.setText(QQTApplication.getUserName());

        QQTAnswerResult.delete();

    }

    @Override
    protected void showLocalData() {
        // The lookup waits for the cloud-info callback, so dataList is scanned only after that
        // step finishes. The first question whose id matches wins.
        initCloudInfoByCoterieId(knowledgeInfo.getCoterieId(), ()->{
            for(QQTQuestionsContent content : dataList){
                if(content.getQuestionId() == questionId){
                    question = content;
                    break;
                }
            }
            // Without the requested question there is nothing to browse, so the screen closes
            // instead of rendering.
            if(question == null){
                finish();
            } else {
                showQuestionItem();
                loadNetAnswerDataRefresh();
            }
        });

    }


    /**
     * Resetting total to 0 makes showQuestionItem disable Next and return early until a load
     * reports a real total. Running the reset on the UI thread keeps it ordered with the renders
     * that read paging.
     */
    private void loadNetAnswerDataRefresh(){
        UiThreadExecutor.post(()->{
            paging.setTotal(0);
            paging.setPage(1);
            loadNetAnswerDataLoad();
        });
    }

    private void loadNetAnswerDataLoad(){
        ScheduledThreadExecutor.schedule(()->{
            // Stops once the last page is reached. Example: maxPage 3 and page 3 returns without a
            // request. While maxPage is still 0 nothing is known, so the load always proceeds.
            if(paging.getMaxPage() > 0 && paging.getPage() >= paging.getMaxPage()){
                return;
            }
            // Before the first load the current page is fetched, afterwards the next one
            int page = paging.getMaxPage() <= 0?paging.getPage(): paging.getPage() + 1;
            // Runs on the scheduled thread, and the returned Paging replaces the shared field.
            // Example: the first call asks for page 1; if the reply reports page 1 of 3, the next
            // call asks for page 2.
            paging = QQTAnswerResult.loadNetAnswer(knowledgeId, 0, questionId,
                    startTime, endTime, page,paging.getRows());
        });
    }

    /**
     * Every event re-renders the current index, whichever page arrived, so a result that was
     * missing before can appear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalAnswerData(QQTAnswerResult.QQTAnswerResultEvent event){
        showQuestionItem();
    }

    private  QQTAnswerContent createAnswerContent(QQTQuestionsContent question){
        QQTUserInfo userInfo = QQTApplication.getUser_2();
        QQTAnswerContent answerContent = new QQTAnswerContent();
        answerContent.setQuestionType(question.getQuestionType());
        answerContent.setHeadCloudId(userInfo.getCloudId());
        answerContent.setQuestionId(question.getQuestionId());
        answerContent.setHeadUrl(userInfo.getHeadUrl());
        answerContent.setUserId(userInfo.getUserId());
        answerContent.setName(userInfo.getRealName());
        return answerContent;
    }

    /**
     * Updates the navigation buttons first, then renders the answer at currentIndex. Example: with
     * total 5 and currentIndex 4, Next is disabled. With total 0, both buttons end disabled and
     * the method returns before touching the answer views.
     */
    private void showQuestionItem(){
        try {
            if (currentIndex == 0) {
                prevButton.setEnabled(false);
                prevButton.setTextColor(color999);
            } else {
                prevButton.setEnabled(true);
                prevButton.setTextColor(colorFFF);
            }
            if (currentIndex >= paging.getTotal() - 1) {
                nextButton.setEnabled(false);
                nextButton.setTextColor(color999);
            } else {
                nextButton.setEnabled(true);
                nextButton.setTextColor(colorFFF);
            }

            // Guards the query below against an index outside the loaded total.
            if (currentIndex < 0 || currentIndex >= paging.getTotal()) {
                return;
            }

            showQuestionData(question);

            int answerCount = question.getAnswerCount();
            long questionId = question.getQuestionId();
            // Fetches the stored result at position currentIndex for this question. A missing
            // result or missing content falls back to createAnswerContent.
            QQTAnswerResult result = QQTAnswerResult.query(knowledgeId, questionId, currentIndex, 1);
            QQTAnswerContent answerContent = result == null ? null : result.getAnswerContent();
            if (answerContent == null) {
                answerContent = createAnswerContent(question);
            }
            // The title names the answerer, replacing the user name set in onCreate.
            titleView.setText(answerContent.getName());


            exercisesUI.setActivity(this);
            exercisesUI.setNumber(answerCount);
            exercisesUI.setShowType(2);

            answerResultUI.setFullPlayView(fullPlayView);
            answerResultUI.setActivity(this);
            answerResultUI.setEdit(true);

            referenceExercisesUI.setActivity(this);
            referenceExercisesUI.setNumber(answerCount);
            referenceExercisesUI.setShowType(2);
            referenceUI.setFullPlayView(fullPlayView);
            referenceUI.setVisibility(View.VISIBLE);
            referenceUI.setActivity(this);
            referenceUI.setEdit(false);

            // May be null. Each branch then keeps the reference views hidden and shows only the
            // answer.
            QQTAnswerContent rightContent = question.getRightAnswer();

            // Each branch first hides answerResultUI and the reference views, then shows the
            // reference only when a right answer exists. Views left visible by a previously shown
            // question therefore never leak through.
            if (question.getQuestionType() == QQTQuestionsContent.TYPE_MULTIPLE_CHOICE) {
                QQTChooseContentResult chooseResult = answerContent.getChooseResult();
                exercisesUI.setVisibility(View.VISIBLE);
                exercisesUI.setMultiple(true);
                exercisesUI.setChooseResult(chooseResult.getResult());
                exercisesUI.showChoose();

                answerResultUI.setVisibility(View.GONE);
                referenceExercisesUI.setVisibility(View.GONE);
                referenceUI.setVisibility(View.GONE);
                if (rightContent != null) {
                    QQTChooseContentResult rightChooseResult = rightContent.getChooseResult();
                    referenceExercisesUI.setVisibility(View.VISIBLE);
                    referenceExercisesUI.setActivity(this);
                    referenceExercisesUI.setMultiple(true);
                    referenceExercisesUI.setChooseResult(rightChooseResult.getResult());
                    referenceExercisesUI.showChoose();
                    // Links the reference to the answer's result. This happens only when a right
                    // answer exists.
                    chooseResult.setRefResult(rightChooseResult);
                    referenceUI.clearDataList();
                    referenceUI.setVisibility(View.VISIBLE);
                    referenceUI.addAllContent(rightChooseResult.getAttachments());
                }

                // For choice questions, only 1 counts as right; any other value shows the error
                // marker.
                if (chooseResult.getRight() == 1) {
                    answerRightBtn.setVisibility(View.VISIBLE);
                    answerErrorBtn.setVisibility(View.GONE);
                    answerRightBtn.setTextColor(colorRed);
                } else {
                    answerErrorBtn.setVisibility(View.VISIBLE);
                    answerRightBtn.setVisibility(View.GONE);
                    answerErrorBtn.setTextColor(colorRed);
                }

            } else if (question.getQuestionType() == QQTQuestionsContent.TYPE_SINGLE_CHOICE) {
                QQTChooseContentResult chooseResult = answerContent.getChooseResult();
                exercisesUI.setVisibility(View.VISIBLE);
                exercisesUI.setMultiple(false);
                exercisesUI.setChooseResult(chooseResult.getResult());
                exercisesUI.showChoose();

                answerResultUI.setVisibility(View.GONE);
                referenceExercisesUI.setVisibility(View.GONE);
                referenceUI.setVisibility(View.GONE);
                if (rightContent != null) {
                    QQTChooseContentResult rightChooseResult = rightContent.getChooseResult();
                    referenceExercisesUI.setVisibility(View.VISIBLE);
                    referenceExercisesUI.setActivity(this);
                    referenceExercisesUI.setMultiple(false);
                    referenceExercisesUI.setChooseResult(rightChooseResult.getResult());
                    referenceExercisesUI.showChoose();
                    chooseResult.setRefResult(rightChooseResult);
                    referenceUI.clearDataList();
                    referenceUI.setVisibility(View.VISIBLE);
                    referenceUI.addAllContent(rightChooseResult.getAttachments());
                }

                if (chooseResult.getRight() == 1) {
                    answerRightBtn.setVisibility(View.VISIBLE);
                    answerErrorBtn.setVisibility(View.GONE);
                    answerRightBtn.setTextColor(colorRed);
                } else {
                    answerErrorBtn.setVisibility(View.VISIBLE);
                    answerRightBtn.setVisibility(View.GONE);
                    answerErrorBtn.setTextColor(colorRed);
                }

            } else if (question.getQuestionType() == QQTQuestionsContent.TYPE_JUDGMENT) {

                QQTJudgmentContentResult judgmentResult = answerContent.getJudgmentResult();
                exercisesUI.setVisibility(View.VISIBLE);
                exercisesUI.setActivity(this);
                exercisesUI.setJudgmentResult(judgmentResult.getResult());
                exercisesUI.showJudgment();

                answerResultUI.setVisibility(View.GONE);
                referenceExercisesUI.setVisibility(View.GONE);
                referenceUI.setVisibility(View.GONE);
                if (rightContent != null) {
                    QQTJudgmentContentResult judgmentContentResult = rightContent.getJudgmentResult();
                    referenceExercisesUI.setVisibility(View.VISIBLE);
                    referenceExercisesUI.setActivity(this);
                    referenceExercisesUI.setJudgmentResult(judgmentContentResult.getResult());
                    referenceExercisesUI.showJudgment();
                    judgmentResult.setRefResult(judgmentContentResult);
                    referenceUI.clearDataList();
                    referenceUI.setVisibility(View.VISIBLE);
                    referenceUI.addAllContent(judgmentContentResult.getAttachments());
                }
                if (judgmentResult.getRight() == 1) {
                    answerRightBtn.setVisibility(View.VISIBLE);
                    answerErrorBtn.setVisibility(View.GONE);
                    answerRightBtn.setTextColor(colorRed);
                } else {
                    answerErrorBtn.setVisibility(View.VISIBLE);
                    answerRightBtn.setVisibility(View.GONE);
                    answerErrorBtn.setTextColor(colorRed);
                }

            } else if (question.getQuestionType() == QQTQuestionsContent.TYPE_SUBJECTS) {
                // Subjective answers are attachments shown read-only in answerResultUI instead of
                // the exercise view.
                QQTSubjectiveContentResult subjectiveResult = answerContent.getSubjectiveResult();
                exercisesUI.setVisibility(View.GONE);
                answerResultUI.setEdit(false);
                answerResultUI.clearDataList();
                answerResultUI.setVisibility(View.VISIBLE);
                answerResultUI.addAllContent(subjectiveResult.getAttachments());

                referenceExercisesUI.setVisibility(View.GONE);
                referenceUI.setVisibility(View.GONE);
                if (rightContent != null) {
                    // The reference here is the right answer's general result, not a choose or
                    // judgment result.
                    QQTAnswerContentResult rightResult = rightContent.getResult();
                    referenceUI.setEdit(false);
                    referenceUI.clearDataList();
                    referenceUI.setVisibility(View.VISIBLE);
                    referenceUI.addAllContent(rightResult.getAttachments());
                }

                // Subjective questions have three marker states: 1 shows right, 2 shows wrong, and
                // any other value hides both markers.
                if (subjectiveResult.getRight() == 1) {
                    answerRightBtn.setVisibility(View.VISIBLE);
                    answerErrorBtn.setVisibility(View.GONE);
                    answerRightBtn.setTextColor(colorRed);
                } else if (subjectiveResult.getRight() == 2) {
                    answerErrorBtn.setVisibility(View.VISIBLE);
                    answerRightBtn.setVisibility(View.GONE);
                    answerErrorBtn.setTextColor(colorRed);
                }else{
                    answerRightBtn.setVisibility(View.GONE);
                    answerErrorBtn.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            Logger.e("TAG", e.getMessage(), e);
        }
    }


    /**
     * Overridden only to attach the click binding; the behaviour is the superclass's.
     */
    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }



    @Override
    @OnClick(R.id.prevButton)
    public void onPrevButtonClicked(View view) {
        // Clamps at the first answer, so repeated taps on Prev stay at 0.
        currentIndex -= 1;
        if (currentIndex <= 0) {
            currentIndex = 0;
        }
        showQuestionItem();
    }

    @Override
    @OnClick(R.id.nextButton)
    public void onNextButtonClicked(View view) {
        // When the next index is past the end of the loaded window (start + rows), the next page is
        // requested. The load is asynchronous, and its event triggers the re-render.
        if(paging.getStart() + paging.getRows() <= currentIndex + 1){
            loadNetAnswerDataLoad();
        }
        // Clamps to the last loaded answer. Example: with total 10 and currentIndex 9, a tap keeps
        // 9.
        currentIndex += 1;
        if (currentIndex >= paging.getTotal() -1) {
            currentIndex = paging.getTotal() - 1;
        }

        // With total 0, the clamp above yields -1, so this raises the index back to 0.
        if(currentIndex < 0){
            currentIndex = 0;
        }
        showQuestionItem();
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so that no event re-renders during teardown, and stops and releases
        // the player before the superclass cleans up.
        EventExecutor.unregister(this);
        PlayerManager.stop();
        PlayerManager.release();
        super.onDestroy();
    }
}
