/*
 * Shows one user's stored answers to a knowledge item's exercises one question at a time,
 * read-only, with the reference answer and a right or wrong badge. onCreate clears stored answer
 * results and schedules a network load on a background executor. When an answer-result event
 * reaches the main thread, the stored answers for this knowledgeId and userId are indexed by
 * question id in dataMap and the current question is redrawn. The overridden showLocalData
 * resolves cloud info for the coterie and then draws the first question. Prev and next clicks move
 * currentIndex within the inherited dataList and redraw through showQuestionItem.
 */
package com.lantadex.knowledgecoterie.answer;

import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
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
import com.dalvorio.common.util.Logger;
import com.dalvorio.common.view.FontTextView;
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

import java.util.List;

/**
 * Reuses the parent activity's question list, adapter, title, navigation buttons and dataList, and
 * adds the views that show the user's answer beside the reference answer.
 */
public class QQTExercisesMyselfActivity extends QQTExercisesActivity {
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

    /**
     * Red marks whichever result badge is shown; 999 greys a disabled navigation button and FFF
     * colours an enabled one.
     */
    @BindColor(R.color.red)
    int colorRed;
    @BindColor(R.color.color_999999)
    int color999;
    @BindColor(R.color.color_FFFFFF)
    int colorFFF;

    /**
     * Shared with the question adapter and every content view so that media can play full screen
     * in this one container.
     */
    @BindView(R.id.fullPlayView)
    ConstraintLayout fullPlayView;

    /**
     * Read once in onCreate and used both for the network load and for the local query, so both
     * work on the same user.
     */
    private long userId;

    /**
     * Position in dataList of the question on screen; the click handlers clamp it, and
     * showQuestionItem draws only when it lies inside the list.
     */
    private int currentIndex;

    /**
     * Answers keyed by question id, filled from stored results and by placeholders from
     * createAnswerContent; put replaces any entry with the same id, so a later load overwrites a
     * placeholder.
     */
    private final LongSparseArray<QQTAnswerContent> dataMap = new LongSparseArray<>();

    /**
     * The id travels in the "knowledgeId" intent extra.
     */
    public static void start(final BaseActivity activity, final long knowledgeId) {
        Intent intent = new Intent(activity, QQTExercisesMyselfActivity.class);
        intent.putExtra("knowledgeId", knowledgeId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = QQTApplication.getUserId_2();
        setContentView(R.layout.answer_exericese_myself_activity);
        // Registered before loadNetAnswerData runs, so the subscriber is already in place when the
        // background load starts.
        EventExecutor.register(this);
        ButterKnife.bind(this);
        // There is nothing to submit because this screen only shows answers.
        submitButton.setVisibility(View.GONE);
        initRecyclerViewLayout(questionList);
        questionList.setAdapter(questionAdapter);
        questionAdapter.setFullPlayView(fullPlayView);
        titleView.setText(QQTApplication.getUserName());

        QQTAnswerResult.delete();
        loadNetAnswerData();
    }

    @Override
    protected void showLocalData() {
        // The callback resets to the first question before drawing, whatever position was on
        // screen before.
        initCloudInfoByCoterieId(knowledgeInfo.getCoterieId(),() -> {
            currentIndex = 0;
            showQuestionItem();
        });
    }

    private void loadNetAnswerData() {
        // The load runs off the main thread; its result comes back through the subscribed event
        // instead of a return value.
        ScheduledThreadExecutor.schedule(()->{
            QQTAnswerResult.loadNetAnswer(knowledgeId, userId, 0L, 0L, 0L, 1, 0);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalAnswerData(QQTAnswerResult.QQTAnswerResultEvent event) {
        // When two results share a question id, the later one in the list wins, because each put
        // replaces the earlier entry.
        List<QQTAnswerResult> results = QQTAnswerResult.query(knowledgeId, userId);
        for (QQTAnswerResult result : results) {
            QQTAnswerContent answerContent = result.getAnswerContent();
            dataMap.put(answerContent.getQuestionId(), answerContent);
        }
        // Redraws the current question so that it shows the loaded answer rather than a
        // placeholder created before the data arrived.
        showQuestionItem();
    }

    /**
     * Builds an empty answer for a question that has no stored one, filled with the current user's
     * identity and avatar. It is cached in dataMap so that returning to the question reuses it.
     */
    private QQTAnswerContent createAnswerContent(final QQTQuestionsContent questionItem) {
        QQTUserInfo userInfo = QQTApplication.getUser_2();
        QQTAnswerContent answerContent = new QQTAnswerContent();
        answerContent.setQuestionType(questionItem.getQuestionType());
        answerContent.setHeadCloudId(userInfo.getCloudId());
        answerContent.setQuestionId(questionItem.getQuestionId());
        answerContent.setHeadUrl(userInfo.getHeadUrl());
        answerContent.setUserId(userInfo.getUserId());
        answerContent.setName(userInfo.getRealName());
        dataMap.put(questionItem.getQuestionId(), answerContent);
        return answerContent;
    }

    /**
     * Sets the navigation buttons for the current position, looks up or creates the answer for the
     * current question and then fills two pairs of views. exercisesUI and answerResultUI show the
     * user's answer, and referenceExercisesUI and referenceUI show the right answer, branching on
     * question type. Any exception is logged and swallowed, so a bad item can leave the screen
     * partly updated.
     */
    private void showQuestionItem() {
        try {
            if (currentIndex == 0) {
                prevButton.setEnabled(false);
                prevButton.setTextColor(color999);
            } else {
                prevButton.setEnabled(true);
                prevButton.setTextColor(colorFFF);
            }
            // With 3 questions and currentIndex 2, 2 >= 2 disables next. With an empty list the
            // bound is -1, so both buttons end up disabled and the range check below skips
            // drawing.
            if (currentIndex >= dataList.size() - 1) {
                nextButton.setEnabled(false);
                nextButton.setTextColor(color999);
            } else {
                nextButton.setEnabled(true);
                nextButton.setTextColor(colorFFF);
            }

            if (currentIndex >= 0 && currentIndex < dataList.size()) {
                QQTQuestionsContent questionItem = dataList.get(currentIndex);
                showQuestionData(questionItem);

                // The same show type and answer count are given to both the user's exercise view
                // and the reference exercise view.
                int showType = 2;
                int answerCount = questionItem.getAnswerCount();
                long questionId = questionItem.getQuestionId();

                QQTAnswerContent answerContent = dataMap.get(questionId);
                if (answerContent == null) {
                    answerContent = createAnswerContent(questionItem);
                }

                // Replaces the user name set in onCreate with the name stored on this answer.
                titleView.setText(answerContent.getName());

                exercisesUI.setActivity(this);
                exercisesUI.setNumber(answerCount);
                exercisesUI.setShowType(showType);
                answerResultUI.setFullPlayView(fullPlayView);
                answerResultUI.setActivity(this);
                answerResultUI.setEdit(false);

                referenceExercisesUI.setActivity(this);
                referenceExercisesUI.setNumber(answerCount);
                referenceExercisesUI.setShowType(showType);
                referenceUI.setFullPlayView(fullPlayView);
                // Each type branch below hides referenceUI again unless the question carries a
                // right answer.
                referenceUI.setVisibility(View.VISIBLE);
                referenceUI.setActivity(this);
                referenceUI.setEdit(false);

                QQTAnswerContent rightAnswer = questionItem.getRightAnswer();
                // For multiple choice, the user's selection goes to exercisesUI and the right
                // answer's selection to referenceExercisesUI. The right answer's attachments go to
                // referenceUI, and the reference result is attached to the user's result.
                if (questionItem.getQuestionType() == QQTQuestionsContent.TYPE_MULTIPLE_CHOICE) {
                    QQTChooseContentResult chooseResult = answerContent.getChooseResult();
                    exercisesUI.setVisibility(View.VISIBLE);
                    exercisesUI.setMultiple(true);
                    exercisesUI.setChooseResult(chooseResult.getResult());
                    exercisesUI.showChoose();
                    answerResultUI.setVisibility(View.GONE);

                    // The reference views are hidden first so that a question without a right
                    // answer does not keep showing the previous question's reference.
                    referenceExercisesUI.setVisibility(View.GONE);
                    referenceUI.setVisibility(View.GONE);
                    if (rightAnswer != null) {
                        QQTChooseContentResult referenceChooseResult = rightAnswer.getChooseResult();
                        referenceExercisesUI.setVisibility(View.VISIBLE);
                        referenceExercisesUI.setActivity(this);
                        referenceExercisesUI.setMultiple(true);
                        referenceExercisesUI.setChooseResult(referenceChooseResult.getResult());
                        referenceExercisesUI.showChoose();
                        chooseResult.setRefResult(referenceChooseResult);

                        // Cleared before adding so that attachments from the previously shown
                        // question do not pile up.
                        referenceUI.clearDataList();
                        referenceUI.setVisibility(View.VISIBLE);
                        referenceUI.addAllContent(referenceChooseResult.getAttachments());
                    }

                    // A right value of 1 shows the right badge; any other value shows the error
                    // badge.
                    if (chooseResult.getRight() == 1) {
                        answerRightBtn.setVisibility(View.VISIBLE);
                        answerErrorBtn.setVisibility(View.GONE);
                        answerRightBtn.setTextColor(colorRed);
                    } else {
                        answerErrorBtn.setVisibility(View.VISIBLE);
                        answerRightBtn.setVisibility(View.GONE);
                        answerErrorBtn.setTextColor(colorRed);
                    }
                } else if (questionItem.getQuestionType() == QQTQuestionsContent.TYPE_SINGLE_CHOICE) {
                    QQTChooseContentResult chooseResult = answerContent.getChooseResult();
                    exercisesUI.setVisibility(View.VISIBLE);
                    exercisesUI.setMultiple(false);
                    exercisesUI.setChooseResult(chooseResult.getResult());
                    exercisesUI.showChoose();
                    answerResultUI.setVisibility(View.GONE);

                    referenceExercisesUI.setVisibility(View.GONE);
                    referenceUI.setVisibility(View.GONE);
                    if (rightAnswer != null) {
                        QQTChooseContentResult referenceChooseResult = rightAnswer.getChooseResult();
                        referenceExercisesUI.setVisibility(View.VISIBLE);
                        referenceExercisesUI.setActivity(this);
                        referenceExercisesUI.setMultiple(false);
                        referenceExercisesUI.setChooseResult(referenceChooseResult.getResult());
                        referenceExercisesUI.showChoose();
                        chooseResult.setRefResult(referenceChooseResult);

                        referenceUI.clearDataList();
                        referenceUI.setVisibility(View.VISIBLE);
                        referenceUI.addAllContent(referenceChooseResult.getAttachments());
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
                } else if (questionItem.getQuestionType() == QQTQuestionsContent.TYPE_JUDGMENT) {
                    QQTJudgmentContentResult judgmentResult = answerContent.getJudgmentResult();
                    exercisesUI.setVisibility(View.VISIBLE);
                    exercisesUI.setActivity(this);
                    exercisesUI.setJudgmentResult(judgmentResult.getResult());
                    exercisesUI.showJudgment();
                    answerResultUI.setVisibility(View.GONE);

                    referenceExercisesUI.setVisibility(View.GONE);
                    referenceUI.setVisibility(View.GONE);
                    if (rightAnswer != null) {
                        QQTJudgmentContentResult referenceJudgmentResult = rightAnswer.getJudgmentResult();
                        referenceExercisesUI.setVisibility(View.VISIBLE);
                        referenceExercisesUI.setActivity(this);
                        referenceExercisesUI.setJudgmentResult(referenceJudgmentResult.getResult());
                        referenceExercisesUI.showJudgment();
                        judgmentResult.setRefResult(referenceJudgmentResult);

                        referenceUI.clearDataList();
                        referenceUI.setVisibility(View.VISIBLE);
                        referenceUI.addAllContent(referenceJudgmentResult.getAttachments());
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
                } else if (questionItem.getQuestionType() == QQTQuestionsContent.TYPE_SUBJECTS) {
                    QQTSubjectiveContentResult subjectiveResult = answerContent.getSubjectiveResult();
                    exercisesUI.setVisibility(View.GONE);

                    answerResultUI.setEdit(false);
                    answerResultUI.clearDataList();
                    answerResultUI.setVisibility(View.VISIBLE);
                    answerResultUI.addAllContent(subjectiveResult.getAttachments());

                    referenceExercisesUI.setVisibility(View.GONE);
                    referenceUI.setVisibility(View.GONE);
                    if (rightAnswer != null) {
                        QQTAnswerContentResult referenceAnswer = rightAnswer.getResult();

                        referenceUI.setEdit(false);
                        referenceUI.clearDataList();
                        referenceUI.setVisibility(View.VISIBLE);
                        referenceUI.addAllContent(referenceAnswer.getAttachments());
                    }

                    if (subjectiveResult.getRight() == 1) {
                        answerRightBtn.setVisibility(View.VISIBLE);
                        answerErrorBtn.setVisibility(View.GONE);
                        answerRightBtn.setTextColor(colorRed);
                    } else if (subjectiveResult.getRight() == 2) {
                        answerErrorBtn.setVisibility(View.VISIBLE);
                        answerRightBtn.setVisibility(View.GONE);
                        answerErrorBtn.setTextColor(colorRed);
                    } else {
                        answerRightBtn.setVisibility(View.GONE);
                        answerErrorBtn.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            Logger.e("TAG", e.getMessage(), e);
        }
    }

    @OnClick(R.id.back)
    @Override
    public void onBackClicked(final View view) {
        super.onBackClicked(view);
    }

    @OnClick(R.id.prevButton)
    @Override
    public void onPrevButtonClicked(final View view) {
        // Decrements and then clamps at 0, so a click while on the first question just redraws it.
        currentIndex--;

        if (currentIndex <= 0) {
            currentIndex = 0;
        }
        showQuestionItem();
    }

    @OnClick(R.id.nextButton)
    @Override
    public void onNextButtonClicked(final View view) {
        // With 3 questions, index 2 goes to 3 and is clamped back to 2. With an empty list, 0 goes
        // to 1, the first clamp gives -1 and the second check restores 0.
        currentIndex++;

        if (currentIndex >= dataList.size() - 1) {
            currentIndex = dataList.size() - 1;
        }

        if (currentIndex < 0) {
            currentIndex = 0;
        }
        showQuestionItem();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops further events from redrawing a destroyed screen; the player is
        // stopped and released here too.
        EventExecutor.unregister(this);
        PlayerManager.stop();
        PlayerManager.release();
        super.onDestroy();
    }
}
