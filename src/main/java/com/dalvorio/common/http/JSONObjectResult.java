/*
 * Wraps a JSON reply made of error, message and data, or a locally built error code and message,
 * so callers can test error == 0 and read or convert the data field.
 */
package com.dalvorio.common.http;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.lang.StringUtil;

public final class JSONObjectResult {
    private final String message;
    private final int error;
    private final JSONObject object;

    public JSONObjectResult(int error, String message) {
        this.message = message;
        this.error = error;
        this.object = null;
    }

    /**
     * A missing "error" key becomes -1, so such a reply never counts as successful. The whole
     * object is kept so that data is only read when a getter asks for it.
     */
    public JSONObjectResult(JSONObject json) {
        this.message = json.getString("message");
        Integer error = json.getInteger("error");
        this.error = error == null ? -1 : error;
        this.object = json;
    }

    /**
     * Converts the data field to the generic type captured by the TypeReference. Any exception
     * during the conversion returns null instead of propagating.
     */
    public <T> T getData(TypeReference<T> typeReference) {
        try {
            return object.getObject("data", typeReference.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public JSONArray getDataArray() {
        return object.getJSONArray("data");
    }

    public JSONObject getDataObject() {
        return object.getJSONObject("data");
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccessful() {
        return this.error == 0;
    }

    /**
     * On failure the ToastDialog shows loc, not the server message, before the same details go to
     * showMessage.
     */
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
        Logger.e("TAG", StringUtil.join("", loc, ", error:", this.error, ", message:", this.message));
    }
}
