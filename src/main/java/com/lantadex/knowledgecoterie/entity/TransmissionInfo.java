/*
 * Stores file transfer tasks as rows of one SQLite table. Each row holds a status constant from 0
 * to 4, a progress value, two lengths, a sort time and a lock stamp. The static methods map
 * between this object and the table: insert and update build ContentValues from the fields,
 * getByCursor turns the current cursor row back into an object, and the queries return one object,
 * a Cursor or a count. The lock column is written with the current time on every insert and update
 * and is otherwise only read back. Two nested message classes for EventExecutor carry transfer
 * events.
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

public class TransmissionInfo extends IDatabase {

    /**
     * 等待
     */
    public static final int STATUS_WAIT = 0;
    /**
     * 正在上传或下载
     */
    public static final int STATUS_ING = 1;
    /**
     * 暂停
     */
    public static final int STATUS_PAUSE = 2;
    /**
     * 上传或下载成功
     */
    public static final int STATUS_SUCCESS = 3;
    /**
     * 上传或下载失败
     */
    public static final int STATUS_FAIL = 4;

    /**
     * These column names are shared by initTable, getByCursor, the queries, insert and update, so
     * renaming one here changes it everywhere in this class but not in tables already created on a
     * device.
     */
    private static final String _TABLE = "transmission_info";
    private static final String _ID = "_id";
    private static final String _NAME = "_name";
    private static final String _FILE_URL = "_file_url";
    private static final String _FILE_PATH = "_file_path";
    private static final String _FILE_THUMB = "_file_thumb";
    private static final String _FILE_LENGTH = "_file_length";
    private static final String _UD_LENGTH = "_ud_length";
    private static final String _STATUS = "_status";
    private static final String _TYPE = "_type";
    private static final String _PROGRESS = "_progress";
    private static final String _TIME = "_time";
    private static final String _FILE_ID = "_file_id";
    private static final String _COUNT = "_count";
    private static final String _LOCK = "_lock";
    /**
     * Primary key. insert writes it as given, so the caller chooses it, and update and delete find
     * rows by it.
     */
    private long id;
    private String name;
    private String fileUrl;
    private String filePath;
    private String thumb;
    private long fileLength;
    private long udLength;
    /**
     * Has no getter or setter. Only getByCursor fills it, and insert and update write the current
     * time to its column instead of this value.
     */
    private long lock;
    private int status;
    private int type;
    private int progress;
    /**
     * Sort key for queryAll. insert stores this value as given, while update either keeps the
     * stored value or replaces it with the current time.
     */
    private long time;
    private long fileId;
    private int count;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public long getUdLength() {
        return udLength;
    }

    public void setUdLength(long udLength) {
        this.udLength = udLength;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void initTable(SQLiteDatabase db, int version_old) {
        // The table is created only when the old version is below DATABASE_VERSION_1_1. Plain
        // create table fails in SQLite if the table already exists, so this check is what keeps
        // the statement from running on a database that has it; a later schema change needs its
        // own version branch.
        if (version_old < QQTSQLiteSystemHelper.DATABASE_VERSION_1_1) {
            DaoUtil.exec(db,
                    "create table ", _TABLE, "(", _ID, " integer primary key, ",
                    _NAME, " text, ",
                    _FILE_URL, " text, ",
                    _FILE_PATH, " text, ",
                    _FILE_THUMB, " text, ",
                    _FILE_LENGTH, " integer, ",
                    _UD_LENGTH, " integer, ",
                    _STATUS, " integer, ",
                    _TYPE, " integer, ",
                    _PROGRESS, " integer, ",
                    _TIME, " integer, ",
                    _FILE_ID, " integer, ",
                    _COUNT, " integer, ",
                    _LOCK, " integer ",
                    ")");
        }
    }

    /**
     * Reads whichever row the cursor points at and does not move the cursor, so the caller must
     * position it first and may call this once per row while walking a cursor from query or
     * queryAll.
     */
    public static TransmissionInfo getByCursor(Cursor cursor) {
        TransmissionInfo transmissionInfo = new TransmissionInfo();
        transmissionInfo.id = CursorUtil.getLong(cursor, _ID);
        transmissionInfo.name = CursorUtil.getString(cursor, _NAME);
        transmissionInfo.fileUrl = CursorUtil.getString(cursor, _FILE_URL);
        transmissionInfo.filePath = CursorUtil.getString(cursor, _FILE_PATH);
        transmissionInfo.thumb = CursorUtil.getString(cursor, _FILE_THUMB);
        transmissionInfo.fileLength = CursorUtil.getLong(cursor, _FILE_LENGTH);
        transmissionInfo.udLength = CursorUtil.getLong(cursor, _UD_LENGTH);
        transmissionInfo.status = CursorUtil.getInt(cursor, _STATUS);
        transmissionInfo.type = CursorUtil.getInt(cursor, _TYPE);
        transmissionInfo.progress = CursorUtil.getInt(cursor, _PROGRESS);
        transmissionInfo.time = CursorUtil.getLong(cursor, _TIME);
        transmissionInfo.fileId = CursorUtil.getLong(cursor, _FILE_ID);
        transmissionInfo.count = CursorUtil.getInt(cursor, _COUNT);
        transmissionInfo.lock = CursorUtil.getLong(cursor, _LOCK);
        return transmissionInfo;
    }

    public static TransmissionInfo queryById(long id) {
        return DaoUtil.query(userDao(),
                StringUtil.join(" ",
                        "select * from", _TABLE, "where", _ID, "= ? "),
                cursor -> {
                    // A null cursor or one with no rows yields null. _ID is the primary key, so at
                    // most one row matches and only the first is read.
                    if (cursor != null && cursor.moveToFirst()) {
                        return TransmissionInfo.getByCursor(cursor);
                    }
                    return null;
                }, id);
    }

    /**
     * 根据type查询
     *
     * @param type 传输类型
     */
    public static Cursor query(int type) {
        // Rows of one type in ascending id order. The Cursor itself is handed to the caller, who
        // turns each row into an object with getByCursor and must close it.
        return DaoUtil.query(userDao(),
                StringUtil.join(" ",
                        "select * from", _TABLE, "where", _TYPE, "= ? order by", _ID),
                type);
    }

    /**
     * 查询所有
     */
    public static Cursor queryAll() {
        // Ordered by _TIME, which update() resets to now when updateTime is true. A task that was
        // just updated that way therefore moves to the end.
        return DaoUtil.query(userDao(),
                StringUtil.join(" ",
                        "select * from", _TABLE, "order by", _TIME));
    }

    /**
     * 根据文件id查询
     *
     * @param fileId 文件id
     */
    public static int queryCountByFileId(long fileId) {
        // Counts matching rows without loading them. The table has no unique constraint on
        // _FILE_ID, so a result of 2 means two transfer rows share the same file id.
        return DaoUtil.queryInt(userDao(),
                StringUtil.join(" ",
                        "select count(*) from", _TABLE, "where", _FILE_ID, " = ?"),
                fileId);
    }

    /**
     * 根据文件路径查询
     *
     * @param filePath 文件路径
     */
    public static int queryCountByPath(String filePath) {
        // The match is exact text equality, so the same file written with a different path string,
        // such as one with a trailing slash, is counted as a different path.
        return DaoUtil.queryInt(userDao(),
                StringUtil.join(" ",
                        "select count(*) from", _TABLE, "where", _FILE_PATH, " = ?"),
                filePath);
    }

    /**
     * Copies every field except id. _LOCK is always set to the current time, and _TIME is set to it
     * only when updateTime is true; neither is taken from info.
     */
    public static void update(TransmissionInfo info, boolean updateTime) {
        ContentValues values = new ContentValues();
        values.put(_NAME, info.name);
        values.put(_FILE_URL, info.fileUrl);
        values.put(_FILE_PATH, info.filePath);
        values.put(_FILE_THUMB, info.thumb);
        values.put(_FILE_LENGTH, info.fileLength);
        values.put(_UD_LENGTH, info.udLength);
        values.put(_STATUS, info.status);
        values.put(_TYPE, info.type);
        values.put(_PROGRESS, info.progress);
        // When updateTime is false, _TIME is left out of values, so the stored time stays and the
        // row keeps its place in queryAll.
        if (updateTime) {
            values.put(_TIME, System.currentTimeMillis());
        }
        values.put(_FILE_ID, info.fileId);
        values.put(_COUNT, info.count);
        values.put(_LOCK, System.currentTimeMillis());
        // id is a long, so concatenation gives a numeric condition such as _id = 42. If no row has
        // that id, the update changes nothing.
        String where = _ID + " = " + info.id;
        DaoUtil.update(userDao(), _TABLE, values, where);
    }

    public static void insert(TransmissionInfo info) {
        ContentValues values = new ContentValues();
        // The id is written explicitly, so inserting an id that already exists breaks the integer
        // primary key and no second row is created.
        values.put(_ID, info.id);
        values.put(_NAME, info.name);
        values.put(_FILE_URL, info.fileUrl);
        values.put(_FILE_PATH, info.filePath);
        values.put(_FILE_THUMB, info.thumb);
        values.put(_FILE_LENGTH, info.fileLength);
        values.put(_UD_LENGTH, info.udLength);
        values.put(_STATUS, info.status);
        values.put(_TYPE, info.type);
        values.put(_PROGRESS, info.progress);
        // Unlike update, insert takes the time from info.time. A caller that leaves it at 0 puts
        // the task ahead of every row with a real timestamp in queryAll.
        values.put(_TIME, info.time);
        values.put(_FILE_ID, info.fileId);
        values.put(_COUNT, info.count);
        // The lock column gets the insert time, as it does in update, and the lock field of info
        // is ignored.
        values.put(_LOCK, System.currentTimeMillis());
        DaoUtil.insert(userDao(), _TABLE, values);
    }

    public static void delete(long id) {
        // Removes at most one row because _ID is the primary key. An id with no row deletes
        // nothing.
        DaoUtil.delete(userDao(), _TABLE, _ID + " = ? ", id);
    }

    /**
     * Has no fields of its own, so a listener learns only that the event was posted.
     */
    public static class TransmissionInfoEvent extends EventExecutor.EventMessage<TransmissionInfoEvent> {

    }

    /**
     * Carries the id of one transfer row and its progress value, and nothing else.
     */
    public static class TransmissionProgressEvent extends EventExecutor.EventMessage<TransmissionInfoEvent> {
        public long id;
        public int progress;
    }
}
