/*
 * Stores a list of linked coteries for one person in the local table recommended_coterie_list, one
 * row per person and coterie pair. initTable builds the table in two steps: base columns plus an
 * index on rc_self_id for databases below version 1.0, then rc_unit_id for those below 1.1. save
 * inserts a batch under a given self id inside a transaction. update and the two-argument delete
 * find rows by self id and coterie id. query returns one person's rows as a Cursor that
 * getByCursor turns into objects.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.List;

/**
 * 关联小组
 */
public class LinkedCoterieInfo extends IDatabase {

    //数据
    private long id;//记录ID
    /**
     * Owner of the row; save takes this value from its argument, not from each list item, and
     * update and delete match on it.
     */
    private long selfId;//个人ID
    private long coterieId;//小组ID
    private long unitId;//单位ID
    private String name;//小组名字
    private long headCloudId;//小组图片ID
    private String headUrl;//小组图片URL
    private String message;//小组消息
    private long updateTime;//时间

    //表结构
    private final static String table_name = "recommended_coterie_list";
    /**
     * Primary key; save never sets it, so SQLite assigns it, and neither update nor delete uses
     * it.
     */
    private final static String rc_id = "_id";

    private final static String rc_self_id = "rc_self_id";
    private final static String rc_coterie_id = "rc_coterie_id";
    private final static String rc_unit_id = "rc_unit_id";
    private final static String rc_name = "rc_name";
    private final static String rc_head_cloud_id = "rc_head_cloud_id";
    private final static String rc_head_url = "rc_head_url";
    private final static String rc_message = "rc_message";
    private final static String rc_update_time = "rc_update_time";

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSelfId() {
        return selfId;
    }

    public void setSelfId(long selfId) {
        this.selfId = selfId;
    }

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

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    /**
     * The steps run in version order, so a database below both versions gets the create, the index
     * and then the rc_unit_id column in one call; one at 1.0 but below 1.1 gets only the alter.
     */
    @Override
    public void initTable(SQLiteDatabase db, int version_old) {
        //初始化表
        if (version_old < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            DaoUtil.exec(db, "create table ", table_name, "(",
                    rc_id, " integer primary key, ",

                    rc_self_id, " integer, ",
                    rc_coterie_id, " integer, ",

                    rc_name, " text, ",
                    rc_head_cloud_id, " integer, ",
                    rc_head_url, " text, ",
                    rc_message, " text, ",
                    rc_update_time, " integer ",
                    ")");
            DaoUtil.exec(db, "create index ", table_name, "_index_1 on ", table_name, "(",
                    rc_self_id,
                    ")");
        }
        if (version_old < QQTSQLiteSystemHelper.DATABASE_VERSION_1_1) {
            // rc_unit_id is added here rather than in the create statement, so both new and
            // upgraded tables end up with it.
            DaoUtil.exec(db, "alter table ", table_name, " add column ", rc_unit_id, " integer ");
        }
    }

    public static LinkedCoterieInfo getByCursor(Cursor cursor) {
        LinkedCoterieInfo data = new LinkedCoterieInfo();

        data.setId(CursorUtil.getLong(cursor, rc_id));

        data.setSelfId(CursorUtil.getLong(cursor, rc_self_id));
        data.setCoterieId(CursorUtil.getLong(cursor, rc_coterie_id));

        data.setName(CursorUtil.getString(cursor, rc_name));
        data.setHeadCloudId(CursorUtil.getLong(cursor, rc_head_cloud_id));
        data.setHeadUrl(CursorUtil.getString(cursor, rc_head_url));
        data.setMessage(CursorUtil.getString(cursor, rc_message));
        data.setUpdateTime(CursorUtil.getLong(cursor, rc_update_time));
        // rc_unit_id exists only after the 1.1 step in initTable has run.
        data.unitId = CursorUtil.getLong(cursor, rc_unit_id);
        return data;
    }

    /**
     * Rewrites only the name, image, message and update time of rows matching the object's selfId
     * and coterieId; selfId, coterieId and unitId keep their stored values.
     */
    public static void update(LinkedCoterieInfo data) {
        ContentValues data_cv_2 = new ContentValues();
        data_cv_2.put(rc_head_cloud_id, data.headCloudId);
        data_cv_2.put(rc_update_time, data.updateTime);
        data_cv_2.put(rc_head_url, data.headUrl);
        data_cv_2.put(rc_message, data.message);
        data_cv_2.put(rc_name, data.name);

        // Produces "rc_self_id = ? and rc_coterie_id = ? ", whose two placeholders are bound in
        // order to data.selfId and then data.coterieId.
        String w = StringUtil.join("",
                rc_self_id, " = ?",
                " and ",
                rc_coterie_id, " = ?",
                " ");
        DaoUtil.update(userDao(), table_name, data_cv_2, w, data.selfId, data.coterieId);
    }

    /**
     * Removes the rows that pair one person with one coterie, using the same where clause as
     * update.
     */
    public static void delete(long rc_self_id_, long rc_coterie_id_) {
        String w = StringUtil.join("", rc_self_id, " = ?",
                " and ", rc_coterie_id, " = ?",
                " ");
        DaoUtil.delete(userDao(), table_name, w, rc_self_id_, rc_coterie_id_);
    }

    /**
     * Removes all rows stored under the given self id, whatever their coterie.
     */
    public static void delete(long rc_self_id_) {
        String w = StringUtil.join("", rc_self_id, " = ?",
                "");
        DaoUtil.delete(userDao(), table_name, w, rc_self_id_);
    }

    /**
     * Inserts each item as a new row inside one transaction and stamps every row with rc_self_id_;
     * rows already stored for that id stay in place, so repeated calls add the same coteries
     * again.
     */
    public static void save(List<LinkedCoterieInfo> lst, long rc_self_id_) {
        DaoUtil.transaction(userDao(), db -> {

            for (LinkedCoterieInfo data : lst) {
                ContentValues data_cv = new ContentValues();
                data_cv.put(rc_self_id, rc_self_id_);
                data_cv.put(rc_coterie_id, data.coterieId);
                data_cv.put(rc_name, data.name);
                data_cv.put(rc_head_cloud_id, data.headCloudId);
                data_cv.put(rc_head_url, data.headUrl);
                data_cv.put(rc_message, data.message);
                data_cv.put(rc_update_time, data.updateTime);
                data_cv.put(rc_unit_id, data.unitId);
                DaoUtil.insert(userDao(), table_name, data_cv);
            }
            // The callback reports true once every item has been inserted.
            return true;
        });
    }

    /**
     * Returns one self id's rows as a Cursor, newest rc_update_time first; read each row with
     * getByCursor.
     */
    public static Cursor query(long rc_self_id_) {
        String selection = StringUtil.join(" ",
                "select * from",
                table_name,
                "where",
                rc_self_id,
                "= ? order by", rc_update_time, "desc");
        return DaoUtil.query(userDao(), selection, rc_self_id_);
    }

    public static class QQTRecommendedCoterieListEvent extends EventExecutor.EventMessage<LinkedCoterieInfo> {
    }
}
