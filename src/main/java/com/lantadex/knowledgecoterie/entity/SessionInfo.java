/*
 * Keeps the local session list: one row per session in session_info, keyed by the coterie id. Each
 * row holds the name, avatar, last message, unread count, type, pin flag, no-disturb flag and
 * unit. Rows are written by replace, or by save, which runs replace in a transaction after copying
 * each session's stored top-most value onto the incoming object, so a pin set through setTopMost
 * is kept. query lists sessions pinned first, then newest; queryById loads one row, and the small
 * query methods read single columns. The nested event classes carry SessionInfo through
 * EventExecutor, and SessionNetEvent adds an isClear flag.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.List;

public class SessionInfo extends IDatabase {

    /**
     * isClear stays false when the no-argument constructor is used.
     */
    public static class SessionNetEvent extends EventExecutor.EventMessage<SessionInfo> {
        private boolean isClear;

        public boolean isClear() {
            return isClear;
        }

        public SessionNetEvent() {
        }

        public SessionNetEvent(boolean isClear) {
            this.isClear = isClear;
        }
    }

    public static class SessionEvent extends EventExecutor.EventMessage<SessionInfo> {

    }

    /**
     * These are the values stored in session_type; three kinds are defined here.
     */
    public static final int session_type_coterie = 0;
    public static final int session_type_authentication_message = 1;
    public static final int session_type_my_message = 2;
    private static final String table_name = "session_info";
    /**
     * The _id column stores coterieId. There is no separate session key, so one coterie maps to at
     * most one session row.
     */
    private static final String session_id = "_id";
    private static final String session_name = "session_name";
    private static final String session_cloud_id = "session_cloud_id";
    private static final String session_head_url = "session_head_url";
    private static final String session_update_time = "session_update_time";
    private static final String session_message_text = "session_message_text";
    private static final String session_unread_count = "session_unread_count";
    private static final String session_type = "session_type";
    private static final String session_top_most = "session_top_most";
    private static final String session_is_no_disturb = "session_is_no_disturb";
    private static final String session_unit_id = "session_unit_id";
    private static final String session_unit_name = "session_unit_name";
    private long coterieId;
    private String name;
    private long headCloudId;
    private String headUrl;
    private long updateTime;
    private String message;
    private int unreadCount;
    private int sessionType;
    private int topMost;
    private int isNoDisturb;
    private long unitId;
    private String unitName;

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

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getIsNoDisturb() {
        return isNoDisturb;
    }

    public void setIsNoDisturb(int isNoDisturb) {
        this.isNoDisturb = isNoDisturb;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public int getTopMost() {
        return topMost;
    }

    public void setTopMost(int topMost) {
        this.topMost = topMost;
    }

    /**
     * Returns coterieId as decimal text; for example, 42 gives "42".
     */
    public String getStringId() {
        return String.valueOf(getCoterieId());
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {

        // As in the other tables, the two version blocks are separate ifs. A new database gets the
        // create and then both unit columns, while a 1.0 database gets only the two alters.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            DaoUtil.exec(db,
                    "create table ", table_name, "(", session_id, " integer primary key, ",
                    session_name, " text, ",
                    session_cloud_id, " integer, ",
                    session_head_url, " text, ",
                    session_update_time, " integer, ",
                    session_message_text, " text, ",
                    session_is_no_disturb, " integer, ",
                    session_unread_count, " integer, ",
                    session_type, " integer, ",
                    session_top_most, " integer",
                    ") ");
            // These indexes back the two sort keys used by query.
            DaoUtil.exec(db, "create index ", table_name, "_index_1 on ", table_name, "(", session_update_time, ");");
            DaoUtil.exec(db, "create index ", table_name, "_index_2 on ", table_name, "(", session_top_most, ");");
        }

        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_1) {
            DaoUtil.exec(db, "alter table ", table_name, " add column ", session_unit_id, " integer; ");
            DaoUtil.exec(db, "alter table ", table_name, " add column ", session_unit_name, " text; ");
        }
    }

    /**
     * Takes the MCursor wrapper, which reads columns by name. queryById wraps its plain Cursor in
     * an MCursor before calling this.
     */
    public static SessionInfo getByCursor(MCursor cursor) {
        SessionInfo sessionInfo = new SessionInfo();
        sessionInfo.setCoterieId(cursor.getLong(session_id));
        sessionInfo.setName(cursor.getString(session_name));
        sessionInfo.setHeadCloudId(cursor.getLong(session_cloud_id));
        sessionInfo.setHeadUrl(cursor.getString(session_head_url));
        sessionInfo.setUpdateTime(cursor.getLong(session_update_time));
        sessionInfo.setMessage(cursor.getString(session_message_text));
        sessionInfo.setUnreadCount(cursor.getInt(session_unread_count));
        sessionInfo.setSessionType(cursor.getInt(session_type));
        sessionInfo.setTopMost(cursor.getInt(session_top_most));
        sessionInfo.setIsNoDisturb(cursor.getInt(session_is_no_disturb));
        sessionInfo.setUnitId(cursor.getLong(session_unit_id));
        sessionInfo.setUnitName(cursor.getString(session_unit_name));

        return sessionInfo;
    }

    /**
     * Every column is included, so fields left unset on the object are written as 0 or null, not
     * kept from the stored row. The row is matched on _id, the coterie id.
     */
    public static void replace(SessionInfo sessionInfo) {
        ContentValues values = new ContentValues();
        values.put(session_id, sessionInfo.coterieId);
        values.put(session_name, sessionInfo.name);
        values.put(session_cloud_id, sessionInfo.headCloudId);
        values.put(session_head_url, sessionInfo.headUrl);
        values.put(session_update_time, sessionInfo.updateTime);
        values.put(session_message_text, sessionInfo.message);
        values.put(session_unread_count, sessionInfo.unreadCount);
        values.put(session_type, sessionInfo.sessionType);
        values.put(session_top_most, sessionInfo.topMost);
        values.put(session_is_no_disturb, sessionInfo.isNoDisturb);
        values.put(session_unit_id, sessionInfo.unitId);
        values.put(session_unit_name, sessionInfo.unitName);

        DaoUtil.replace(userDao(), table_name, values);
    }

    /**
     * Only the unread column changes; if no row has this id, nothing is updated.
     */
    public static void resetReadCount(long coterieId){
        ContentValues values = new ContentValues();
        values.put(session_unread_count, 0);

        DaoUtil.update(userDao(), table_name, values, session_id + " = ?", coterieId);
    }

    /**
     * Changes only the pin column, leaving name, message and counts untouched.
     */
    public static void setTopMost(long coterieId, int topMost){
        ContentValues values = new ContentValues();
        values.put(session_top_most, topMost);

        DaoUtil.update(userDao(), table_name, values, session_id + " = ?", coterieId);
    }

    /**
     * The stored top-most value replaces whatever the incoming object carries. A refreshed list
     * therefore cannot change pin state set earlier with setTopMost.
     */
    public static void save(final List<SessionInfo> sessionInfoList) {
        DaoUtil.transaction(userDao(), db -> {

            for (SessionInfo sessionInfo : sessionInfoList) {
                sessionInfo.setTopMost(queryTopMost(sessionInfo.getCoterieId()));
                replace(sessionInfo);
            }

            return true;
        });
    }

    /**
     * Returns null when no row matches. Only the first row is read, and since _id is the primary
     * key there can be only one.
     */
    public static SessionInfo queryById(long sId) {
        String sql = StringUtil.join(" ", new String[]{"select * from", table_name, "where", session_id, " = ?"});
        return DaoUtil.query(userDao(), sql, cursor -> {
            if (cursor != null && cursor.moveToFirst()) {
                return getByCursor(new MCursor(cursor));
            }
            return null;
        }, new Object[]{sId});
    }

    /**
     * There is no where clause, so every session row is cleared.
     */
    public static void delete() {
        DaoUtil.delete(userDao(), table_name, null);
    }

    public static Cursor query() {
        // Rows with higher session_top_most values come first, then newest update time. For
        // example, a pinned session updated yesterday precedes an unpinned one updated a minute
        // ago. The caller must close the returned cursor.
        String sql = StringUtil.join(" ", new String[]{"select * from", table_name, "order by", session_top_most, "desc,", session_update_time, "desc"});
        return DaoUtil.query(userDao(), sql);
    }

    public static int queryTopMost(long coterieId){
        String sql = StringUtil.join(" ", new String[]{"select", session_top_most,
                "from", table_name, "where", session_id, "= ?"});
        return DaoUtil.queryInt(userDao(), sql, coterieId);
    }

    /**
     * Reads the unit column of one session through DaoUtil.queryInt, which gives an int result.
     */
    public static int queryUnitId(long coterieId){
        String sql = StringUtil.join(" ", new String[]{"select", session_unit_id,
                "from", table_name, "where", session_id, "= ?"});
        return DaoUtil.queryInt(userDao(), sql, coterieId);
    }

    /**
     * Returns the latest update time across all sessions by sorting descending and keeping one
     * row.
     */
    public static long queryUpdateTime(){
        String sql = StringUtil.join(" ", new String[]{"select", session_update_time, "from", table_name, "order by", session_update_time, "desc limit 1"});
        return DaoUtil.queryLong(userDao(), sql);
    }

}
