/*
 * Image content built on the file content parent. It adds a pixel width and height, and its three
 * thumb getters fall back to the image's own URL and size when no thumb is set.
 */
package com.lantadex.knowledgecoterie.entity.content;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class QQTImageContent extends QQTFileContent {

    private int width;
    private int height;


    public QQTImageContent() {
        super();
        // setType runs after super, so the image type replaces any type the parent constructor
        // set.
        setType(type_image);
    }

    public QQTImageContent(JSONObject jsonObject) {
        super(jsonObject);
        setType(type_image);
        width = jsonObject.getIntValue("width");
        // Missing width or height fields read as 0 through getIntValue.
        height = jsonObject.getIntValue("height");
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

    /**
     * serialize = false keeps this derived value out of fastjson output, so only the real fields
     * are written back. A null thumb gives the full image URL, and otherwise the thumb's own URL
     * is used.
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
