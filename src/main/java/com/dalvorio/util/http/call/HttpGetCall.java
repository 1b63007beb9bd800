package com.dalvorio.util.http.call;

import com.dalvorio.util.http.Converter;
import com.dalvorio.util.http.builder.BaseBuilder;
import com.dalvorio.util.lang.StringUtil;

import h.g0;
import h.h0;
import h.w;
import h.z;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a GET, so any `w` request body is moved into the URL instead of being sent as a body.
 */
public class HttpGetCall<T> extends HttpCall<T> {
    public HttpGetCall(BaseBuilder builder, Converter<T> converter) {
        super(builder, converter);
    }

    @Override
    protected g0 getRequest(BaseBuilder builder) {
        h0 requestBody = builder.getRequestBody();
        if (requestBody instanceof w) {
            z url = builder.getUrl();
            w formBody = (w) requestBody;
            // The URL's own pairs come first, then the body pairs, each as "name=value" joined by
            // "&"; for URL pair a=1 and body pair b=2 the string is "?a=1&b=2".
            List<String> fds = new ArrayList<>();
            int count = url.E();
            for (int i = 0; i < count; i++) {
                fds.add(url.C(i) + "=" + url.D(i));
            }
            count = formBody.d();
            for (int i = 0; i < count; i++) {
                fds.add(formBody.c(i) + "=" + formBody.e(i));
            }
            z.a newUrl = url.r("?" + StringUtil.join("&", fds));
            if (newUrl != null) {
                z uri = newUrl.c();
                builder.getRequest().url(uri);
            }
        }
        return builder.getBuilder().b();
    }
}
