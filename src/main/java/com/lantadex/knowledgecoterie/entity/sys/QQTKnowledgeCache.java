/*
 * Caches one knowledge item per row in knowledge_cache. Each row holds the item's cloud id,
 * target, title, introduction, cover image cloud id, url and size, content and exercise text,
 * public and vote flags, and creation time. replace writes a whole object through DaoUtil.replace,
 * and query loads it back by id through getByCursor. delete and deleteByTime clear rows either
 * without a filter or by creation time. The nested TargetInfo is a fastjson bean in which only the
 * two id fields are written out when serialized.
 */
package com.lantadex.knowledgecoterie.entity.sys;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.annotation.JSONField;
import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

public class QQTKnowledgeCache extends IDatabase{

    private static final String table_name = "knowledge_cache";

    /**
     * The primary key column is named "_id" while the other columns carry the cache_ prefix.
     * getByCursor, replace, query and initTable all go through these constants, so a column rename
     * has to keep the constant and the created schema in step; initTable will not alter a table
     * that already exists.
     */
    private static final String cache_id ="_id";
    private static final String cache_cloud_id = "cache_cloud_id";
    private static final String cache_target = "cache_target";
    private static final String cache_title = "cache_title";
    private static final String cache_introduction = "cache_introduction";
    private static final String cache_image_cloud_id = "cache_image_cloud_id";
    private static final String cache_image_url = "cache_image_url";
    private static final String cache_image_width = "cache_image_width";
    private static final String cache_image_height = "cache_image_height";
    //视频或图文
    private static final String cache_content = "cache_content";
    //练习
    private static final String cache_exercise = "cache_exercise";
    private static final String cache_is_public = "cache_is_public";
    private static final String cache_is_vote = "cache_is_vote";
    private static final String cache_create_time = "cache_create_time";

    private long id;
    private long cloudId;
    private String target;
    private String title;
    private String introduction;
    private long image_cloud_id;
    private String image_url;
    private int image_width;
    private int image_height;
    private String content;
    private String exercise;
    /**
     * Both flags are stored in integer columns; nothing here gives meaning to particular values.
     */
    private int is_public;
    private int is_vote;
    private long create_time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCloudId() {
        return cloudId;
    }

    public void setCloudId(long cloudId) {
        this.cloudId = cloudId;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public long getImage_cloud_id() {
        return image_cloud_id;
    }

    public void setImage_cloud_id(long image_cloud_id) {
        this.image_cloud_id = image_cloud_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getImage_width() {
        return image_width;
    }

    public void setImage_width(int image_width) {
        this.image_width = image_width;
    }

    public int getImage_height() {
        return image_height;
    }

    public void setImage_height(int image_height) {
        this.image_height = image_height;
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

    public int getIs_public() {
        return is_public;
    }

    public void setIs_public(int is_public) {
        this.is_public = is_public;
    }

    public int getIs_vote() {
        return is_vote;
    }

    public void setIs_vote(int is_vote) {
        this.is_vote = is_vote;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    @Override
    public void initTable(SQLiteDatabase sqLiteDatabase, int databaseVersion) {
        // The table is created only when the incoming database version is older than
        // DATABASE_VERSION_1_0; later versions skip this block entirely.
        if (databaseVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            DaoUtil.exec(sqLiteDatabase, "create table ", table_name, "(",
                    cache_id, " integer primary key, ",
                    cache_cloud_id, " integer, ",
                    cache_target, " text, ",
                    cache_title, " text, ",
                    cache_introduction, " text, ",
                    cache_image_cloud_id, " integer, ",
                    cache_image_url, " text, ",
                    cache_image_width, " integer, ",
                    cache_image_height, " integer, ",
                    cache_content, " text, ",
                    cache_exercise, " text, ",
                    cache_is_public, " integer, ",
                    cache_is_vote, " integer, ",
                    cache_create_time, " integer ",
                    ");");
        }
    }

    /**
     * Every column is read by name, so the order of columns in the select does not matter, but the
     * cursor must already sit on a row.
     */
    public static QQTKnowledgeCache getByCursor(Cursor cursor) {
        QQTKnowledgeCache data = new QQTKnowledgeCache();
        data.id = CursorUtil.getLong(cursor, cache_id);
        data.cloudId = CursorUtil.getLong(cursor, cache_cloud_id);
        data.target = CursorUtil.getString(cursor, cache_target);
        data.title = CursorUtil.getString(cursor, cache_title);
        data.introduction = CursorUtil.getString(cursor, cache_introduction);
        data.image_cloud_id = CursorUtil.getLong(cursor, cache_image_cloud_id);
        data.image_url = CursorUtil.getString(cursor, cache_image_url);
        data.image_width = CursorUtil.getInt(cursor, cache_image_width);
        data.image_height = CursorUtil.getInt(cursor, cache_image_height);
        data.content = CursorUtil.getString(cursor,cache_content);
        data.exercise = CursorUtil.getString(cursor,cache_exercise);
        data.is_public = CursorUtil.getInt(cursor,cache_is_public);
        data.is_vote = CursorUtil.getInt(cursor,cache_is_vote);
        data.create_time = CursorUtil.getLong(cursor, cache_create_time);
        return data;
    }

    /**
     * Every field is written, including the id, so the caller must set the id before calling.
     * create_time is copied from the object rather than taken from the clock, so deleteByTime ages
     * rows by whatever time the caller stored.
     */
    public static void replace(QQTKnowledgeCache data) {
        ContentValues values = new ContentValues();
        values.put(cache_id, data.id);
        values.put(cache_cloud_id, data.cloudId);
        values.put(cache_target, data.target);
        values.put(cache_title, data.title);
        values.put(cache_introduction, data.introduction);
        values.put(cache_image_cloud_id, data.image_cloud_id);
        values.put(cache_image_url, data.image_url);
        values.put(cache_image_width, data.image_width);
        values.put(cache_image_height, data.image_height);
        values.put(cache_content,data.content);
        values.put(cache_exercise,data.exercise);
        values.put(cache_is_public, data.is_public);
        values.put(cache_is_vote,data.is_vote);
        values.put(cache_create_time, data.create_time);
        DaoUtil.replace(systemDao(), table_name, values);
    }

    /**
     * No where clause is passed, so this delete is not narrowed to any particular row.
     */
    public static void delete() {
        DaoUtil.delete(systemDao(),table_name,null);
    }

    public static void deleteByTime(long time) {
        // Compares against the caller-supplied create_time; only rows created strictly before the
        // cutoff are removed.
        DaoUtil.delete(systemDao(),table_name,cache_create_time + " < ? ", time);
    }

    public static QQTKnowledgeCache query(long id) {
        // Joining with single spaces gives "select * from knowledge_cache where _id = ?", with the
        // id bound as the one argument.
        return DaoUtil.query(systemDao(), StringUtil.join(" ", "select * from", table_name, "where", cache_id, "= ?"),
                cursor -> {
                    // A missing id yields null, so callers must check before using the result.
                    if (cursor != null && cursor.moveToFirst()) {
                        return getByCursor(cursor);
                    }
                    return null;
                }, id);
    }


    //封面的类容
    public static class TargetInfo{
        /**
         * With fastjson, only coterieId and classificationId are serialized; the three annotated
         * fields are skipped. For example, an object with coterieId 5 and groupId 3 writes out
         * coterieId 5 but no groupId, so parsing that JSON back yields groupId 0, and coterieName
         * and classificationName come back null. The caller must fill these in again.
         */
        private long coterieId;
        //只用来显示
        @JSONField(serialize = false)
        private String coterieName;
        //只用来操作
        @JSONField(serialize = false)
        private long groupId;
        /**
         * This is serialized together with coterieId, so it survives a JSON round trip while its
         * display name does not.
         */
        private long classificationId;
        //显示用
        @JSONField(serialize = false)
        private String classificationName;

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

        public long getGroupId() {
            return groupId;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public long getClassificationId() {
            return classificationId;
        }

        public void setClassificationId(long classificationId) {
            this.classificationId = classificationId;
        }

        public String getClassificationName() {
            return classificationName;
        }

        public void setClassificationName(String classificationName) {
            this.classificationName = classificationName;
        }
    }



}
