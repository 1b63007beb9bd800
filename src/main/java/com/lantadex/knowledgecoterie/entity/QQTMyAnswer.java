/*
 * Caches the user's answer list for the public learning area in the my_answer_list table and
 * converts each row to and from a QQTMyAnswer. The knowledge id is stored as the table's _id
 * primary key, so replace overwrites any earlier row for the same knowledge id instead of adding
 * another. save replaces a whole list inside one transaction callback, delete empties the table,
 * and query returns every row for getByCursor to map. The nested classes carry one answer as an
 * event, or one page of answers together with its paging data.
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

/** 大众学习区-我的回答 */
public class QQTMyAnswer extends IDatabase {

	/** 大众学习区-我的回答事件 */
	public static class QQTMyAnswerEvent extends EventExecutor.EventMessage<QQTMyAnswer> {
	}

	/** 文件分页数据 */
	public static class QQTMyAnswerPaging {
		/**
		 * Paging details for the answers held in rows; both fields are null until set.
		 */
		private Paging paging; // 分页信息
		private List<QQTMyAnswer> rows; // 知识列表

		public Paging getPaging() {
			return paging;
		}

		public void setPaging(Paging paging) {
			this.paging = paging;
		}

		public List<QQTMyAnswer> getRows() {
			return rows;
		}

		public void setRows(List<QQTMyAnswer> rows) {
			this.rows = rows;
		}
	}

	/** 表 */
	private static final String table_name = "my_answer_list";

	/** 知识id*/
	private static final String answer_knowledge_id = "_id";
	/** 知识集*/
	private static final String answer_coterie_id = "answer_coterie_id";
	/** 标题 */
	private static final String answer_title = "answer_title";
	/** 时间 */
	private static final String answer_time = "answer_time";
	/** 头像图片id */
	private static final String answer_head_cloud_id = "answer_head_cloud_id";
	/** 头像图片url */
	private static final String answer_head_url = "answer_head_url";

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
		// The table is created only when version is below the 1.0 constant; no later version step
		// alters it.
		if (version < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
			DaoUtil.exec(db, "create table ", table_name, "(",
					answer_knowledge_id, " integer primary key, ",
					answer_coterie_id, " integer, ",
					answer_title, " text, ",
					answer_time, " integer, ",
					answer_head_cloud_id, " integer, ",
					answer_head_url, " text ",
					");");

		}
	}

	/**
	 * 将cursor转实体
	 */
	public static QQTMyAnswer getByCursor(Cursor cursor) {
		// The _id column is read back as the knowledge id; the cursor must already sit on a row.
		QQTMyAnswer data = new QQTMyAnswer();
		data.setKnowledgeId(CursorUtil.getLong(cursor, answer_knowledge_id));
		data.setCoterieId(CursorUtil.getLong(cursor, answer_coterie_id));
		data.setTitle(CursorUtil.getString(cursor, answer_title));
		data.setTime(CursorUtil.getLong(cursor, answer_time));
		data.setHeadCloudId(CursorUtil.getLong(cursor, answer_head_cloud_id));
		data.setHeadUrl(CursorUtil.getString(cursor, answer_head_url));
		return data;
	}

	/**
	 * 替换表
	 */
	public static void replace(QQTMyAnswer data) {
		ContentValues cv = new ContentValues();
		// Putting the knowledge id into _id makes it the replace key: storing knowledge 42 twice
		// leaves a single row with the second call's title, time and head image.
		cv.put(answer_knowledge_id, data.getKnowledgeId());
		cv.put(answer_coterie_id, data.getCoterieId());
		cv.put(answer_title, data.getTitle());
		cv.put(answer_time, data.getTime());
		cv.put(answer_head_cloud_id, data.getHeadCloudId());
		cv.put(answer_head_url, data.getHeadUrl());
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
	public static void save(final List<QQTMyAnswer> datas) {
		// 放入数据库中
		DaoUtil.transaction(userDao(), db -> {
			// Each item goes through replace, so repeated knowledge ids within one list collapse
			// to the last occurrence; an empty list writes nothing.
			for (QQTMyAnswer data : datas) {
				QQTMyAnswer.replace(data);
			}
			return true;
		});
	}
	
	/**
	 * 查询表
	 */
	public static Cursor query() {
		// There is no where or order by clause, so every row comes back in whatever order SQLite
		// yields.
		return DaoUtil.query(userDao(), StringUtil.join(" ", new String[] { "select * from", table_name }));
	}
}
