/*
 * Keeps one user's profile and notification settings in two forms: an object that fastjson maps to
 * and from JSON, and a row of the user_info table keyed by user id. initTable creates the table
 * for databases older than DATABASE_VERSION_1_0. The static helpers then work on systemDao()
 * through DaoUtil: query loads one row via getByCursor, replace writes every column, and
 * updatePhone, update and save_setting overwrite chosen columns of the row whose _id matches.
 * serverTime and cloudList have no column, so they live only in the object and its JSON.
 */
package com.lantadex.knowledgecoterie.entity.sys;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.annotation.JSONField;
import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class QQTUserInfo extends IDatabase {
    /**
     * Every helper below uses this table. All SQL text and ContentValues keys come from these
     * constants, so a rename happens in one place, though databases that already exist keep the
     * column names they were created with.
     */
    private static final String table_name = "user_info";

    /**
     * This is the row key. initTable declares _id as integer primary key, and query, updatePhone,
     * update and save_setting all match rows with "_id = ?".
     */
    private static final String user_id = "_id";                    // 用户id
    private static final String user_name = "user_name";            // 用户昵称
    private static final String user_real_name = "user_real_name";  // 用户真实名称
    private static final String user_phone = "user_phone";          // 用户手机号
    private static final String user_cloud_id = "user_cloud_id";    // 用户头像云id
    private static final String user_head_url = "user_head_url";    // 用户头像
    private static final String user_school = "user_school";        // 所属学校
    private static final String user_district = "user_district";    // 所属地区
    private static final String user_ad_code = "user_ad_code";      // 所属区域code
    private static final String user_token = "user_token";          // 用户token
    /**
     * The three setting columns hold ints copied straight from pushService, hasSound and
     * hasVibration; nothing here limits their range.
     */
    private static final String user_push_service = "user_push_service";// 推送服务
    private static final String user_has_sound = "user_has_sound";      // 推送声音
    private static final String user_has_vibration = "user_has_vibration";// 震动

    /**
     * The persisted fields map one to one onto the thirteen columns above, and getByCursor and
     * replace read and write that same set.
     */
    private long userId;
    private String userName;
    /**
     * In JSON this value travels under the key "name", not "realName"; in the table it is stored
     * in user_real_name.
     */
    @JSONField(name = "name")
    private String realName;
    private String phone;
    /**
     * In JSON this value is read and written as "headCloudId"; in the table it is stored in
     * user_cloud_id.
     */
    @JSONField(name = "headCloudId")
    private long cloudId;
    private String headUrl;
    private String school;
    private String district;
    private long adCode;
    private String token;
    private int pushService;
    private int hasSound;
    private int hasVibration;
    /**
     * This field has no column, so a user loaded by query always has serverTime 0.
     */
    private long serverTime;
    /**
     * This list is mapped from the JSON key "clouds" and is also not stored, so rows read back
     * leave it null.
     */
    @JSONField(name = "clouds")
    private ArrayList<CloudInfo> cloudList;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getCloudId() {
        return cloudId;
    }

    public void setCloudId(long cloudId) {
        this.cloudId = cloudId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public long getAdCode() {
        return adCode;
    }

    public void setAdCode(long adCode) {
        this.adCode = adCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPushService() {
        return pushService;
    }

    public void setPushService(int pushService) {
        this.pushService = pushService;
    }

    public int getHasSound() {
        return hasSound;
    }

    public void setHasSound(int hasSound) {
        this.hasSound = hasSound;
    }

    public int getHasVibration() {
        return hasVibration;
    }

    public void setHasVibration(int hasVibration) {
        this.hasVibration = hasVibration;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public ArrayList<CloudInfo> getCloudList() {
        return cloudList;
    }

    public void setCloudList(ArrayList<CloudInfo> cloudList) {
        this.cloudList = cloudList;
    }

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {
        // The table is created only when oldVersion is below DATABASE_VERSION_1_0; a database
        // already at that version or later skips this. A new column therefore needs its own
        // version check here rather than an edit to this statement.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            DaoUtil.exec(db, "create table " + table_name + "(",
                    user_id + " integer primary key, ",
                    user_name + " text, ",
                    user_real_name + " text, ",
                    user_phone + " text, ",
                    user_cloud_id + " integer, ",
                    user_head_url + " text, ",
                    user_school + " text, ",
                    user_district + " text, ",
                    user_ad_code + " integer, ",
                    user_token + " text, ",
                    user_push_service + " integer, ",
                    user_has_sound + " integer, ",
                    user_has_vibration + " integer",
                    ") ");
        }
    }

    /**
     * Event type whose message carries a QQTUserInfo through EventExecutor; it adds no members of
     * its own.
     */
    public static class QQTUserInfoEvent extends EventExecutor.EventMessage<QQTUserInfo> { }

    // 获取数据
    public static QQTUserInfo getByCursor(Cursor cursor) {
        // Reads only the cursor's current row, so the caller must already have positioned it, as
        // query does with moveToFirst.
        QQTUserInfo info = new QQTUserInfo();
        info.userId = CursorUtil.getLong(cursor, user_id);
        info.userName = CursorUtil.getString(cursor, user_name);
        info.realName = CursorUtil.getString(cursor, user_real_name);
        info.phone = CursorUtil.getString(cursor, user_phone);
        info.cloudId = CursorUtil.getLong(cursor, user_cloud_id);
        info.headUrl = CursorUtil.getString(cursor, user_head_url);
        info.school = CursorUtil.getString(cursor, user_school);
        info.district = CursorUtil.getString(cursor, user_district);
        info.adCode = CursorUtil.getLong(cursor, user_ad_code);
        info.token = CursorUtil.getString(cursor, user_token);
        info.pushService = CursorUtil.getInt(cursor, user_push_service);
        info.hasSound = CursorUtil.getInt(cursor, user_has_sound);
        info.hasVibration = CursorUtil.getInt(cursor, user_has_vibration);
        return info;
    }

    // 修改手机号
    public static void updatePhone(long userId, String phone) {
        ContentValues values = new ContentValues();
        values.put(user_phone, phone);
        // Changes only user_phone of the row with the given id. If no row has that id, nothing is
        // changed and nothing is inserted.
        DaoUtil.update(systemDao(), table_name, values, user_id + " = ? ", userId);
    }

    // 查询数据
    public static QQTUserInfo query(long uid) {
        // Joined with single spaces this yields "select * from user_info where _id = ?", and uid
        // is bound to the placeholder.
        String[] sql = {"select * from", table_name, "where", user_id, "= ?"};
        return DaoUtil.query(systemDao(), StringUtil.join(" ", sql), cursor -> {
            // Returns null when the cursor is null or empty, so a user that was never saved comes
            // back as null rather than as an empty object.
            if (cursor == null || !cursor.moveToFirst()) return null;
            return QQTUserInfo.getByCursor(cursor);
        }, uid);
    }

    // 添加数据
    public static void replace(QQTUserInfo info) {
        // Sets all thirteen columns, so the stored row ends up matching this object; a null string
        // field is written as SQL NULL.
        ContentValues values = new ContentValues();
        values.put(user_id, info.userId);
        values.put(user_name, info.userName);
        values.put(user_real_name, info.realName);
        values.put(user_phone, info.phone);
        values.put(user_cloud_id, info.cloudId);
        values.put(user_head_url, info.headUrl);
        values.put(user_school, info.school);
        values.put(user_district, info.district);
        values.put(user_ad_code, info.adCode);
        values.put(user_token, info.token);
        values.put(user_push_service, info.pushService);
        values.put(user_has_sound, info.hasSound);
        values.put(user_has_vibration, info.hasVibration);
        DaoUtil.replace(systemDao(), table_name, values);
    }

    // 更新数据
    public static void update(QQTUserInfo info) {
        // Leaves user_name, user_phone and user_token untouched, so this method never overwrites
        // them; phone changes go through updatePhone instead.
        ContentValues values = new ContentValues();
        values.put(user_real_name, info.realName);
        values.put(user_cloud_id, info.cloudId);
        values.put(user_head_url, info.headUrl);
        values.put(user_school, info.school);
        values.put(user_ad_code, info.adCode);
        values.put(user_district, info.district);
        values.put(user_push_service, info.pushService);
        values.put(user_has_sound, info.hasSound);
        values.put(user_has_vibration, info.hasVibration);
        // Matches on info's own id, so info must carry the id of an existing row or nothing is
        // updated.
        DaoUtil.update(systemDao(), table_name, values, user_id + " = ? ", info.getUserId());
    }

    /**
     * Writes the same columns as update except user_district, so the stored district keeps its
     * value. For example, saving an info whose district is null leaves the old district in the
     * table, whereas update would write NULL.
     */
    public static void save_setting(QQTUserInfo info) {
        ContentValues values = new ContentValues();
        values.put(user_real_name, info.realName);
        values.put(user_cloud_id, info.cloudId);
        values.put(user_head_url, info.headUrl);
        values.put(user_school, info.school);
        values.put(user_ad_code, info.adCode);
        values.put(user_push_service, info.pushService);
        values.put(user_has_sound, info.hasSound);
        values.put(user_has_vibration, info.hasVibration);
        DaoUtil.update(systemDao(), table_name, values, user_id + " = ? ", info.getUserId());
    }
}
