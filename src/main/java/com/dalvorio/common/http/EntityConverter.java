package com.dalvorio.common.http;

import com.alibaba.fastjson.JSON;
import com.dalvorio.util.http.Converter;

import h.i0;
import h.j0;

public class EntityConverter<T> implements Converter<T> {
    private final Class<T> clazz;

    public EntityConverter(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T apply(i0 response) {
        // When D() is false the body is never read and null is returned.
        if (!response.D())
            return null;
        // Any read or parse failure also yields null, so callers cannot tell these cases apart.
        try {
            //noinspection ConstantConditions
            try (j0 body = response.a()) {
                return JSON.parseObject(body.string(), clazz);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
