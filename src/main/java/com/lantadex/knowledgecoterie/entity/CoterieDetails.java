/*
 * Caches one coterie's details in the local SQLite table coterie_details, with a column-name
 * constant for each stored field. initTable builds the table in two schema steps: a create, then
 * four added columns. replace writes every stored field in one row keyed on coterieId. query reads
 * that row back through getByCursor, which turns the current cursor row into an object. mostTop
 * has no column: it is looked up through SessionInfo each time a row is read, and replace never
 * writes it.
 */
package com.lantadex.knowledgecoterie.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.dao.CursorUtil;
import com.dalvorio.common.dao.DaoUtil;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.dao.QQTSQLiteSystemHelper;
import com.lantadex.knowledgecoterie.entity.base.IDatabase;

import java.io.Serializable;

public class CoterieDetails extends IDatabase {
    private static final String table_name = "coterie_details";
    /**
     * The "_id" column is declared integer primary key in initTable, so at most one row exists per
     * coterieId.
     */
    private static final String coterie_Id = "_id";
    private static final String coterie_head_cloud_id = "coterie_head_cloud_id";
    private static final String coterie_head_url = "coterie_head_url";
    private static final String coterie_name = "coterie_name";
    private static final String coterie_knowledge_count = "coterie_knowledge_count";
    private static final String coterie_fans_count = "coterie_fans_count";
    private static final String coterie_member_count = "coterie_member_count";
    private static final String coterie_brief_introduction = "coterie_brief_introduction";
    private static final String coterie_is_public = "coterie_is_public";
    private static final String coterie_is_members_upload = "coterie_is_members_upload";
    private static final String coterie_is_contact_information = "coterie_is_contact_information";
    private static final String coterie_telephone = "coterie_telephone";
    private static final String coterie_qq = "coterie_qq";
    private static final String coterie_weixin = "coterie_weixin";
    private static final String coterie_is_pay_to_join = "coterie_is_pay_to_join";
    private static final String coterie_is_voting_pattern = "coterie_is_voting_pattern";
    private static final String coterie_voting_rules = "coterie_voting_rules";
    private static final String coterie_voting_start_time = "coterie_voting_start_time";
    private static final String coterie_voting_end_time = "coterie_voting_end_time";
    private static final String coterie_is_no_disturb = "coterie_is_no_disturb";
    /**
     * The last four columns (unit id, unit name, can-add, add-review) are not in the original
     * create statement; only the 1.1 step of initTable adds them.
     */
    private static final String coterie_unit_id = "coterie_unit_id";
    private static final String coterie_unit_name = "coterie_unit_name";
    private static final String coterie_can_add = "coterie_can_add";
    private static final String coterie_add_review = "coterie_add_review";
    /**
     * Becomes the _id primary key when written by replace, and is the lookup key for query.
     */
    private long coterieId;
    private long headCloudId;
    private String headUrl;
    private String coterieName;
    private int knowledgeCount;
    private int fansCount;
    private int memberCount;
    private String briefIntroduction;
    /**
     * Flag-like ints are written to integer columns exactly as set; nothing here limits them to
     * particular values.
     */
    private int isPublic;
    private int isMembersUpload;
    private int isContactInformation;
    private String telephone;
    private String qq;
    private String weixin;
    private int isPayToJoin;
    private int isVotingPattern;
    private int votingRules;
    private long votingStartTime;
    private long votingEndTime;
    private int isNoDisturb;
    /**
     * Has no column of its own. getByCursor fills it from SessionInfo.queryTopMost for this
     * coterieId, and replace leaves it out.
     */
    private int mostTop;
    private long unitId;
    private String unitName;
    private int canAdd;
    private int addReview;

    public long getCoterieId() {
        return coterieId;
    }

    public void setCoterieId(long coterieId) {
        this.coterieId = coterieId;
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

    public String getCoterieName() {
        return coterieName;
    }

    public void setCoterieName(String coterieName) {
        this.coterieName = coterieName;
    }

    public int getKnowledgeCount() {
        return knowledgeCount;
    }

    public void setKnowledgeCount(int knowledgeCount) {
        this.knowledgeCount = knowledgeCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getIsMembersUpload() {
        return isMembersUpload;
    }

    public void setIsMembersUpload(int isMembersUpload) {
        this.isMembersUpload = isMembersUpload;
    }

    public int getIsContactInformation() {
        return isContactInformation;
    }

    public void setIsContactInformation(int isContactInformation) {
        this.isContactInformation = isContactInformation;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public int getIsPayToJoin() {
        return isPayToJoin;
    }

    public void setIsPayToJoin(int isPayToJoin) {
        this.isPayToJoin = isPayToJoin;
    }

    public int getIsVotingPattern() {
        return isVotingPattern;
    }

    public void setIsVotingPattern(int isVotingPattern) {
        this.isVotingPattern = isVotingPattern;
    }

    public int getVotingRules() {
        return votingRules;
    }

    public void setVotingRules(int votingRules) {
        this.votingRules = votingRules;
    }

    public long getVotingStartTime() {
        return votingStartTime;
    }

    public void setVotingStartTime(long votingStartTime) {
        this.votingStartTime = votingStartTime;
    }

    public long getVotingEndTime() {
        return votingEndTime;
    }

    public void setVotingEndTime(long votingEndTime) {
        this.votingEndTime = votingEndTime;
    }

    public int getIsNoDisturb() {
        return isNoDisturb;
    }

    public void setIsNoDisturb(int isNoDisturb) {
        this.isNoDisturb = isNoDisturb;
    }

    public int getMostTop() {
        return mostTop;
    }

    public void setMostTop(int mostTop) {
        this.mostTop = mostTop;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getCanAdd() {
        return canAdd;
    }

    public void setCanAdd(int canAdd) {
        this.canAdd = canAdd;
    }

    public int getAddReview() {
        return addReview;
    }

    public void setAddReview(int addReview) {
        this.addReview = addReview;
    }

    /**
     * Schema steps are cumulative and run in order. If oldVersoin is below both version constants,
     * the create runs first and then the four alters add the newer columns. If it is below only
     * DATABASE_VERSION_1_1, just the alters run. If it is at or above both, nothing changes.
     * Moving the alters ahead of the create would fail on a fresh database, because the table
     * would not yet exist.
     */
    @Override
    public void initTable(SQLiteDatabase db, int oldVersoin) {
        if (oldVersoin < QQTSQLiteSystemHelper.DATABASE_VERSION_1_0) {
            // Creates 20 columns; the four unit and join columns come from the block below, not
            // from this statement.
            DaoUtil.exec(db, "create table ", table_name, "(", coterie_Id, " integer primary key, ", coterie_head_cloud_id, " integer, ", coterie_head_url, " text, ", coterie_name, " text, ", coterie_knowledge_count, " integer, ", coterie_fans_count, " integer, ", coterie_member_count, " integer, ", coterie_brief_introduction, " text, ", coterie_is_public, " integer, ", coterie_is_members_upload, " integer, ", coterie_is_contact_information, " integer, ", coterie_telephone, " text, ", coterie_qq, " text, ", coterie_weixin, " text, ", coterie_is_pay_to_join, " integer, ", coterie_is_voting_pattern, " integer, ", coterie_voting_rules, " integer, ", coterie_voting_start_time, " integer, ", coterie_voting_end_time, " integer, ", coterie_is_no_disturb, " integer ", ")");
        }
        if (oldVersoin < QQTSQLiteSystemHelper.DATABASE_VERSION_1_1) {
            // Each alter adds exactly one column. All four are required, because getByCursor and
            // replace both read and write these column names.
            DaoUtil.exec(db, "alter table ", table_name, " add column ", coterie_unit_id, " integer ;");
            DaoUtil.exec(db, "alter table ", table_name, " add column ", coterie_unit_name, " text ;");
            DaoUtil.exec(db, "alter table ", table_name, " add column ", coterie_can_add, " integer ;");
            DaoUtil.exec(db, "alter table ", table_name, " add column ", coterie_add_review, " integer ;");
        }
    }

    /**
     * Reads the row the cursor is already on and never moves it, so the caller must position the
     * cursor first (query uses moveToFirst). Every column is looked up by name, so the column
     * order in the select makes no difference.
     */
    static public CoterieDetails getByCursor(Cursor cursor) {
        CoterieDetails details = new CoterieDetails();
        details.coterieId = CursorUtil.getLong(cursor, coterie_Id);
        details.headCloudId = CursorUtil.getLong(cursor, coterie_head_cloud_id);
        details.headUrl = CursorUtil.getString(cursor, coterie_head_url);
        details.coterieName = CursorUtil.getString(cursor, coterie_name);
        details.knowledgeCount = CursorUtil.getInt(cursor, coterie_knowledge_count);
        details.fansCount = CursorUtil.getInt(cursor, coterie_fans_count);
        details.memberCount = CursorUtil.getInt(cursor, coterie_member_count);
        details.briefIntroduction = CursorUtil.getString(cursor, coterie_brief_introduction);
        details.isPublic = CursorUtil.getInt(cursor, coterie_is_public);
        details.isMembersUpload = CursorUtil.getInt(cursor, coterie_is_members_upload);
        details.isContactInformation = CursorUtil.getInt(cursor, coterie_is_contact_information);
        details.telephone = CursorUtil.getString(cursor, coterie_telephone);
        details.qq = CursorUtil.getString(cursor, coterie_qq);
        details.weixin = CursorUtil.getString(cursor, coterie_weixin);
        details.isPayToJoin = CursorUtil.getInt(cursor, coterie_is_pay_to_join);
        details.isVotingPattern = CursorUtil.getInt(cursor, coterie_is_voting_pattern);
        details.votingRules = CursorUtil.getInt(cursor, coterie_voting_rules);
        details.votingStartTime = CursorUtil.getLong(cursor, coterie_voting_start_time);
        details.votingEndTime = CursorUtil.getLong(cursor, coterie_voting_end_time);
        details.isNoDisturb = CursorUtil.getInt(cursor, coterie_is_no_disturb);
        // Not taken from the cursor: each call makes a separate SessionInfo.queryTopMost lookup
        // keyed on the id read just above, so this line must stay after coterieId is set.
        details.mostTop = SessionInfo.queryTopMost(details.coterieId);
        details.unitId = CursorUtil.getLong(cursor, coterie_unit_id);
        details.unitName = CursorUtil.getString(cursor, coterie_unit_name);
        details.canAdd = CursorUtil.getInt(cursor, coterie_can_add);
        details.addReview = CursorUtil.getInt(cursor, coterie_add_review);
        return details;
    }

    /**
     * Writes 24 stored columns in one row. _id comes from coterieId, so a second call with the
     * same id targets the same row rather than adding another. mostTop is not saved, because the
     * table has no column for it.
     */
    public static void replace(CoterieDetails details) {
        ContentValues values = new ContentValues();
        values.put(coterie_Id, details.coterieId);
        values.put(coterie_head_cloud_id, details.headCloudId);
        values.put(coterie_head_url, details.headUrl);
        values.put(coterie_name, details.coterieName);
        values.put(coterie_knowledge_count, details.knowledgeCount);
        values.put(coterie_fans_count, details.fansCount);
        values.put(coterie_member_count, details.memberCount);
        values.put(coterie_brief_introduction, details.briefIntroduction);
        values.put(coterie_is_public, details.isPublic);
        values.put(coterie_is_members_upload, details.isMembersUpload);
        values.put(coterie_is_contact_information, details.isContactInformation);
        values.put(coterie_telephone, details.telephone);
        values.put(coterie_qq, details.qq);
        values.put(coterie_weixin, details.weixin);
        values.put(coterie_is_pay_to_join, details.isPayToJoin);
        values.put(coterie_is_voting_pattern, details.isVotingPattern);
        values.put(coterie_voting_rules, details.votingRules);
        values.put(coterie_voting_start_time, details.votingStartTime);
        values.put(coterie_voting_end_time, details.votingEndTime);
        values.put(coterie_is_no_disturb, details.isNoDisturb);
        values.put(coterie_unit_id, details.unitId);
        values.put(coterie_unit_name, details.unitName);
        values.put(coterie_can_add, details.canAdd);
        values.put(coterie_add_review, details.addReview);
        DaoUtil.replace(userDao(), table_name, values);
    }

    /**
     * Builds the SQL by joining its parts with no separator, inserting the numeric id directly.
     * For coterieId 42 the statement is "select * from coterie_details where _id = 42".
     */
    public static CoterieDetails query(long coterieId) {
        return DaoUtil.query(userDao(), StringUtil.join("", new Serializable[]{"select * from ", table_name, " where ", coterie_Id, " = ", coterieId}), cursor -> {
            // Returns null when the cursor is null or holds no row, so callers must handle a
            // coterie that has not been cached yet.
            if (cursor != null && cursor.moveToFirst()) return getByCursor(cursor);
            return null;
        });
    }


    /**
     * Gives fastjson the full generic type, so JSON data can be turned into a CoterieDetails.
     */
    public static class DetailsType extends TypeReference<CoterieDetails> {
    }

    /**
     * Event message whose payload is a CoterieDetails.
     */
    public static class CoterieDetailsEvent extends EventExecutor.EventMessage<CoterieDetails> {
    }

    /**
     * Has the same payload type as CoterieDetailsEvent and differs from it only by class, so the
     * two can be told apart by type.
     */
    public static class CoterieDetailsRefreshEvent extends EventExecutor.EventMessage<CoterieDetails> {
    }


}
