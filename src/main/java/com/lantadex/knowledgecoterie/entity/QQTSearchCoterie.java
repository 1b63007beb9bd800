/*
 * Caches coterie search results in the local table search_coterie and maps them to and from
 * QQTSearchCoterie objects. initTable builds the schema in two versioned steps, getByCursor
 * rebuilds an object from one row, save writes a list inside a transaction, delete clears the
 * table and query returns every row. Each saved row gets a freshly generated _id, and coterie_id
 * has no unique constraint. As a result, saving the same coterie again adds another row unless
 * delete runs first.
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

public class QQTSearchCoterie extends IDatabase {

    /**
     * Column names used by initTable, getByCursor and save. coterie_id exists only from schema
     * version 1.1 on.
     */
    private static final String table_name = "search_coterie";
    private static final String _id = "_id";
    private static final String coterie_id = "coterie_id";
    private static final String coterie_name = "coterie_name";
    private static final String coterie_head_cloud_id = "coterie_head_cloud_id";
    private static final String coterie_head_url = "coterie_head_url";
    private static final String coterie_message = "coterie_message";
    private static final String coterie_update_time = "coterie_update_time";
    private static final String coterie_is_public = "coterie_is_public";
    private static final String coterie_knowledge_count = "coterie_knowledge_count";
    private static final String coterie_member_count = "coterie_member_count";
    private static final String coterie_fans_count = "coterie_fans_count";

    /**
     * id holds the row's _id as read by getByCursor. It has no accessor, and save does not write
     * it back but generates a new key instead.
     */
    private long id;
    private long coterieId;
    private String name;	//圈子名称
    private long headCloudId;	//头像ID
    private String headUrl;	//头像的URL地址
    private String message; //圈子描述
    private long updateTime; //更新时间
    /**
     * Stored as an integer column, not as a boolean.
     */
    private int isPublic;
    private int knowledgeCount;
    private int memberCount;
    private int fansCount;

    public long getCoterieId() {
        return coterieId;
    }

    public void setCoterieId(long coterieId) {
        this.coterieId = coterieId;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getKnowledgeCount() {
        return knowledgeCount;
    }

    public void setKnowledgeCount(int knowledgeCount) {
        this.knowledgeCount = knowledgeCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * Pairs a Paging value with a list of search rows. It only holds them and does no paging
     * itself.
     */
    public static class QQTSearchCoteriePaging{

        private Paging paging;
        private List<QQTSearchCoterie> rows;

        public Paging getPaging() {
            return paging;
        }

        public void setPaging(Paging paging) {
            this.paging = paging;
        }

        public List<QQTSearchCoterie> getRows() {
            return rows;
        }

        public void setRows(List<QQTSearchCoterie> rows) {
            this.rows = rows;
        }
    }

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {
        // For databases older than 1.0, creates the table without coterie_id.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            DaoUtil.exec(db, "create table ", table_name, "("
                        , _id, " integer primary key, "
                        , coterie_name, " text, "
                        , coterie_head_cloud_id, " integer, "
                        , coterie_head_url, " text, "
                        , coterie_message, " text, "
                        , coterie_update_time, " integer, "
                        , coterie_is_public, " integer, "
                        , coterie_knowledge_count, " integer, "
                        , coterie_member_count, " integer, "
                        , coterie_fans_count, " integer "
                    , ")");
        }

        // Adds coterie_id for databases older than 1.1. A fresh install runs both blocks, create
        // first and alter second, so old and new installs end with the same columns. Reversing the
        // two blocks would alter a table that does not exist yet.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_1) {
            DaoUtil.exec(db, "alter table ", table_name, " add column ", coterie_id, " integer ");
        }
    }

    public static QQTSearchCoterie getByCursor(Cursor cursor){
        QQTSearchCoterie instance = new QQTSearchCoterie();

        // Reads _id as well as every data column. The cursor must already sit on a row, and
        // coterie_id is only present once the 1.1 step has run.
        instance.id = CursorUtil.getLong(cursor, _id);
        instance.coterieId = CursorUtil.getLong(cursor, coterie_id);
        instance.name = CursorUtil.getString(cursor, coterie_name);
        instance.headCloudId = CursorUtil.getLong(cursor, coterie_head_cloud_id);
        instance.headUrl = CursorUtil.getString(cursor, coterie_head_url);
        instance.message = CursorUtil.getString(cursor, coterie_message);
        instance.updateTime = CursorUtil.getLong(cursor, coterie_update_time);
        instance.isPublic = CursorUtil.getInt(cursor, coterie_is_public);
        instance.knowledgeCount = CursorUtil.getInt(cursor, coterie_knowledge_count);
        instance.memberCount = CursorUtil.getInt(cursor, coterie_member_count);
        instance.fansCount = CursorUtil.getInt(cursor, coterie_fans_count);

        return instance;
    }

    public static void delete(){
        // A null where clause deletes every cached row. save never calls this, so a caller that
        // wants only the latest results must call it first.
        DaoUtil.delete(userDao(), table_name, null);
    }

    public static void save(final List<QQTSearchCoterie> data){
        // Every row goes through one DaoUtil.transaction call whose callback returns true once the
        // loop ends. An empty list writes nothing.
        DaoUtil.transaction(userDao(), database -> {

            for (QQTSearchCoterie value : data){
                ContentValues values = new ContentValues();
                // A new _id is generated for each row. _id is the table's only key, so replace can
                // only conflict on it, and rows with the same coterie_id are kept side by side.
                values.put(_id, PKGenerator.key());
                values.put(coterie_id, value.coterieId);
                values.put(coterie_name, value.name);
                values.put(coterie_head_cloud_id, value.headCloudId);
                values.put(coterie_head_url, value.headUrl);
                values.put(coterie_message, value.message);
                values.put(coterie_update_time, value.updateTime);
                values.put(coterie_is_public, value.isPublic);
                values.put(coterie_knowledge_count, value.knowledgeCount);
                values.put(coterie_member_count, value.memberCount);
                values.put(coterie_fans_count, value.fansCount);
                DaoUtil.replace(userDao(), table_name, values);
            }
            return true;
        });
    }

    public static Cursor query(int type) {
        // Returns a cursor over every row with no filter and no ORDER BY. The caller owns the
        // returned cursor and must close it.
        return DaoUtil.query(userDao(),
                StringUtil.join(" ", "select * from", table_name));
    }

    /**
     * 搜索圈子事件
     */
    public static class QQTSearchCoterieEvent extends EventExecutor.EventMessage<QQTSearchCoterie>{

    }

    /**
     * Exposes the primary key column name to code outside this class.
     */
    public static String get_id() {
        return _id;
    }
}
