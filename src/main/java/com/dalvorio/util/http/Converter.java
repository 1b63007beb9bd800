package com.dalvorio.util.http;

import okhttp3.Response;

/**
 * Turns the server's response into the value the caller gets. It runs on the request's background
 * thread, so it may read the body; the call closes the response afterwards.
 */
public interface Converter<T> {
    T apply(Response response);
}
