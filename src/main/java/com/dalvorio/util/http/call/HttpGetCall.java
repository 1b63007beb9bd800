/*
 * Sends a GET request, first moving the fields of any form body into the URL's query string after
 * the parameters already in the URL. Other body types leave the request untouched.
 */
package com.dalvorio.util.http.call;

import android.net.Uri;

import com.dalvorio.util.http.Converter;
import com.dalvorio.util.http.builder.BaseBuilder;
import com.dalvorio.util.lang.StringUtil;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.FormBody;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a GET, so any `FormBody` request body is moved into the URL instead of being sent as a body.
 */
public class HttpGetCall<T> extends HttpCall<T> {
    public HttpGetCall(BaseBuilder builder, Converter<T> converter) {
        super(builder, converter);
    }

    @Override
    protected Request getRequest(BaseBuilder builder) {
        // Only a FormBody is rewritten. Any other body, or none, falls through to the plain build
        // below.
        RequestBody requestBody = builder.getRequestBody();
        if (requestBody instanceof FormBody) {
            HttpUrl url = builder.getUrl();
            FormBody formBody = (FormBody) requestBody;
            List<String> pairs = new ArrayList<>();
            int count = url.querySize();
            for (int i = 0; i < count; i++) {
                // Existing query parameters are decoded by HttpUrl, so they are percent-encoded
                // again with Uri.encode before joining.
                pairs.add(Uri.encode(url.queryParameterName(i)) + "=" + Uri.encode(url.queryParameterValue(i)));
            }
            count = formBody.size();
            for (int i = 0; i < count; i++) {
                // Form fields are taken in their already-encoded form, so they are not encoded a
                // second time.
                pairs.add(formBody.encodedName(i) + "=" + formBody.encodedValue(i));
            }
            HttpUrl.Builder newUrl = url.newBuilder("?" + StringUtil.join("&", pairs));
            if (newUrl != null) {
                builder.getRequest().url(newUrl.build());
            }
        }
        return builder.getBuilder().build();
    }
}
