/*
 * Pairs the shared OkHttpClient with a Request.Builder that url and header fill, each returning
 * this for chaining. The getters expose the client, builder and URL to the form and multipart
 * builders, which are handed this request.
 */
package com.dalvorio.util.http;

import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.http.builder.PartBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One request under construction: its URL and headers; the body comes from the form or multipart
 * builder made from it.
 */
public class HttpRequest {
    private final OkHttpClient client;
    private final Request.Builder builder = new Request.Builder();
    private HttpUrl url;

    HttpRequest(OkHttpClient client) {
        this.client = client;
    }

    public Request.Builder getBuilder() {
        return builder;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public HttpUrl getUrl() {
        return url;
    }

    public HttpRequest header(String name, String value) {
        // OkHttp's header replaces any earlier value of the same name rather than adding a second
        // one.
        builder.header(name, value);
        return this;
    }

    public FormBuilder newFormBuilder() {
        return new FormBuilder(this);
    }

    public PartBuilder newPartBuilder() {
        return new PartBuilder(this);
    }

    public HttpRequest url(HttpUrl url) {
        // Kept here as well as in the builder so getUrl can return it.
        this.url = url;
        builder.url(url);
        return this;
    }

    public HttpRequest url(String url) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL.
        return url(HttpUrl.get(url));
    }
}
