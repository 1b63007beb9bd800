/*
 * Caches per-coterie vote tallies for knowledge items in the vote_statistics table. The primary
 * key column holds the knowledge item's id, and save writes through DaoUtil.replace inside one
 * transaction. delete drops one coterie's rows, and query returns them sorted by vote count,
 * highest first, to be mapped with getByCursor. QQTVoteStatisticsPaging bundles a list of these
 * objects with a Paging value and a start and end time. The event class wraps an instance for
 * EventExecutor.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.List;

public class QQTVoteStatistics extends IDatabase {
    public static class QQTVoteStatisticsPaging{
        private Paging paging;
        private List<QQTVoteStatistics> rows;
        private long startTime;
        private long endTime;

        public Paging getPaging() {
            return paging;
        }

        public void setPaging(Paging paging) {
            this.paging = paging;
        }

        public List<QQTVoteStatistics> getRows() {
            return rows;
        }

        public void setRows(List<QQTVoteStatistics> rows) {
            this.rows = rows;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
    public static class QQTVoteStatisticsEvent extends EventExecutor.EventMessage<QQTVoteStatistics> {

    }

    private static final String table_name = "vote_statistics";
    /**
     * The primary key stores knowledgeId, so a knowledge item can hold only one row in the whole
     * table, whichever coterie it was saved under.
     */
    private static final String knowledge_id = "_id";
    private static final String knowledge_title = "knowledge_title";
    private static final String knowledge_coterie_id = "knowledge_coterie_id";
    private static final String knowledge_voting_count = "knowledge_voting_Count";

    private long knowledgeId;
    private String title;
    private long coterieId;
    private int votingCount;

    public long getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(long knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCoterieId() {
        return coterieId;
    }

    public void setCoterieId(long coterieId) {
        this.coterieId = coterieId;
    }

    public int getVotingCount() {
        return votingCount;
    }

    public void setVotingCount(int votingCount) {
        this.votingCount = votingCount;
    }

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {
        // There is only one schema step; later database versions leave this table unchanged.
        if(oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0){
            DaoUtil.exec(db, "create table ", table_name, "(", knowledge_id, " integer primary key, ",
                    knowledge_title, " text, ",
                    knowledge_coterie_id, " integer, ",
                    knowledge_voting_count, " integer ",
                    ")");
        }
    }

    /**
     * Reads the four columns by name, so the cursor should come from a select * on this table,
     * such as query's.
     */
    public static QQTVoteStatistics getByCursor(Cursor cursor) {
        QQTVoteStatistics voteStatistics = new QQTVoteStatistics();
        voteStatistics.knowledgeId = CursorUtil.getLong(cursor, knowledge_id);
        voteStatistics.title = CursorUtil.getString(cursor, knowledge_title);
        voteStatistics.coterieId = CursorUtil.getLong(cursor, knowledge_coterie_id);
        voteStatistics.votingCount = CursorUtil.getInt(cursor, knowledge_voting_count);
        return voteStatistics;
    }

    /**
     * Only rows whose coterie column equals the argument are removed; other coteries' tallies
     * stay.
     */
    public static void delete(long coterieId) {
        DaoUtil.delete(userDao(), table_name, knowledge_coterie_id + " = ? ", coterieId);
    }

    /**
     * The coterieId argument overrides each item's own coterieId field. Nothing is deleted first,
     * so an item missing from the new list keeps its old row and count.
     */
    public static void save(final List<QQTVoteStatistics> voteStatisticsList, final long coterieId) {

        DaoUtil.transaction(userDao(), db -> {

            for (QQTVoteStatistics voteStatistics : voteStatisticsList) {

                ContentValues values = new ContentValues();
                values.put(knowledge_id, voteStatistics.knowledgeId);
                values.put(knowledge_title, voteStatistics.title);
                values.put(knowledge_coterie_id, coterieId);
                values.put(knowledge_voting_count, voteStatistics.votingCount);

                DaoUtil.replace(db, table_name, values);
            }

            return true;
        });
    }

    public static Cursor query(long coterieId) {
        // Joining with single spaces yields select * from vote_statistics  where
        // knowledge_coterie_id = ? order by knowledge_voting_Count desc. The doubled space is
        // harmless to SQLite. The returned cursor must be closed by the caller.
        String sql = StringUtil.join(" ", new String[]{"select * from", table_name, " where", knowledge_coterie_id, "= ? order by", knowledge_voting_count, "desc"});
        return DaoUtil.query(userDao(), sql, coterieId);
    }
}
