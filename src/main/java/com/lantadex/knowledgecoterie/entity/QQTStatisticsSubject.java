/*
 * Keeps per-question counters for a knowledge item in the statistics_subject table. save inserts a
 * list under one knowledge id inside a transaction. query returns that id's rows ordered by
 * question id, and getByCursor turns each row back into an instance. initTable creates the table
 * with an index on the knowledge id, and a later version step adds subject_un_count, the column
 * behind noCorrectCount.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.List;

public class QQTStatisticsSubject extends IDatabase {
    private long subjectId;
    private long knowledgeId;
    private long questionId;
    private int rightCount;
    private int wrongCount;
    /**
     * Stored as a raw int and written and read unchanged. No boolean conversion happens here.
     */
    private int isSubjective;
    private int noCorrectCount;

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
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

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }

    public int getIsSubjective() {
        return isSubjective;
    }

    public void setIsSubjective(int isSubjective) {
        this.isSubjective = isSubjective;
    }

    public int getNoCorrectCount() {
        return noCorrectCount;
    }

    public void setNoCorrectCount(int noCorrectCount) {
        this.noCorrectCount = noCorrectCount;
    }

    private static final String table_name = "statistics_subject";

    private static final String subject_id = "_id";
    private static final String subject_knowledge_id = "subject_knowledge_id";
    private static final String subject_question_id = "subject_question_id";
    private static final String subject_right_count = "subject_right_count";
    private static final String subject_wrong_count = "subject_wrong_count";
    private static final String subject_is_subjective = "subject_is_subjective";
    /**
     * This column is absent from the create statement and is added by the DATABASE_VERSION_1_1
     * alter.
     */
    private static final String subject_un_count = "subject_un_count";

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {
        // Runs independently of the 1.1 check, so a database below both thresholds gets the
        // create, the index and then the alter.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            DaoUtil.exec(db,
                    "create table ",
                    table_name,
                    "(",
                    subject_id,
                    " integer primary key, ",

                    subject_knowledge_id,
                    " integer, ",

                    subject_question_id,
                    " integer, ",

                    subject_right_count,
                    " integer, ",

                    subject_wrong_count,
                    " integer, ",

                    subject_is_subjective,
                    " integer ",

                    ")");

            // Indexes subject_knowledge_id, the column that query(long) filters on.
            DaoUtil.exec(db, "create index ", table_name, "_index_1 on ", table_name, "(", subject_knowledge_id, ")");
        }

        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_1) {
            DaoUtil.exec(db, "alter table ", table_name, " add column ", subject_un_count, " integer ");
        }
    }

    /**
     * Reads by column name through CursorUtil, including subject_un_count. The cursor must
     * therefore come from a select covering all seven columns.
     */
    public static QQTStatisticsSubject getByCursor(Cursor cursor) {
        QQTStatisticsSubject subject = new QQTStatisticsSubject();

        subject.subjectId = CursorUtil.getLong(cursor, subject_id);
        subject.knowledgeId = CursorUtil.getLong(cursor, subject_knowledge_id);
        subject.questionId = CursorUtil.getLong(cursor, subject_question_id);
        subject.rightCount = CursorUtil.getInt(cursor, subject_right_count);
        subject.wrongCount = CursorUtil.getInt(cursor, subject_wrong_count);
        subject.isSubjective = CursorUtil.getInt(cursor, subject_is_subjective);
        subject.noCorrectCount = CursorUtil.getInt(cursor, subject_un_count);

        return subject;
    }

    public static void delete() {
        DaoUtil.delete(userDao(), table_name, null);
    }

    /**
     * Each row gets a fresh PKGenerator key instead of subjectId, and the knowledgeId argument
     * overrides subject.knowledgeId. Rows are inserted, so calling this twice stores the list
     * twice under different keys.
     */
    public static void save(final List<QQTStatisticsSubject> list, final long knowledgeId) {
        DaoUtil.transaction(userDao(), new DaoUtil.ITransaction() {
            @Override
            public boolean onTransaction(SQLiteDatabase database) {
                for (QQTStatisticsSubject subject : list) {
                    ContentValues v = new ContentValues();

                    v.put(subject_id, PKGenerator.key());
                    v.put(subject_knowledge_id, knowledgeId);
                    v.put(subject_question_id, subject.questionId);
                    v.put(subject_right_count, subject.rightCount);
                    v.put(subject_wrong_count, subject.wrongCount);
                    v.put(subject_is_subjective, subject.isSubjective);
                    v.put(subject_un_count, subject.noCorrectCount);

                    // Uses the transaction's database handle for each insert.
                    DaoUtil.insert(database, table_name, v);
                }

                return true;
            }
        });
    }

    /**
     * For example, knowledgeId 7 gives "select * from statistics_subject where
     * subject_knowledge_id = '7' order by subject_question_id", which returns rows in ascending
     * question-id order.
     */
    public static Cursor query(long knowledgeId) {
        return DaoUtil.query(userDao(), StringUtil.join("", "select * from ", table_name, " where ", subject_knowledge_id, " = '", knowledgeId, "' order by ", subject_question_id));
    }

    /**
     * A typed EventExecutor.EventMessage that carries a QQTStatisticsSubject. It declares no
     * members.
     */
    public static class QQTStatisticsSubjectEvent extends EventExecutor.EventMessage<QQTStatisticsSubject> {
    }
}
