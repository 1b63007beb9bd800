/*
 * Video content built on the file content parent. It adds duration, pixel size, a bound knowledge
 * id and a list of exercise times read from JSON. Its thumb getters, like the image class's, use
 * the video's own URL and size when no thumb is set, and they are excluded from fastjson
 * serialization.
 */
package com.lantadex.knowledgecoterie.entity.content;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class QQTVideoContent extends QQTFileContent {

    private long duration;
    private int width;
    private int height;
    private long bindKnowledgeId;
    private long[] exerciseTime;

    public QQTVideoContent() {
        super();
        setType(type_video);
    }

    public QQTVideoContent(JSONObject jsonObject) {
        super(jsonObject);
        // Set after super so the video type is the one that stays.
        setType(type_video);
        width = jsonObject.getIntValue("width");
        height = jsonObject.getIntValue("height");
        // Absent numeric fields read as 0 through getIntValue and getLongValue.
        duration = jsonObject.getLongValue("duration");
        bindKnowledgeId = jsonObject.getLongValue("bindKnowledgeId");
        JSONArray array = jsonObject.getJSONArray("exerciseTime");
        // With no exerciseTime array the field stays null, while an empty array gives a
        // zero-length long[], so callers must handle both cases.
        if (array != null) {
            exerciseTime = new long[array.size()];
            for (int i = 0; i < array.size(); i++) {
                // Each element is converted to a long by fastjson, so [10, 20] becomes {10L, 20L}
                // in the same order.
                exerciseTime[i] = array.getLongValue(i);
            }
        }
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getBindKnowledgeId() {
        return bindKnowledgeId;
    }

    public void setBindKnowledgeId(long bindKnowledgeId) {
        this.bindKnowledgeId = bindKnowledgeId;
    }

    public long[] getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(long[] exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    /**
     * Falls back to the video's own file URL when there is no thumb, the same rule as image
     * content.
     */
    @JSONField(serialize = false)
    public String getThumbUrl() {
        if (getThumb() == null) {
            return getFileUrl();
        }
        return getThumb().getFileUrl();
    }

    @JSONField(serialize = false)
    public int getThumbWidth() {
        if (getThumb() == null) {
            return getWidth();
        }
        return getThumb().getWidth();
    }

    @JSONField(serialize = false)
    public int getThumbHeight() {
        if (getThumb() == null) {
            return getHeight();
        }
        return getThumb().getHeight();
    }
}
