/*
 * Mutable record linking one user to one coterie. coterieId, id and userId are primitives. The
 * admin, apply, identity, noDisturb, owner and vip fields are boxed Integers, the expiry and
 * message times are boxed Longs, and there is a message string.
 */
package org.lantadex.knowledgecoterie.entity.po;

/**
 * 圈子会员类 .
 */

public final class Member {
    /**
     * These boxed Integers are null after construction, so a test such as if (m.getAdmin() == 1)
     * throws NullPointerException until setAdmin runs.
     */
    private Integer admin;
    private Integer apply;
    /**
     * coterieId, id and userId are primitives that read 0 before their setters run and can never
     * be null.
     */
    private long coterieId;
    /**
     * Boxed Long, so null and 0 are distinct states for callers to tell apart.
     */
    private Long expired;
    private long id;
    private Integer identity;
    /**
     * message and messageTime are set independently; nothing here keeps them in step.
     */
    private String message;
    private Long messageTime;
    private Integer noDisturb;
    private Integer owner;
    private long userId;
    private Integer vip;

    public final Integer getAdmin() {
        return this.admin;
    }

    public final Integer getApply() {
        return this.apply;
    }

    public final long getCoterieId() {
        return this.coterieId;
    }

    public final Long getExpired() {
        return this.expired;
    }

    public final long getId() {
        return this.id;
    }

    public final Integer getIdentity() {
        return this.identity;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Long getMessageTime() {
        return this.messageTime;
    }

    public final Integer getNoDisturb() {
        return this.noDisturb;
    }

    public final Integer getOwner() {
        return this.owner;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final Integer getVip() {
        return this.vip;
    }

    public final void setAdmin(Integer admin) {
        this.admin = admin;
    }

    public final void setApply(Integer apply) {
        this.apply = apply;
    }

    public final void setCoterieId(long coterieId) {
        this.coterieId = coterieId;
    }

    public final void setExpired(Long expired) {
        this.expired = expired;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setIdentity(Integer identity) {
        this.identity = identity;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMessageTime(Long messageTime) {
        this.messageTime = messageTime;
    }

    public final void setNoDisturb(Integer noDisturb) {
        this.noDisturb = noDisturb;
    }

    public final void setOwner(Integer owner) {
        this.owner = owner;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Stores any Integer, null included, with no range check.
     */
    public final void setVip(Integer vip) {
        this.vip = vip;
    }
}
