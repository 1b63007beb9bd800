/*
 * Stores a user's coterie list in the local user_coterie_list table and maps rows to and from Java
 * objects. initTable builds the schema step by step by database version. getByCursor turns one
 * cursor row into an object, and save bulk-inserts a list inside one DaoUtil transaction. delete
 * empties the table, and query returns a cursor over one user's rows, newest first, for callers to
 * map with getByCursor. The column-name constants are shared by every SQL statement here, so
 * renaming one changes the schema, reads and writes together.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.dao.SQLBuilder;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.List;

public class QQTUserCoterieList extends IDatabase {

	public static class QQTUserCoterieListEvent extends EventExecutor.EventMessage<QQTUserCoterieList> {

	}

	private static final String table_name = "user_coterie_list";
	private static final String uc_id = "_id";
	private static final String uc_user_id = "uc_user_id";
	private static final String uc_coterie_id = "uc_coterie_id";
	private static final String uc_name = "uc_name";
	private static final String uc_head_cloud_id = "uc_head_cloud_id";
	private static final String uc_head_url = "uc_head_url";
	private static final String uc_message = "uc_message";
	private static final String uc_update_time = "uc_update_time";
	private static final String uc_is_owner = "uc_is_owner";
	private static final String uc_unit_id = "uc_unit_id";

	private long id;
	private long userId;
	private long coterieId;
	private String name;
	private long headCloudId;
	private String headUrl;
	private String message;
	private long updateTime;
	private int isOwner;
	private long unitId;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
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

	public int getIsOwner() {
		return isOwner;
	}

	public void setIsOwner(int isOwner) {
		this.isOwner = isOwner;
	}

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

	@Override
	public void initTable(SQLiteDatabase db, int oldVersion) {
        // The two version checks are separate ifs, not else-ifs. A fresh install (oldVersion below
        // 1.0) creates the table and then also adds uc_unit_id. An upgrade from 1.0 runs only the
        // alter.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            DaoUtil.exec(db,
                    "create table ", table_name, "(", uc_id, " integer primary key, ",
                    uc_user_id, " integer, ",
                    uc_coterie_id, " integer, ",
                    uc_name, " text, ",
                    uc_head_cloud_id, " integer, ",
                    uc_head_url, " text, ",
                    uc_message, " text, ",
                    uc_update_time, " integer, ",
                    uc_is_owner, " integer ",
                    ")"
            );
            // These indexes cover the columns that query filters or sorts on: user id, coterie id
            // and update time.
            DaoUtil.exec(db, "create index ", table_name, "_index_1 on ", table_name, "(", uc_user_id, ")");
            DaoUtil.exec(db, "create index ", table_name, "_index_2 on ", table_name, "(", uc_coterie_id, ")");
            DaoUtil.exec(db, "create index ", table_name, "_index_3 on ", table_name, "(", uc_update_time, ")");

        }
        if(oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_1){
            DaoUtil.exec(db, "alter table ", table_name, " add column ", uc_unit_id, " integer ");
        }
	}

	/**
	 * Columns are read by name, so the cursor must come from a select that includes every column,
	 * uc_unit_id among them, as query's select * does.
	 */
	public static QQTUserCoterieList getByCursor(Cursor cursor) {
		QQTUserCoterieList coterieList = new QQTUserCoterieList();
		coterieList.setId(CursorUtil.getLong(cursor, uc_id));
		coterieList.setUserId(CursorUtil.getLong(cursor, uc_user_id));
		coterieList.setCoterieId(CursorUtil.getLong(cursor, uc_coterie_id));
		coterieList.setName(CursorUtil.getString(cursor, uc_name));
		coterieList.setHeadCloudId(CursorUtil.getLong(cursor, uc_head_cloud_id));
		coterieList.setHeadUrl(CursorUtil.getString(cursor, uc_head_url));
		coterieList.setMessage(CursorUtil.getString(cursor, uc_message));
		coterieList.setUpdateTime(CursorUtil.getLong(cursor, uc_update_time));
		coterieList.setIsOwner(CursorUtil.getInt(cursor, uc_is_owner));
        coterieList.unitId = CursorUtil.getLong(cursor, uc_unit_id);
		return coterieList;
	}

	/**
	 * No where clause is passed, so rows of every user are removed, not only the current one.
	 */
	public static void delete() {
		DaoUtil.delete(userDao(), table_name, null);
	}

	/**
	 * Each row gets a fresh key from PKGenerator instead of its own id, and the userId argument
	 * replaces each item's userId. Nothing is deleted first, so saving the same list twice stores
	 * each coterie twice.
	 */
	public static void save(final List<QQTUserCoterieList> creatorCoterieList, final long userId) {
		DaoUtil.transaction(userDao(), db -> {
			try {
				for (QQTUserCoterieList coterieList : creatorCoterieList) {
					ContentValues values = new ContentValues();
					values.put(uc_id, PKGenerator.key());
					values.put(uc_user_id, userId);
					values.put(uc_coterie_id, coterieList.coterieId);
					values.put(uc_name, coterieList.name);
					values.put(uc_head_cloud_id, coterieList.headCloudId);
					values.put(uc_head_url, coterieList.headUrl);
					values.put(uc_message, coterieList.message);
					values.put(uc_update_time, coterieList.updateTime);
					values.put(uc_is_owner, coterieList.isOwner);
                    values.put(uc_unit_id, coterieList.unitId);

					DaoUtil.insert(db, table_name, values);
				}
				return true;
			} catch (Exception ex) {
				Logger.e("TAG", ex.getMessage(), ex);
			}
			return false;
		});
	}

	public static Cursor query(long userId, long[] ignoreCoterieId) {
		SQLBuilder sql = new SQLBuilder("select * from ", table_name);
		sql.content(" where ", uc_user_id, " = ? ")
				.params(String.valueOf(userId));

		// Each ignored coterie adds its own <> condition and parameter. For example, userId 7 with
		// {3, 5} gives where uc_user_id = ? and uc_coterie_id <> ? and uc_coterie_id <> ?, with
		// parameters "7", 3 and 5. A null or empty array adds nothing.
		if (ignoreCoterieId != null && ignoreCoterieId.length > 0) {
			for(long id : ignoreCoterieId){
				sql.content(" and "+uc_coterie_id+" <> ? ");
				sql.params(Long.valueOf(id));
			}
		}

		sql.content(" order by ", uc_update_time, " desc ");
		// The caller receives the open cursor and must close it after reading.
		return DaoUtil.query(userDao(), sql);
	}
}
