/*
 * Caches comment text in the comment_cache table under an id the caller chooses, and stamps each
 * save with the current time. save writes through DaoUtil.replace, and query fetches a single
 * entry by id. delete drops one entry and deleteByTime drops entries by age.
 */
package com.lantadex.knowledgecoterie.entity.sys;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

public class CommentCache extends IDatabase {
    private static final String _TABLE = "comment_cache";
    private static final String _ID = "_id";
    private static final String _CONTENT = "_content";
    private static final String _TIME = "_time";

    private long id;
    private String content;
    private long time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void initTable(SQLiteDatabase database, int databaseVersion) {
        // Created only when the incoming database version is older than DATABASE_VERSION_1_1;
        // databases at or beyond it keep their table as is.
        if (databaseVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_1) {
            DaoUtil.exec(database, "create table ", _TABLE, "( ", _ID, " integer primary key, ",
                    _CONTENT, " text, ", _TIME, " integer) ");
        }

    }

    public static CommentCache getByCursor(Cursor cursor) {
        CommentCache temp = new CommentCache();
        temp.id = CursorUtil.getLong(cursor, _ID);
        temp.content = CursorUtil.getString(cursor, _CONTENT);
        temp.time = CursorUtil.getLong(cursor, _TIME);
        return temp;
    }

    public static CommentCache query(long id) {
        return DaoUtil.query(systemDao(), "select * from " + _TABLE + " where " + _ID + " = ? ",
                cursor -> {
                    // A missing id gives null rather than an empty object, so callers must check
                    // the result.
                    if (cursor !=null && cursor.moveToFirst())
                        return getByCursor(cursor);
                    else
                        return null;
                },id );
    }

    /**
     * The id is not generated here, and the stored time is the moment of this call rather than a
     * value the caller passes.
     */
    public static void save(final long id, final String content) {
        ContentValues values = new ContentValues();
        values.put(_ID, id);
        values.put(_CONTENT, content);
        values.put(_TIME, System.currentTimeMillis());
        DaoUtil.replace(systemDao(), _TABLE, values);
    }

    public static void delete(long id) {
        DaoUtil.delete(systemDao(), _TABLE, _ID + " = ? " , id);
    }

    /**
     * Only entries stamped strictly before the cutoff are removed; one stamped exactly at the
     * cutoff stays.
     */
    public static void deleteByTime(long time) {
        DaoUtil.delete(systemDao(), _TABLE, _TIME + " < ?", time);
    }
}
