/*
 * Plain holder pairing a cloud id with a file URL, read and written only through its getters and
 * setters.
 */
package com.lantadex.knowledgecoterie.entity.base;

public class QQTAdvertisement {

    private long cloudId;
    private String fileUrl;

    public long getCloudId() {
        return cloudId;
    }

    public void setCloudId(long cloudId) {
        this.cloudId = cloudId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
