/*
 * Base class for the three answer result kinds; it holds the question type and a list of
 * attachment contents. The JSON constructor parses attachments through QQTBaseContent.getContent.
 * The static get chooses the subclass from the question type, then sets the type so it matches the
 * argument even if the JSON says otherwise.
 */
package com.lantadex.knowledgecoterie.entity.exercises;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvorio.common.util.Logger;
import com.lantadex.knowledgecoterie.entity.content.QQTBaseContent;

import java.util.ArrayList;
import java.util.List;

public abstract class QQTAnswerContentResult {

    private int questionType;

    private List<QQTBaseContent> attachments; //附件

    public QQTAnswerContentResult() {
    }

    public QQTAnswerContentResult(int type) {
        this.setQuestionType(type);
    }

    public QQTAnswerContentResult(String content) {
        this(JSON.parseObject(content));
    }

    /**
     * This constructor always assigns a fresh list, which stays empty when the "attachments" key
     * is missing.
     */
    public QQTAnswerContentResult(JSONObject jsonObject) {
        this.attachments = new ArrayList<>();
        this.questionType = jsonObject.getIntValue("questionType");
        JSONArray array = jsonObject.getJSONArray("attachments");
        for (int i = 0; array != null && i < array.size(); i++) {
            this.attachments.add(QQTBaseContent.getContent(array.getJSONObject(i)));
        }
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    /**
     * When attachments is unset, this returns a new empty list that is not stored, so anything
     * added to it is lost.
     */
    public List<QQTBaseContent> getAttachments() {
        return attachments == null ? new ArrayList<>() : attachments;
    }

    public void setAttachments(List<QQTBaseContent> attachments) {
        this.attachments = attachments;
    }

    /**
     * Any exception during parsing is logged and null is returned; QQTAnswerContent then leaves
     * its result unset and later falls back to an empty result.
     */
    public static QQTAnswerContentResult get(int questionType, JSONObject jsonObject){
        try {
            QQTAnswerContentResult result = null;
            if(questionType == QQTQuestionsContent.TYPE_SUBJECTS){
                result = new QQTSubjectiveContentResult(jsonObject);
            } else if(questionType == QQTQuestionsContent.TYPE_JUDGMENT){
                result = new QQTJudgmentContentResult(jsonObject);
            }else{
                result = new QQTChooseContentResult(jsonObject);
            }
            // Replaces the type read from JSON with the argument; for example, JSON type 0 parsed
            // through get(3, ...) becomes a choose result with type 3.
            result.setQuestionType(questionType);
            return result;
        } catch (Exception e) {
            Logger.e("TAG","答题内容解析异常",e);
            return null;
        }
    }
}
