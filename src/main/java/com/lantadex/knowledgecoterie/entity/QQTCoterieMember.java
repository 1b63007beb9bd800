/*
 * Keeps the members of a coterie in the local `coterie_member` SQLite table and maps each row to
 * and from this object. `getByCursor` turns the current cursor row into an object. `insert` stores
 * one member under a newly generated key, and `save` runs a batch of inserts inside one
 * `DaoUtil.transaction` after stamping the coterie id on each member. `update` rewrites a row
 * matched by member id, `delete` clears a whole coterie, and `query` returns a cursor filtered by
 * coterie and identity. The table is created in `initTable`, so every other call needs that step
 * to have run.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.PKGenerator;
import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.io.Serializable;
import java.util.List;

public class QQTCoterieMember extends IDatabase {
    /**
     * 成员编号
     */
    private long memberId;
    /**
     * 圈子编号
     */
    private long coterieId;
    /**
     * 用户编号
     */
    private long userId;
    /**
     * 圈子身份
     */
    private int identity;
    /**
     * 姓名
     */
    private String name;
    /**
     * 头像
     */
    private long headCloudId;
    /**
     * 头像
     */
    private String headUrl;
    /**
     * 学校
     */
    private String school;

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getCoterieId() {
        return coterieId;
    }

    public void setCoterieId(long coterieId) {
        this.coterieId = coterieId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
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

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality depends on `memberId` alone, so two objects with memberId 7 are equal even when
        // their names or schools differ.
        if (obj instanceof QQTCoterieMember) {
            return ((QQTCoterieMember) obj).memberId == memberId;
        }
        return false;
    }

    //region 表结构

    /**
     * 表名
     */
    private static final String table_name = "coterie_member";
    /**
     * 成员编号
     */
    private static final String member_id = "_id";
    /**
     * 圈子编号
     */
    private static final String member_coterie_id = "member_coterie_id";
    /**
     * 用户编号
     */
    private static final String member_user_id = "member_user_id";
    /**
     * 圈子身份
     */
    private static final String member_identity = "member_identity";
    /**
     * 姓名
     */
    private static final String member_name = "member_name";
    /**
     * 头像
     */
    private static final String member_head_cloud_id = "member_head_cloud_id";
    /**
     * 头像
     */
    private static final String member_head_url = "member_head_url";
    /**
     * 学校
     */
    private static final String member_school = "member_school";

    @Override
    public void initTable(SQLiteDatabase db, int oldVersion) {
        // The table and its index are created only when the stored schema is older than
        // `DATABASE_VERSION_1_0`; at or above that version this method does nothing.
        if (oldVersion < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            DaoUtil.exec(db, "create table ", table_name, "(", member_id, " integer primary key, ", member_coterie_id, " integer, ", member_user_id, " text, ", member_identity, " text, ", member_name, " text, ", member_head_cloud_id, " integer, ", member_head_url, " text, ", member_school, " text ", ")");
            // Indexing the coterie id column serves `delete` and `query`, which both filter on it.
            DaoUtil.exec(db, "create index ", table_name, "_index_1 on ", table_name, "(", member_coterie_id, ")");
        }
    }
    //endregion

    //region dao
    public static QQTCoterieMember getByCursor(Cursor cursor) {
        // Reads whatever row the cursor is on, so the caller must position the cursor first;
        // columns are looked up by the name constants above.
        QQTCoterieMember member = new QQTCoterieMember();
        member.memberId = CursorUtil.getLong(cursor, member_id);
        member.coterieId = CursorUtil.getLong(cursor, member_coterie_id);
        member.userId = CursorUtil.getLong(cursor, member_user_id);
        member.identity = CursorUtil.getInt(cursor, member_identity);
        member.name = CursorUtil.getString(cursor, member_name);
        member.headCloudId = CursorUtil.getLong(cursor, member_head_cloud_id);
        member.headUrl = CursorUtil.getString(cursor, member_head_url);
        member.school = CursorUtil.getString(cursor, member_school);
        return member;
    }

    public static void update(QQTCoterieMember member) {
        // Every column except the key is written, so the row's `_id` never changes and the match
        // in the where clause comes from `getMemberId()`.
        ContentValues values = new ContentValues();
        values.put(member_coterie_id, member.coterieId);
        values.put(member_user_id, member.userId);
        values.put(member_identity, member.identity);
        values.put(member_name, member.name);
        values.put(member_head_cloud_id, member.headCloudId);
        values.put(member_head_url, member.headUrl);
        values.put(member_school, member.school);
        DaoUtil.update(userDao(), table_name, values, member_id + " = ? ", member.getMemberId());
    }

    public static void delete(long coterieId) {
        // Removes every member row of the given coterie, not a single member.
        DaoUtil.delete(userDao(), table_name, member_coterie_id + " = ? ", coterieId);
    }

    public static void insert(QQTCoterieMember member) {
        ContentValues values = new ContentValues();
        // A new key from `PKGenerator` is stored instead of `member.memberId`, and the object is
        // not given that key, so a later `update` on the same instance targets its old `memberId`.
        values.put(member_id, PKGenerator.key());
        values.put(member_coterie_id, member.getCoterieId());
        values.put(member_user_id, member.userId);
        values.put(member_identity, member.identity);
        values.put(member_name, member.name);
        values.put(member_head_cloud_id, member.headCloudId);
        values.put(member_head_url, member.headUrl);
        values.put(member_school, member.school);
        DaoUtil.insert(userDao(), table_name, values);
    }

    public static void save(List<QQTCoterieMember> members, long coterieId) {
        // All inserts share one transaction callback that returns true after the loop; existing
        // rows are not removed, so saving the same list twice stores each member twice under
        // different keys unless `delete(coterieId)` runs first.
        DaoUtil.transaction(userDao(), db -> {
            for (QQTCoterieMember member : members) {
                // This changes the caller's objects, and every member ends up with the passed
                // coterie id whatever it held before.
                member.setCoterieId(coterieId);
                insert(member);
            }
            return true;
        });
    }

    public static Cursor query(long coterieId, int identity) {
        // Identities 3, 4 and 5 are treated as one group that matches every row with identity 3 or
        // higher. For example, identity 4 returns members with identity 3, 4 and 5, while identity
        // 1 returns only identity 1. Both branches sort by name descending.
        if (identity == 3 || identity == 4 || identity == 5) {
            return DaoUtil.query(userDao(), StringUtil.join("", "select * from ", table_name, " where ", member_coterie_id, " = '", coterieId, "' and ", member_identity, " >= 3 order by ", member_name, " desc "));
        } else {
            return DaoUtil.query(userDao(), StringUtil.join("", "select * from ", table_name, " where ", member_coterie_id, "= '", coterieId, "' and ", member_identity, " = '", identity, "' order by ", member_name, " desc "));
        }
    }

    /**
     * Carries a member through `EventExecutor`; it adds nothing to the base message.
     */
    public static class QQTCoterieMemberEvent extends EventExecutor.EventMessage<QQTCoterieMember> {

    }

    /**
     * Pairs one page of member rows with the `Paging` state that describes it.
     */
    public static class QQTCoterieMemberPaging {
        private List<QQTCoterieMember> rows;
        private Paging paging;

        public List<QQTCoterieMember> getRows() {
            return rows;
        }

        public void setRows(List<QQTCoterieMember> rows) {
            this.rows = rows;
        }

        public Paging getPaging() {
            return paging;
        }

        public void setPaging(Paging paging) {
            this.paging = paging;
        }
        //endregion
    }
}
