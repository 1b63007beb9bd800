/*
 * Base for parsed message contents. It keeps the numeric content type and picks a concrete
 * subclass from a JSON object's type field.
 */
package com.lantadex.knowledgecoterie.entity.content;

import com.alibaba.fastjson.JSONObject;

public abstract class QQTBaseContent {

    public static final int type_image = 3;
    public static final int type_text = 1;
    public static final int type_video = 2;
    public static final int type_audio = 4;
    public static final int type_file = 5;
    public static final int type_handwriting = 6;

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Compares the type value for exact equality. 1, a missing field (fastjson's getIntValue gives
     * 0) and any unknown value such as 7 all fall through to QQTTextContent.
     */
    public static QQTBaseContent getContent(JSONObject object) {
        int type = object.getIntValue("type");
        if (type == type_video) {
            return new QQTVideoContent(object);
        }
        if (type == type_image) {
            return new QQTImageContent(object);
        }
        if (type == type_audio) {
            return new QQTAudioContent(object);
        }
        if (type == type_file) {
            return new QQTFileContent(object);
        }
        if (type == type_handwriting) {
            return new QQTWritingContent(object);
        }
        return new QQTTextContent(object);
    }
}
