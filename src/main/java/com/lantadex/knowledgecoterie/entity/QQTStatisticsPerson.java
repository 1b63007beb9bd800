/*
 * Keeps per-person counters (rightCount, wrongCount, noCorrectCount) for a knowledge item in the
 * statistics_person table. save inserts a whole list under one knowledge id inside a transaction.
 * query returns that knowledge id's rows ordered by user id, and getByCursor maps each row back
 * into an instance. initTable builds the table and an index on the knowledge id. A second version
 * step adds person_un_count, the column behind noCorrectCount.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.List;

public class QQTStatisticsPerson extends IDatabase {
    private long personId;
    private long knowledgeId;
    private String name;
    private long userId;
    private long headCloudId;
    private String headUrl;
    private int rightCount;
    private int wrongCount;
    private int noCorrectCount;

    /**
     * A typed EventExecutor.EventMessage that carries a QQTStatisticsPerson. It adds no members.
     */
    public static class QQTStatisticsPersonEvent extends EventExecutor.EventMessage<QQTStatisticsPerson> {

    }

    /**
     * Pairs a Paging object with one page of person rows. It holds data only.
     */
    public static class QQTStatisticsPersonPaging {
        private Paging paging;
        private List<QQTStatisticsPerson> rows;

        public Paging getPaging() {
            return paging;
        }

        public void setPaging(Paging paging) {
            this.paging = paging;
        }

        public List<QQTStatisticsPerson> getRows() {
            return rows;
        }

        public void setRows(List<QQTStatisticsPerson> rows) {
            this.rows = rows;
        }
    }

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public long getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(long knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public int getNoCorrectCount() {
        return noCorrectCount;
    }

    public void setNoCorrectCount(int noCorrectCount) {
        this.noCorrectCount = noCorrectCount;
    }

    /**
     * person_un_count is missing from the create statement. It only exists after the
     * DATABASE_VERSION_1_1 alter, yet getByCursor and save both use it.
     */
    private static final String table_name = "statistics_person";
    private static final String person_id = "_id";
    private static final String person_knowledge_id = "person_knowledge_id";
    private static final String person_name = "person_name";
    private static final String person_user_id = "person_user_id";
    private static final String person_head_cloud_id = "person_head_cloud_id";
    private static final String person_head_url = "person_head_url";
    private static final String person_right_count = "person_right_count";
    private static final String person_wrong_count = "person_wrong_count";
    private static final String person_un_count = "person_un_count";

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {
        // The two version checks are independent. A database below both thresholds runs the
        // create, then the index, then the alter, so it ends up with every column.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            DaoUtil.exec(db,
                    "create table ",
                    table_name,
                    "(",
                    person_id,
                    " integer primary key, ",

                    person_knowledge_id,
                    " integer, ",

                    person_name,
                    " text, ",

                    person_user_id,
                    " integer, ",

                    person_head_cloud_id,
                    " integer, ",

                    person_head_url,
                    " text, ",

                    person_right_count,
                    " integer, ",

                    person_wrong_count,
                    " integer ",

                    ")");

            // Indexes person_knowledge_id, the column that query(long) filters on.
            DaoUtil.exec(db, "create index ", table_name, "_index_1 on ", table_name, "(", person_knowledge_id, ")");
        }

        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_1) {
            // Adds the noCorrectCount column to tables created under the 1.0 schema. Rows that
            // existed before the alter hold no value in it.
            DaoUtil.exec(db, "alter table ", table_name, " add column ", person_un_count, " integer ");
        }
    }

    /**
     * Reads by column name through CursorUtil on a plain Cursor. The result must include every
     * column listed here, which query's select * does.
     */
    public static QQTStatisticsPerson getByCursor(Cursor cursor) {
        QQTStatisticsPerson person = new QQTStatisticsPerson();

        person.personId = CursorUtil.getLong(cursor, person_id);
        person.knowledgeId = CursorUtil.getLong(cursor, person_knowledge_id);
        person.name = CursorUtil.getString(cursor, person_name);
        person.userId = CursorUtil.getLong(cursor, person_user_id);
        person.headCloudId = CursorUtil.getLong(cursor, person_head_cloud_id);
        person.headUrl = CursorUtil.getString(cursor, person_head_url);
        person.rightCount = CursorUtil.getInt(cursor, person_right_count);
        person.wrongCount = CursorUtil.getInt(cursor, person_wrong_count);
        person.noCorrectCount = CursorUtil.getInt(cursor, person_un_count);

        return person;
    }

    public static void insert(final QQTStatisticsPerson person) {
    }

    public static void delete() {
        DaoUtil.delete(userDao(), table_name, null);
    }

    /**
     * Each row gets a new key from PKGenerator instead of person.personId. The knowledgeId
     * argument replaces person.knowledgeId, so the whole list is filed under that one id. Rows are
     * inserted rather than replaced, so saving the same list again adds them a second time under
     * new keys.
     */
    public static void save(final List<QQTStatisticsPerson> list, final long knowledgeId) {
        DaoUtil.transaction(userDao(), new DaoUtil.ITransaction() {
            @Override
            public boolean onTransaction(SQLiteDatabase database) {
                for (QQTStatisticsPerson person : list) {
                    ContentValues v = new ContentValues();

                    v.put(person_id, PKGenerator.key());
                    v.put(person_knowledge_id, knowledgeId);
                    v.put(person_name, person.name);
                    v.put(person_user_id, person.userId);
                    v.put(person_head_cloud_id, person.headCloudId);
                    v.put(person_head_url, person.headUrl);
                    v.put(person_right_count, person.rightCount);
                    v.put(person_wrong_count, person.wrongCount);
                    v.put(person_un_count, person.noCorrectCount);

                    // Inserts through the database handle that the transaction passes in.
                    DaoUtil.insert(database, table_name, v);
                }

                return true;
            }
        });
    }

    /**
     * Joins the pieces with no separator. For example, knowledgeId 42 gives "select * from
     * statistics_person where person_knowledge_id = '42' order by person_user_id", so the id is
     * compared as a quoted literal.
     */
    public static Cursor query(long knowledgeId) {
        return DaoUtil.query(userDao(), StringUtil.join("", "select * from ", table_name, " where ", person_knowledge_id, " = '", knowledgeId, "' order by ", person_user_id));
    }
}
