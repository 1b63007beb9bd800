/*
 * Represents a numbered group of questions parsed from JSON, and provides a helper that renumbers
 * a whole list of groups together with their questions.
 */
package com.lantadex.knowledgecoterie.entity.exercises;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class QQTGroupContent {

    private int groupId; //分组id
    private List<QQTQuestionsContent> questions; //答题

    public QQTGroupContent() {
    }

    public QQTGroupContent(int groupId){
        this.groupId = groupId;
    }

    public QQTGroupContent(String content) {
        this(JSON.parseObject(content));
    }

    public QQTGroupContent(JSONObject jsonObject){

        this.questions = new ArrayList<>();
        this.groupId = jsonObject.getIntValue("groupId");

        JSONArray array = jsonObject.getJSONArray("questions");
        // A missing "questions" key leaves the list empty.
        for (int i = 0; array != null  && i < array.size(); i++) {
            this.questions.add(new QQTQuestionsContent(array.getJSONObject(i)));
        }
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public List<QQTQuestionsContent> getQuestions() {
        if(this.questions == null){
            this.questions = new ArrayList<>();
        }
        return questions;
    }

    public void setQuestions(List<QQTQuestionsContent> questions) {
        this.questions = questions;
    }

    /**
     * Numbers groups from 1, and numbers questions from 1 across all groups rather than per group.
     * Each question's number is copied into its right answer, which getRightAnswer creates if
     * absent. Returns the total question count; for example, groups of 2 and 3 questions get ids
     * 1–2 and 3–5 and the method returns 5, while an empty list returns 0.
     */
    public static int resetQuestionNum(List<QQTGroupContent> data) {
        int questionGroup = 0;
        int questionId = 0;
        for (QQTGroupContent content : data){
            content.setGroupId(++questionGroup);
            for (QQTQuestionsContent questionsContent : content.getQuestions()){
                questionsContent.setQuestionId(++questionId);
                questionsContent.getRightAnswer().setQuestionId(questionId);
            }
        }
        return questionId;
    }
}
