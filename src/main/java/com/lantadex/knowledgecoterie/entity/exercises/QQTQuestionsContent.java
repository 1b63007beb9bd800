/*
 * Represents one question: its type, number, display name, option count, content items and correct
 * answer. When parsed from JSON, it reads subjects through QQTBaseContent.getContent and the right
 * answer through QQTAnswerContent. The getters fill in defaults instead of returning null: an
 * empty subject list, an empty type name, and a right answer created with this question's type and
 * id. getAnswerCount also raises small counts to four.
 */
package com.lantadex.knowledgecoterie.entity.exercises;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.lantadex.knowledgecoterie.entity.content.QQTBaseContent;

import java.util.ArrayList;
import java.util.List;

public class QQTQuestionsContent {
    /**
     * These are the codes for questionType; the answer classes branch on TYPE_SUBJECTS and
     * TYPE_JUDGMENT and treat every other value as a choice question.
     */
    public final static int TYPE_SUBJECTS           = 0; //主观题
    public final static int TYPE_MULTIPLE_CHOICE    = 1; //多选题
    public final static int TYPE_JUDGMENT           = 2; //判断题
    public final static int TYPE_SINGLE_CHOICE      = 3; //单选题

    private int questionId; //题目id(数字)
    private String typeName; //题目的名字
    private int questionType; // 题目的类型0,主观题；1,多选；2,判断；3,单选
    private int answerCount; //答案数量
    private QQTAnswerContent rightAnswer; //正确答案
    private List<QQTBaseContent> subjects; //题目

    public QQTQuestionsContent() {
    }

    public QQTQuestionsContent(int type) {
        this.setQuestionType(type);
    }

    public QQTQuestionsContent(String content) {
        this(JSON.parseObject(content));
    }

    public QQTQuestionsContent(JSONObject jsonObject) {
        this.subjects = new ArrayList<>();
        this.typeName = jsonObject.getString("typeName");
        this.questionId = jsonObject.getIntValue("questionId");
        this.answerCount = jsonObject.getIntValue("answerCount");
        this.questionType = jsonObject.getIntValue("questionType");

        JSONArray array = jsonObject.getJSONArray("subjects");
        // A missing "subjects" key leaves the list empty.
        for (int i = 0; array != null  && i < array.size(); i++) {
            this.subjects.add(QQTBaseContent.getContent(array.getJSONObject(i)));
        }

        // Without "rightAnswer" in the JSON, the field stays null until getRightAnswer creates
        // one.
        JSONObject object = jsonObject.getJSONObject("rightAnswer");
        if(object != null) {
            this.rightAnswer = new QQTAnswerContent(object);
        }
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Excluded from JSON. A name made only of whitespace counts as absent here, although
     * getTypeName still returns it.
     */
    @JSONField(serialize = false)
    public boolean hasTypeName() {
        return typeName != null && typeName.trim().length() > 0;
    }

    public List<QQTBaseContent> getSubjects() {
        if(subjects == null){
            subjects = new ArrayList<>();
        }
        return subjects;
    }

    public void setSubjects(List<QQTBaseContent> subjects) {
        this.subjects = subjects;
    }

    /**
     * A newly created answer copies the type and id current at the time of the call; later calls
     * to setQuestionType or setQuestionId do not update it.
     */
    public QQTAnswerContent getRightAnswer() {
        if(rightAnswer == null) {
            this.rightAnswer = new QQTAnswerContent();
            this.rightAnswer.setQuestionType(questionType);
            this.rightAnswer.setQuestionId(questionId);
        }
        return rightAnswer;
    }

    public void setRightAnswer(QQTAnswerContent rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    /**
     * Counts below 3, including the unset value 0, read as 4, and counts of 3 or more pass through
     * unchanged; for example, 2 gives 4 and 5 gives 5.
     */
    public int getAnswerCount() {
        return answerCount < 3 ? 4 : answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }
}
