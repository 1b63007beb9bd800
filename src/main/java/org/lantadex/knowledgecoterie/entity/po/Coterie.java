/*
 * Mutable record of a coterie: contact strings, counters, Integer settings, vote timing and
 * ownership ids. id and userId are primitive longs that read 0 until set. Every other number is
 * boxed, so an unset Integer or Long reads back as null, and unboxing it, as in int n =
 * c.getFansCount(), throws NullPointerException. The accessors neither validate nor supply
 * defaults, and the class does not check that voteStart precedes voteEnd or that counts are
 * non-negative.
 */
package org.lantadex.knowledgecoterie.entity.po;

public final class Coterie {

    /**
     * The three contact strings are independent; none is required, and all stay null until set.
     */
    private String contactPhone;
    private String contactQq;
    private String contactWeixin;

    /**
     * Boxed ids and timestamps, so null stays distinct from 0 and lets callers tell an unset value
     * apart.
     */
    private Long cloudId;
    private Long createTime;

    /**
     * The counters are boxed Integers, so arithmetic such as getFansCount() + 1 throws
     * NullPointerException on a fresh instance.
     */
    private Integer fansCount;
    private Long groupId;

    /**
     * Primitive, so an instance whose id was never set reports 0 and can never report null.
     */
    private long id;
    private String head;
    private String introduction;
    /**
     * join, joinVerify and the other Integer settings accept any int, null included; this class
     * defines no allowed values.
     */
    private Integer join;
    private Integer joinVerify;
    private Integer knowledgeCount;
    /**
     * Primitive like id, so it reads 0 until set.
     */
    private long userId;
    private Integer memberCount;
    private Integer memberUpload;
    private String name;
    private Integer openVote;
    private Integer showContact;
    private Integer upperVip;
    private Integer voteRules;
    /**
     * voteEnd and voteStart are independent boxed Longs; no ordering between them is checked here.
     */
    private Long voteEnd;
    private Long voteStart;

    public final Long getCloudId() {
        return this.cloudId;
    }

    public final String getContactPhone() {
        return this.contactPhone;
    }

    public final String getContactQq() {
        return this.contactQq;
    }

    public final String getContactWeixin() {
        return this.contactWeixin;
    }

    public final Long getCreateTime() {
        return this.createTime;
    }

    public final Integer getFansCount() {
        return this.fansCount;
    }

    public final Long getGroupId() {
        return this.groupId;
    }

    public final String getHead() {
        return this.head;
    }

    /**
     * Never null, unlike getGroupId; returns 0 when setId was never called.
     */
    public final long getId() {
        return this.id;
    }

    public final String getIntroduction() {
        return this.introduction;
    }

    /**
     * Returns the boxed value. Comparing two such results with == compares references, which
     * matches only for small cached values, so use equals.
     */
    public final Integer getJoin() {
        return this.join;
    }

    public final Integer getJoinVerify() {
        return this.joinVerify;
    }

    public final Integer getKnowledgeCount() {
        return this.knowledgeCount;
    }

    public final Integer getMemberCount() {
        return this.memberCount;
    }

    public final Integer getMemberUpload() {
        return this.memberUpload;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOpenVote() {
        return this.openVote;
    }

    public final Integer getShowContact() {
        return this.showContact;
    }

    public final Integer getUpperVip() {
        return this.upperVip;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final Long getVoteEnd() {
        return this.voteEnd;
    }

    public final Integer getVoteRules() {
        return this.voteRules;
    }

    public final Long getVoteStart() {
        return this.voteStart;
    }

    public final void setCloudId(Long cloudId) {
        this.cloudId = cloudId;
    }

    /**
     * Stores the argument as is, null included, with no format check.
     */
    public final void setContactPhone( String contactPhone) {
        this.contactPhone =contactPhone;
    }

    public final void setContactQq( String contactQq) {
        this.contactQq = contactQq;
    }

    public final void setContactWeixin( String contactWeixin) {
        this.contactWeixin =contactWeixin;
    }

    public final void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public final void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }

    public final void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public final void setHead(String head) {
        this.head = head;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public final void setJoin(Integer join) {
        this.join = join;
    }

    public final void setJoinVerify(Integer joinVerify) {
        this.joinVerify = joinVerify;
    }

    public final void setKnowledgeCount(Integer knowledgeCount) {
        this.knowledgeCount = knowledgeCount;
    }

    public final void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public final void setMemberUpload(Integer memberUpload) {
        this.memberUpload = memberUpload;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOpenVote(Integer openVote) {
        this.openVote = openVote;
    }

    public final void setShowContact(Integer showContact) {
        this.showContact = showContact;
    }

    public final void setUpperVip(Integer upperVip) {
        this.upperVip = upperVip;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setVoteEnd(Long voteEnd) {
        this.voteEnd = voteEnd;
    }

    public final void setVoteRules(Integer voteRules) {
        this.voteRules = voteRules;
    }

    public final void setVoteStart(Long voteStart) {
        this.voteStart = voteStart;
    }
}
