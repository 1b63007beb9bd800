/*
 * Links a cloud id and url pair to an absolute local file path, with a time for each row, in the
 * local_file table. queryByCloudIdAndUrl looks up a path for a pair, and insert adds a row under a
 * generated key. Rows are removed by their own id, by the pair, or by time through deleteByTime.
 */
package com.lantadex.knowledgecoterie.entity.sys;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

public class QQTLocalFile extends IDatabase{

    /**
     * Public, unlike the column names, so other classes can refer to the table by name.
     */
    public static final String table_name = "local_file";

    private static final String file_id = "_id";
    private static final String file_cloud_id = "file_cloud_id";
    private static final String file_url = "file_url";
    //绝对路径
    private static final String file_path = "file_path";
    private static final String file_time = "file_time";

    private long fileId;
    private long cloudId;
    private String url;
    private String path;
    private long time;

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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
                    file_id, " integer primary key, ",
                    file_cloud_id, " integer, ",
                    file_url, " text,",
                    file_path, " text, ",
                    file_time, " integer",
                    ")");
            // Two separate single-column indexes, local_file_index_1 on the cloud id and
            // local_file_index_2 on the url, serve the lookups and deletes that filter on these
            // columns.
            DaoUtil.exec(sqLiteDatabase, "create index ", table_name, "_index_1", " on ", table_name, "(", file_cloud_id, ");");
            DaoUtil.exec(sqLiteDatabase, "create index ", table_name, "_index_2", " on ", table_name, "(", file_url, ");");
        }
    }

    public static QQTLocalFile getByCursor(Cursor cursor) {
        QQTLocalFile data = new QQTLocalFile();
        data.fileId = CursorUtil.getLong(cursor, file_id);
        data.cloudId = CursorUtil.getLong(cursor, file_cloud_id);
        data.url = CursorUtil.getString(cursor, file_url);
        data.path = CursorUtil.getString(cursor, file_path);
        data.time = CursorUtil.getLong(cursor, file_time);
        return data;
    }

    /**
     * Returns the first matching row or null. insert does not check for an existing pair, so
     * several rows can share one pair, and this returns whichever the cursor lists first.
     */
    public static QQTLocalFile queryByCloudIdAndUrl(long cloudId, String url) {
        return DaoUtil.query(systemDao(), StringUtil.join(" ", "select * from", table_name, "where", file_cloud_id, "= ?", "and", file_url, "= ?"),
                cursor -> {
                    if (cursor != null && cursor.moveToFirst()) {
                        return getByCursor(cursor);
                    }
                    return null;
                }, cloudId, url);
    }

    public static void insert(long cloudId, String url, String path, long time) {
        ContentValues values = new ContentValues();
        // The row key is generated on each call, so inserting the same pair twice creates two rows
        // rather than overwriting.
        values.put(file_id, PKGenerator.key());
        values.put(file_cloud_id, cloudId);
        values.put(file_path, path);
        // The time comes from the caller, not the clock, and deleteByTime compares against this
        // stored value.
        values.put(file_time, time);
        values.put(file_url, url);
        DaoUtil.insert(systemDao(), table_name, values);
    }

    public static void delete(long fileId) {
        DaoUtil.delete(systemDao(), table_name, file_id + " = ? ", fileId);
    }

    /**
     * Removes every row carrying this cloud id and url, including any duplicates that repeated
     * inserts left behind.
     */
    public static void delete(long cloudId, String url) {
        DaoUtil.delete(systemDao(), table_name, file_cloud_id + " = ? and " + file_url + " = ?", cloudId, url);
    }

    /**
     * Only rows whose stored time is strictly below the cutoff are removed.
     */
    public static void deleteByTime(long time) {
        DaoUtil.delete(systemDao(), table_name, file_time + " < ? ", time);
    }


}
