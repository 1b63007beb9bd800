/*
 * Stores the current user's messages in the local SQLite table my_message_list and converts
 * between that table and QQTMyMessage objects. initTable creates the table and an index on
 * message_type when upgrading from below version 1.0. getByCursor turns one cursor row back into
 * an object, while insert, update, save and the delete methods write through userDao() inherited
 * from IDatabase. Each row has a generated _id primary key that is separate from the message_id it
 * is looked up by, so update and deleteById match on message_id. query filters by message type
 * with an offset of one.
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

/**
 * One message row. The constants below name its columns and the values allowed in its message_type
 * column.
 */
public class QQTMyMessage extends IDatabase {

    //消息类型
    public static final int message_type_ordinary = 0; //普通消息
    public static final int message_type_comment = 1; //评论
    /**
     * query with a type of 0 or less leaves out exactly this type, so query(3) is the only way
     * through query to list validation messages.
     */
    public static final int message_type_validation = 2; //验证消息
    public static final int message_type_answer = 3; //回答
    public static final int message_type_correct = 4; //订正

    /**
     * Table and column names shared by the CREATE statement, getByCursor, insert and update.
     * initTable only creates the table, so renaming a constant here does not rename the column in
     * an existing database.
     */
    private static final String table_name = "my_message_list";
    private static final String _id = "_id";
    private static final String message_id = "message_id";
    private static final String message_type = "message_type";
    private static final String message_coterie_id = "message_coterie_id";
    private static final String message_name = "message_name";
    private static final String message_head_cloud_id = "message_head_cloud_id";
    private static final String message_head_url = "message_head_url";
    private static final String message_release_time = "message_release_time";
    private static final String message_message = "message_message";
    private static final String message_ext_data = "message_ext_data";

    /**
     * messageId is the key that update and deleteById search on. It is distinct from the _id
     * primary key, which insert generates and which no field of this class holds.
     */
    private long messageId;	//消息ID
    /**
     * messageType holds one of the message_type_ constants, and query filters on it.
     */
    private int messageType; //消息类型
    private long coterieId;    //圈子ID
    private String name;	//用户/圈子名称
    private long headCloudId;	//头像在云端ID
    private String headUrl;	//云端头像的地址
    private	long releaseTime;	//发布时间
    private String message;    //消息内容
    /**
     * Stored as-is in message_ext_data. Nothing in this class parses it.
     */
    private String extData;    //拓展数据

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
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

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    /**
     * Pairs a Paging value with a list of rows. It only holds them and does no paging itself.
     */
    public static class QQTMyMessagePaging{

        private Paging paging;
        private List<QQTMyMessage> rows;

        public Paging getPaging() {
            return paging;
        }

        public void setPaging(Paging paging) {
            this.paging = paging;
        }

        public List<QQTMyMessage> getRows() {
            return rows;
        }

        public void setRows(List<QQTMyMessage> rows) {
            this.rows = rows;
        }
    }

    /**
     * Holder whose type field takes type_apply_join and whose state field takes one of the state_
     * values. No method of QQTMyMessage reads or writes it.
     */
    public static class ExtValidation{

        //类型
        public static final int type_apply_join = 1; //申请加入圈子

        //状态
        public static final int state_un_handler = 0; //未处理
        public static final int state_agreed = 1;  //已同意
        public static final int state_refused = 2;  //已拒绝

        //类型：类型的值参考当前类型值
        private int type;
        //头像在云端ID
        private long headCloudId;
        //云端头像的地址
        private String headUrl;
        //用户ID
        private long userId;
        //状态：0、未处理；1、已同意；2、已拒绝
        private int state;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Plain holder with no database mapping. commendId is the comment id, as its field comment
     * says.
     */
    public static class ExtComment{
        //评论知识ID
        private long knowledgeId;
        //评论ID
        private long commendId;
        //头像在云端ID
        private long headCloudId;
        //云端头像的地址
        private String headUrl;
        //评论者ID
        private long userId;

        public long getKnowledgeId() {
            return knowledgeId;
        }

        public void setKnowledgeId(long knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public long getCommendId() {
            return commendId;
        }

        public void setCommendId(long commendId) {
            this.commendId = commendId;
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

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

    /**
     * Same fields as ExtCorrect: knowledge id, avatar cloud id and URL, and user id, with no
     * database mapping.
     */
    public static class ExtAnswer{
        //回答内容的知识
        private long knowledgeId;
        //头像在云端ID
        private long headCloudId;
        //云端头像的地址
        private String headUrl;
        //回答者ID
        private long userId;

        public long getKnowledgeId() {
            return knowledgeId;
        }

        public void setKnowledgeId(long knowledgeId) {
            this.knowledgeId = knowledgeId;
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

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

    /**
     * Plain holder with no database mapping, shaped like ExtAnswer.
     */
    public static class ExtCorrect{
        //订正内容的知识
        private long knowledgeId;
        //头像在云端ID
        private long headCloudId;
        //云端头像的地址
        private String headUrl;
        //订正者ID
        private long userId;

        public long getKnowledgeId() {
            return knowledgeId;
        }

        public void setKnowledgeId(long knowledgeId) {
            this.knowledgeId = knowledgeId;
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

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {
        // Only a database older than version 1.0 gets the table and index. Later upgrades pass
        // through with no change, so a new column needs its own version check here, like the 1.1
        // step in QQTSearchCoterie.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            DaoUtil.exec(db, "create table ", table_name, "("
                            , _id, " integer primary key, "
                            , message_id, " integer, "
                            , message_type, " integer, "
                            , message_coterie_id, " integer, "
                            , message_name, " text, "
                            , message_head_cloud_id, " integer, "
                            , message_head_url, " text, "
                            , message_release_time, " integer, "
                            , message_message, " text, "
                            , message_ext_data, " text "
                    , ")");

            // The index is named after the table plus _index_1 and covers message_type, the column
            // query filters on.
            DaoUtil.exec(db, "create index ", table_name, "_index_1 on ", table_name, "(", message_type, ")");
        }
    }

    /**
     * Expects the cursor to be positioned on a row already, and reads each column through
     * CursorUtil by its name constant. _id is not read, so the object does not keep its row key.
     */
    public static QQTMyMessage getByCursor(Cursor cursor){
        QQTMyMessage instance = new QQTMyMessage();

        instance.setMessageId(CursorUtil.getLong(cursor, message_id));
        instance.setMessageType(CursorUtil.getInt(cursor, message_type));
        instance.setCoterieId(CursorUtil.getLong(cursor, message_coterie_id));
        instance.setName(CursorUtil.getString(cursor, message_name));
        instance.setHeadCloudId(CursorUtil.getLong(cursor, message_head_cloud_id));
        instance.setHeadUrl(CursorUtil.getString(cursor, message_head_url));
        instance.setReleaseTime(CursorUtil.getLong(cursor, message_release_time));
        instance.setMessage(CursorUtil.getString(cursor, message_message));
        instance.setExtData(CursorUtil.getString(cursor, message_ext_data));

        return instance;
    }

    public static void insert(QQTMyMessage message){
        ContentValues values = new ContentValues();
        // A new primary key is generated on every call. message_id has no unique constraint, so
        // inserting the same message twice leaves two rows, and update and deleteById then affect
        // both of them.
        values.put(_id, PKGenerator.key());
        values.put(message_id, message.messageId);
        values.put(message_type, message.messageType);
        values.put(message_coterie_id, message.coterieId);
        values.put(message_name, message.name);
        values.put(message_head_cloud_id, message.headCloudId);
        values.put(message_head_url, message.headUrl);
        values.put(message_release_time, message.releaseTime);
        values.put(message_message, message.message);
        values.put(message_ext_data, message.extData);
        DaoUtil.insert(userDao(), table_name, values);
    }

    public static void update(QQTMyMessage message){
        ContentValues values = new ContentValues();
        values.put(message_type, message.messageType);
        values.put(message_coterie_id, message.coterieId);
        values.put(message_name, message.name);
        values.put(message_head_cloud_id, message.headCloudId);
        values.put(message_head_url, message.headUrl);
        values.put(message_release_time, message.releaseTime);
        values.put(message_message, message.message);
        values.put(message_ext_data, message.extData);
        // Matches on message_id, not _id, and leaves message_id itself unchanged. If no row has
        // that id, zero rows are changed and no row is added.
        DaoUtil.update(userDao(), table_name, values, message_id + " = ? ", message.messageId);
    }

    public static void deleteById(long id){
        // Removes every row with this message_id, not a single row by _id.
        DaoUtil.delete(userDao(), table_name, message_id + "= ?", id);
    }

    public static void delete(){
        // A null where clause removes all rows in the table.
        DaoUtil.delete(userDao(), table_name, null);
    }

    public static void save(final List<QQTMyMessage> data){
        // All inserts run inside one DaoUtil.transaction call whose callback returns true after
        // the loop. An empty list inserts nothing. Each element goes through insert, so each gets
        // its own generated _id.
        DaoUtil.transaction(userDao(), database -> {
            for (QQTMyMessage value : data){
                insert(value);
            }
            return true;
        });
    }

    public static Cursor query(int type) {
        // The type argument is the message_type plus one. For type greater than 0, rows with
        // message_type = type - 1 are returned, so query(2) gives comments (1) and query(3) gives
        // validation messages (2). For type 0 or below, every row except validation messages is
        // returned. There is no ORDER BY.
        return type > 0 ? DaoUtil.query(userDao(),
                StringUtil.join(" ", "select * from", table_name, "where", message_type + " = ?"),
                type - 1)
                :
                DaoUtil.query(userDao(),
                        StringUtil.join(" ", "select * from", table_name, "where", message_type + " <> " + message_type_validation));
    }

    /**
     * 我的消息事件
     */
    public static class QQTMyMessageEvent extends EventExecutor.EventMessage<QQTMyMessage>{

    }
}
