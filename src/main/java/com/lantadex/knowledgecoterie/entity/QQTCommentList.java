/*
 * Caches the comments (annotations) of knowledge items in the "comment_list" table, with each
 * comment's own ID as the primary key. insert stamps the knowledge ID onto each comment and writes
 * them one by one through replace inside a transaction. query hands back a raw cursor of one
 * knowledge item's comments, newest first, and getByCursor maps the current row of such a cursor
 * to an object. Comments can be removed by a set of comment IDs or by knowledge ID.
 * QQTCommentListPaging carries one page of comments together with its paging block, and the two
 * event classes add no members.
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

import java.util.Collection;
import java.util.List;

/**
 * @批注列表
 */
public class QQTCommentList extends IDatabase {

    /**
     * Name of the table created in initTable and addressed by every read and write below.
     */
    private static final String table_name = "comment_list";

    //主键
    private static final String comment_id = "_id";
    //圈子Id
    private static final String comment_coterie_id = "comment_coterie_id";
    //知识id
    private static final String comment_knowledge_id = "comment_knowledge_id";
    //批注人
    private static final String comment_commenter = "comment_commenter";
    //批注人ID
    private static final String comment_commenter_id = "comment_commenter_id";
    //头像ID
    private static final String comment_head_cloud_id = "comment_head_cloud_id";
    //头像URL
    private static final String comment_head_url = "comment_head_url";
    //点赞数
    private static final String comment_like_count = "comment_like_count";
    //是否赞
    private static final String comment_is_like = "comment_is_like";
    //精选
    private static final String comment_carefully_chosen = "comment_carefully_chosen";
    //发布时间
    private static final String comment_release_time = "comment_release_time";
    //批注附件
    private static final String comment_attachments = "comment_attachments";

    //批注ID
    private long commentId;
    //圈子ID
    private long coterieId;
    //批注所属的知识ID
    private long knowledgeId;
    //批注人
    private String commenter;
    //批注人ID
    private long commenterId;
    //头像ID
    private long headCloudId;
    //头像URL
    private String headUrl;
    //点赞数
    private int likeCount;
    //是否赞
    private int isLike;
    //是否精选
    private int carefullyChosen;
    //发布时间
    private long releaseTime;
    //批注附件
    private String attachments;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getCoterieId() {
        return coterieId;
    }

    public void setCoterieId(long coterieId) {
        this.coterieId = coterieId;
    }

    public long getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(long knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getCommenter() {
        return commenter;
    }

    public void setCommenter(String commenter) {
        this.commenter = commenter;
    }

    public long getCommenterId() {
        return commenterId;
    }

    public void setCommenterId(long commenterId) {
        this.commenterId = commenterId;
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

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getCarefullyChosen() {
        return carefullyChosen;
    }

    public void setCarefullyChosen(int carefullyChosen) {
        this.carefullyChosen = carefullyChosen;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {
        // Runs only when the database is new or older than version 1.0; later upgrades leave this
        // table as is.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            // _id holds the server's comment ID, not a generated key, and like count, like flag
            // and chosen flag are stored as plain integers.
            DaoUtil.exec(db, "create table ", table_name, "( ",
                    comment_id, " integer primary key , ",
                    comment_coterie_id, " integer, ",
                    comment_knowledge_id, " integer, ",
                    comment_commenter, " text, ",
                    comment_commenter_id, " integer, ",
                    comment_head_cloud_id, " integer, ",
                    comment_head_url, " text, ",
                    comment_like_count, " integer, ",
                    comment_is_like, " integer, ",
                    comment_carefully_chosen, " integer, ",
                    comment_release_time, " integer, ",
                    comment_attachments, " text ", ");");
            // Indexes on coterie ID and knowledge ID; queries and deletes by knowledge ID use the
            // second one.
            DaoUtil.exec(db, "create index ", table_name, "_index_1 on ", table_name, "(", comment_coterie_id, ")");
            DaoUtil.exec(db, "create index ", table_name, "_index_2 on ", table_name, "(", comment_knowledge_id, ")");
        }
    }

    /**
     * Reads each column by name through the setters; the cursor must already be positioned on a
     * row, so callers of query move it before each call.
     */
    public static QQTCommentList getByCursor(Cursor cursor) {
        QQTCommentList list = new QQTCommentList();
        list.setCommentId(CursorUtil.getLong(cursor,comment_id));
        list.setCoterieId(CursorUtil.getLong(cursor,comment_coterie_id));
        list.setKnowledgeId(CursorUtil.getLong(cursor,comment_knowledge_id));
        list.setCommenter(CursorUtil.getString(cursor,comment_commenter));
        list.setCommenterId(CursorUtil.getLong(cursor,comment_commenter_id));
        list.setHeadCloudId(CursorUtil.getLong(cursor,comment_head_cloud_id));
        list.setHeadUrl(CursorUtil.getString(cursor,comment_head_url));
        list.setLikeCount(CursorUtil.getInt(cursor,comment_like_count));
        list.setIsLike(CursorUtil.getInt(cursor,comment_is_like));
        list.setCarefullyChosen(CursorUtil.getInt(cursor,comment_carefully_chosen));
        list.setReleaseTime(CursorUtil.getLong(cursor,comment_release_time));
        list.setAttachments(CursorUtil.getString(cursor,comment_attachments));
        return list;
    }

    /**
     * 保存批注列表
     */
    public static void replace(QQTCommentList list) {
        // All twelve fields are written, and since _id is the primary key each comment ID can be
        // stored only once.
        ContentValues values = new ContentValues();
        values.put(comment_id,list.commentId);
        values.put(comment_coterie_id,list.coterieId);
        values.put(comment_knowledge_id,list.knowledgeId);
        values.put(comment_commenter,list.commenter);
        values.put(comment_commenter_id,list.commenterId);
        values.put(comment_head_cloud_id,list.headCloudId);
        values.put(comment_head_url,list.headUrl);
        values.put(comment_like_count,list.likeCount);
        values.put(comment_is_like,list.isLike);
        values.put(comment_carefully_chosen,list.carefullyChosen);
        values.put(comment_release_time,list.releaseTime);
        values.put(comment_attachments,list.attachments);
        // Goes through DaoUtil.replace on the user database rather than a plain insert, so a
        // comment already stored under the same ID is not added beside it.
        DaoUtil.replace(userDao(),table_name,values);
    }

    /**
     * 保存批注列表数据
     * @param list
     * @param knowledgeId
     */
    public static void insert(final List<QQTCommentList> list, long knowledgeId) {
        // The comments are written inside one DaoUtil transaction; the list must not be null,
        // since it is iterated directly.
        DaoUtil.transaction(userDao(), db -> {
            for (QQTCommentList commentList : list) {
                // Overwrites the knowledge ID on the caller's own objects before saving, so the
                // passed list is changed as well as the table.
                commentList.setKnowledgeId(knowledgeId);
                replace(commentList);
            }
            return true;
        });
    }

    /**
     * 根据批注ID删除批注数据
     * @param commentIds
     */
    public static void deleteByCommentIdList(final Collection<Long> commentIds) {
        // Each ID is deleted by primary key inside one transaction; IDs with no stored row simply
        // match nothing.
        DaoUtil.transaction(userDao(), db -> {
            for (Long commentId : commentIds) {
                DaoUtil.delete(userDao(), table_name, comment_id + " = ? ", commentId);
            }
            return true;
        });
    }

    /**
     * 根据知识ID删除所有批注
     * @param knowledgeId
     */
    public static void delete(long knowledgeId) {
        // Removes every comment of one knowledge item, using the knowledge index; other knowledge
        // items are not touched.
        DaoUtil.delete(userDao(),
                table_name,
                comment_knowledge_id + " = ? ",
                knowledgeId);
    }

    /**
     * @param knowledgeId 知识ID
     * @return
     */
    public static Cursor query(long knowledgeId) {
        // Returns the cursor itself rather than a list, so the caller walks it with getByCursor
        // and is responsible for closing it; rows come with the newest release time first.
        return DaoUtil.query(userDao(), StringUtil.join(" ",
                "select * from", table_name, "where", comment_knowledge_id,
                "= ? order by ", comment_release_time," desc "), knowledgeId);
    }

    public static class QQTCommentListRefreshEvent extends EventExecutor.EventMessage<QQTCommentList>{

    }

    /**
     * Holds one page of comments as read from the server, paging block plus rows; it has no table
     * of its own, and its rows are stored through insert.
     */
    public static class QQTCommentListPaging{
        private Paging paging;
        private List<QQTCommentList> rows;

        public Paging getPaging() {
            return paging;
        }

        public void setPaging(Paging paging) {
            this.paging = paging;
        }

        public List<QQTCommentList> getRows() {
            return rows;
        }

        public void setRows(List<QQTCommentList> rows) {
            this.rows = rows;
        }
    }

    public static class QQTCommentListEvent extends EventExecutor.EventMessage<QQTCommentList> {

    }

}
