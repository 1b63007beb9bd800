/*
 * Adds a duration to file content. The JSON constructor lets the parent read every file field,
 * then replaces the type with audio.
 */
package com.lantadex.knowledgecoterie.entity.content;

import com.alibaba.fastjson.JSONObject;

/**
 * Audio content; duration reads as 0 when the JSON lacks it.
 */
public class QQTAudioContent extends QQTFileContent {

    private long duration;

    public QQTAudioContent() {
        super();
        // The parent constructor set the file type; calling setType after super overrides it.
        setType(type_audio);
    }

    public QQTAudioContent(JSONObject jsonObject) {
        super(jsonObject);
        setType(type_audio);
        // getLongValue yields 0 for a missing key.
        duration = jsonObject.getLongValue("duration");
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
