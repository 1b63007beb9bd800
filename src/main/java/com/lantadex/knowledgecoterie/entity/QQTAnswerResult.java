/*
 * Keeps a local SQLite copy of annotator answer results per knowledge item in the "answer_result"
 * table and refreshes it from the server. loadNetAnswer sends a form request, reads the response
 * data into QQTAnswerResultPaging, hands its rows to save under the given knowledge ID, then posts
 * a QQTAnswerResultEvent so listeners can reread the table through the query methods. getByCursor
 * turns one stored row back into an instance, and getAnswerContent converts an instance into a
 * QQTAnswerContent with its result text parsed as JSON. initTable has to have created the table
 * and its indexes before any of the static reads or writes can succeed.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;
import com.lantadex.knowledgecoterie.entity.exercises.QQTAnswerContent;
import com.lantadex.knowledgecoterie.entity.exercises.QQTAnswerContentResult;

import java.util.ArrayList;
import java.util.List;

/**
 * @批注人列表
 */
public class QQTAnswerResult extends IDatabase {

    /**
     * Name of the table that initTable creates and that save, delete, query and getByCursor all
     * address through the column constants below.
     */
    private static final String table_name = "answer_result";

    //主键
    private static final String result_id = "_id";
    //知识ID
    private static final String result_knowledge_id = "result_knowledge_id";
    //批注人ID
    private static final String result_user_id = "result_user_id";
    //批注人名字
    private static final String result_name = "result_name";
    //批注人头像ID
    private static final String result_head_cloud_id = "result_head_cloud_id";
    //批注人头像路径
    private static final String result_head_url = "result_head_url";
    //习题类型
    private static final String result_question_type = "result_question_type";
    //习题Id
    private static final String result_question_id = "result_question_id";
    //result
    private static final String result_result = "result_result";


    /**
     * Fields mirror the table columns one for one; id is the local row key, while the other values
     * come from the server or from a stored row.
     */
    private long id;
    private long knowledgeId;
    private long userId;
    private String name;
    private long headCloudId;
    private String headUrl;
    private int questionType;
    private long  questionId;
    private String result;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(long knowledgeId) {
        this.knowledgeId = knowledgeId;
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

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /***
     * 通过QQTAnswerResult转QQTAnswerContent
     * @return
     */
    public QQTAnswerContent getAnswerContent(){
        // Copies only the display fields; id and knowledgeId are not carried into the content
        // object.
        QQTAnswerContent content = new QQTAnswerContent();
        content.setQuestionType(getQuestionType());
        content.setHeadCloudId(getHeadCloudId());
        content.setQuestionId(getQuestionId());
        content.setHeadUrl(getHeadUrl());
        content.setUserId(getUserId());
        content.setName(getName());
        // The stored result string is parsed as a JSON object and passed together with the
        // question type to QQTAnswerContentResult.get, so the same text can be read differently
        // for each question type.
        content.setResult(QQTAnswerContentResult.get(getQuestionType(), JSON.parseObject(getResult())));
        return content;
    }

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {
        // Runs only when the database is new or older than version 1.0; upgrades from 1.0 or later
        // leave this table untouched.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            DaoUtil.exec(db, "create table ", table_name, "(",
                    result_id, " integer primary key, ",
                    result_knowledge_id, " integer, ",
                    result_user_id, " integer, ",
                    result_name, " text, ",
                    result_head_cloud_id, " integer, ",
                    result_head_url, " text, ",
                    result_question_type, " integer, ",
                    result_question_id, " integer, ",
                    result_result, " text ",
                    ")");
            // Indexes cover the three columns used to look up rows: knowledge ID, annotator user
            // ID and question ID.
            DaoUtil.exec(db, "create index ", table_name, "_index_2 on ", table_name, "(", result_knowledge_id, ")");
            DaoUtil.exec(db, "create index ", table_name, "_index_3 on ", table_name, "(", result_user_id, ")");
            DaoUtil.exec(db, "create index ", table_name, "_index_4 on ", table_name, "(", result_question_id, ")");
        }
    }

    /**
     * Reads each column by name, so column order in the select does not matter; the cursor must
     * already sit on a row, as the query callbacks ensure with moveToNext or moveToFirst.
     */
    public static QQTAnswerResult getByCursor(Cursor cursor) {
        QQTAnswerResult result = new QQTAnswerResult();
        result.id = CursorUtil.getLong(cursor, result_id);
        result.knowledgeId = CursorUtil.getLong(cursor, result_knowledge_id);
        result.userId = CursorUtil.getLong(cursor, result_user_id);
        result.name = CursorUtil.getString(cursor, result_name);
        result.headCloudId = CursorUtil.getLong(cursor, result_head_cloud_id);
        result.headUrl = CursorUtil.getString(cursor, result_head_url);
        result.questionType = CursorUtil.getInt(cursor, result_question_type);
        result.questionId = CursorUtil.getLong(cursor, result_question_id);
        result.result = CursorUtil.getString(cursor, result_result);
        return result;
    }

    /**
     * 删除所有
     */
    public static void delete() {
        // A null where clause removes every row, for all knowledge items at once.
        DaoUtil.delete(userDao(), table_name, null);
    }

    /**
     * 保存
     *
     * @param results
     * @param knowledgeId
     */
    public static void save(List<QQTAnswerResult> results, long knowledgeId) {
        // All rows of one batch are inserted inside a single DaoUtil transaction on the supplied
        // db handle.
        DaoUtil.transaction(userDao(), db -> {
            // A null or empty list inserts nothing, and the callback still returns true.
            if (results != null && results.size() > 0) {
                for (QQTAnswerResult answerResult : results) {
                    ContentValues values = new ContentValues();
                    // Each row gets a fresh key from PKGenerator rather than the object's id, and
                    // nothing is deleted first, so saving the same server rows twice stores them
                    // twice.
                    values.put(result_id, PKGenerator.key());
                    // The knowledgeId argument is written for every row, whatever value the object
                    // itself carries.
                    values.put(result_knowledge_id, knowledgeId);
                    values.put(result_user_id, answerResult.getUserId());
                    values.put(result_name , answerResult.getName());
                    values.put(result_head_cloud_id , answerResult.getHeadCloudId());
                    values.put(result_head_url , answerResult.getHeadUrl());
                    values.put(result_question_type , answerResult.getQuestionType());
                    values.put(result_question_id , answerResult.getQuestionId());
                    values.put(result_result, answerResult.getResult());
                    DaoUtil.insert(db, table_name, values);
                }
            }
            return true;
        });
    }

    /**
     * @param knowledgeId 知识ID
     * @return
     */
    public static List<QQTAnswerResult> query(long knowledgeId, long userId) {
        // Placeholders are bound in order, knowledgeId then userId; the result is every matching
        // row in table order, or an empty list when none match.
        return DaoUtil.query(userDao(), StringUtil.join(" ",
                "select * from", table_name, "where", result_knowledge_id, "= ? and ", result_user_id, "= ?"),
                cursor -> {
                    List<QQTAnswerResult> answerResults = new ArrayList<>();
                    while (cursor != null && cursor.moveToNext()) {
                        answerResults.add(getByCursor(cursor));
                    }
                    return answerResults;
                }, knowledgeId, userId);
    }
    /**
     * @param knowledgeId 知识ID
     * @param questionId  习题ID
     * @param currentpage 当前页
     * @param rows        行数
     * @return
     */
    public static QQTAnswerResult query(long knowledgeId, long questionId, int currentpage, int rows) {
        // The values are written straight into the SQL text, and currentpage is used as the row
        // offset of the limit clause: with currentpage 2 and rows 1, two rows are skipped and the
        // third is read.
        return DaoUtil.query(userDao(), StringUtil.join("", "select * from ",
                table_name, " where ", result_knowledge_id,
                " = '", knowledgeId, "' and ", result_question_id, "= '", questionId, "' limit ", currentpage, ", ", rows),
                cursor -> {
                    // Only the first row of that window is returned; null means no row matched at
                    // that offset.
                    if (cursor != null && cursor.moveToFirst()) {
                        return getByCursor(cursor);
                    }
                    return null;
                });
    }

    /**
     * 根据知识ID和用户ID请求批注人列表
     *
     * @param knowledgeId
     * @param userId
     */
    @NonNull
    public static Paging loadNetAnswer(long knowledgeId, long userId, long questionId, long startTime, long endTime, int page, int rows) {
        // Any exception from the request or from parsing is logged and falls through to the
        // default paging below.
        try {
            String url = "https://api.coterie.example/knowledge/mobile/answer/answerResult.htm";
            // The form carries the session token from QQTApplication and the filter values;
            // coterieId is always sent as 0.
            JSONObjectResult result = HttpUtil.newClient().newRequest()
                    .url(url)
                    .newFormBuilder()
                    .addEncoded("token", QQTApplication.getToken())
                    .addEncoded("knowledgeId", knowledgeId) //知识ID
                    .addEncoded("questionId", questionId) //习题ID
                    .addEncoded("startTime", startTime) //开始时间
                    .addEncoded("endTime", endTime) //结束时间
                    .addEncoded("userId", userId) //批注人ID
                    .addEncoded("coterieId", 0) //圈子ID
                    .addEncoded("page", page)
                    .addEncoded("rows", rows)
                    .get(JSONResultConverter.val)
                    .execute();
            // Rows are stored only when a result came back, reported success and contained data.
            if (result != null && result.isSuccessful(result.getMessage())) {
                QQTAnswerResultPaging data = result.getData(new TypeReference<QQTAnswerResultPaging>() {});
                if (data != null) {
                    // Rows are added to what is already stored; earlier results for this knowledge
                    // item stay in the table.
                    save(data.getRows(), knowledgeId);
                    // The event is posted after save has run, so listeners that reread with query
                    // see the new rows.
                    EventExecutor.post(new QQTAnswerResultEvent());
                    return data.getPaging();
                }
            }
        } catch (Exception e) {
            Logger.e("TAG", e.getMessage(), e);
        }
        // A new Paging(1, 10) is returned on failure, so the method never returns null, as its
        // annotation promises.
        return new Paging(1, 10);
    }

    /**
     * Shape of the server's data object: a paging block plus the rows, which loadNetAnswer reads
     * through a TypeReference.
     */
    public static class QQTAnswerResultPaging{
        private Paging paging;
        private List<QQTAnswerResult> rows;

        public Paging getPaging() {
            return paging;
        }

        public void setPaging(Paging paging) {
            this.paging = paging;
        }

        public List<QQTAnswerResult> getRows() {
            return rows;
        }

        public void setRows(List<QQTAnswerResult> rows) {
            this.rows = rows;
        }
    }

    /** 批注人列表刷新*/
    public static class QQTAnswerResultEvent extends EventExecutor.EventMessage<QQTAnswerResult> {

    }
}
