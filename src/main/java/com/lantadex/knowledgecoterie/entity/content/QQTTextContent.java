/*
 * Holds a text body and a flag marking it as html. The JSON constructor and both flag accessors
 * share the key isHtml.
 */
package com.lantadex.knowledgecoterie.entity.content;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * Text content, plain or html (JSON key isHtml).
 */
public class QQTTextContent extends QQTBaseContent {

    private String text;
    private boolean html;

    public QQTTextContent() {
        setType(type_text);
    }

    public QQTTextContent(JSONObject jsonObject) {
        setType(type_text);
        text = jsonObject.getString("text");
        // getBooleanValue gives false for a missing key, so text is plain unless marked.
        html = jsonObject.getBooleanValue("isHtml");
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Pins the key to isHtml on both accessors, instead of the property name fastjson would derive
     * from isHtml and setHtml.
     */
    @JSONField(name = "isHtml")
    public boolean isHtml() {
        return html;
    }

    @JSONField(name = "isHtml")
    public void setHtml(boolean html) {
        this.html = html;
    }
}
