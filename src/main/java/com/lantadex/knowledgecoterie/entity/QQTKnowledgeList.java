/*
 * Keeps a local SQLite copy of a coterie's published knowledge items in the knowledge_list_info
 * table and maps each row to and from a QQTKnowledgeList object. initTable builds the table and
 * its two indexes for a new schema, and adds the publisher column for schemas older than 1.2.
 * Lists are written with insert, changed with update or setToPublic, and removed either by
 * knowledge id or by coterie id. They are read back through query, whose Cursor rows getByCursor
 * turns into objects. The nested event classes carry a list item or a rename string through
 * EventExecutor, and the paging class pairs one page of rows with its Paging data.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.List;
import java.util.Set;

/**
 * 发布的主文件列表
 */
public class QQTKnowledgeList extends IDatabase {

	/** 主文件列表事件 */
	public static class QQTKnowledgeListEvent extends EventExecutor.EventMessage<QQTKnowledgeList> {}

	/** 主文件刷新事件 */
	public static class KnowledgeListRefreshEvent extends EventExecutor.EventMessage<QQTKnowledgeList> {}

	/** 重命名事件 */
	public static class KnowledgeListRenameEvent extends EventExecutor.EventMessage<String> {}

	/** 文件分页数据 */
	public static class QQTKnowledgeListPaging {
		/**
		 * Paging details for the page that rows belongs to; both fields stay null until their
		 * setters are called.
		 */
		private Paging paging; // 分页信息
		private List<QQTKnowledgeList> rows; // 知识列表

		public Paging getPaging() {
			return paging;
		}

		public void setPaging(Paging paging) {
			this.paging = paging;
		}

		public List<QQTKnowledgeList> getRows() {
			return rows;
		}

		public void setRows(List<QQTKnowledgeList> rows) {
			this.rows = rows;
		}
	}

	/** 表 */
	private static final String table_name = "knowledge_list_info";

	/** 主键 */
	private static final String _id = "_id";
	/** 知识id */
	private static final String knowledge_id = "knowledge_id";
	/** 知识集 */
	private static final String knowledge_coterie_id = "knowledge_coterie_id";
	/** 知识标题 */
	private static final String knowledge_title = "knowledge_release_title";
	/** 简介 */
	private static final String knowledge_introduction = "knowledge_introduction";
	/** 知识发布时间 */
	private static final String knowledge_release_time = "knowledge_release_time";
	/** 是否公开 */
	private static final String knowledge_is_public = "knowledge_is_public";
	/** 图片id */
	private static final String knowledge_cloud_id = "knowledge_cloud_id";
	/** 图片地址 */
	private static final String knowledge_image_url = "knowledge_release_image_url";
	/** 图片宽度 */
	private static final String knowledge_image_width = "knowledge_release_image_width";
	/** 图片高度 */
	private static final String knowledge_image_height = "knowledge_release_image_height";
	/** 是否有知识内容 */
	private static final String knowledge_has_content = "knowledge_has_content";
	/** 是否是作业 */
	private static final String knowledge_is_homework = "knowledge_is_homework";
	/** 发布者id */
	private static final String knowledge_publisher_id = "knowledge_publisher_id";

	/** 知识id */
	private long knowledgeId;
	/** 知识集 */
	private long coterieId;
	/** 知识标题 */
	private String title;
	/** 简介 */
	private String briefIntroduction;
	/** 知识发布时间 */
	private long releaseTime;
	/** 是否公开 */
	private int isPublic;
	/** 图片id */
	private long imageCloudId;
	/** 图片地址 */
	private String imageUrl;
	/** 图片宽度 */
	private int imageWidth;
	/** 图片高度 */
	private int imageHeight;
	/** 是否有知识内容 */
	private int hasContent;
	/** 是否是作业 */
	private int isHomework;
	/** 发布者id */
	private long publisherId;

	// ======================================================================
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

	public String getBriefIntroduction() {
		return briefIntroduction;
	}

	public void setBriefIntroduction(String briefIntroduction) {
		this.briefIntroduction = briefIntroduction;
	}

	public long getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(long releaseTime) {
		this.releaseTime = releaseTime;
	}

	/**
	 * Kept as an int flag in knowledge_is_public; setToPublic rewrites this same column for many
	 * knowledge ids at once.
	 */
	public int getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(int isPublic) {
		this.isPublic = isPublic;
	}

	public long getImageCloudId() {
		return imageCloudId;
	}

	public void setImageCloudId(long imageCloudId) {
		this.imageCloudId = imageCloudId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getImageWidth() {
		return imageWidth;
	}

	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
	}

	public int getImageHeight() {
		return imageHeight;
	}

	public void setImageHeight(int imageHeight) {
		this.imageHeight = imageHeight;
	}

	public int getHasContent() {
		return hasContent;
	}

	public void setHasContent(int hasContent) {
		this.hasContent = hasContent;
	}

	public int getIsHomework() {
		return isHomework;
	}

	public void setIsHomework(int isHomework) {
		this.isHomework = isHomework;
	}

	public long getPublisherId() {
		return publisherId;
	}

	public void setPublisherId(long publisherId) {
		this.publisherId = publisherId;
	}

	@Override
	public void initTable(SQLiteDatabase db, int version) {
		// The table is created only when version is below the 1.0 constant, and the 1.2 step below
		// then adds the publisher column to it.
		if (version < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
			// The 1.0 schema has no knowledge_publisher_id column. _id is the integer primary key
			// and knowledge_id is an ordinary column, so several rows may hold the same knowledge
			// id.
			DaoUtil.exec(db, "create table ", table_name, "(",
					_id, " integer primary key, ",
					knowledge_id, " integer, ",
					knowledge_coterie_id, " integer, ",
					knowledge_title, " text, ",
					knowledge_introduction, " text, ",
					knowledge_release_time, " integer, ",
					knowledge_is_public, " integer, ",
					knowledge_cloud_id, " integer, ",
					knowledge_image_url, " text, ",
					knowledge_image_width, " integer, ",
					knowledge_image_height, " integer, ",
					knowledge_has_content, " integer, ",
					knowledge_is_homework, " integer ",
					")");

			// These indexes on knowledge_id and knowledge_coterie_id serve the where clauses of
			// update, setToPublic, both delete methods and the coterie filter in query.
			DaoUtil.exec(db, "create index ", table_name, "_index_1 on ", table_name, "(", knowledge_id, ")");

			DaoUtil.exec(db, "create index ", table_name, "_index_2 on ", table_name, "(", knowledge_coterie_id, ")");
		}

		// 1.2 新增发布者id列，列已存在时忽略
		if (version < QQTSQLiteSystemHelper.DATABASE_VERSION_1_2) {
			// Example: a schema at or above 1.0 but below 1.2 skips the create step and only runs
			// this alter; any exception it throws is discarded and initTable carries on.
			try {
				DaoUtil.exec(db, "alter table ", table_name, " add column ", knowledge_publisher_id, " integer ");
			} catch (Exception e) {

			}
		}

		if (version < QQTSQLiteSystemHelper.DATABASE_VERSION_1_2) {
			try {
				DaoUtil.exec(db, "alter table ", table_name, " add column ", knowledge_publisher_id, " integer ");
			} catch (Exception e) {

			}
		}

	}

	/**
	 * 将cursor转实体
	 */
	public static QQTKnowledgeList getByCursor(Cursor cursor) {
		// Reads each column by name from the cursor's current row, so the caller must have moved
		// the cursor onto a row first; the _id key is not copied into the object.
		QQTKnowledgeList data = new QQTKnowledgeList();
		data.setKnowledgeId(CursorUtil.getLong(cursor, knowledge_id));
		data.setCoterieId(CursorUtil.getLong(cursor, knowledge_coterie_id));
		data.setTitle(CursorUtil.getString(cursor, knowledge_title));
		data.setBriefIntroduction(CursorUtil.getString(cursor, knowledge_introduction));
		data.setReleaseTime(CursorUtil.getLong(cursor, knowledge_release_time));
		data.setIsPublic(CursorUtil.getInt(cursor, knowledge_is_public));
		data.setImageCloudId(CursorUtil.getLong(cursor, knowledge_cloud_id));
		data.setImageUrl(CursorUtil.getString(cursor, knowledge_image_url));
		data.setImageWidth(CursorUtil.getInt(cursor, knowledge_image_width));
		data.setImageHeight(CursorUtil.getInt(cursor, knowledge_image_height));
		data.setHasContent(CursorUtil.getInt(cursor, knowledge_has_content));
		data.setIsHomework(CursorUtil.getInt(cursor, knowledge_is_homework));
		// This column is present only once the 1.2 alter has run.
		data.setPublisherId(CursorUtil.getLong(cursor, knowledge_publisher_id));
		return data;
	}

	/**
	 * 更新
	 */
	public static void update(QQTKnowledgeList data) {
		// knowledge_id is used only in the where clause and is not written, and _id is left as it
		// is; every row holding this knowledge id receives the same values.
		ContentValues cv = new ContentValues();
		cv.put(knowledge_coterie_id, data.getCoterieId());
		cv.put(knowledge_title, data.getTitle());
		cv.put(knowledge_introduction, data.getBriefIntroduction());
		cv.put(knowledge_release_time, data.getReleaseTime());
		cv.put(knowledge_is_public, data.getIsPublic());
		cv.put(knowledge_cloud_id, data.getImageCloudId());
		cv.put(knowledge_image_url, data.getImageUrl());
		cv.put(knowledge_image_width, data.getImageWidth());
		cv.put(knowledge_image_height, data.getImageHeight());
		cv.put(knowledge_has_content, data.getHasContent());
		cv.put(knowledge_publisher_id, data.getPublisherId());

		DaoUtil.update(userDao(), table_name, cv, knowledge_id + " = ? ", data.getKnowledgeId());
	}

	/**
	 * 设为公开或者私密
	 */
	public static void setToPublic(Set<Long> ids, final int isPublic) {
		// 更新放入数据库中
		DaoUtil.transaction(userDao(), db -> {
			// Each id gets its own update inside the one transaction callback, and only
			// knowledge_is_public changes; an empty set issues no update.
			for (long id : ids) {
				ContentValues cv = new ContentValues();
				cv.put(knowledge_is_public, isPublic);
				DaoUtil.update(db, table_name, cv, knowledge_id + " = ? ", id);
			}
			return true;
		});
	}

	/**
	 * 删除
	 * 
	 * @param ids
	 *            知识id列表
	 */
	public static void delete(final List<Long> ids) {

		DaoUtil.transaction(userDao(), db -> {
			// The where clause matches knowledge_id rather than _id, so each id removes every row
			// that shares it.
			for (long id : ids) {
				DaoUtil.delete(db, table_name, knowledge_id + " = ? ", id);
			}
			return true;
		});

	}

	/**
	 * 删除知识集下的知识
	 */
	public static void delete(long coterieId) {
		// Removes all of the coterie's items in one statement, outside any transaction.
		DaoUtil.delete(userDao(), table_name, knowledge_coterie_id + " = ? ", coterieId);
	}

	/**
	 * 插入表
	 * 
	 * @param datas
	 * @param coterieId
	 *            知识集id
	 */
	public static void insert(final List<QQTKnowledgeList> datas, final long coterieId) {
		// 放入数据库中
		DaoUtil.transaction(userDao(), db -> {
			// Each item gets a fresh _id from PKGenerator, so inserting an item whose knowledge id
			// is already stored adds a second row instead of replacing the first.
			for (QQTKnowledgeList data : datas) {
				ContentValues cv = new ContentValues();
				cv.put(_id, PKGenerator.key());
				cv.put(knowledge_id, data.getKnowledgeId());
				// The coterieId argument is stored in place of the item's own coterie id: an item
				// holding coterie 5 that is inserted with coterieId 8 is saved under 8, and
				// query(8) then returns it.
				cv.put(knowledge_coterie_id, coterieId);
				cv.put(knowledge_title, data.getTitle());
				cv.put(knowledge_introduction, data.getBriefIntroduction());
				cv.put(knowledge_release_time, data.getReleaseTime());
				cv.put(knowledge_is_public, data.getIsPublic());
				cv.put(knowledge_cloud_id, data.getImageCloudId());
				cv.put(knowledge_image_url, data.getImageUrl());
				cv.put(knowledge_image_width, data.getImageWidth());
				cv.put(knowledge_image_height, data.getImageHeight());
				cv.put(knowledge_has_content, data.getHasContent());
				cv.put(knowledge_publisher_id, data.getPublisherId());
				DaoUtil.insert(userDao(), table_name, cv);
			}
			return true;
		});

	}

	/**
	 * 查询表
	 * 
	 * @param coterieId
	 *            知识集id
	 */
	public static Cursor query(long coterieId, int count) {
		// Selects every column of the coterie's rows in _id order, with coterieId bound to the
		// placeholder; each row of the returned Cursor is read with getByCursor.
		return DaoUtil.query(userDao(),
				StringUtil.join(" ", new String[] { "select * from", table_name, "where", knowledge_coterie_id,
						"= ? order by", _id }), coterieId);
	}
}
