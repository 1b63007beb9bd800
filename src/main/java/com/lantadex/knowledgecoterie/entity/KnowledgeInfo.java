/*
 * Holds one knowledge item (title, image, publisher, counters, content and exercise JSON) and maps
 * it to the local SQLite table knowledge_entity. initTable creates the table and an index on the
 * coterie id when the old database version is below 1.0. replace writes every field as one row
 * keyed by knowledgeId, and query reads that row back by id through getByCursor, which reads the
 * same columns. The exercise column holds JSON text that getExerciseObj parses into the nested
 * Exercise type. The small nested classes are typed EventExecutor messages and a fastjson
 * TypeReference for this class.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

/**
 * 知识
 */
public class KnowledgeInfo extends IDatabase {

    //数据
    private long knowledgeId;//知识主键ID
    /**
     * Stored in knowledge_coterie_id, the only column indexed apart from the primary key.
     */
    private long coterieId;//小组主键ID
    private String coterieName;//小组名字
    private String title;//标题
    private String classification;//分类
    private long classificationId;//分类主键ID
    private String briefIntroduction;//简介
    private long imageCloudId;//图片id
    private String imageUrl;//图片url
    private int imageWidth;//图片宽
    private int imageHeight;//图片高
    private String publisher;//发布人
    private long publisherId;//发布人ID
    /**
     * Kept as an int flag, like isLike and isVoting, because the table stores these as integer
     * columns; replace and getByCursor copy the value through unchanged.
     */
    private int isPublic;//是否对外公开
    private long releaseTime;//发布时间
    private int shareCount;//分享次数
    private int likeCount;//点赞次数
    private int readCount;//阅读次数
    private int isLike;//是否点赞
    private int isVoting;//是否投票
    private int voteCount;//投票次数
    private int commentCount;//评论次数
    private String content;//内容
    /**
     * Raw JSON text of an Exercise, stored as-is in knowledge_exercise; getExerciseObj parses it
     * on every call rather than caching the result.
     */
    private String exercise;//练习

    //表结构
    private final static String table_name = "knowledge_entity";
    /**
     * The primary key column is named _id and replace fills it from knowledgeId, so the row id
     * matches the object's id instead of one SQLite picks.
     */
    private final static String knowledge_id = "_id";

    /**
     * Each column name below is used by initTable, getByCursor and replace, so all three must
     * agree; initTable creates the table only for old versions below 1.0, so an existing database
     * keeps its old names.
     */
    private final static String knowledge_coterie_id = "knowledge_coterie_id";
    private final static String knowledge_coterie_name = "knowledge_coterie_name";
    private final static String knowledge_title = "knowledge_title";
    private final static String knowledge_brief_introduction = "knowledge_brief_introduction";
    private final static String knowledge_image_cloudId = "knowledge_image_cloudId";
    private final static String knowledge_image_url = "knowledge_image_url";
    private final static String knowledge_image_width = "knowledge_image_width";
    private final static String knowledge_image_height = "knowledge_image_height";
    private final static String knowledge_content = "knowledge_content";
    private final static String knowledge_exercise = "knowledge_exercise";
    private final static String knowledge_publisher = "knowledge_publisher";
    private final static String knowledge_publisher_id = "knowledge_publisher_id";

    private final static String knowledge_classification = "knowledge_classification";
    private final static String knowledge_classification_id = "knowledge_classification_id";
    private final static String knowledge_is_public = "knowledge_is_public";
    private final static String knowledge_share_count = "knowledge_share_count";
    private final static String knowledge_like_count = "knowledge_like_count";
    private final static String knowledge_read_count = "knowledge_read_count";
    private final static String knowledge_is_like = "knowledge_is_like";
    private final static String knowledge_is_voting = "knowledge_is_voting";
    private final static String knowledge_vote_count = "knowledge_vote_count";
    private final static String knowledge_comment_count = "knowledge_comment_count";
    private final static String knowledge_release_time = "knowledge_release_time";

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

    public String getCoterieName() {
        return coterieName;
    }

    public void setCoterieName(String coterieName) {
        this.coterieName = coterieName;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExercise() {
        return exercise;
    }

    public void setExercise(String exercise) {
        this.exercise = exercise;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public long getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public long getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(long classificationId) {
        this.classificationId = classificationId;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsVoting() {
        return isVoting;
    }

    public void setIsVoting(int isVoting) {
        this.isVoting = isVoting;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * Parses exercise into an Exercise with fastjson on every call; a null or blank string yields
     * a fresh Exercise with count 0 and questions null, so hasQuestion reports false.
     */
    public Exercise getExerciseObj() {
        // trim() makes a whitespace-only string count as empty too, so "  " returns the default
        // Exercise instead of reaching the parser.
        if (exercise == null || exercise.trim().length() <= 0) {
            return new Exercise();
        }
        // The empty anonymous subclass lets fastjson read the generic type Exercise from its
        // superclass at runtime.
        TypeReference<Exercise> type = new TypeReference<Exercise>() {
        };
        // Malformed JSON is not caught here, so fastjson's parse exception reaches the caller.
        return JSONObject.parseObject(exercise, type);
    }

    /**
     * Creates the table and its index only when upgrading from below DATABASE_VERSION_1_0; there
     * is no other version branch, so a database at or past that version is left untouched.
     */
    @Override
    public void initTable(SQLiteDatabase db, int version_old) {
        //初始化表
        if (version_old < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            // The column list follows the field order, and the last column has no trailing comma
            // before the closing parenthesis.
            DaoUtil.exec(db, "create table ", table_name, "(",
                    knowledge_id, " integer primary key, ",

                    knowledge_coterie_id, " integer, ",
                    knowledge_coterie_name, " text, ",
                    knowledge_title, " text, ",
                    knowledge_brief_introduction, " text, ",
                    knowledge_image_cloudId, " integer, ",
                    knowledge_image_url, " text, ",
                    knowledge_image_width, " integer, ",
                    knowledge_image_height, " integer, ",
                    knowledge_content, " text, ",
                    knowledge_exercise, " text, ",
                    knowledge_publisher, " text, ",
                    knowledge_publisher_id, " integer, ",

                    knowledge_classification, " text, ",
                    knowledge_classification_id, " integer, ",
                    knowledge_is_public, " integer, ",
                    knowledge_share_count, " integer, ",
                    knowledge_like_count, " integer, ",
                    knowledge_read_count, " integer, ",
                    knowledge_is_like, " integer, ",
                    knowledge_is_voting, " integer, ",
                    knowledge_vote_count, " integer, ",
                    knowledge_comment_count, " integer, ",
                    knowledge_release_time, " integer ",
                    ");");

            // The index name is the table name plus _index_1, giving knowledge_entity_index_1 on
            // knowledge_coterie_id for lookups by coterie.
            DaoUtil.exec(db, "create index ", table_name, "_index_1 on ", table_name, "(",
                    knowledge_coterie_id,
                    ")");
        }
    }

    /**
     * Builds an object from the row the cursor points at, reading each column by name; the caller
     * must position the cursor first, as query does with moveToFirst.
     */
    public static KnowledgeInfo getByCursor(Cursor cursor) {
        KnowledgeInfo data = new KnowledgeInfo();

        // The _id column becomes knowledgeId, mirroring how replace writes it.
        data.setKnowledgeId(CursorUtil.getLong(cursor, knowledge_id));

        data.setCoterieId(CursorUtil.getLong(cursor, knowledge_coterie_id));
        data.setCoterieName(CursorUtil.getString(cursor, knowledge_coterie_name));
        data.setTitle(CursorUtil.getString(cursor, knowledge_title));
        data.setBriefIntroduction(CursorUtil.getString(cursor, knowledge_brief_introduction));
        data.setImageCloudId(CursorUtil.getLong(cursor, knowledge_image_cloudId));
        data.setImageUrl(CursorUtil.getString(cursor, knowledge_image_url));
        data.setImageWidth(CursorUtil.getInt(cursor, knowledge_image_width));
        data.setImageHeight(CursorUtil.getInt(cursor, knowledge_image_height));
        data.setContent(CursorUtil.getString(cursor, knowledge_content));
        data.setExercise(CursorUtil.getString(cursor, knowledge_exercise));
        data.setPublisher(CursorUtil.getString(cursor, knowledge_publisher));
        data.setPublisherId(CursorUtil.getLong(cursor, knowledge_publisher_id));

        data.setClassification(CursorUtil.getString(cursor, knowledge_classification));
        data.setClassificationId(CursorUtil.getLong(cursor, knowledge_classification_id));
        data.setIsPublic(CursorUtil.getInt(cursor, knowledge_is_public));
        data.setShareCount(CursorUtil.getInt(cursor, knowledge_share_count));
        data.setLikeCount(CursorUtil.getInt(cursor, knowledge_like_count));
        data.setReadCount(CursorUtil.getInt(cursor, knowledge_read_count));
        data.setIsLike(CursorUtil.getInt(cursor, knowledge_is_like));
        data.setIsVoting(CursorUtil.getInt(cursor, knowledge_is_voting));
        data.setVoteCount(CursorUtil.getInt(cursor, knowledge_vote_count));
        data.setCommentCount(CursorUtil.getInt(cursor, knowledge_comment_count));
        data.setReleaseTime(CursorUtil.getLong(cursor, knowledge_release_time));

        return data;
    }

    /**
     * Puts every field, including knowledgeId as _id, into one ContentValues and passes it to
     * DaoUtil.replace on the user database, so the row is addressed by the object's own id.
     */
    public static void replace(KnowledgeInfo data) {
        ContentValues data_cv = new ContentValues();

        data_cv.put(knowledge_id, data.knowledgeId);

        data_cv.put(knowledge_coterie_id, data.coterieId);
        data_cv.put(knowledge_coterie_name, data.coterieName);
        data_cv.put(knowledge_title, data.title);
        data_cv.put(knowledge_brief_introduction, data.briefIntroduction);
        data_cv.put(knowledge_image_cloudId, data.imageCloudId);
        data_cv.put(knowledge_image_url, data.imageUrl);
        data_cv.put(knowledge_image_width, data.imageWidth);
        data_cv.put(knowledge_image_height, data.imageHeight);
        data_cv.put(knowledge_content, data.content);
        data_cv.put(knowledge_exercise, data.exercise);
        data_cv.put(knowledge_publisher, data.publisher);
        data_cv.put(knowledge_publisher_id, data.publisherId);

        data_cv.put(knowledge_classification, data.classification);
        data_cv.put(knowledge_classification_id, data.classificationId);
        data_cv.put(knowledge_is_public, data.isPublic);
        data_cv.put(knowledge_share_count, data.shareCount);
        data_cv.put(knowledge_like_count, data.likeCount);
        data_cv.put(knowledge_read_count, data.readCount);
        data_cv.put(knowledge_is_like, data.isLike);
        data_cv.put(knowledge_is_voting, data.isVoting);
        data_cv.put(knowledge_vote_count, data.voteCount);
        data_cv.put(knowledge_comment_count, data.commentCount);
        data_cv.put(knowledge_release_time, data.releaseTime);

        DaoUtil.replace(userDao(), table_name, data_cv);
    }

    /**
     * Never returns null: a null cursor or a missing row yields a new KnowledgeInfo with default
     * fields, so getKnowledgeId() returns 0, and callers can test for that instead of null.
     */
    @NonNull
    public static KnowledgeInfo query(long knowledge_id_) {
        // Joined with single spaces this reads "select * from knowledge_entity where _id = ?"; the
        // id is bound as an argument, not spliced into the SQL.
        String selection =
                StringUtil.join(" ",
                        "select * from",
                        table_name,
                        "where",
                        knowledge_id,
                        "= ?");
        return DaoUtil.query(userDao(), selection, cursor -> {
            KnowledgeInfo data;
            // Only the first row is read; because _id is the primary key, at most one row can
            // match.
            if (cursor != null && cursor.moveToFirst()) {
                data = getByCursor(cursor);
            } else {
                data = new KnowledgeInfo();
            }
            return data;
        }, knowledge_id_);
    }

    /**
     * Typed EventExecutor message carrying a KnowledgeInfo; it has no members, so only its class
     * tells it apart from QQTKnowledgeInfoRefreshEvent.
     */
    public static class QQTKnowledgeInfoEvent extends EventExecutor.EventMessage<KnowledgeInfo> {
    }

    public static class QQTKnowledgeInfoRefreshEvent extends EventExecutor.EventMessage<KnowledgeInfo> {
    }

    /**
     * Named TypeReference subclass through which fastjson sees KnowledgeInfo as the target type;
     * an instance can be passed wherever a TypeReference<KnowledgeInfo> is expected.
     */
    public static class KnowledgeType extends TypeReference<KnowledgeInfo> {
    }

    /**
     * Shape of the JSON stored in exercise: a question count, the questions as a string and an int
     * homework flag, which fastjson fills through the setters.
     */
    public static class Exercise {

        /**
         * True only when count is positive and questions is non-null; an empty questions string
         * still counts, so count 2 with "" returns true.
         */
        public boolean hasQuestion() {
            return count > 0 && questions != null;
        }

        private int count;
        private String questions;
        private int isHomework;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getQuestions() {
            return questions;
        }

        public void setQuestions(String questions) {
            this.questions = questions;
        }

        public int getIsHomework() {
            return isHomework;
        }

        public void setIsHomework(int isHomework) {
            this.isHomework = isHomework;
        }

        /**
         * Serializes this object with fastjson, producing text of the kind getExerciseObj reads
         * back.
         */
        public String toJsonString() {
            return JSON.toJSONString(this);
        }
    }
}
