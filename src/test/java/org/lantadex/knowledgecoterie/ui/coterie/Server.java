package org.lantadex.knowledgecoterie.ui.coterie;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.server.ApiServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The coterie tests' fixtures and read-backs: a call to the API server stand-in as the signed-in user
 * (App.app.token), returning the answer's data (a JSONObject, a JSONArray or null).
 */
public final class Server {
    private Server() {
    }

    /** POST with form fields given as name, value, name, value… */
    public static Object post(String path, Object... fields) {
        return call("POST", path, fields);
    }

    /** GET with query values given as name, value, name, value… */
    public static Object get(String path, Object... query) {
        return call("GET", path, query);
    }

    /** A new coterie of the signed-in user, with joinVerify as given; its id. */
    public static long coterie(String name, int joinVerify) {
        long id = ((JSONObject) post("api/coterie/info/create", "name", name)).getLongValue("id");
        post("api/coterie/info/setting", "id", id, "joinVerify", joinVerify);
        return id;
    }

    /** The coterie as the signed-in user sees it in the list. */
    public static JSONObject listed(long id) {
        return (JSONObject) ((com.alibaba.fastjson.JSONArray) get("api/coterie/info/list")).stream()
                .filter(x -> ((JSONObject) x).getLongValue("id") == id).findFirst().orElse(null);
    }

    private static Object call(String method, String path, Object[] values) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < values.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(values[i]).append('=')
                    .append(URLEncoder.encode(String.valueOf(values[i + 1]), StandardCharsets.UTF_8));
        }
        try {
            String url = System.getProperty(ApiServer.PROPERTY) + path + (method.equals("GET") && form.length() > 0 ? "?" + form : "");
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("X-Token", App.app.getToken());
            if (method.equals("POST")) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream()) {
                JSONObject results = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (c.getResponseCode() != 200) {
                    throw new IllegalStateException(path + ": " + results.getString("message"));
                }
                return results.get("data");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
