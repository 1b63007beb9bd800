/*
 * Builds file content either empty or from a fastjson JSONObject. Each field is read by its key:
 * missing numbers come back as 0 and missing strings as null. The nested previewImageFile object
 * becomes an image-content thumb only when present. The getter and setter of thumb carry the same
 * key, so serialization uses the name the constructor reads.
 */
package com.lantadex.knowledgecoterie.entity.content;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * File content, and the base of image, video, audio and handwriting content. The thumb is read and
 * written under the JSON key previewImageFile.
 */
public class QQTFileContent extends QQTBaseContent {

    private long cloudId;
    private String fileUrl;
    private String fileName;
    private long length;
    private long creationTime;
    private long modificationTime;
    private QQTImageContent thumb;

    public QQTFileContent() {
        // Subclasses such as audio content call setType again after this.
        setType(type_file);
    }

    /**
     * Does not call the parent's JSON constructor, so only the fields listed here come from the
     * object.
     */
    public QQTFileContent(JSONObject jsonObject) {
        setType(type_file);
        // getLongValue turns a missing or null key into 0, so absent times and lengths read as 0.
        cloudId = jsonObject.getLongValue("cloudId");
        fileUrl = jsonObject.getString("fileUrl");
        fileName = jsonObject.getString("fileName");
        length = jsonObject.getLongValue("length");
        creationTime = jsonObject.getLongValue("creationTime");
        modificationTime = jsonObject.getLongValue("modificationTime");
        // Returns null when the key is absent, which leaves thumb null.
        JSONObject thumbObject = jsonObject.getJSONObject("previewImageFile");
        if (thumbObject != null) {
            thumb = new QQTImageContent(thumbObject);
        }
    }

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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public long getModificationTime() {
        return modificationTime;
    }

    public void setModificationTime(long modificationTime) {
        this.modificationTime = modificationTime;
    }

    /**
     * Both accessors are annotated, so reading and writing JSON use previewImageFile rather than a
     * name derived from thumb.
     */
    @JSONField(name = "previewImageFile")
    public QQTImageContent getThumb() {
        return thumb;
    }

    @JSONField(name = "previewImageFile")
    public void setThumb(QQTImageContent thumb) {
        this.thumb = thumb;
    }
}
