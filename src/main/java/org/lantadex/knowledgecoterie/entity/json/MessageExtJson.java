/*
 * Mutable serializable bag of optional message details: a head url, an int state and type, and
 * boxed ids for coterie, cloud, user, comment and knowledge. Every id is a Long, so callers can
 * read back null. The TYPE_ constants give values for type, but setType stores any int unchecked.
 */
package org.lantadex.knowledgecoterie.entity.json;

import java.io.Serializable;

/**
 * 用于记录额外的扩展消息
 */
public final class MessageExtJson implements Serializable {

    /**
     * 验证消息类型
     */
    public static final int TYPE_VALIDATOR = 1;

    /**
     * 普通类型
     */
    public static final int TYPE_NORMAL = 0;
    /**
     * The static Companion instance has a private constructor and no members, so it carries no
     * state or behaviour.
     */
    public static final Companion Companion = new Companion();
    private String headUrl;
    private int state;
    /**
     * Defaults to 0L, unlike the other Long ids, which start null, so a fresh instance reports
     * coterie 0 rather than null.
     */
    private Long coterieId = 0L;
    /**
     * Defaults to 0, which equals TYPE_NORMAL, so an instance whose type was never set reads as
     * the normal type.
     */
    private int type;
    private Long cloudId;
    private Long userId;
    private Long commentId;
    private Long knowledgeId;

    public final String getHeadUrl() {
        return headUrl;
    }



    /**
     * 状态
     */
    public final int getState() {
        return state;
    }

    public final Long getCoterieId() {
        return coterieId;
    }

    /**
     * 类型
     */
    public final int getType() {
        return type;
    }

    /**
     * 云库id
     */
    public final Long getCloudId() {
        return cloudId;
    }

    /**
     * 用户id
     */
    public final Long getUserId() {
        return userId;
    }

    /**
     * 评论id
     */
    public final Long getCommentId() {
        return commentId;
    }

    /**
     * 知识id
     */
    public final Long getKnowledgeId() {
        return knowledgeId;
    }

    public final void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setCoterieId(Long coterieId) {
        this.coterieId = coterieId;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setCloudId(Long cloudId) {
        this.cloudId = cloudId;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

    public final void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public final void setKnowledgeId(Long knowledgeId) {
        this.knowledgeId = knowledgeId;
    }



    public static final class Companion {
        private Companion() {
        }

    }
}
