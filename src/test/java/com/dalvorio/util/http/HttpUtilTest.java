/*
 * Starts a local HttpServer for each test on a free port and records each request in seen as
 * method, decoded query, content type and body, answering "answerN" where N counts the requests so
 * far. The tests use HttpUtil's builder for a GET with form fields and a main-thread callback, a
 * GET whose URL already holds encoded values, and a form POST plus a multipart POST. A further
 * test has an UploadInfo whose fail handler starts it again after a 500. Callback results are
 * awaited by sleeping 10 ms and idling the main looper, up to 500 times. The app.server property
 * is cleared around HttpUtil.newClient() before the class and before each test, then put back.
 */
package com.dalvorio.util.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalvorio.util.http.upload.UploadInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The old screens' calls: query, form and multipart reach a server, its answer the converter and callback.
 * Its own sandbox (instrumentedPackages), where HttpUtil is loaded with app.server unset and sends the URLs as given.
 */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "com.dalvorio.util.http")
public class HttpUtilTest {
    @BeforeClass
    public static void sendAsGiven() {
        // clearProperty returns the old value, which is put back as soon as the client exists.
        String server = System.clearProperty("app.server");
        // Calling newClient here makes HttpUtil initialise while app.server is absent.
        HttpUtil.newClient();
        System.setProperty("app.server", server);
    }

    private HttpServer server;
    private String base;
    /** What the server saw: method, query, content type, body. */
    private final List<String> seen = new ArrayList<>();
    /**
     * An exception from reading the body is rethrown unchecked, so the lambda can serve as a
     * Converter.
     */
    private final Converter<String> body = response -> {
        try {
            return response.body().string();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    };

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; the backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getFirst gives null when the header is missing, so a request with no body is
            // recorded with "null" here.
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " " + type + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // seen has already been appended to, so the first request gets "answer1".
            byte[] answer = ("answer" + seen.size()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // The "/" context takes every path, so /x.htm is served by it.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/x.htm";
        // this sandbox's HttpUtil (its own, by the config) sends URLs as given: it loads with app.server unset
        String apiServer = System.getProperty("app.server");
        System.clearProperty("app.server");
        HttpUtil.newClient();
        System.setProperty("app.server", apiServer);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void getSendsFormAsQueryAndCallsBackOnMainThread() throws Exception {
        String[] got = new String[2];
        // Form fields on a GET are appended to the URL's own query; getQuery decodes, so the
        // encoded "x y" is recorded with its space.
        HttpUtil.newClient().newRequest().url(base + "?a=1").newFormBuilder().add("b", 2).addEncoded("c", "x y")
                .get(body).execute(result -> {
                    got[0] = result;
                    got[1] = String.valueOf(Looper.myLooper() == Looper.getMainLooper());
                });
        // The callback arrives through the main looper, so each pass idles it; 500 passes of 10 ms
        // allow about 5 seconds.
        for (int i = 0; i < 500 && got[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("answer1", got[0]);
        assertEquals("true", got[1]);
        // A GET sends no content type and no body, which leaves "null" and a trailing space.
        assertEquals("GET a=1&b=2&c=x y null ", seen.get(0));
    }

    @Test
    public void getKeepsTheUrlsOwnValuesEncoded() throws Exception {
        String[] query = new String[1];
        // HttpServer routes to the longest matching context, so /raw.htm comes here instead of to
        // "/"; getRawQuery keeps the escapes.
        server.createContext("/raw.htm", exchange -> {
            query[0] = exchange.getRequestURI().getRawQuery();
            // A length of -1 sends the answer with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        // execute() with no callback returns only after the exchange, so the next line can read
        // query[0].
        HttpUtil.newClient().newRequest().url(base.replace("/x.htm", "/raw.htm") + "?q=rock%26roll").newFormBuilder()
                .add("b", 2).get(body).execute();
        // "%26" must stay escaped, or the server would see q=rock plus a separate roll parameter.
        assertEquals("q=rock%26roll&b=2", query[0]);
    }

    @Test
    public void postSendsFormAndMultipart() throws Exception {
        // addIterable repeats the key once per element, giving id=1&id=2.
        assertEquals("answer1", HttpUtil.newClient().newRequest().url(base).newFormBuilder()
                .addEncoded("name", "n").addIterable("id", List.of(1L, 2L)).post(body).execute());
        // This is the first request to this server, so it is seen[0] and gets "answer1".
        assertEquals("POST null application/x-www-form-urlencoded name=n&id=1&id=2", seen.get(0));

        File file = File.createTempFile("upload", ".txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("file text");
        }
        // The URL's own query k=v stays on the multipart POST.
        assertEquals("answer2", HttpUtil.newClient().newRequest().url(base + "?k=v").newPartBuilder()
                .addFormDataPart("offset", 5L).addPart("file", file).post(body).execute());
        String multipart = seen.get(1);
        assertTrue(multipart, multipart.startsWith("POST k=v multipart/form-data; boundary="));
        // The long 5 is sent as a one-byte text part with its own Content-Length.
        assertTrue(multipart, multipart.contains("name=\"offset\"\r\nContent-Length: 1\r\n\r\n5\r\n"));
        // The file part carries the file's name, and its content type is text/plain for a .txt
        // file.
        assertTrue(multipart, multipart.contains("filename=\"" + file.getName() + "\"\r\nContent-Type: text/plain"));
        assertTrue(multipart, multipart.contains("\r\n\r\nfile text\r\n"));
    }

    @Test
    public void anUploadThatFailedStartsAgain() throws Exception {
        int[] calls = new int[1];
        // The first call answers 500 and later ones 200; the body is read first so the whole
        // upload is received each time.
        server.createContext("/once.htm", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] answer = "stored".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(++calls[0] == 1 ? 500 : 200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        File file = File.createTempFile("upload", ".txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("file text");
        }
        String[] finished = new String[1];
        UploadInfo<String> upload = new UploadInfo<>(base.replace("/x.htm", "/once.htm"), file, "file");
        // A non-success answer converts to null, so only the 200 answer reaches the finish
        // handler.
        upload.setConverter(response -> response.isSuccessful() ? body.apply(response) : null);
        // The slice handler hands the total straight back.
        upload.setOnSlice((total, result) -> total);
        // the transfer list starts a failed upload again
        upload.setOnFail(length -> upload.start());
        upload.setOnFinish(result -> finished[0] = result);
        upload.start();
        for (int i = 0; i < 500 && finished[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("stored", finished[0]);
        // Exactly two calls: the failed one and one restart.
        assertEquals(2, calls[0]);
    }
}
