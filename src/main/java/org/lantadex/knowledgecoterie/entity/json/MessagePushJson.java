/*
 * Serializable push payload. The coterie id, knowledge id, user id and int type are primitives
 * that read 0 until set; the coterie name is a string.
 */
package org.lantadex.knowledgecoterie.entity.json;

import java.io.Serializable;

/**
 * 消息推送类 .
 */

public final class MessagePushJson implements Serializable {
    private long coterieId;
    /**
     * Starts as an empty string, so a fresh instance reports a non-null name; setCoterieName(null)
     * can still store null.
     */
    private String coterieName =  "";
    private long knowledgeId;
    /**
     * Any int is stored; nothing here checks it against a set of values.
     */
    private int type;
    private long userId;

    public final long getCoterieId() {
        return this.coterieId;
    }

    public final String getCoterieName() {
        return this.coterieName;
    }

    public final long getKnowledgeId() {
        return this.knowledgeId;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setCoterieId(long coterieId) {
        this.coterieId = coterieId;
    }

    public final void setCoterieName(String coterieName) {
        this.coterieName = coterieName;
    }

    public final void setKnowledgeId(long knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }
}
