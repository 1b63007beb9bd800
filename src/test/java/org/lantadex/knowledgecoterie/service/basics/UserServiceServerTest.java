package org.lantadex.knowledgecoterie.service.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.entity.LoginTokenInfo;
import org.lantadex.knowledgecoterie.entity.UserInfo;
import org.lantadex.knowledgecoterie.model.Results;
import org.lantadex.server.ApiServer;
import org.robolectric.RobolectricTestRunner;

/**
 * UserService's register, login and info calls against the API server stand-in, as plain HTTP in the
 * interface's request shapes: UserService and App are not in the build yet (they wait for App.kt).
 */
@RunWith(RobolectricTestRunner.class)
public class UserServiceServerTest {
    private static String base;
    private final OkHttpClient client = new OkHttpClient();

    @BeforeClass
    public static void startServer() throws Exception {
        base = ApiServer.start();
    }

    private Response call(String path, FormBody form, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(base + path + "?apiVer=2.0").header("Accept-Language", "zh");
        if (token != null) {
            request.header("X-Token", token);
        }
        return client.newCall(form == null ? request.build() : request.post(form).build()).execute();
    }

    private Response login(String password) throws Exception {
        return call("api/user/login", new FormBody.Builder().add("account", "8613800000000").add("password", password)
                .add("type", "0").add("deviceId", "device").add("deviceType", "2").build(), null);
    }

    @Test
    public void registersLogsInAndReadsInfo() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        call("api/captcha/phone/send", new FormBody.Builder().add("phone", "8613800000000").add("validPhone", "0").build(), null);
        System.setOut(console);
        String code = printed.toString().trim().replaceAll(".*: ", "");
        String md5 = "5ebe2294ecd0e0f08eab7690d2a6ee69";
        assertEquals(200, call("api/user/register", new FormBody.Builder().add("phone", "8613800000000").add("code", code)
                .add("password", md5).add("realName", "Li Lei").add("regionId", "0").add("unitName", "No. 1 School")
                .build(), null).code());

        assertEquals(400, login("0123").code());
        Results<LoginTokenInfo> login = JSON.parseObject(login(md5).body().string(),
                new TypeReference<Results<LoginTokenInfo>>() {});
        assertFalse(login.getData().getToken().isEmpty());

        Results<UserInfo> info = JSON.parseObject(call("api/user/info", null, login.getData().getToken()).body().string(),
                new TypeReference<Results<UserInfo>>() {});
        assertEquals(login.getData().getUserId().longValue(), info.getData().getId());
        assertEquals("Li Lei", info.getData().getName());
        assertEquals("No. 1 School", info.getData().getUnitName());
    }

    @Test
    public void badTokenAnswers401() throws Exception {
        Response response = call("api/user/info", null, "expired");
        assertEquals(401, response.code());
        // Https.request logs in again on status 401
        assertEquals(401, JSON.parseObject(response.body().string(), Results.class).getStatus());
    }
}
