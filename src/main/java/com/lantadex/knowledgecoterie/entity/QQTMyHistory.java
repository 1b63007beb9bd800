/*
 * Caches the user's browsing history for the public learning area in the my_history_list table and
 * converts each row to and from a QQTMyHistory. The history entry's knowledge id doubles as the
 * table's _id primary key, so replace keeps at most one row per knowledge id and refreshes its
 * fields. save runs replace for a whole list inside one transaction callback, delete empties the
 * table, and query hands every row to getByCursor for mapping. The nested classes wrap one history
 * entry as an event, or one page of entries with its paging data.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.List;

/** 大众学习区-历史记录 */
public class QQTMyHistory extends IDatabase {

	/** 大众学习区-历史记录事件 */
	public static class QQTMyHistoryEvent extends EventExecutor.EventMessage<QQTMyHistory> {
	}

	/** 历史记录分页数据 */
	public static class QQTMyHistoryPaging {
		/**
		 * Paging details for the history entries held in rows; both stay null until their setters
		 * run.
		 */
		private Paging paging; // 分页信息
		private List<QQTMyHistory> rows; // 历史记录列表

		public Paging getPaging() {
			return paging;
		}

		public void setPaging(Paging paging) {
			this.paging = paging;
		}

		public List<QQTMyHistory> getRows() {
			return rows;
		}

		public void setRows(List<QQTMyHistory> rows) {
			this.rows = rows;
		}
	}

	/** 表 */
	private static final String table_name = "my_history_list";

	/** 知识id*/
	private static final String history_knowledge_id = "_id";
	/** 知识集*/
	private static final String history_coterie_id = "history_coterie_id";
	/** 标题 */
	private static final String history_title = "history_title";
	/** 时间 */
	private static final String history_time = "history_time";
	/** 头像图片id */
	private static final String history_head_cloud_id = "history_head_cloud_id";
	/** 头像图片url */
	private static final String history_head_url = "history_head_url";

	/** 知识id*/
	private long knowledgeId;
	/** 知识集*/
	private long coterieId;
	/** 标题 */
	private String title;
	/** 时间 */
	private long time;
	/** 头像图片id */
	private long headCloudId;
	/** 头像图片url */
	private String headUrl;

	// ============================================================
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

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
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

	@Override
	public void initTable(SQLiteDatabase db, int version) {
		// The table is made only when version is below the 1.0 constant; no later version step
		// changes its columns.
		if (version < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
			DaoUtil.exec(db, "create table ", table_name, "(",
					history_knowledge_id, " integer primary key, ",
					history_coterie_id, " integer, ",
					history_title, " text, ",
					history_time, " integer, ",
					history_head_cloud_id, " integer, ",
					history_head_url, " text ",
					");");

		}
	}

	/**
	 * 将cursor转实体
	 */
	public static QQTMyHistory getByCursor(Cursor cursor) {
		// The _id column is read back as the knowledge id; the caller must have placed the cursor
		// on a row.
		QQTMyHistory data = new QQTMyHistory();
		data.setKnowledgeId(CursorUtil.getLong(cursor, history_knowledge_id));
		data.setCoterieId(CursorUtil.getLong(cursor, history_coterie_id));
		data.setTitle(CursorUtil.getString(cursor, history_title));
		data.setTime(CursorUtil.getLong(cursor, history_time));
		data.setHeadCloudId(CursorUtil.getLong(cursor, history_head_cloud_id));
		data.setHeadUrl(CursorUtil.getString(cursor, history_head_url));
		return data;
	}

	/**
	 * 替换表
	 */
	public static void replace(QQTMyHistory data) {
		ContentValues cv = new ContentValues();
		// The knowledge id fills the _id primary key, so visiting knowledge 7 a second time
		// replaces its row, and the later time, title and head image win.
		cv.put(history_knowledge_id, data.getKnowledgeId());
		cv.put(history_coterie_id, data.getCoterieId());
		cv.put(history_title, data.getTitle());
		cv.put(history_time, data.getTime());
		cv.put(history_head_cloud_id, data.getHeadCloudId());
		cv.put(history_head_url, data.getHeadUrl());
		DaoUtil.replace(userDao(), table_name, cv);
	}

	/** 清除表中所有数据 */
	public static void delete() {
		// 删除数据库中
		DaoUtil.delete(userDao(), table_name, null);
	}

	/**
	 * 放入数据库表中
	 * @param datas 数据
	 */
	public static void save(final List<QQTMyHistory> datas) {
		// 放入数据库中
		DaoUtil.transaction(userDao(), db -> {
			// Every entry goes through replace, so a list naming the same knowledge id twice keeps
			// only the last one; an empty list leaves the table untouched.
			for (QQTMyHistory data : datas) {
				QQTMyHistory.replace(data);
			}
			return true;
		});
	}
	
	/**
	 * 查询表
	 */
	public static Cursor query() {
		// Without a where or order by clause this returns the whole table in whatever row order
		// SQLite yields.
		return DaoUtil.query(userDao(), StringUtil.join(" ", new String[] { "select * from", table_name }));
	}
}
