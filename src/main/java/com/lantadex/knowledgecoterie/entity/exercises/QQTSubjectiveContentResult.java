/*
 * Stores the answer to a subjective question as a single int result parsed from JSON.
 */
package com.lantadex.knowledgecoterie.entity.exercises;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class QQTSubjectiveContentResult extends QQTAnswerContentResult {
    //答案(主观题)
    private int result;

    public QQTSubjectiveContentResult() {
    }

    public QQTSubjectiveContentResult(int type) {
        this.setQuestionType(type);
    }

    public QQTSubjectiveContentResult(String content) {
        this(JSON.parseObject(content));
    }

    public QQTSubjectiveContentResult(JSONObject content){
        super(content);
        result = content.getIntValue("result");
    }

    /**
     * Unlike the other result types, there is no reference to compare against; the stored result
     * itself is reported as the "right" value in JSON.
     */
    @JSONField
    public int getRight() {
        return result;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
