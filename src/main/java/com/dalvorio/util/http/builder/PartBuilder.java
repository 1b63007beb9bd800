/*
 * Collects form-data parts for a multipart upload and turns them into an HttpCall that posts them.
 * Parts are added through chained calls on one MultipartBody.Builder, and getRequestBody builds
 * the body from it when HttpCall makes the request.
 */
package com.dalvorio.util.http.builder;

import com.dalvorio.util.http.Converter;
import com.dalvorio.util.http.HttpRequest;
import com.dalvorio.util.http.call.HttpCall;
import com.dalvorio.util.lang.FileUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A multipart/form-data body, sent by post; parts go in the order they are added.
 */
public class PartBuilder extends BaseBuilder {
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public PartBuilder(HttpRequest request) {
        super(request);
    }

    public PartBuilder addFormDataPart(String name, Object value) {
        // String.valueOf turns a null value into the text "null", so here a null is sent, where
        // FormBuilder.add leaves it out.
        body.addFormDataPart(name, String.valueOf(value));
        return this;
    }

    public PartBuilder addPart(MultipartBody.Part part) {
        body.addPart(part);
        return this;
    }

    /**
     * The whole file under its own name, typed by its suffix.
     */
    public PartBuilder addPart(String name, File file) {
        // The type comes from FileUtil.getMiniType, so a suffix with no known type is sent as
        // application/octet-stream.
        body.addFormDataPart(name, file.getName(), RequestBody.create(file, MediaType.parse(FileUtil.getMiniType(file))));
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        return body.build();
    }

    public <T> HttpCall<T> post(Converter<T> converter) {
        return new HttpCall<>(this, converter);
    }
}
