/*
 * Holds an upload reply's error code and message plus its data object, from which cloudId, host,
 * length and url are read on demand. Callers test error == 0 through isSuccessful, optionally with
 * a toast and a log line on failure.
 */
package com.dalvorio.common.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.lang.StringUtil;

public class UploadResult {
    private final String message;
    private final int error;
    /**
     * Stays null after the (error, message) constructor, and also when the reply has no data
     * object, so every getter checks it.
     */
    private JSONObject data;

    public UploadResult(int error, String message) {
        this.message = message;
        this.error = error;
    }

    /**
     * A missing error key becomes -1, so the result counts as failed even when data is present.
     */
    public UploadResult(JSONObject json) {
        this.message = json.getString("message");
        Integer error = json.getInteger("error");
        this.data = json.getJSONObject("data");
        this.error = error == null ? -1 : error;
    }

    /**
     * Returns 0 both for absent data and for a missing cloudId, because getLongValue yields 0 for
     * a missing key.
     */
    public long getCloudId() {
        return this.data == null ? 0 : this.data.getLongValue("cloudId");
    }

    public int getError() {
        return error;
    }

    public String getHost() {
        return this.data == null ? null : this.data.getString("host");
    }

    public long getLength() {
        return this.data == null ? 0 : this.data.getLongValue("length");
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return this.data == null ? null : this.data.getString("url");
    }

    public boolean isSuccessful() {
        return this.error == 0;
    }

    public boolean isSuccessful(Context context, String loc) {
        if (isSuccessful())
            return true;
        new ToastDialog(context).setText(loc).show();
        showMessage(loc);
        return false;
    }

    public boolean isSuccessful(String loc) {
        if (isSuccessful())
            return true;
        showMessage(loc);
        return false;
    }

    public void showMessage(String loc) {
        Logger.i("TAG", StringUtil.join(loc, ", error", this.error, ", message:", this.message));
    }
}
