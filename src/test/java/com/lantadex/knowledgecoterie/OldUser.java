package com.lantadex.knowledgecoterie;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * A user of the older API (through HttpUtil, as the older screens call it) for the older screens' tests: registered
 * with the code the server prints, logged in, and kept in QQTApplication as QQTUserBaseActivity keeps it.
 * Numbers are the plain eleven digits that the older forms send.
 */
public final class OldUser {
    /** "secret1" as the older forms send it */
    public static final String PASSWORD_MD5 = com.dalvorio.util.digest.MD5Util.encode("secret1");

    private OldUser() {
    }

    /** The code the server prints while the action runs. */
    public static String code(Runnable action) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
            org.lantadex.knowledgecoterie.Background.until(() -> printed.toString().contains("verification code"));
        } finally {
            System.setOut(console);
        }
        return printed.toString().trim().replaceAll("(?s).*: ", "");
    }

    public static String sendCode(String phone) {
        return code(() -> call("users/mobile/user/verificationCode.htm", "phone", phone, "validPhone", 0));
    }

    /** A GET of the older API ("a/b.htm", name, value …), with the signed-in user's token when there is one. */
    public static JSONObjectResult call(String path, Object... fields) {
        FormBuilder form = HttpUtil.newClient().newRequest().url("https://service.example/" + path).newFormBuilder();
        if (QQTApplication.getToken() != null) {
            form.addEncoded("token", QQTApplication.getToken());
        }
        for (int i = 0; i < fields.length; i += 2) {
            form.addEncoded((String) fields[i], fields[i + 1]);
        }
        return form.get(JSONResultConverter.val).execute();
    }

    /** Registers the number (when new), logs it in and keeps the user in QQTApplication. */
    public static QQTUserInfo login(String phone) {
        QQTApplication.setUser(null);
        JSONObjectResult login = call("users/mobile/user/login.htm", "account", phone, "password", PASSWORD_MD5, "type", 0);
        if (!login.isSuccessful()) {
            call("users/mobile/user/register.htm", "phone", phone, "name", "Wang " + phone.substring(7), "password", PASSWORD_MD5,
                    "code", sendCode(phone), "adCode", 0, "school", "No. 3 School");
            login = call("users/mobile/user/login.htm", "account", phone, "password", PASSWORD_MD5, "type", 0);
        }
        QQTUserInfo user = login.getData(new TypeReference<QQTUserInfo>() {});
        QQTApplication.setUser(user);
        QQTApplication.setDef(user.getCloudList().get(0));
        CloudInfo.put(user.getCloudList().get(0));
        QQTUserInfo.replace(user);
        return user;
    }

    /**
     * A click as the user makes it, a main-looper turn after the last: ButterKnife lets one click through until its
     * re-enabling message runs, and a test that ends with messages queued leaves that message unrun.
     */
    public static void click(android.app.Activity a, int id) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        a.findViewById(id).performClick();
    }

    public static void fill(android.app.Activity a, int id, String text) {
        ((android.widget.EditText) a.findViewById(id)).setText(text);
    }

    /** the text of the last ToastDialog shown */
    public static String toast() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null ? null : ((android.widget.TextView) d.findViewById(R.id.textView)).getText().toString();
    }

    /** the next screen started from a, when it comes */
    public static android.content.Intent next(android.app.Activity a) {
        org.lantadex.knowledgecoterie.Background.until(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }
}
