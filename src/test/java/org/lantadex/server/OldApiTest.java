package org.lantadex.server;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalvorio.util.http.Converter;
import com.dalvorio.util.http.HttpUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older screens' calls through HttpUtil against the server stand-in, each copied from its screen
 * (QQTSendCodeUtil, QQTRegisterActivity, QQTUserBaseActivity, QQTCoterieNewActivity, QQTCoterieListView):
 * those screens, and JSONResultConverter, are not in the build yet; the answer is read here as
 * JSONResultConverter and JSONObject read it ({error, message, data}). Its own sandbox (instrumentedPackages), so that HttpUtil reads
 * app.server afresh; the App tests' setting is put back after.
 */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "org.lantadex.server")
public class OldApiTest {
    /** val's stand-in in this test */
    private static final Converter<JSONObject> val = response -> {
        try {
            return JSON.parseObject(response.body().string());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        String app = System.getProperty("app.server");
        System.setProperty("app.server", ApiServer.start());
        HttpUtil.newClient();
        System.setProperty("app.server", app);
    }

    private static JSONObject login(String account, String password) {
        return HttpUtil.newClient().newRequest()
                .url("https://service.example/users/mobile/user/login.htm").newFormBuilder()
                .addEncoded("account", account).addEncoded("password", password).add("type", 0)
                .get(val).execute();
    }

    @Test
    public void registersLogsInAndCreatesACoterie() {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        JSONObject sent = HttpUtil.newClient().newRequest()
                .url("https://cm.service.example/users/mobile/user/verificationCode.htm")
                .newFormBuilder().addEncoded("phone", "13900000000").addEncoded("validPhone", 0)
                .get(val).execute();
        System.setOut(console);
        assertEquals(0, sent.getIntValue("error"));
        String code = printed.toString().trim().replaceAll(".*: ", "");
        JSONObject registered = HttpUtil.newClient().newRequest()
                .url("https://api.learning-app.example/users/mobile/user/register.htm")
                .newFormBuilder().addEncoded("phone", "13900000000").addEncoded("name", "Han Meimei")
                .addEncoded("password", "E10ADC3949BA59ABBE56E057F20F883E").addEncoded("code", code).addEncoded("adCode", 0)
                .addEncoded("school", "No. 2 School").get(val).execute();
        assertEquals(registered.getString("message"), 0, registered.getIntValue("error"));

        assertEquals(1, login("13900000000", "wrong").getIntValue("error"));
        JSONObject user = login("13900000000", "E10ADC3949BA59ABBE56E057F20F883E").getJSONObject("data");
        assertEquals("Han Meimei", user.getString("name"));
        assertEquals("No. 2 School", user.getString("school"));
        String token = user.getString("token");

        JSONObject created = HttpUtil.newClient().newRequest()
                .url("https://cm.learning-app.example/knowledge/mobile/coterie/createCoterie.htm").newFormBuilder()
                .add("token", token).add("name", "Reading").add("briefIntroduction", "books").add("headCloudId", 0)
                .add("headUrl", "").add("isPublic", 1).add("unitId", 0).addEncoded("apiVer", "1.1")
                .post(val).execute();
        long coterieId = created.getJSONObject("data").getLongValue("coterieId");
        JSONObject sessions = HttpUtil.newClient().newRequest()
                .url("https://cm.service.example/knowledge/mobile/coterie/sessionList.htm").newFormBuilder().add("token", token)
                .add("coterieId", 0).add("updateTime", 0).addEncoded("apiVer", "1.1").get(val).execute();
        JSONObject session = sessions.getJSONArray("data").getJSONObject(0);
        assertEquals(coterieId, session.getLongValue("coterieId"));
        assertEquals("Reading", session.getString("name"));
        assertEquals(1, sessions.getJSONArray("data").size());
    }
}
