package com.dalvorio.common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalvorio.util.http.Converter;
import com.dalvorio.util.lang.Function;

import h.i0;
import h.j0;

import java.io.IOException;

public class UploadConverter implements Converter<UploadResult> {
    /**
     * val is one shared instance, so setting its callback affects every user of val.
     */
    public static final UploadConverter val = new UploadConverter();
    /**
     * Optional; when unset, replies with D() false are dropped silently.
     */
    private Function.F1<i0> errorCallback;

    private void errorCallback(i0 response) {
        if (this.errorCallback == null)
            return;
        this.errorCallback.apply(response);
    }

    @Override
    public UploadResult apply(i0 response) {
        if (response == null)
            return null;
        if (!response.D()) {
            errorCallback(response);
            return null;
        }
        try (j0 body = response.a()) {
            if (body == null)
                return null;
            JSONObject json = JSON.parseObject(body.string());
            return json == null ? null : new UploadResult(json);
        } catch (IOException e) {
            return null;
        }
    }

    public void setErrorCallback(Function.F1<i0> errorCallback) {
        this.errorCallback = errorCallback;
    }
}
