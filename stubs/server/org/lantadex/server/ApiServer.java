/*
 * Stand-in for the app's API server (App.BASE_URL, COMMON_BASE_URL): an HTTP server on 127.0.0.1 with
 * its data in memory, serving the retrofit endpoints of org.lantadex.knowledgecoterie.service in the
 * app's own shapes (model/Results), and the self-hosted file store that upload and download tokens name.
 */
package org.lantadex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Started by tests through {@link #start()} (a free port, returns the base URL) and by hand through
 * {@link #main} (README: exec:exec@server). Errors answer with an HTTP status other than 200 and a
 * Results body, as the app's Https wrapper reads them: 401 with code 10 for a missing or unknown token.
 */
public final class ApiServer {
    /** The system property that points the app at a server: its base URL, ending in "/". */
    public static final String PROPERTY = "app.server";

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failed call: HTTP status, the Results code and message. */
    static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        Fail(String message) {
            this(400, 1, message);
        }
    }

    /** One request: query, form and multipart values, and the signed-in user when a token was asked for. */
    static final class Req {
        final HttpExchange ex;
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, byte[]> parts = new HashMap<>();
        String path;
        String query;
        long userId;

        Req(HttpExchange ex) {
            this.ex = ex;
        }

        String s(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String need(String name) {
            String v = s(name);
            if (v == null || v.isEmpty()) {
                throw new Fail(name + " is required");
            }
            return v;
        }

        Long l(String name) {
            String v = s(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : Long.valueOf(v);
        }

        long id(String name) {
            return Long.parseLong(need(name));
        }

        int i(String name, int def) {
            String v = s(name);
            return v == null || v.isEmpty() || v.equals("null") ? def : Integer.parseInt(v);
        }

        List<Long> ids(String name) {
            List<Long> out = new ArrayList<>();
            for (String v : params.getOrDefault(name, List.of())) {
                for (String one : v.split(",")) {
                    if (!one.isBlank()) {
                        out.add(Long.valueOf(one.trim()));
                    }
                }
            }
            return out;
        }
    }

    private static final SerializeConfig JSON_CONFIG = new SerializeConfig();

    static {
        // the app sends longs as strings (App.onCreate), and so does its server
        JSON_CONFIG.put(Long.class, ToStringSerializer.instance);
    }

    final Data data = new Data();
    final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsToken = new HashMap<>();
    private HttpServer server;
    String baseUrl;

    /** Starts a server on a free port of 127.0.0.1 and returns its base URL ("http://127.0.0.1:port/"). */
    public static String start() throws IOException {
        return start(0).baseUrl;
    }

    static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer();
        api.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        api.server.createContext("/", api::serve);
        api.server.start();
        api.baseUrl = "http://127.0.0.1:" + api.server.getAddress().getPort() + "/";
        api.data.baseUrl = api.baseUrl;
        UserApi.routes(api);
        CoterieApi.routes(api);
        KnowledgeApi.routes(api);
        FileApi.routes(api);
        OldApi.routes(api);
        return api;
    }

    /** For use by hand: the port is the first argument, a free one without it. */
    public static void main(String[] args) throws Exception {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server stand-in at " + api.baseUrl + "  (start the app with -D" + PROPERTY + "="
                + api.baseUrl + ")");
        Thread.currentThread().join();
    }

    void get(String path, boolean token, Handler h) {
        routes.put("GET " + path, h);
        needsToken.put("GET " + path, token);
    }

    void post(String path, boolean token, Handler h) {
        routes.put("POST " + path, h);
        needsToken.put("POST " + path, token);
    }

    private void serve(HttpExchange ex) throws IOException {
        // the older API (OldApi): the token a form field, answers as {error, message, data}
        boolean old = ex.getRequestURI().getPath().endsWith(".htm");
        try {
            Req r = new Req(ex);
            r.path = ex.getRequestURI().getPath().substring(1);
            r.query = ex.getRequestURI().getQuery();
            addParams(r.params, ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                addParams(r.params, new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                multipart(r.parts, body, type.substring(type.indexOf("boundary=") + 9));
            }
            String key = ex.getRequestMethod() + " " + r.path;
            Handler h = routes.get(key);
            if (h == null && r.path.lastIndexOf('/') > 0) {
                // api/…/{id}
                key = ex.getRequestMethod() + " " + r.path.substring(0, r.path.lastIndexOf('/')) + "/{id}";
                h = routes.get(key);
                if (h != null) {
                    r.params.put("id", List.of(r.path.substring(r.path.lastIndexOf('/') + 1)));
                }
            }
            if (h == null) {
                if (FileApi.serveStatic(this, r) || OldApi.serveStatic(this, r)) {
                    return;
                }
                throw new Fail(404, 404, "no such endpoint: " + key);
            }
            if (needsToken.get(key)) {
                Long userId = data.sessions.get(String.valueOf(old ? r.s("token") : ex.getRequestHeaders().getFirst("X-Token")));
                if (userId == null || !data.users.containsKey(userId)) {
                    throw new Fail(401, 10, "token invalid, please sign in again");
                }
                r.userId = userId;
            }
            String json;
            synchronized (data) {
                Object result = h.handle(r);
                json = JSON.toJSONString(old ? OldApi.result(0, "", result) : results(200, 0, "", result), JSON_CONFIG);
            }
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Fail f) {
            send(ex, old ? 200 : f.status, old ? OldApi.result(f.code, f.getMessage(), null) : results(f.status, f.code, f.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, old ? 200 : 500, old ? OldApi.result(500, String.valueOf(e), null) : results(500, 500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private static JSONObject results(int status, int code, String message, Object data) {
        return new JSONObject(new LinkedHashMap<>()).fluentPut("status", status).fluentPut("code", code)
                .fluentPut("message", message).fluentPut("timestamp", System.currentTimeMillis()).fluentPut("data", data);
    }

    static void send(HttpExchange ex, int status, Object json) throws IOException {
        send(ex, status, "application/json;charset=UTF-8",
                JSON.toJSONString(json, JSON_CONFIG).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void addParams(Map<String, List<String>> params, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static void multipart(Map<String, byte[]> parts, byte[] body, String boundary) {
        byte[] mark = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int head = at + mark.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = indexOf(body, mark, head);
            if (headEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, head, headEnd - head, StandardCharsets.UTF_8);
            int n = headers.indexOf("name=\"");
            String name = n < 0 ? "file" : headers.substring(n + 6, headers.indexOf('"', n + 6));
            parts.put(name, java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2));
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] find, int from) {
        outer:
        for (int i = from; i <= data.length - find.length; i++) {
            for (int j = 0; j < find.length; j++) {
                if (data[i + j] != find[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
