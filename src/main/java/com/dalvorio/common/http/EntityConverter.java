package com.dalvorio.common.http;

import com.alibaba.fastjson.JSON;
import com.dalvorio.util.http.Converter;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class EntityConverter<T> implements Converter<T> {
    private final Class<T> clazz;

    public EntityConverter(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T apply(Response response) {
        // When isSuccessful() is false the body is never read and null is returned.
        if (!response.isSuccessful())
            return null;
        // Any read or parse failure also yields null, so callers cannot tell these cases apart.
        try {
            //noinspection ConstantConditions
            try (ResponseBody body = response.body()) {
                return JSON.parseObject(body.string(), clazz);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
