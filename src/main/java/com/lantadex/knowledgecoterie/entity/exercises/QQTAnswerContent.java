/*
 * Represents one person's answer to one question: who answered (id, name, avatar), which question,
 * its type, and a typed result object. It can be built empty, from a type, or from JSON text or a
 * parsed object. When built from JSON, the nested "result" is parsed by QQTAnswerContentResult.get
 * according to questionType. The result getters create an empty result of a matching subclass when
 * none is set, so they do not return null, and whichever getter runs first decides which subclass
 * is stored.
 */
package com.lantadex.knowledgecoterie.entity.exercises;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class QQTAnswerContent {

    private long userId; //答题者id
    private String name; //答题者名字
    private long headCloudId; //头像id
    private String headUrl; //头像Url
    private QQTAnswerContentResult result;   //答案
    private int questionType;
    private long questionId;

    public QQTAnswerContent() {
    }

    public QQTAnswerContent(int type) {
        this.setQuestionType(type);
    }

    /**
     * Delegates to the JSONObject constructor, so both paths read the same keys.
     */
    public QQTAnswerContent(String content) {
        this(JSON.parseObject(content));
    }

    public QQTAnswerContent(JSONObject jsonObject) {
        this.name = jsonObject.getString("name");
        this.headUrl = jsonObject.getString("headUrl");
        this.userId = jsonObject.getLongValue("userId");
        // getLongValue and getIntValue give 0 for missing keys, so absent ids default to 0 and an
        // absent type defaults to 0, which is TYPE_SUBJECTS.
        this.questionId = jsonObject.getLongValue("questionId");
        this.headCloudId = jsonObject.getLongValue("headCloudId");
        // questionType has to be read before the result, because get uses it to pick the subclass.
        this.questionType = jsonObject.getIntValue("questionType");
        JSONObject object = jsonObject.getJSONObject("result");
        // Without a "result" object (or when get returns null after a parse error) the field stays
        // null and is filled lazily by the getters below.
        if(object != null) {
            this.result = QQTAnswerContentResult.get(questionType,object);
        }
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getHeadCloudId() {
        return headCloudId;
    }

    public void setHeadCloudId(long headCloudId) {
        this.headCloudId = headCloudId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setResult(QQTAnswerContentResult result) {
        this.result = result;
    }

    /**
     * Picks the subclass from questionType: 0 gives a subjective result, 2 a judgment result, and
     * any other value (1, 3 or unknown) a choose result. A result that is already set is returned
     * unchanged.
     */
    public QQTAnswerContentResult getResult() {
        if(result == null && questionType == QQTQuestionsContent.TYPE_SUBJECTS){
            this.result = new QQTSubjectiveContentResult(questionType);
        } else if(result == null && questionType == QQTQuestionsContent.TYPE_JUDGMENT){
            this.result = new QQTJudgmentContentResult(questionType);
        } else if(result == null){
            this.result = new QQTChooseContentResult(questionType);
        }
        return result;
    }

    /**
     * Kept out of JSON output so the result is not written twice. It is meant for choice
     * questions: if another subclass is already stored, the cast throws ClassCastException.
     */
    @JSONField(serialize = false)
    public QQTChooseContentResult getChooseResult() {
        if(result == null) {
            this.result = new QQTChooseContentResult(questionType);
        }
        return (QQTChooseContentResult) result;
    }

    /**
     * Same pattern for true/false questions: it creates a judgment result if none is set and
     * expects one if one is.
     */
    @JSONField(serialize = false)
    public QQTJudgmentContentResult getJudgmentResult() {
        if(result == null) {
            this.result = new QQTJudgmentContentResult(questionType);
        }
        return (QQTJudgmentContentResult) result;
    }

    /**
     * Same pattern for subjective questions; the stored result must be a
     * QQTSubjectiveContentResult.
     */
    @JSONField(serialize = false)
    public QQTSubjectiveContentResult getSubjectiveResult() {
        if(result == null) {
            this.result = new QQTSubjectiveContentResult(questionType);
        }
        return (QQTSubjectiveContentResult) result;
    }
}
