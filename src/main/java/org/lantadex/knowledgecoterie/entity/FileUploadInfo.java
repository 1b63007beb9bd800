/*
 * Serializable mutable record of an upload result with a cloud id, a byte-free primitive length
 * and a url string; getters and setters only copy fields.
 */
package org.lantadex.knowledgecoterie.entity;

import java.io.Serializable;

public final class FileUploadInfo implements Serializable {
    /**
     * Boxed, so null can mark an absent cloud id, while length, a primitive, reads 0 when never
     * set.
     */
    private Long cloudId;
    private long length;
    private String url;

    public final Long getCloudId() {
        return this.cloudId;
    }

    public final long getLength() {
        return this.length;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setCloudId(Long cloudId) {
        this.cloudId = cloudId;
    }

    public final void setLength(long length) {
        this.length = length;
    }

    public final void setUrl(String url) {
        this.url = url;
    }


}
