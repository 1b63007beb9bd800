/*
 * Caches answers in the system database's answer_cache table, one row per question, grouped by
 * user id and knowledge id. replace rewrites a whole user and knowledge group inside one DaoUtil
 * transaction. query hands back that group's raw Cursor, whose rows getByCursor turns into
 * objects. deleteByTime prunes rows by the time they were written. Answer bodies are stored as
 * fastjson text in the content column, so readers must parse that text back themselves.
 */
package com.lantadex.knowledgecoterie.entity.sys;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.LongSparseArray;

import com.alibaba.fastjson.JSON;
import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.util.PKGenerator;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;
import com.lantadex.knowledgecoterie.entity.exercises.QQTAnswerContent;

public class AnswerCache extends IDatabase{

    private static final String _TABLE = "answer_cache";
    private static final String _ID = "_id";
    private static final String _USER_ID = "_user_id";
    private static final String _KNOWLEDGE_ID = "_knowledge_id";
    private static final String _QUESTION_ID = "_question_id";
    private static final String _CONTENT = "_content";
    private static final String _TIME = "_time";


    private long id;
    private long userId;
    private long knowledgeId;
    private long questionId;
    private String content;
    private long time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(long knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void initTable(SQLiteDatabase sqLiteDatabase, int databaseVersion) {
        // The table is created only when the incoming database version is older than
        // DATABASE_VERSION_1_1; a database at that version or later keeps its existing table
        // untouched.
        if (databaseVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_1) {
            DaoUtil.exec(sqLiteDatabase, "create table ", _TABLE, "(", _ID, " integer primary key, ", _USER_ID, " integer, ",
                    _KNOWLEDGE_ID, " integer, ", _QUESTION_ID, " integer, ", _CONTENT, " text, ", _TIME, " integer) ");
        }

    }

    /**
     * Columns are read by name from the cursor's current row, so the caller must have positioned
     * the cursor on a row first.
     */
    public static AnswerCache getByCursor(Cursor cursor) {
        AnswerCache temp = new AnswerCache();
        temp.id = CursorUtil.getLong(cursor, _ID);
        temp.userId = CursorUtil.getLong(cursor, _USER_ID);
        temp.knowledgeId = CursorUtil.getLong(cursor, _KNOWLEDGE_ID);
        temp.questionId = CursorUtil.getLong(cursor, _QUESTION_ID);
        temp.content = CursorUtil.getString(cursor, _CONTENT);
        temp.time = CursorUtil.getLong(cursor, _TIME);
        return temp;
    }

    /**
     * Both ids are bound as arguments. The Cursor comes back unwrapped, so the caller steps
     * through it, maps each row with getByCursor and closes it.
     */
    public static Cursor query(long userId, long knowledgeId) {
        return DaoUtil.query(systemDao(), "select * from " + _TABLE +" where " + _USER_ID + " = ? and " +
                _KNOWLEDGE_ID + " = ? ",userId, knowledgeId );
    }

    public static void replace(final long userId, final long knowledgeId, final LongSparseArray<QQTAnswerContent> answers) {
        DaoUtil.transaction(systemDao(), sqLiteDatabase -> {
            // Deleting the old group first makes the call a full rewrite: questions missing from
            // the new array also disappear from the table. A null array leaves the group empty,
            // because the loop condition stops before the first index.
            delete(userId, knowledgeId);
            for (int index = 0; answers != null && index < answers.size(); index++) {
                QQTAnswerContent content = answers.valueAt(index);
                // The sparse array key is the question id, so keys 7 and 9 become two rows with
                // question ids 7 and 9.
                final long questionId = answers.keyAt(index);
                ContentValues values = new ContentValues();
                // Each row gets a freshly generated key; it is not built from the user, knowledge
                // or question id.
                values.put(_ID, PKGenerator.key());
                values.put(_USER_ID, userId);
                values.put(_KNOWLEDGE_ID, knowledgeId);
                values.put(_QUESTION_ID, questionId);
                values.put(_CONTENT, JSON.toJSONString(content));
                values.put(_TIME, System.currentTimeMillis());
                DaoUtil.insert(sqLiteDatabase, _TABLE, values);
            }
            return true;
        });
    }

    public static void delete(long userId, long knowledgeId) {
        DaoUtil.delete(systemDao(), _TABLE, _USER_ID + " = ? and " +_KNOWLEDGE_ID + " = ? " , userId, knowledgeId);
    }

    /**
     * Removes rows stamped strictly before the cutoff: with a cutoff of 1000, a row stamped 999 is
     * removed and one stamped 1000 stays.
     */
    public static void deleteByTime(long time) {
        DaoUtil.delete(systemDao(), _TABLE, _TIME + " < ? ", time);
    }

}
