/*
 * Common base of the request-body builders: it keeps the HttpRequest it was made from and passes
 * on that request's OkHttp builder and URL, while each subclass supplies the body.
 */
package com.dalvorio.util.http.builder;

import com.dalvorio.util.http.HttpRequest;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The body of one request; getRequest is the request it belongs to.
 */
public abstract class BaseBuilder {
    private final HttpRequest request;

    protected BaseBuilder(HttpRequest request) {
        this.request = request;
    }

    public Request.Builder getBuilder() {
        return request.getBuilder();
    }

    public HttpRequest getRequest() {
        return request;
    }

    /**
     * HttpCall.getRequest asks for the body each time it makes a call, then posts it.
     */
    public abstract RequestBody getRequestBody();

    public HttpUrl getUrl() {
        return request.getUrl();
    }
}
