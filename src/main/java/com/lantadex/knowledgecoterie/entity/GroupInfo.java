/*
 * Stores a list of units (id, name, flag) in the local table unit_info. The table is created only
 * during the 1.1 schema step. insert adds rows inside one transaction, delete clears the table,
 * and the two query methods return raw cursors whose rows getByCursor turns into objects.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.List;

public class GroupInfo extends IDatabase {
    /**
     * Unlike coterie_details, _id here is not a primary key. Inserting the same units twice leaves
     * duplicate rows, so delete is needed before a fresh insert.
     */
    private static final String TABLE_NAME = "unit_info";
    private static final String _ID = "_id";
    private static final String _NAME = "_name";
    private static final String _FLAG = "_flag";

    private long unitId;
    private String name;
    private int flag;

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public void initTable(SQLiteDatabase db, int oldVersoin) {
        // Only databases upgraded from below version 1.1, or newly created ones, get this table;
        // nothing here runs at or above 1.1.
        if (oldVersoin < QQTSQLiteSystemHelper.DATABASE_VERSION_1_1) {
            // 创建表
            DaoUtil.exec(db, "create table ", TABLE_NAME, "(", _ID, " integer, ", _NAME, " text, ", _FLAG, " integer ", ")");
        }

    }

    /**
     * Reads the row the cursor is on and does not advance it; the caller loops over the cursor.
     */
    static public GroupInfo getByCursor(Cursor cursor) {
        GroupInfo info = new GroupInfo();
        info.unitId = CursorUtil.getLong(cursor, _ID);
        info.name = CursorUtil.getString(cursor, _NAME);
        info.flag = CursorUtil.getInt(cursor, _FLAG);
        return info;
    }

    public static void delete() {
        // Called with a null condition, so the delete is not limited to particular rows.
        DaoUtil.delete(userDao(), TABLE_NAME, null);
    }

    /**
     * Returns the cursor itself rather than objects, so the caller must iterate it with
     * getByCursor and close it.
     */
    public static Cursor query() {
        return DaoUtil.query(userDao(), StringUtil.join(" ", new String[]{"select * from", TABLE_NAME}));
    }

    /**
     * Joining with a space gives "select * from unit_info where _flag  = 0". The double space
     * comes from the leading space in " = 0", which SQL ignores. Only rows whose flag is 0 are
     * returned.
     */
    public static Cursor queryFlag() {
        return DaoUtil.query(userDao(), StringUtil.join(" ", new String[]{"select * from", TABLE_NAME, "where", _FLAG, " = 0"}));
    }

    /**
     * All rows are added within one DaoUtil.transaction call, in list order; an empty list adds
     * nothing. Existing rows are not removed, so duplicates are possible unless delete runs first.
     */
    public static void insert(List<GroupInfo> infos) {
        DaoUtil.transaction(userDao(), db -> {
            for (GroupInfo info : infos) {
                ContentValues values = new ContentValues();
                values.put(_ID, info.unitId);
                values.put(_NAME, info.name);
                values.put(_FLAG, info.flag);
                DaoUtil.insert(db, TABLE_NAME, values);
            }
            return true;
        });
    }

    /**
     * Event message whose payload is a GroupInfo.
     */
    public static class GroupEvent extends EventExecutor.EventMessage<GroupInfo> {

    }

    /**
     * Gives fastjson the type needed to turn JSON data into a GroupInfo.
     */
    public static class GroupType extends TypeReference<GroupInfo> {

    }
}
