/*
 * Lets the current user answer a knowledge item's questions one at a time and then submit them.
 * showLocalData fills dataMap with one answer per question, lays answers cached in AnswerCache
 * over them, and shows the question at currentIndex. Navigation, back and submit each call
 * saveCurrentAnswer first, which copies the visible UI state into dataMap, so the map holds the
 * latest input before it is cached, serialized or uploaded. Choice and judgment questions are
 * edited in exercisesUI and subjective ones in answerResultUI. The caller receives true when
 * uploadFinish runs and false when the user leaves through back.
 */
package com.lantadex.knowledgecoterie.answer;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.content.QQTReleaseContentUI;
import com.lantadex.knowledgecoterie.content.QQTReleaseExercisesUI;
import com.lantadex.knowledgecoterie.entity.KnowledgeInfo;
import com.lantadex.knowledgecoterie.entity.content.QQTBaseContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTAnswerContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTAnswerContentResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTChooseContentResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTJudgmentContentResult;
import com.lantadex.knowledgecoterie.entity.exercises.QQTQuestionsContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTSubjectiveContentResult;
import com.lantadex.knowledgecoterie.entity.sys.AnswerCache;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 答案主界面
 */
public class QQTExercisesAnswerActivity extends QQTExercisesActivity {
  /**
   * The same full-play view is handed to the question adapter in onCreate and to answerResultUI in
   * showQuestionItem.
   */
  @BindView(R.id.fullPlayView) ConstraintLayout fullPlayView;
  @BindView(R.id.bottomReleaseButton) LinearLayout bottomReleaseButton;
  @BindView(R.id.answerResultUI) QQTReleaseContentUI answerResultUI;
  @BindView(R.id.exercisesUI) QQTReleaseExercisesUI exercisesUI;
  /**
   * Index into dataList of the question on screen; the prev and next handlers keep it within 0 to
   * size-1.
   */
  private int currentIndex;
  /**
   * Answers keyed by question id. LongSparseArray keeps its keys sorted, so iterating by index in
   * getUploadFileList and getSubmitData runs in ascending question id order, not in dataList
   * order.
   */
  private final LongSparseArray<QQTAnswerContent> dataMap = new LongSparseArray<>();
  /**
   * Text color for a disabled prev or next button; colorFFF is used for an enabled one.
   */
  @BindColor(R.color.color_999999) int color999;
  @BindColor(R.color.color_FFFFFF) int colorFFF;
  /**
   * Sticky flag: once any save sees an edit it stays true, and it decides whether leaving asks
   * about keeping the cache.
   */
  private boolean isModified = false;

  /**
   * 跳转
   *
   * @param baseActivity BaseActivity
   * @param knowledgeId 知识id
   * @param callback 是否成功操作
   */
  public static void startForResult(BaseActivity baseActivity, long knowledgeId, Function.F1<Boolean> callback) {
    // The result callback reads RESULT_DATA, defaulting to false if the returned intent lacks it;
    // noSaveBack sends false and uploadFinish sends true.
    baseActivity.startForResult(new Intent(baseActivity, QQTExercisesAnswerActivity.class)
        .putExtra("knowledgeId", knowledgeId), intent -> callback.apply(
        intent.getBooleanExtra("RESULT_DATA", false)));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.answer_exericese_answer_activity);
    // Binding must happen before questionList and the other bound views are used below.
    ButterKnife.bind(this);
    // 设置适配数据
    QQTExercisesAnswerActivity.this.initRecyclerViewLayout(questionList);
    questionList.setAdapter(questionAdapter);
    questionAdapter.setFullPlayView(fullPlayView);
    titleView.setText(R.string.answer);
  }

  @Override
  protected void showLocalData() {
    // The answer map is rebuilt inside the callback passed to initCloudInfoByCoterieId, and the
    // view is reset to the first question.
    initCloudInfoByCoterieId(knowledgeInfo.getCoterieId(), () -> {
      currentIndex = 0;
      for (QQTQuestionsContent content : dataList) {
        QQTAnswerContent answerContent = createAnswerContent(content);
        dataMap.put(answerContent.getQuestionId(), answerContent);
      }
      // 恢复本地缓存的答案
      try (Cursor cursor = AnswerCache.query(QQTApplication.getUserId_2(), knowledgeId)) {
        while (cursor != null && cursor.moveToNext()) {
          AnswerCache answerCache = AnswerCache.getByCursor(cursor);
          // The cached answer is rebuilt from its stored content, and the current user's cloud id,
          // avatar and name are set on it again.
          QQTAnswerContent answerContent = new QQTAnswerContent(answerCache.getContent());
          QQTUserInfo userInfo = QQTApplication.getUser_2();
          answerContent.setHeadCloudId(userInfo.getCloudId());
          answerContent.setHeadUrl(userInfo.getHeadUrl());
          answerContent.setName(userInfo.getRealName());
          dataMap.put(answerCache.getQuestionId(), answerContent);
        }
      }
      showQuestionItem();
    });
  }

  /**
   * Builds an empty answer for one question, stamped with the current user's identity. As a side
   * effect it also stores the answer in dataMap under the question id, replacing any existing
   * entry.
   */
  private QQTAnswerContent createAnswerContent(QQTQuestionsContent content) {
    QQTUserInfo userInfo = QQTApplication.getUser_2();
    QQTAnswerContent answerContent = new QQTAnswerContent();
    answerContent.setQuestionType(content.getQuestionType());
    answerContent.setHeadCloudId(userInfo.getCloudId());
    answerContent.setQuestionId(content.getQuestionId());
    answerContent.setHeadUrl(userInfo.getHeadUrl());
    answerContent.setUserId(userInfo.getUserId());
    answerContent.setName(userInfo.getRealName());
    dataMap.put(content.getQuestionId(), answerContent);
    return answerContent;
  }

  /**
   * 显示相应的问题数据
   */
  private void showQuestionItem() {
    try {
      // Example with three questions: index 0 disables prev, index 2 disables next, and index 1
      // enables both. With an empty list size-1 is -1, so next is disabled and the range check
      // below renders nothing.
      if (currentIndex == 0) {
        prevButton.setEnabled(false);
        prevButton.setTextColor(color999);
      } else {
        prevButton.setEnabled(true);
        prevButton.setTextColor(colorFFF);
      }
      if (currentIndex >= dataList.size() - 1) {
        nextButton.setEnabled(false);
        nextButton.setTextColor(color999);
      } else {
        nextButton.setEnabled(true);
        nextButton.setTextColor(colorFFF);
      }
      if (currentIndex >= 0 && currentIndex < dataList.size()) {
        QQTQuestionsContent content = dataList.get(currentIndex);
        showQuestionData(content);
        // 答案数量
        final int answerCount = content.getAnswerCount();
        // 问题Id
        long questionId = content.getQuestionId();
        // 答案
        QQTAnswerContent answerContent = dataMap.get(questionId);
        // A question missing from the map gets a fresh empty answer, which createAnswerContent
        // also stores.
        if (answerContent == null) {
          answerContent = createAnswerContent(content);
        }
        exercisesUI.setActivity(this);
        exercisesUI.setNumber(answerCount);
        exercisesUI.setShowType(0);

        answerResultUI.setFullPlayView(fullPlayView);
        answerResultUI.setActivity(this);
        answerResultUI.setEdit(true);
        // 如果是多选择
        if (content.getQuestionType() == QQTQuestionsContent.TYPE_MULTIPLE_CHOICE) {
          QQTChooseContentResult chooseContentResult
              = answerContent.getChooseResult();
          bottomReleaseButton.setVisibility(View.GONE);
          exercisesUI.setVisibility(View.VISIBLE);
          exercisesUI.setMultiple(true);
          exercisesUI.setChooseResult(chooseContentResult.getResult());
          exercisesUI.showChoose();
          answerResultUI.setVisibility(View.GONE);
        } else if (content.getQuestionType() == QQTQuestionsContent.TYPE_SINGLE_CHOICE) { // 如果是单选择
          QQTChooseContentResult chooseContentResult
              = answerContent.getChooseResult();
          // 显示选择布局
          bottomReleaseButton.setVisibility(View.GONE);
          exercisesUI.setVisibility(View.VISIBLE);
          exercisesUI.setMultiple(false);
          exercisesUI.setChooseResult(chooseContentResult.getResult());
          exercisesUI.showChoose();
          answerResultUI.setVisibility(View.GONE);
        } else if (content.getQuestionType() == QQTQuestionsContent.TYPE_JUDGMENT) { // 如果是判断
          QQTJudgmentContentResult judgmentContentResult
              = answerContent.getJudgmentResult();
          // 显示判断布局
          bottomReleaseButton.setVisibility(View.GONE);
          exercisesUI.setJudgmentResult(judgmentContentResult.getResult());
          exercisesUI.setVisibility(View.VISIBLE);
          exercisesUI.showJudgment();
          answerResultUI.setVisibility(View.GONE);
        } else if (content.getQuestionType() == QQTQuestionsContent.TYPE_SUBJECTS) { // 如果是主观题
          // 显示答案布局
          QQTAnswerContentResult result = answerContent.getResult();
          bottomReleaseButton.setVisibility(View.VISIBLE);
          exercisesUI.setVisibility(View.GONE);
          // Clearing first keeps the previous subjective question's attachments from showing under
          // this one.
          answerResultUI.clearDataList();
          answerResultUI.setVisibility(View.VISIBLE);
          answerResultUI.addAllContent(result.getAttachments());
        }
      }
    } catch (Exception e) {
      // Any exception while rendering is logged and swallowed, so the screen can be left partly
      // updated instead of crashing.
      Logger.e("TAG", e.getMessage(), e);
    }
  }

  /**
   * 保存答案
   */
  private void saveCurrentAnswer() {
    // Nothing is saved when the index is out of range, for example with an empty list.
    if (currentIndex >= 0 && currentIndex < dataList.size()) {
      QQTQuestionsContent content = dataList.get(currentIndex);
      // 问题Id
      long questionId = content.getQuestionId();
      // 答案
      QQTAnswerContent answerContent = dataMap.get(questionId);
      if (answerContent == null) {
        answerContent = createAnswerContent(content);
      }
      // 参考答案
      QQTAnswerContent rightAnswer = content.getRightAnswer();
      // 如果是选择题 多选择和单选择
      if (content.getQuestionType() == QQTQuestionsContent.TYPE_MULTIPLE_CHOICE) {
        QQTChooseContentResult contentResult = answerContent.getChooseResult();
        contentResult.setQuestionType(content.getQuestionType());
        // The count from exercisesUI is written back onto the question itself, so showQuestionItem
        // passes it to setNumber when this question is shown again.
        content.setAnswerCount(exercisesUI.getNumber());
        contentResult.setResult(exercisesUI.getChooseResult());
        answerContent.setResult(contentResult);
        // Changes are ORed in, so an edit on any earlier page keeps the flag set.
        isModified = isModified || exercisesUI.isModified();
        // Without a reference answer the result is still saved; the early return skips only
        // setting the reference.
        if (rightAnswer == null){
          return;
        }
        // The cast expects the reference answer's result to have the same concrete type as the
        // question type.
        contentResult.setRefResult((QQTChooseContentResult) rightAnswer.getResult());
      } else if (content.getQuestionType() == QQTQuestionsContent.TYPE_SINGLE_CHOICE) {
        QQTChooseContentResult contentResult = answerContent.getChooseResult();
        contentResult.setQuestionType(content.getQuestionType());
        content.setAnswerCount(exercisesUI.getNumber());
        contentResult.setResult(exercisesUI.getChooseResult());
        answerContent.setResult(contentResult);
        isModified = isModified || exercisesUI.isModified();
        if (rightAnswer == null){
          return;
        }
        contentResult.setRefResult((QQTChooseContentResult) rightAnswer.getResult());
      } else if (content.getQuestionType() == QQTQuestionsContent.TYPE_JUDGMENT) { // 如果是判断题
        QQTJudgmentContentResult judgmentContentResult = answerContent.getJudgmentResult();
        judgmentContentResult.setQuestionType(content.getQuestionType());
        judgmentContentResult.setResult(exercisesUI.getJudgmentResult());
        answerContent.setResult(judgmentContentResult);
        isModified = isModified || exercisesUI.isModified();
        if (rightAnswer == null){
          return;
        }
        judgmentContentResult.setRefResult((QQTJudgmentContentResult) rightAnswer.getResult());
      } else if (content.getQuestionType() == QQTQuestionsContent.TYPE_SUBJECTS) { // 如果是主观题
        QQTSubjectiveContentResult subjectiveContentResult = answerContent.getSubjectiveResult();
        // The attachments are copied into a new list, so later edits in answerResultUI do not
        // change the saved answer's list.
        subjectiveContentResult.setAttachments(new ArrayList<>(answerResultUI.getDataList()));
        subjectiveContentResult.setQuestionType(content.getQuestionType());
        answerContent.setResult(subjectiveContentResult);
        // Subjective answers get no reference result here.
        isModified = isModified || answerResultUI.isModified();
      }
    }
  }

  @OnClick(R.id.back) @Override public void onBackClicked(View view) {
    // Saving first lets isModified include edits on the page being left.
    saveCurrentAnswer();
    if (isModified){
      ConfirmDialog dialog = new ConfirmDialog(this);
      dialog.setText(R.string.answer_un_save_tip);
      dialog.setSureListener(v -> {
        // 保存编辑数据
        AnswerCache.replace(QQTApplication.getUserId_2(), knowledgeId, dataMap);
        noSaveBack();
      });
      dialog.setCancelListener(v -> {
        // 删除缓存的答案
        AnswerCache.delete(QQTApplication.getUserId_2(), knowledgeId);
        noSaveBack();
      });
      dialog.show();
    }else {
      noSaveBack();
    }
  }

  private void noSaveBack() {
    // 返回数据为没有保存数据
    Intent intent = new Intent();
    intent.putExtra("RESULT_DATA", false);
    // RESULT_OK is used in both cases; the caller tells them apart only through RESULT_DATA.
    setResult(RESULT_OK, intent);
    finish();
  }

  @OnClick(R.id.prevButton) @Override public void onPrevButtonClicked(View view) {
    // 先保存答案
    saveCurrentAnswer();
    currentIndex--;
    // Clamps at the first question, where prev is also disabled.
    if (currentIndex <= 0) {
      currentIndex = 0;
    }
    showQuestionItem();
  }

  @OnClick(R.id.nextButton) @Override public void onNextButtonClicked(View view) {
    saveCurrentAnswer();
    currentIndex++;
    // Clamps at the last question. With an empty list size-1 is -1, so the check below lifts the
    // index back to 0: index 0 becomes 1, then -1, then 0.
    if (currentIndex >= dataList.size() - 1) {
      currentIndex = dataList.size() - 1;
    }
    if (currentIndex < 0) {
      currentIndex = 0;
    }
    showQuestionItem();
  }

  @OnClick(R.id.submitButton) @Override public void onSubmitButtonClicked(View view) {
    // The current page must be saved before upload reads dataMap through getUploadFileList and
    // requestData.
    saveCurrentAnswer();
    upload();
  }

  /**
   * Collects the attachments of every answer in dataMap, across all questions, into one list.
   */
  @Override protected List<QQTBaseContent> getUploadFileList() {
    List<QQTBaseContent> files = new ArrayList<>();
    for (int i = 0; i < dataMap.size(); i++) {
      final QQTAnswerContent content = dataMap.valueAt(i);
      files.addAll(content.getResult().getAttachments());
    }
    return files;
  }

  /**
   * Builds one map per answer holding questionId, questionType, right, and the result serialized
   * to JSON. An answer of any other type gets only its id and type.
   */
  private List<Map<String, Object>> getSubmitData() {
    final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    for (int i = 0; i < dataMap.size(); i++) {
      Map<String, Object> map = new HashMap<String, Object>();
      final QQTAnswerContent content = dataMap.valueAt(i);
      map.put("questionId", content.getQuestionId());
      map.put("questionType", content.getQuestionType());
      if (content.getQuestionType() == QQTQuestionsContent.TYPE_MULTIPLE_CHOICE) {
        final QQTChooseContentResult result = (QQTChooseContentResult) content.getResult();
        map.put("right", result.getRight());
        map.put("result", JSON.toJSONString(result));
      } else if (content.getQuestionType() == QQTQuestionsContent.TYPE_SINGLE_CHOICE) {
        final QQTChooseContentResult result = (QQTChooseContentResult) content.getResult();
        map.put("right", result.getRight());
        map.put("result", JSON.toJSONString(result));
      } else if (content.getQuestionType() == QQTQuestionsContent.TYPE_JUDGMENT) {
        final QQTJudgmentContentResult result = (QQTJudgmentContentResult) content.getResult();
        map.put("right", result.getRight());
        map.put("result", JSON.toJSONString(result));
      } else if (content.getQuestionType() == QQTQuestionsContent.TYPE_SUBJECTS) {
        final QQTSubjectiveContentResult result = (QQTSubjectiveContentResult) content.getResult();
        map.put("right", result.getRight());
        map.put("result", JSON.toJSONString(result));
      }
      list.add(map);
    }
    return list;
  }

  @Override protected JSONObjectResult requestData() {
    // The whole list of answer maps is sent as a single JSON string.
    return requestData(JSON.toJSONString(getSubmitData()), 0);
  }

  @Override protected void uploadFinish(JSONObjectResult jsonObjectResult) {
    // 发送修改知识的通知
    EventExecutor.post(new KnowledgeInfo.QQTKnowledgeInfoRefreshEvent());
    // 统计答题事件
    MobclickAgent.onEvent(this, "Answer");
    // 返回数据为已提交
    Intent intent = new Intent();
    intent.putExtra("RESULT_DATA", true);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override protected void uploadFail(String data) {
    super.uploadFail(data);
  }

  /**
   * Each attachment kind has three buttons that share one handler, and every handler forwards to
   * answerResultUI.
   */
  @OnClick({ R.id.takePhotoButton, R.id.takePhotoUpButton, R.id.takePhotoDownButton })
  public void onTakeButtonClicked(View view) {
    answerResultUI.onTakeButtonClicked(view);
  }

  @OnClick({ R.id.soundButton, R.id.soundUpButton, R.id.soundDownButton })
  public void onSoundButtonClicked(View view) {
    answerResultUI.onSoundButtonClicked(view);
  }

  @OnClick({ R.id.writeButton, R.id.writeUpButton, R.id.writeDownButton })
  public void onWriteButtonClicked(View view) {
    answerResultUI.onWriteButtonClicked(view);
  }

  @OnClick({ R.id.wordsButton, R.id.wordsUpButton, R.id.wordsDownButton })
  public void onWordsButtonClicked(View view) {
    answerResultUI.onWordsButtonClicked(view);
  }

  @OnClick({ R.id.albumButton, R.id.albumUpButton, R.id.albumDownButton })
  public void onAlbumButtonClicked(View view) {
    answerResultUI.onAlbumButtonClicked(view);
  }

  @OnClick({ R.id.fileButton, R.id.fileUpButton, R.id.fileDownButton })
  public void onFileButtonClicked(View view) {
    answerResultUI.onFileButtonClicked(view);
  }

  /**
   * Back goes through onBackClicked, which may prompt to save; any other key gets the default
   * handling.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // 返回键
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // onBackClicked does not use its view, so null is passed.
      onBackClicked(null);
      // Returning true consumes the key, so the default back handling cannot finish the activity
      // before the save prompt.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override protected void onDestroy() {
    // Playback is paused before the activity is destroyed.
    PlayerManager.pause();
    super.onDestroy();
  }
}
