/*
 * Turns every response body into a JSONObjectResult without checking the HTTP status. One
 * stateless instance is shared through val.
 */
package com.dalvorio.common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalvorio.util.http.Converter;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class JSONResultConverter implements Converter<JSONObjectResult> {
    /**
     * Shared fallback for a missing body or a body that parses to null. Its error of -1 makes
     * isSuccessful() false.
     */
    private static final JSONObjectResult def = new JSONObjectResult(-1, "");
    public static final JSONResultConverter val = new JSONResultConverter();

    @Override
    public JSONObjectResult apply(Response response) {
        try (ResponseBody body = response.body()) {
            if (body == null)
                return def;
            JSONObject json = JSON.parseObject(body.string());
            return json == null ? def : new JSONObjectResult(json);
        } catch (Exception e) {
            throw new RuntimeException();
        }
    }
}
