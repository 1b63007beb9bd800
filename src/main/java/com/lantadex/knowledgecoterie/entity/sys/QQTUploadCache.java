/*
 * Tracks upload progress per local path and cloud id in upload_cache. Each row holds the path,
 * cloud id, url, the uploaded and total amounts, and the time of its latest write. insert adds an
 * entry under an id the caller gives, and update replaces its two amounts. query finds an entry
 * again by path and cloud id. Entries are removed by id, by path and cloud id, or by age. Both
 * insert and update stamp the row with QQTApplication.getNowTime(), so the stored time reflects
 * the latest write.
 */
package com.lantadex.knowledgecoterie.entity.sys;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.dao.MCursor;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

public class QQTUploadCache extends IDatabase {

    private static final String table_name = "upload_cache";
    private static final String u_case_id = "_id";
    private static final String u_case_path = "u_case_path";
    private static final String u_case_cloud_id = "u_case_cloud_id";
    private static final String u_case_url = "u_case_url";
    //已上传 和总共
    private static final String u_case_upload = "u_case_upload";
    private static final String u_case_total = "u_case_total";
    private static final String u_case_time = "u_case_time";

    private long id;
    private String path;
    private long cloudId;
    private String url;
    private long upload;
    private long total;
    private long time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getCloudId() {
        return cloudId;
    }

    public void setCloudId(long cloudId) {
        this.cloudId = cloudId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUpload() {
        return upload;
    }

    public void setUpload(long upload) {
        this.upload = upload;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void initTable(SQLiteDatabase sqLiteDatabase, int databaseVersion) {
        if (databaseVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            DaoUtil.exec(sqLiteDatabase, "create table ", table_name, "(",
                    u_case_id, " integer primary key, ",
                    u_case_path, " text, ",
                    u_case_cloud_id, " integer, ",
                    u_case_url, " text, ",
                    u_case_upload, " integer, ",
                    u_case_total, " integer, ",
                    u_case_time, " integer ",
                    ");");
        }
    }

    /**
     * Reads through the MCursor wrapper, which takes column names directly; query wraps the raw
     * cursor before calling this, so the cursor must already be on a row.
     */
    public static QQTUploadCache getByCursor(MCursor cursor) {
        QQTUploadCache data = new QQTUploadCache();
        data.id = cursor.getLong(u_case_id);
        data.path = cursor.getString(u_case_path);
        data.cloudId = cursor.getLong(u_case_cloud_id);
        data.url = cursor.getString(u_case_url);
        data.upload = cursor.getLong(u_case_upload);
        data.total = cursor.getLong(u_case_total);
        data.time = cursor.getLong(u_case_time);
        return data;
    }

    public static void delete(long id) {
        DaoUtil.delete(systemDao(), table_name, u_case_id + " = ?", id);
    }

    public static void insert(long id, String path, long cloudId, String url, long upload, long total) {
        ContentValues values = new ContentValues();
        // Unlike QQTLocalFile.insert, the key is not generated here. The caller supplies it and
        // must pass the same id later to update or delete(long).
        values.put(u_case_id, id);
        values.put(u_case_path, path);
        values.put(u_case_cloud_id, cloudId);
        values.put(u_case_url, url);
        values.put(u_case_upload, upload);
        values.put(u_case_total, total);
        // The write time comes from QQTApplication.getNowTime() rather than
        // System.currentTimeMillis(), so deleteByTime cutoffs for this table should be on that
        // same clock.
        values.put(u_case_time, QQTApplication.getNowTime());
        DaoUtil.insert(systemDao(), table_name, values);
    }

    public static QQTUploadCache query(String path, long cloudId) {
        // Joined with an empty separator, so the spaces inside each fragment form the SQL: "select
        // * from upload_cache where u_case_path = ? and u_case_cloud_id = ? ".
        return DaoUtil.query(systemDao(), StringUtil.join("", "select * from ", table_name, " where ", u_case_path, " = ? and ",
                u_case_cloud_id, " = ? "), cursor -> {
            // Returns null when no entry matches the path and cloud id, so callers must check the
            // result.
            if (cursor != null && cursor.moveToFirst()) {
                return getByCursor(new MCursor(cursor));
            }
            return null;
        }, path, cloudId);
    }

    public static void delete(String path, long cloudId) {
        DaoUtil.delete(systemDao(), table_name, u_case_path + " = ? and " + u_case_cloud_id + " = ? ", path, cloudId);
    }

    /**
     * Only the two amounts and the time change; the path, cloud id and url stay as inserted.
     * Because the time is refreshed here, deleteByTime removes only entries that have not been
     * updated since the cutoff.
     */
    public static void update(long id, long upload, long total) {
        ContentValues values = new ContentValues();
        values.put(u_case_total, total);
        values.put(u_case_upload, upload);
        values.put(u_case_time, QQTApplication.getNowTime());
        DaoUtil.update(systemDao(), table_name, values, u_case_id + " = ?", id);
    }

    /**
     * Entries whose last write is strictly before the cutoff are removed; one written exactly at
     * the cutoff stays.
     */
    public static void deleteByTime(long time) {
        DaoUtil.delete(systemDao(), table_name, u_case_time + " < ? ", time);
    }
}
