/*
 * Stores the answer to a true/false question as an int, with a reference answer kept out of JSON
 * and compared in getRight.
 */
package com.lantadex.knowledgecoterie.entity.exercises;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class QQTJudgmentContentResult extends QQTAnswerContentResult {
    private int result = 0; //答案(判断)
    @JSONField(serialize = false)
    private int refResult;

    public QQTJudgmentContentResult() {
    }

    public QQTJudgmentContentResult(int type) {
        this.setQuestionType(type);
    }

    public QQTJudgmentContentResult(String content) {
        this(JSON.parseObject(content));
    }

    public QQTJudgmentContentResult(JSONObject content) {
        super(content);
        result = content.getIntValue("result");
    }

    /**
     * Returns 0 when there is no reference (a null reference, or one whose result is 0), 1 on a
     * match and 2 on a mismatch; for example, an unset answer of 0 against reference 1 gives 2.
     */
    @JSONField
    public int getRight() {
        if (refResult == 0) return 0;
        return result == refResult ? 1 : 2;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRefResult(QQTJudgmentContentResult refResult) {
        this.refResult = refResult == null ? 0 : refResult.getResult();
    }
}
