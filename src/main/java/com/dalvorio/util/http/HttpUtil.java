package com.dalvorio.util.http;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Entry of the old screens' network layer: HttpUtil.newClient().newRequest().url(..) then a form or
 * multipart builder, whose get/post make the call.
 */
public final class HttpUtil {
    /**
     * The setting of App.BASE_URL, the system property "app.server", read once: when it names a
     * server, every request goes to its scheme, host and port, keeping its own path and query;
     * unset, the URLs go out as the code gives them.
     */
    private static final HttpUrl SERVER = HttpUrl.parse(System.getProperty("app.server", ""));
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        if (SERVER == null) return chain.proceed(request);
        HttpUrl url = request.url().newBuilder().scheme(SERVER.scheme()).host(SERVER.host()).port(SERVER.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }).build();
    private static final Pattern CONTENT_RANGE = Pattern.compile("bytes\\s+(\\d+)-(\\d+)/(\\d+)");
    private static final Pattern FILE_NAME = Pattern.compile("filename\\*?=\\s*(?:UTF-8'')?\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

    private HttpUtil() {
    }

    public static HttpUtil newClient() {
        return new HttpUtil();
    }

    public HttpRequest newRequest() {
        return new HttpRequest(CLIENT);
    }

    /**
     * The file name that Content-Disposition gives, or null without one.
     */
    public static String getContentDispositionFileName(Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition == null) return null;
        Matcher matcher = FILE_NAME.matcher(disposition);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * The body's length as the response declares it, -1 when unknown.
     */
    public static long getContentLength(Response response) {
        String length = response.header("Content-Length");
        return length == null ? -1 : Long.parseLong(length.trim());
    }

    /**
     * "bytes 1024-2047/4096" gives {1024, 2047, 4096}; null without a Content-Range.
     */
    public static long[] getContentRange(Response response) {
        String range = response.header("Content-Range");
        Matcher matcher = range == null ? null : CONTENT_RANGE.matcher(range);
        if (matcher == null || !matcher.find()) return null;
        return new long[]{Long.parseLong(matcher.group(1)), Long.parseLong(matcher.group(2)), Long.parseLong(matcher.group(3))};
    }
}
