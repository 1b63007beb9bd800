package org.lantadex.knowledgecoterie.entity;

import com.alibaba.fastjson.JSON;
import com.dalvorio.common.util.MDateUtil;
import com.lantadex.knowledgecoterie.R;

import java.io.Serializable;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.entity.json.MessageExtJson;

/**
 * A message row. Its data column holds a MessageExtJson; a validation message (type
 * TYPE_VALIDATOR there) shows its buttons while that state is 0, and its result (1 agreed, 2
 * refused) after.
 */
public class MessageList implements Serializable {
    private long id;
    private String title;
    private String content;
    private Long userId;
    private Long coterieId;
    private String data;
    private Integer type;
    private Integer state;
    private Long createTime;
    private String coterieName;
    private Long coterieCloudId;
    private String coterieHeadUrl;

    public MessageExtJson getMessageExtJson() {
        MessageExtJson json = data == null ? null : JSON.parseObject(data, MessageExtJson.class);
        return json == null ? new MessageExtJson() : json;
    }

    public boolean getShowButton() {
        MessageExtJson json = getMessageExtJson();
        return json.getType() == MessageExtJson.TYPE_VALIDATOR && json.getState() == 0;
    }

    public boolean getShowResult() {
        MessageExtJson json = getMessageExtJson();
        return json.getType() == MessageExtJson.TYPE_VALIDATOR && json.getState() != 0;
    }

    public String getResultText() {
        return App.Companion.getApp().getString(getMessageExtJson().getState() == 1 ? R.string.agreed : R.string.refused);
    }

    public String getCreateTimeText() {
        return MDateUtil.format(App.Companion.getApp(), createTime == null ? 0L : createTime);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getCoterieId() {
        return coterieId;
    }

    public void setCoterieId(Long coterieId) {
        this.coterieId = coterieId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCoterieName() {
        return coterieName;
    }

    public void setCoterieName(String coterieName) {
        this.coterieName = coterieName;
    }

    public Long getCoterieCloudId() {
        return coterieCloudId;
    }

    public void setCoterieCloudId(Long coterieCloudId) {
        this.coterieCloudId = coterieCloudId;
    }

    public String getCoterieHeadUrl() {
        return coterieHeadUrl;
    }

    public void setCoterieHeadUrl(String coterieHeadUrl) {
        this.coterieHeadUrl = coterieHeadUrl;
    }
}
