/*
 * Parses an upload reply into an UploadResult. A null response, a non-success status, a missing
 * body, a body that parses to null, or an IOException all become null. The shared val instance
 * holds the error callback, so setting it there affects every user of val.
 */
package com.dalvorio.common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalvorio.util.http.Converter;
import com.dalvorio.util.lang.Function;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class UploadConverter implements Converter<UploadResult> {
    public static final UploadConverter val = new UploadConverter();
    /**
     * Optional; when unset, replies with isSuccessful() false are dropped silently.
     */
    private Function.F1<Response> errorCallback;

    private void errorCallback(Response response) {
        if (this.errorCallback == null)
            return;
        this.errorCallback.apply(response);
    }

    @Override
    public UploadResult apply(Response response) {
        if (response == null)
            return null;
        // A non-success reply is passed to the callback before null is returned, and its body is
        // not read here.
        if (!response.isSuccessful()) {
            errorCallback(response);
            return null;
        }
        try (ResponseBody body = response.body()) {
            if (body == null)
                return null;
            JSONObject json = JSON.parseObject(body.string());
            return json == null ? null : new UploadResult(json);
        } catch (IOException e) {
            return null;
        }
    }

    public void setErrorCallback(Function.F1<Response> errorCallback) {
        this.errorCallback = errorCallback;
    }
}
