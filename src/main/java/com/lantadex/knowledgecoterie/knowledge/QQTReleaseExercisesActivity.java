/*
 * Lets the user edit one exercise question and hands the edited question back to the screen that
 * opened it. startForResult sends the question as a JSON string. onCreate parses it and fills
 * three editors: the question text (questionUI), the answer picker (exercisesUI) and the
 * explanation (referenceUI). The save button, or confirming the unsaved-changes dialog, runs
 * setBackResultData. That method writes the editor state back into the same question object and
 * returns it as JSON under the result key. Shared media playback through PlayerManager is paused
 * in onPause and released in onDestroy.
 */
package com.lantadex.knowledgecoterie.knowledge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ConfirmDialog;
import com.dalvorio.common.player.PlayerManager;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.ArraysUtil;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTReleaseContentUI;
import com.lantadex.knowledgecoterie.content.QQTReleaseExercisesUI;
import com.lantadex.knowledgecoterie.entity.content.QQTBaseContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTAnswerContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTAnswerContentResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTChooseContentResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTJudgmentContentResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTQuestionsContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTSubjectiveContentResult;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;

/**
 * 创建习题
 */
public class QQTReleaseExercisesActivity extends BaseActivity {
    /**
     * Extra key shared by startForResult, which reads the returned JSON, and setBackResultData,
     * which writes it.
     */
    private static final String result="result";

    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.textButton)
    TextView textButton;
    @BindView(R.id.questionUI)
    QQTReleaseContentUI questionUI;
    @BindView(R.id.exercisesUI)
    QQTReleaseExercisesUI exercisesUI;
    @BindView(R.id.referenceTitle)
    TextView referenceTitle;
    @BindView(R.id.referenceUI)
    QQTReleaseContentUI referenceUI;
    @BindView(R.id.fullPlayView)
    ConstraintLayout fullPlayView;//全屏播放

    /**
     * Built once in onCreate from the intent JSON, then changed in place and serialized again when
     * saving.
     */
    private QQTQuestionsContent question;
    /**
     * Taken from the question in onCreate. setBackResultData replaces its result with a new object
     * built from the editors.
     */
    private QQTAnswerContent answerContent;


    /**
     * 传递给当前intent 指定要显示的习题 data
     * @param isHomework 是否是作业
     */
    public static void startForResult(BaseActivity activity, QQTQuestionsContent data, boolean isHomework, Function.F1<String> function) {
        Intent intent = new Intent(activity, QQTReleaseExercisesActivity.class);
        // The question travels as a JSON string; onCreate turns it back into an object with the
        // QQTQuestionsContent(String) constructor.
        intent.putExtra("data", JSON.toJSONString(data));
        intent.putExtra("isHomework",isHomework);
        activity.startForResult(intent, data1 -> function.apply(data1.getStringExtra(result)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mData = this.getIntent().getStringExtra("data");
        // If the caller did not pass the flag, it defaults to false, and the answer and
        // explanation editors are shown.
        boolean isHomework =  this.getIntent().getBooleanExtra("isHomework",false);
        this.setContentView(R.layout.knowledge_release_exercise_activity);
        // Binding must come after setContentView, because the views are looked up in the window
        // that the layout was just put into.
        ButterKnife.bind(this);

        //设置题干
        questionUI.setEdit(true);//可编辑状态
        questionUI.setActivity(this);
        questionUI.setFullPlayView(fullPlayView);
        //获取题干内容
        question = new QQTQuestionsContent(mData);
        // For example, question id 3 with type name T gives "3.T". When the question has no type
        // name, the numbered string resource is used instead.
        String title = StringUtil.format("%d.%s", question.getQuestionId(), question.getTypeName());
        String def = getString(R.string.question_num_number, question.getQuestionId());
        titleView.setText(question.hasTypeName() ? title : def);

        // Adds the existing question parts in their stored order, so the edited list starts as an
        // exact copy.
        for (QQTBaseContent content : question.getSubjects()) {
            questionUI.addContent(content);
        }
        //正确答案
        answerContent = question.getRightAnswer();

        //设置选择数量
        int count = question.getAnswerCount();
        // count is the number of answer options. It also sets the size of the default selection
        // array below.
        exercisesUI.setNumber(count);
        exercisesUI.setActivity(this);
        exercisesUI.setShowType(1);

        //设置习题解析
        referenceUI.setFullPlayView(fullPlayView);
        referenceUI.setActivity(this);
        referenceUI.setEdit(true);

        // Homework hides the answer picker, the explanation and its title. Their contents are
        // still written back when saving.
        if (isHomework) {//作业，隐藏答案与解析
            referenceUI.setVisibility(View.GONE);
            exercisesUI.setVisibility(View.GONE);
            referenceTitle.setVisibility(View.GONE);
        } else {//如果不是作业
            referenceUI.setVisibility(View.VISIBLE);
            if (question.getQuestionType() == QQTQuestionsContent.TYPE_MULTIPLE_CHOICE) {//多选，显示结果中答案UI
                exercisesUI.setVisibility(View.VISIBLE);
                exercisesUI.setMultiple(true);
                // The cast assumes the stored result matches the question type; a different
                // subtype throws ClassCastException.
                QQTChooseContentResult result = (QQTChooseContentResult) answerContent.getResult();
                if (result.getResult() == null) {
                    result.setResult(new boolean[count]);
                }
                // If no option is selected, the first one is marked. For example, count 4 with no
                // stored result gives [true,false,false,false]. When count is 0 the array is empty
                // and nothing is marked.
                if (result.getResult().length > 0 && !ArraysUtil.any(result.getResult(), a -> a)) {
                    result.getResult()[0] = true;
                }
                exercisesUI.setChooseResult(result.getResult());
                exercisesUI.showChoose();

                // The explanation editor is filled from the attachments of the stored answer.
                referenceUI.addAllContent(result.getAttachments());
            } else if (question.getQuestionType() == QQTQuestionsContent.TYPE_SINGLE_CHOICE) {//单选
                exercisesUI.setVisibility(View.VISIBLE);
                exercisesUI.setMultiple(false);
                QQTChooseContentResult result = (QQTChooseContentResult) answerContent.getResult();
                if (result.getResult() == null) {
                    result.setResult(new boolean[count]);
                }
                if (result.getResult().length > 0 && !ArraysUtil.any(result.getResult(), a -> a)) {
                    result.getResult()[0] = true;
                }
                exercisesUI.setChooseResult(result.getResult());
                exercisesUI.showChoose();

                referenceUI.addAllContent(result.getAttachments());
            } else if (question.getQuestionType() == QQTQuestionsContent.TYPE_JUDGMENT) {//判断
                exercisesUI.setVisibility(View.VISIBLE);
                QQTJudgmentContentResult result = (QQTJudgmentContentResult) answerContent.getResult();
                // A stored value of 0 is replaced with 1 before it is shown, so the picker always
                // starts with a value.
                if (result.getResult() == 0) {
                    result.setResult(1);
                }
                exercisesUI.setJudgmentResult(result.getResult());
                exercisesUI.showJudgment();

                referenceUI.addAllContent(result .getAttachments());
            } else if (question.getQuestionType() == QQTQuestionsContent.TYPE_SUBJECTS) {//主观题
                exercisesUI.setVisibility(View.GONE);
                QQTAnswerContentResult result = answerContent.getResult();
                referenceUI.addAllContent(result .getAttachments());
            }
        }
    }

    @OnClick(R.id.back)
    @Override
    public void onBackClicked(View view) {
        // The confirm button saves and returns the question; the cancel button finishes without a
        // result, which discards the edits.
        if (questionUI.isModified()||exercisesUI.isModified()||referenceUI.isModified()) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setText(getString(R.string.exercise_un_save_tip));
            dialog.setSureListener(v -> setBackResultData());
            dialog.setCancelListener(v->finish());
            dialog.show();
        }else{
            finish();
        }
    }

    @OnClick(R.id.textButton)
    public void onTextButtonClicked(View view) {
        setBackResultData();
    }

    /**
     * The new result object gets only the question type, the current selection and the explanation
     * attachments. Other data on the old result is not carried over.
     */
    private void setBackResultData() {
        question.setRightAnswer(answerContent);
        question.setSubjects(questionUI.getDataList());
        // The id from getUserId_2 is used when no user object is available; otherwise the user's
        // own id replaces it.
        answerContent.setUserId(QQTApplication.getUserId_2());
        QQTUserInfo user = QQTApplication.getUser_2();
        if (user != null) {
            answerContent.setName(user.getRealName());
            answerContent.setUserId(user.getUserId());
            answerContent.setHeadUrl(user.getHeadUrl());
            answerContent.setHeadCloudId(user.getCloudId());
        }

        if (question.getQuestionType()==QQTQuestionsContent.TYPE_MULTIPLE_CHOICE) {
            QQTChooseContentResult result = new QQTChooseContentResult();
            result.setQuestionType(question.getQuestionType());
            result.setResult(exercisesUI.getChooseResult());
            result.setAttachments(referenceUI.getDataList());
            // For choice questions only, the option count is read back from the picker, so a
            // changed number of options is saved.
            question.setAnswerCount(exercisesUI.getNumber());
            answerContent.setResult(result);
        } else if (question.getQuestionType()==QQTQuestionsContent.TYPE_SINGLE_CHOICE) {
            QQTChooseContentResult result = new QQTChooseContentResult();
            result.setQuestionType(question.getQuestionType());
            result.setResult(exercisesUI.getChooseResult());
            result.setAttachments(referenceUI.getDataList());
            question.setAnswerCount(exercisesUI.getNumber());
            answerContent.setResult(result);
        } else if (question.getQuestionType()==QQTQuestionsContent.TYPE_JUDGMENT) {
            QQTJudgmentContentResult result = new QQTJudgmentContentResult();
            result.setQuestionType(question.getQuestionType());
            result.setResult(exercisesUI.getJudgmentResult());

            result.setAttachments(referenceUI.getDataList());
            answerContent.setResult(result);
        } else if (question.getQuestionType()==QQTQuestionsContent.TYPE_SUBJECTS) {
            QQTSubjectiveContentResult result = new QQTSubjectiveContentResult();
            result.setQuestionType(question.getQuestionType());
            result.setAttachments(referenceUI.getDataList());
            answerContent.setResult(result);
        }
        // The whole question, including the rebuilt right answer, is serialized. Finishing
        // delivers it to the startForResult callback.
        this.setResult(Activity.RESULT_OK, new Intent().putExtra(this.result, JSON.toJSONString(question)));
        this.finish();
    }

    @Override
    protected void onPause() {
        // Pauses shared playback so audio or video does not keep running while this screen is in
        // the background.
        PlayerManager.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the shared player before the activity is torn down.
        PlayerManager.stop();
        PlayerManager.release();
        super.onDestroy();
    }


}
