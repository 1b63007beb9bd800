/*
 * Stores knowledge search results in the local SQLite table search_knowledge and reads them back.
 * Each instance mirrors one row. replace and save copy the fields into columns, getByCursor turns
 * a cursor row back into an instance, and query returns a cursor sorted by a chosen column. The
 * same mapping from field to column appears in initTable, getByCursor and replace, so a new column
 * must be added in all three. The nested paging and event classes only carry instances and run no
 * SQL.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.List;

/**
 * Extends IDatabase, which supplies the initTable hook and the userDao() accessor that every
 * static method here reads or writes through.
 */
public class QQTSearchKnowledge extends IDatabase {
    /**
     * Stored as the _id primary key, so the table holds at most one row per knowledge id.
     */
    private long knowledgeId;
    private long coterieId;
    private String title;
    private String briefIntroduction;
    private long releaseTime;

    private long imageCloudId;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    /**
     * Kept as a raw int in both the field and its integer column, with no conversion to a boolean
     * on the way in or out.
     */
    private int hasContent;

    /**
     * These four counters are the columns that query(int) can sort by in descending order, for
     * sort values 2 to 5.
     */
    private int likeCount;
    private int readCount;
    private int replyCount;
    private int shareCount;

    public long getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(long knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public long getCoterieId() {
        return coterieId;
    }

    public void setCoterieId(long coterieId) {
        this.coterieId = coterieId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public long getImageCloudId() {
        return imageCloudId;
    }

    public void setImageCloudId(long imageCloudId) {
        this.imageCloudId = imageCloudId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getHasContent() {
        return hasContent;
    }

    public void setHasContent(int hasContent) {
        this.hasContent = hasContent;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    /**
     * Table and column names. initTable only creates the table when oldVersion is below
     * DATABASE_VERSION_1_0, so renaming a constant changes the SQL for new tables and both
     * mappings but leaves an existing table's column as it was.
     */
    private static final String table_name = "search_knowledge";
    private static final String knowledge_id = "_id";
    private static final String knowledge_coterie_id = "knowledge_coterie_id";
    private static final String knowledge_title = "knowledge_release_title";
    private static final String knowledge_introduction = "knowledge_introduction";
    private static final String knowledge_release_time = "knowledge_release_time";

    private static final String knowledge_cloud_id = "knowledge_cloud_id";
    private static final String knowledge_image_url = "knowledge_release_image_url";
    private static final String knowledge_image_width = "knowledge_release_image_width";
    private static final String knowledge_image_height = "knowledge_release_image_height";
    private static final String knowledge_has_content = "knowledge_has_content";

    private static final String knowledge_like_count = "knowledge_like_count";
    private static final String knowledge_read_count = "knowledge_read_count";
    /**
     * replyCount is stored in this column. The string here is the real column name, so any
     * hand-written SQL must use it exactly as written.
     */
    private static final String knowledge_replay_count = "knowledge_replay_count";
    private static final String knowledge_share_count = "knowledge_share_count";

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {
        // This is the only version branch for this table, so the table has had no column added
        // since it was created.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            // The columns follow the order of the fields. The last one, share count, has no
            // trailing comma before the closing parenthesis.
            DaoUtil.exec(db,
                    "create table ",
                    table_name,
                    "(",
                    knowledge_id,
                    " integer primary key, ",

                    knowledge_coterie_id,
                    " integer, ",
                    knowledge_title,
                    " text, ",
                    knowledge_introduction,
                    " text, ",
                    knowledge_release_time,
                    " integer, ",

                    knowledge_cloud_id,
                    " integer, ",
                    knowledge_image_url,
                    " text, ",
                    knowledge_image_width,
                    " integer, ",
                    knowledge_image_height,
                    " integer, ",
                    knowledge_has_content,
                    " integer, ",

                    knowledge_like_count,
                    " integer, ",
                    knowledge_read_count,
                    " integer, ",
                    knowledge_replay_count,
                    " integer, ",
                    knowledge_share_count,
                    " integer",

                    ")");
        }
    }

    /**
     * Reads each column by name through MCursor, so the cursor must come from a select that
     * includes every column, as the select * in query(int) does.
     */
    public static QQTSearchKnowledge getByCursor(MCursor cursor) {
        QQTSearchKnowledge searchKnowledge = new QQTSearchKnowledge();

        searchKnowledge.knowledgeId = cursor.getLong(knowledge_id);
        searchKnowledge.coterieId = cursor.getLong(knowledge_coterie_id);
        searchKnowledge.title = cursor.getString(knowledge_title);
        searchKnowledge.briefIntroduction = cursor.getString(knowledge_introduction);
        searchKnowledge.releaseTime = cursor.getLong(knowledge_release_time);

        searchKnowledge.imageCloudId = cursor.getLong(knowledge_cloud_id);
        searchKnowledge.imageUrl = cursor.getString(knowledge_image_url);
        searchKnowledge.imageWidth = cursor.getInt(knowledge_image_width);
        searchKnowledge.imageHeight = cursor.getInt(knowledge_image_height);
        searchKnowledge.hasContent = cursor.getInt(knowledge_has_content);

        searchKnowledge.likeCount = cursor.getInt(knowledge_like_count);
        searchKnowledge.readCount = cursor.getInt(knowledge_read_count);
        searchKnowledge.replyCount = cursor.getInt(knowledge_replay_count);
        searchKnowledge.shareCount = cursor.getInt(knowledge_share_count);

        return searchKnowledge;
    }

    /**
     * Puts every field, including null strings, into the values and writes them through
     * DaoUtil.replace on the user database. Because _id holds knowledgeId, repeated calls for the
     * same knowledge item target the same primary key.
     */
    public static void replace(QQTSearchKnowledge searchKnowledge) {

        ContentValues v = new ContentValues();

        v.put(knowledge_id, searchKnowledge.knowledgeId);
        v.put(knowledge_coterie_id, searchKnowledge.coterieId);
        v.put(knowledge_title, searchKnowledge.title);
        v.put(knowledge_introduction, searchKnowledge.briefIntroduction);
        v.put(knowledge_release_time, searchKnowledge.releaseTime);

        v.put(knowledge_cloud_id, searchKnowledge.imageCloudId);
        v.put(knowledge_image_url, searchKnowledge.imageUrl);
        v.put(knowledge_image_width, searchKnowledge.imageWidth);
        v.put(knowledge_image_height, searchKnowledge.imageHeight);
        v.put(knowledge_has_content, searchKnowledge.hasContent);

        v.put(knowledge_like_count, searchKnowledge.likeCount);
        v.put(knowledge_read_count, searchKnowledge.readCount);
        v.put(knowledge_replay_count, searchKnowledge.replyCount);
        v.put(knowledge_share_count, searchKnowledge.shareCount);

        DaoUtil.replace(userDao(), table_name, v);
    }

    public static void delete() {
        DaoUtil.delete(userDao(), table_name, null);
    }

    /**
     * Calls replace for each element inside one DaoUtil.transaction. An empty list runs an empty
     * transaction. The callback returns true once the loop ends, with no check on each element's
     * result.
     */
    public static void save(final List<QQTSearchKnowledge> list) {
        DaoUtil.transaction(userDao(), new DaoUtil.ITransaction() {
            @Override
            public boolean onTransaction(SQLiteDatabase database) {
                for (QQTSearchKnowledge searchKnowledge : list) {
                    replace(searchKnowledge);
                }
                return true;
            }
        });
    }

    /**
     * Maps sort to an ORDER BY column, always in descending order. Zero and any value outside 1 to
     * 5 fall through to the unordered select. For example, sort 3 joins the pieces with spaces
     * into "select * from search_knowledge order by knowledge_read_count desc".
     */
    public static Cursor query(int sort) {
        // 0默认
        if (sort == 1) {
            // 最新
            return DaoUtil.query(userDao(), StringUtil.join(" ", new String[]{"select * from", table_name, "order by", knowledge_release_time, "desc"}));
        } else if (sort == 2) {
            // Sort 2 orders by like count, so the most-liked rows come first.
            return DaoUtil.query(userDao(), StringUtil.join(" ", new String[]{"select * from", table_name, "order by", knowledge_like_count, "desc"}));
        } else if (sort == 3) {
            return DaoUtil.query(userDao(), StringUtil.join(" ", new String[]{"select * from", table_name, "order by", knowledge_read_count, "desc"}));
        } else if (sort == 4) {
            return DaoUtil.query(userDao(), StringUtil.join(" ", new String[]{"select * from", table_name, "order by", knowledge_replay_count, "desc"}));
        } else if (sort == 5) {
            return DaoUtil.query(userDao(), StringUtil.join(" ", new String[]{"select * from", table_name, "order by", knowledge_share_count, "desc"}));
        } else {
            // With no ORDER BY, the rows come back in whatever order SQLite returns them.
            return DaoUtil.query(userDao(), StringUtil.join(" ", new String[]{"select * from", table_name}));
        }
    }

    /**
     * Pairs a Paging object with one page of rows. It has no database logic of its own.
     */
    public static class QQTSearchKnowledgePaging {
        private Paging paging;
        private List<QQTSearchKnowledge> rows;

        public Paging getPaging() {
            return paging;
        }

        public void setPaging(Paging paging) {
            this.paging = paging;
        }

        public List<QQTSearchKnowledge> getRows() {
            return rows;
        }

        public void setRows(List<QQTSearchKnowledge> rows) {
            this.rows = rows;
        }
    }

    /**
     * A typed EventExecutor.EventMessage that carries a QQTSearchKnowledge. It adds no members.
     */
    public static class QQTSearchKnowledgeEvent extends EventExecutor.EventMessage<QQTSearchKnowledge> {

    }

}
