/*
 * Shows one user's answers to a knowledge item's questions one question at a time so they can be
 * graded, then uploads the grading. onCreate clears the local answer store and schedules a
 * background load of answers for knowledgeId and userId. When a QQTAnswerResultEvent arrives, the
 * stored answers are copied into dataMap, keyed by question id, and showQuestionItem renders
 * dataList[currentIndex] against that map. The navigation, grading, back and submit handlers all
 * call saveCurrentAnswer first, so edits made in answerResultUI reach dataMap before the index
 * moves or data leaves. requestData and getUploadFileList then read every dataMap entry for the
 * inherited upload flow.
 */
package com.lantadex.knowledgecoterie.answer;

import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.http.JSONObjectResult;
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
import com.lantadex.knowledgecoterie.entity.content.QQTBaseContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTAnswerContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTAnswerContentResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTChooseContentResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTJudgmentContentResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTQuestionsContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTSubjectiveContentResult;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTExercisesCorrectActivity extends QQTExercisesActivity {

    /**
     * Editable content panel for the answer's attachments; it is shown only for subjective
     * questions, and the attachment toolbar handlers at the bottom of the class forward to it.
     */
    @BindView(R.id.answerResultUI)
    QQTReleaseContentUI answerResultUI;
    /**
     * Shows the answer's own choice or judgment selection; it is hidden for subjective questions.
     */
    @BindView(R.id.exercisesUI)
    QQTReleaseExercisesUI exercisesUI;

    /**
     * Read-only panels for the question's reference answer: the selection in referenceExercisesUI
     * and its attachments in referenceUI. Both are shown only when the question has a right
     * answer.
     */
    @BindView(R.id.referenceUI)
    QQTReleaseContentUI referenceUI;
    @BindView(R.id.referenceExercisesUI)
    QQTReleaseExercisesUI referenceExercisesUI;
    /**
     * Grey, used for a disabled navigation button and for a grade button that is not selected.
     */
    @BindColor(R.color.color_999999)
    int color999;

    @BindColor(R.color.color_FFFFFF)
    int colorFFF;
    /**
     * Red marks the grade that is currently in effect on answerRightBtn or answerErrorBtn.
     */
    @BindColor(R.color.red)
    int colorRed;
    /**
     * Grade indicators. For choice and judgment questions exactly one of them is shown, and it
     * reflects the stored right flag. For subjective questions both are shown and act as the
     * grading buttons.
     */
    @BindView(R.id.answerErrorBtn)
    FontTextView answerErrorBtn;
    @BindView(R.id.answerRightBtn)
    FontTextView answerRightBtn;

    /**
     * Attachment toolbar, made visible only in the subjective branch of showQuestionItem.
     */
    @BindView(R.id.bottomReleaseButton)
    LinearLayout bottomReleaseButton;
    /**
     * Index into the inherited dataList of the question on screen. The prev and next handlers
     * clamp it to 0..size-1, and showQuestionItem renders nothing when it is out of range.
     */
    private int currentIndex;
    /**
     * User id read from the launching intent, defaulting to 0. It is used both to load answers
     * from the network and to query them locally.
     */
    private long userId;
    /**
     * Sticky flag: once set it stays true. onBackClicked reads it to decide whether to ask before
     * leaving without uploading.
     */
    private boolean isModified = false;

    /**
     * Launches the screen; showQuestionItem needs both extras, and onCreate reads userId back out
     * of the intent.
     */
    public static void start(BaseActivity activity, long knowledgeId, long userId) {
        Intent intent = new Intent(activity, QQTExercisesCorrectActivity.class);
        intent.putExtra("knowledgeId", knowledgeId);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.releaseTitle)
    TextView releaseTitle;
    @BindView(R.id.fullPlayView)
    ConstraintLayout fullPlayView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getLongExtra("userId", 0);

        setContentView(R.layout.answer_exericese_correct_activity);
        // Registers for events before the load is scheduled, so the answer event is delivered to
        // showLocalAnswerData.
        EventExecutor.register(QQTExercisesCorrectActivity.this);
        ButterKnife.bind(QQTExercisesCorrectActivity.this);

        // The question list uses the inherited adapter; the full-screen player view is shared with
        // it and with both content panels.
        initRecyclerViewLayout(questionList);
        questionList.setAdapter(questionAdapter);

        questionAdapter.setFullPlayView(fullPlayView);
        // Runs before the load is scheduled rather than after it, so clearing cannot overlap
        // answers the background load writes.
        QQTAnswerResult.delete();

        loadNetAnswerData();

    }

    /**
     * Once cloud info for the coterie is ready, returns to the first question. This can run before
     * answers arrive, in which case showQuestionItem creates a placeholder that the answer event
     * later replaces.
     */
    @Override
    protected void showLocalData() {
        initCloudInfoByCoterieId(knowledgeInfo.getCoterieId(), () -> {
            currentIndex = 0;
            showQuestionItem();
        });

    }

    private void loadNetAnswerData() {
        // The load runs off the main thread; every argument except knowledgeId and userId is a
        // fixed value.
        ScheduledThreadExecutor.schedule(() ->
                QQTAnswerResult.loadNetAnswer(knowledgeId, userId, 0L, 0L, 0L, 1, 0)
        );
    }

    /**
     * Delivered on the main thread because it re-renders views. Entries are put by question id, so
     * a loaded answer replaces any placeholder that createAnswerContent made earlier for the same
     * question.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalAnswerData(QQTAnswerResult.QQTAnswerResultEvent event) {
        for (QQTAnswerResult answerResult : QQTAnswerResult.query(knowledgeId, userId)) {
            QQTAnswerContent answerContent = answerResult.getAnswerContent();
            dataMap.put(answerContent.getQuestionId(), answerContent);
        }
        showQuestionItem();
    }

    /**
     * Answer state per question id: loaded answers plus placeholders created for questions that
     * had none. Every entry, graded or not, is sent by requestData.
     */
    private final LongSparseArray<QQTAnswerContent> dataMap = new LongSparseArray<>();

    /**
     * Builds an empty answer carrying the logged-in user's id, cloud id, name and avatar, and
     * stores it in dataMap. Later lookups for the same question then return this same object, so
     * edits made to it persist.
     */
    private QQTAnswerContent createAnswerContent(QQTQuestionsContent data) {
        QQTUserInfo userInfo = QQTApplication.getUser_2();

        QQTAnswerContent answerContent = new QQTAnswerContent();
        answerContent.setQuestionType(data.getQuestionType());
        answerContent.setHeadCloudId(userInfo.getCloudId());
        answerContent.setQuestionId(data.getQuestionId());
        answerContent.setHeadUrl(userInfo.getHeadUrl());
        answerContent.setUserId(userInfo.getUserId());
        answerContent.setName(userInfo.getRealName());

        dataMap.put(data.getQuestionId(), answerContent);
        return answerContent;
    }

    /**
     * Renders the current question. It first sets the navigation state, then shows the answer and,
     * if one exists, the reference answer, in a layout that depends on the question type. It ends
     * by scrolling to the answer section.
     */
    private void showQuestionItem() {
        try {
            // Example: with five questions, index 0 disables prev, and index 4 disables next,
            // because 4 >= 5 - 1.
            if (currentIndex == 0) {
                prevButton.setEnabled(false);
                prevButton.setTextColor(color999);
            } else {
                prevButton.setEnabled(true);
                prevButton.setTextColor(colorFFF);
            }

            // With an empty dataList this compares 0 >= -1, so next is disabled and the range
            // check below skips the rest of the rendering.
            if (currentIndex >= (dataList.size() - 1)) {
                nextButton.setEnabled(false);
                nextButton.setTextColor(color999);
            } else {
                nextButton.setEnabled(true);
                nextButton.setTextColor(colorFFF);
            }

            if (currentIndex >= 0 && currentIndex < dataList.size()) {
                QQTQuestionsContent questionData = dataList.get(currentIndex);
                showQuestionData(questionData);

                int answerCount = questionData.getAnswerCount();
                long questionId = questionData.getQuestionId();

                QQTAnswerContent answerContent = dataMap.get(questionId);

                // This makes sure a question with no loaded answer still has an entry in dataMap,
                // which the branches below read without null checks.
                if (answerContent == null) {
                    answerContent = createAnswerContent(questionData);
                }

                // The title shows the name held in the answer entry; for a placeholder this is the
                // logged-in user's real name.
                titleView.setText(answerContent.getName());

                // Setup shared by all question types. Each type branch below then decides which of
                // the four panels are visible.
                exercisesUI.setActivity(this);
                exercisesUI.setNumber(answerCount);
                exercisesUI.setShowType(2);
                answerResultUI.setFullPlayView(fullPlayView);
                answerResultUI.setImageIsEdit(true);
                answerResultUI.setActivity(this);
                answerResultUI.setEdit(true);


                referenceExercisesUI.setActivity(this);
                referenceExercisesUI.setNumber(answerCount);
                referenceExercisesUI.setShowType(2);
                referenceUI.setFullPlayView(fullPlayView);
                referenceUI.setVisibility(View.VISIBLE);
                referenceUI.setActivity(this);
                referenceUI.setEdit(false);


                // Each branch first hides the reference panels and shows them again only when a
                // right answer exists.
                QQTAnswerContent rightAnswer = questionData.getRightAnswer();
                // Multiple choice: shows the answer's selection without the attachment toolbar,
                // and shows the reference selection with its attachments.
                if (questionData.getQuestionType() == QQTQuestionsContent.TYPE_MULTIPLE_CHOICE) {
                    QQTChooseContentResult resultChoose = answerContent.getChooseResult();
                    bottomReleaseButton.setVisibility(View.GONE);
                    exercisesUI.setVisibility(View.VISIBLE);
                    exercisesUI.setMultiple(true);
                    exercisesUI.setChooseResult(resultChoose.getResult());
                    exercisesUI.showChoose();

                    answerResultUI.setVisibility(View.GONE);
                    referenceExercisesUI.setVisibility(View.GONE);
                    referenceUI.setVisibility(View.GONE);
                    if (rightAnswer != null) {
                        QQTChooseContentResult result = rightAnswer.getChooseResult();
                        referenceExercisesUI.setVisibility(View.VISIBLE);
                        referenceExercisesUI.setActivity(this);
                        referenceExercisesUI.setMultiple(true);
                        referenceExercisesUI.setChooseResult(result.getResult());
                        referenceExercisesUI.showChoose();

                        // Links the answer's result to the reference result before the right flag
                        // is read below.
                        resultChoose.setRefResult(result);

                        referenceUI.clearDataList();
                        referenceUI.setVisibility(View.VISIBLE);
                        referenceUI.addAllContent(result.getAttachments());
                    }

                    // A right flag of 1 shows only the red "right" badge; any other value shows
                    // only the red "error" badge.
                    if (resultChoose.getRight() == 1) {
                        answerRightBtn.setVisibility(View.VISIBLE);
                        answerErrorBtn.setVisibility(View.GONE);
                        answerRightBtn.setTextColor(colorRed);
                    } else {
                        answerErrorBtn.setVisibility(View.VISIBLE);
                        answerRightBtn.setVisibility(View.GONE);
                        answerErrorBtn.setTextColor(colorRed);
                    }

                } else if (questionData.getQuestionType() == QQTQuestionsContent.TYPE_SINGLE_CHOICE) {
                    // Same layout as multiple choice, except that both selection panels run in
                    // single-select mode.
                    QQTChooseContentResult resultChoose = answerContent.getChooseResult();
                    bottomReleaseButton.setVisibility(View.GONE);
                    exercisesUI.setVisibility(View.VISIBLE);
                    exercisesUI.setMultiple(false);
                    exercisesUI.setChooseResult(resultChoose.getResult());
                    exercisesUI.showChoose();

                    answerResultUI.setVisibility(View.GONE);
                    referenceExercisesUI.setVisibility(View.GONE);
                    referenceUI.setVisibility(View.GONE);
                    if (rightAnswer != null) {
                        QQTChooseContentResult result = rightAnswer.getChooseResult();

                        referenceExercisesUI.setVisibility(View.VISIBLE);
                        referenceExercisesUI.setActivity(this);
                        referenceExercisesUI.setMultiple(false);
                        referenceExercisesUI.setChooseResult(result.getResult());
                        referenceExercisesUI.showChoose();

                        resultChoose.setRefResult(result);

                        referenceUI.clearDataList();
                        referenceUI.setVisibility(View.VISIBLE);
                        referenceUI.addAllContent(result.getAttachments());
                    }
                    if (resultChoose.getRight() == 1) {
                        answerRightBtn.setVisibility(View.VISIBLE);
                        answerErrorBtn.setVisibility(View.GONE);
                        answerRightBtn.setTextColor(colorRed);
                    } else {
                        answerErrorBtn.setVisibility(View.VISIBLE);
                        answerRightBtn.setVisibility(View.GONE);
                        answerErrorBtn.setTextColor(colorRed);
                    }
                } else if (questionData.getQuestionType() == QQTQuestionsContent.TYPE_JUDGMENT) {
                    // Judgment questions use the judgment result of both the answer and the
                    // reference; the layout and badge rules match the choice branches.
                    QQTJudgmentContentResult resultJudgment = answerContent.getJudgmentResult();
                    bottomReleaseButton.setVisibility(View.GONE);
                    exercisesUI.setVisibility(View.VISIBLE);
                    exercisesUI.setActivity(this);
                    exercisesUI.setJudgmentResult(resultJudgment.getResult());
                    exercisesUI.showJudgment();

                    answerResultUI.setVisibility(View.GONE);
                    referenceExercisesUI.setVisibility(View.GONE);
                    referenceUI.setVisibility(View.GONE);
                    if (rightAnswer != null) {
                        QQTJudgmentContentResult result = rightAnswer.getJudgmentResult();

                        referenceExercisesUI.setVisibility(View.VISIBLE);
                        referenceExercisesUI.setActivity(this);
                        referenceExercisesUI.setJudgmentResult(result.getResult());
                        referenceExercisesUI.showJudgment();

                        resultJudgment.setRefResult(result);

                        referenceUI.clearDataList();
                        referenceUI.setVisibility(View.VISIBLE);
                        referenceUI.addAllContent(result.getAttachments());
                    }

                    if (resultJudgment.getRight() == 1) {
                        answerRightBtn.setVisibility(View.VISIBLE);
                        answerErrorBtn.setVisibility(View.GONE);
                        answerRightBtn.setTextColor(colorRed);
                    } else {
                        answerErrorBtn.setVisibility(View.VISIBLE);
                        answerRightBtn.setVisibility(View.GONE);
                        answerErrorBtn.setTextColor(colorRed);
                    }
                } else if (questionData.getQuestionType() == QQTQuestionsContent.TYPE_SUBJECTS) {
                    // Subjective: shows the toolbar and an editable attachment panel. The panel is
                    // cleared before it is refilled, so rendering again does not duplicate
                    // attachments.
                    QQTSubjectiveContentResult result = answerContent.getSubjectiveResult();
                    bottomReleaseButton.setVisibility(View.VISIBLE);
                    exercisesUI.setVisibility(View.GONE);
                    answerResultUI.setEdit(true);
                    answerResultUI.clearDataList();
                    answerResultUI.setVisibility(View.VISIBLE);
                    answerResultUI.addAllContent(result.getAttachments());

                    referenceExercisesUI.setVisibility(View.GONE);
                    referenceUI.setVisibility(View.GONE);
                    if (rightAnswer != null) {
                        QQTAnswerContentResult content = rightAnswer.getResult();

                        referenceUI.setEdit(false);
                        referenceUI.clearDataList();
                        referenceUI.setVisibility(View.VISIBLE);
                        referenceUI.addAllContent(content.getAttachments());
                    }

                    // Three states: 1 turns "right" red and leaves "error" grey, 2 does the
                    // reverse, and any other value, such as ungraded, leaves both grey.
                    if (result.getRight() == 1) {
                        answerRightBtn.setVisibility(View.VISIBLE);
                        answerRightBtn.setTextColor(colorRed);
                        answerErrorBtn.setVisibility(View.VISIBLE);
                        answerErrorBtn.setTextColor(color999);
                    } else if (result.getRight() == 2) {
                        answerRightBtn.setVisibility(View.VISIBLE);
                        answerRightBtn.setTextColor(color999);
                        answerErrorBtn.setVisibility(View.VISIBLE);
                        answerErrorBtn.setTextColor(colorRed);
                    } else {
                        answerRightBtn.setVisibility(View.VISIBLE);
                        answerRightBtn.setTextColor(color999);
                        answerErrorBtn.setVisibility(View.VISIBLE);
                        answerErrorBtn.setTextColor(color999);
                    }
                }

                // Posted so that the coordinates are read after the pending layout pass, which
                // places releaseTitle at the top of the scroll view.
                scrollView.post(() -> {
                    final int[] position = new int[2];
                    getDescendantCoordRelativeToSelf(scrollView, releaseTitle, position);
                    scrollView.scrollTo(0, position[1]);
                });
            }
        } catch (Exception e) {
            // Any failure while rendering is only logged, so the screen can be left partly
            // updated.
            Logger.e("TAG", e.getMessage(), e);
        }
    }

    /**
     * Computes where descendant's top-left corner lies inside self's content. It walks up the
     * parent chain, at each level mapping the point through the view's transform matrix and adding
     * its left/top offset minus its own scroll.
     */
    private void getDescendantCoordRelativeToSelf(ViewGroup self, View descendant, int[] outLocation) {
        float[] position = new float[2];
        // The caller passes zeros, so the walk starts at the descendant's own origin.
        position[0] = outLocation[0];
        position[1] = outLocation[1];

        ViewParent viewParent = descendant.getParent();    // descendant这个View的父VeiwGroup

        descendant.getMatrix().mapPoints(position);
        descendant.getScaleX();
        position[0] += descendant.getLeft();
        position[1] += descendant.getTop();

        // 获取descendant在self中的位置
        while (viewParent instanceof View && viewParent != self) {
            final View view = (View) viewParent;
            view.getMatrix().mapPoints(position);
            view.getScaleX();
            position[0] += view.getLeft() - view.getScrollX();
            position[1] += view.getTop() - view.getScrollY();

            viewParent = view.getParent();
        }

        // Rounded back to whole pixels for the int output array.
        outLocation[0] = Math.round(position[0]);
        outLocation[1] = Math.round(position[1]);
    }

    /**
     * Copies edits made on screen back into dataMap for the current question. Only subjective
     * questions hold editable state here; for other types it only ensures that an entry exists.
     */
    private void saveCurrentAnswer() {
        if (currentIndex >= 0 && currentIndex < dataList.size()) {
            QQTQuestionsContent questionData = dataList.get(currentIndex);

            long questionId = questionData.getQuestionId();

            QQTAnswerContent answerContent = dataMap.get(questionId);
            if (answerContent == null) {
                answerContent = createAnswerContent(questionData);
            }

            if (questionData.getQuestionType() == QQTQuestionsContent.TYPE_SUBJECTS) {
                QQTSubjectiveContentResult result = answerContent.getSubjectiveResult();
                // Copies the panel's list into a new list, so the stored result does not share the
                // list object that the panel keeps editing.
                result.setAttachments(new ArrayList<>(answerResultUI.getDataList()));
                result.setQuestionType(questionData.getQuestionType());

                answerContent.setResult(result);
                // Combined with OR, so a later unchanged question cannot clear a change made on an
                // earlier one.
                isModified = isModified || answerResultUI.isModified();
            }
        }
    }

    /**
     * Grades the current subjective answer with 1 and re-renders, which turns the "right" button
     * red. For other question types the click only saves.
     */
    @OnClick(R.id.answerRightBtn)
    public void onAnswerRightBtnClicked(View v) {
        saveCurrentAnswer();
        if (currentIndex >= 0 && currentIndex < dataList.size()) {
            QQTQuestionsContent questionData = dataList.get(currentIndex);
            long questionId = questionData.getQuestionId();
            QQTAnswerContent answerContent = dataMap.get(questionId);

            if (answerContent != null) {
                if (questionData.getQuestionType() == QQTQuestionsContent.TYPE_SUBJECTS) {
                    QQTSubjectiveContentResult result = answerContent.getSubjectiveResult();
                    result.setResult(1);
                    showQuestionItem();
                    isModified = true;
                }
            }
        }
    }

    /**
     * Grades the current subjective answer with 2, which showQuestionItem shows as a red "error"
     * button. Other question types are left as they were.
     */
    @OnClick(R.id.answerErrorBtn)
    public void onAnswerErrorBtnClicked(View v) {
        saveCurrentAnswer();
        if (currentIndex >= 0 && currentIndex < dataList.size()) {
            QQTQuestionsContent questionData = dataList.get(currentIndex);
            long questionId = questionData.getQuestionId();
            QQTAnswerContent answerContent = dataMap.get(questionId);

            if (answerContent != null) {
                if (questionData.getQuestionType() == QQTQuestionsContent.TYPE_SUBJECTS) {
                    QQTSubjectiveContentResult result = answerContent.getSubjectiveResult();

                    result.setResult(2);

                    showQuestionItem();
                    isModified = true;
                }
            }
        }

    }

    /**
     * Saves first, so that pending attachment edits can set isModified. If nothing changed it
     * leaves normally; otherwise it asks whether to upload.
     */
    @Override
    @OnClick(R.id.backButton)
    public void onBackClicked(View v) {

        saveCurrentAnswer();
        if (!isModified) {
            super.onBackClicked(v);
            return;
        }

        // Cancel closes the screen and drops the changes; confirm starts the upload instead of
        // leaving.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setText(R.string.correct_un_save_tip);
        confirmDialog.setCancelListener(v1 -> finish());

        confirmDialog.setSureListener(v1 -> QQTExercisesCorrectActivity.this.upload());
        confirmDialog.show();
    }

    /**
     * Saves, then steps back. At index 0 the decrement gives -1, which is clamped back to 0.
     */
    @Override
    @OnClick(R.id.prevButton)
    public void onPrevButtonClicked(View v) {
        saveCurrentAnswer();
        --currentIndex;
        if (currentIndex <= 0) {
            currentIndex = 0;
        }
        showQuestionItem();
    }

    /**
     * Saves, then steps forward, clamping to the last index. For an empty list the result is -1,
     * which the second check raises to 0.
     */
    @Override
    @OnClick(R.id.nextButton)
    public void onNextButtonClicked(View v) {
        saveCurrentAnswer();
        ++currentIndex;
        if (currentIndex >= (dataList.size() - 1)) {
            currentIndex = dataList.size() - 1;
        }
        if (currentIndex < 0) {
            currentIndex = 0;
        }
        showQuestionItem();
    }

    /**
     * Saves the on-screen answer before uploading, so the last edit is included.
     */
    @Override
    @OnClick(R.id.submitButton)
    public void onSubmitButtonClicked(View v) {
        saveCurrentAnswer();
        this.upload();
    }

    /**
     * Gathers the attachments of every dataMap entry through getResult, placeholders included, as
     * the files for the upload to send.
     */
    @Override
    protected List<QQTBaseContent> getUploadFileList() {
        List<QQTBaseContent> result = new ArrayList<>();
        for (int i = 0; i < dataMap.size(); ++i) {
            result.addAll(dataMap.valueAt(i).getResult().getAttachments());
        }
        return result;
    }

    /**
     * Builds one map per dataMap entry with the question id, type, right flag and result. For the
     * four known types, the result is first serialized to its own JSON string and then embedded in
     * the outer JSON list.
     */
    @Override
    protected JSONObjectResult requestData() {
        List<Map<String, Object>> requestData = new ArrayList<>();
        for (int i = 0; i < dataMap.size(); ++i) {
            Map<String, Object> item = new HashMap<>();
            QQTAnswerContent answerContent = dataMap.valueAt(i);
            item.put("questionId", answerContent.getQuestionId());
            item.put("questionType", answerContent.getQuestionType());
            if (answerContent.getQuestionType() == QQTQuestionsContent.TYPE_MULTIPLE_CHOICE) {
                QQTChooseContentResult result = (QQTChooseContentResult) answerContent.getResult();
                item.put("right", result.getRight());
                item.put("result", JSON.toJSONString(result));
            } else if (answerContent.getQuestionType() == QQTQuestionsContent.TYPE_SINGLE_CHOICE) {
                QQTChooseContentResult result = (QQTChooseContentResult) answerContent.getResult();
                item.put("right", result.getRight());
                item.put("result", JSON.toJSONString(result));
            } else if (answerContent.getQuestionType() == QQTQuestionsContent.TYPE_JUDGMENT) {
                QQTJudgmentContentResult result = (QQTJudgmentContentResult) answerContent.getResult();
                item.put("right", result.getRight());
                item.put("result", JSON.toJSONString(result));
            } else if (answerContent.getQuestionType() == QQTQuestionsContent.TYPE_SUBJECTS) {
                QQTSubjectiveContentResult result = (QQTSubjectiveContentResult) answerContent.getResult();
                item.put("right", result.getRight());
                item.put("result", JSON.toJSONString(result));
            }

            requestData.add(item);
        }

        // The whole list is serialized once more and passed, together with the fixed value 1, to
        // the inherited request overload.
        return requestData(JSON.toJSONString(requestData), 1);
    }

    /**
     * After a successful upload it posts an event telling the statistics screen to refresh,
     * records an analytics event, and then lets the parent finish its handling.
     */
    @Override
    protected void uploadFinish(JSONObjectResult result) {
        EventExecutor.post(new QQTAnswerStatisticsActivity.RefreshDataEvent());
        MobclickAgent.onEvent(this, "Correct");
        super.uploadFinish(result);
    }

    @Override
    protected void uploadFail(String message) {
        super.uploadFail(message);
    }

    /**
     * Each attachment toolbar handler below forwards its click to the answer panel, which owns the
     * capture and editing of attachments.
     */
    @OnClick({R.id.takePhotoGroup, R.id.takeVideoGroup, R.id.takePhotoButton})
    public void onTakeButtonClicked(View v) {
        answerResultUI.onTakeButtonClicked(v);
    }

    @OnClick({R.id.soundGroup, R.id.soundTextView, R.id.soundButton})
    public void onSoundButtonClicked(View v) {
        answerResultUI.onSoundButtonClicked(v);
    }

    @OnClick({R.id.wordsGroup, R.id.wordsTextView, R.id.wordsButton})
    public void onWriteButtonClicked(View v) {
        answerResultUI.onWriteButtonClicked(v);
    }

    @OnClick({R.id.writeGroup, R.id.writeTextView, R.id.writeButton})
    public void onWordsButtonClicked(View v) {
        answerResultUI.onWordsButtonClicked(v);
    }

    @OnClick({R.id.imageGroup, R.id.imageTextView, R.id.imageButton})
    public void onAlbumButtonClicked(View v) {
        answerResultUI.onAlbumButtonClicked(v);
    }

    @OnClick({R.id.fileGroup, R.id.fileTextView, R.id.fileButton})
    public void onFileButtonClicked(View v) {
        answerResultUI.onFileButtonClicked(v);
    }

    /**
     * Unregisters from events and stops and releases the shared player before the parent tears
     * down the activity.
     */
    @Override
    protected void onDestroy() {
        EventExecutor.unregister(QQTExercisesCorrectActivity.this);

        PlayerManager.stop();
        PlayerManager.release();

        super.onDestroy();
    }
}
