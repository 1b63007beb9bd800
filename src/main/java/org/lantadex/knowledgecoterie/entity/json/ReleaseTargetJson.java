/*
 * Mutable serializable release target keyed by classification id and coterie id. The fastjson
 * annotations exclude groupId, classificationName and coterieName from both serialization and
 * deserialization. JSON produced or parsed by fastjson therefore carries only classificationId and
 * coterieId, and the excluded fields must be filled through their setters.
 */
package org.lantadex.knowledgecoterie.entity.json;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public final class ReleaseTargetJson implements Serializable {

    private long classificationId;

    /**
     * Excluded in both directions: parsing JSON that has a groupId key still leaves this field at
     * 0.
     */
    @JSONField(
            deserialize = false,
            serialize = false
    )
    private long groupId;
    private long coterieId;

    /**
     * Kept in memory only; a round trip through fastjson leaves it null.
     */
    @JSONField(
            deserialize = false,
            serialize = false
    )
    private String classificationName;

    @JSONField(
            deserialize = false,
            serialize = false
    )
    private String coterieName;

    public final long getClassificationId() {
        return this.classificationId;
    }

    public final String getClassificationName() {
        return this.classificationName;
    }

    public final long getCoterieId() {
        return this.coterieId;
    }

    public final String getCoterieName() {
        return this.coterieName;
    }

    public final long getGroupId() {
        return this.groupId;
    }

    public final void setClassificationId(long classificationId) {
        this.classificationId = classificationId;
    }

    public final void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public final void setCoterieId(long coterieId) {
        this.coterieId = coterieId;
    }

    public final void setCoterieName(String coterieName) {
        this.coterieName = coterieName;
    }

    public final void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
