/*
 * Stores the answer to a single or multiple choice question as one boolean per option, plus a
 * reference answer used only for grading. getRight compares the two and is serialized as a "right"
 * property, while refResult is left out.
 */
package com.lantadex.knowledgecoterie.entity.exercises;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class QQTChooseContentResult extends QQTAnswerContentResult {

    private boolean[] result; //答案(多选，单选)
    @JSONField(serialize = false)
    private boolean[] refResult;

    public QQTChooseContentResult() {
    }

    public QQTChooseContentResult(int type) {
        this.setQuestionType(type);
    }

    public QQTChooseContentResult(String content) {
        this(JSON.parseObject(content));
    }

    /**
     * Each array element becomes one flag; with no "result" key, the array stays null.
     */
    public QQTChooseContentResult(JSONObject content){
        super(content);
        JSONArray array = content.getJSONArray("result");
        if(array != null) {
            result = new boolean[array.size()];
            for (int i = 0; i < array.size(); i++) {
                result[i] = array.getBooleanValue(i);
            }
        }
    }

    /**
     * Returns 0 when no reference is set and 2 when there is no answer. Otherwise it returns 1
     * only if the lengths match and every flag is equal; for example, [true,false] against
     * [true,false,false] gives 2.
     */
    @JSONField
    public int getRight(){
        if(refResult == null) return 0;
        if(result == null) return 2;
        boolean right = result.length == refResult.length;
        for (int i = 0; right && (i < result.length); i++) {
            right = result[i] == refResult[i];
        }
        return right ? 1 : 2;
    }

    public boolean[] getResult() {
        return result;
    }

    public void setResult(boolean[] result) {
        this.result = result;
    }

    /**
     * Keeps the reference's own array rather than a copy.
     */
    public void setRefResult(QQTChooseContentResult refResult) {
        this.refResult = refResult == null ? null : refResult.getResult();
    }
}
