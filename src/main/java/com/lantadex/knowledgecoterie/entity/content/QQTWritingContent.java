/*
 * Handwriting content built on the file content parent, with a duration. Unlike image and video
 * content, its thumb getters give null or 0 instead of falling back to the main file when no thumb
 * is set.
 */
package com.lantadex.knowledgecoterie.entity.content;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class QQTWritingContent extends QQTFileContent {

    private long duration;

    public QQTWritingContent() {
        super();
        setType(type_handwriting);
    }

    public QQTWritingContent(JSONObject jsonObject) {
        super(jsonObject);
        setType(type_handwriting);
        // A missing duration reads as 0.
        duration = jsonObject.getLongValue("duration");
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @JSONField(serialize = false)
    public String getThumbUrl() {
        // No fallback to the file URL here, so callers must handle a null thumb URL.
        if (getThumb() == null) {
            return null;
        }
        return getThumb().getFileUrl();
    }

    @JSONField(serialize = false)
    public int getThumbWidth() {
        // Returns 0 rather than a size of the writing itself, since this class stores no width or
        // height.
        if (getThumb() == null) {
            return 0;
        }
        return getThumb().getWidth();
    }

    @JSONField(serialize = false)
    public int getThumbHeight() {
        if (getThumb() == null) {
            return 0;
        }
        return getThumb().getHeight();
    }
}
