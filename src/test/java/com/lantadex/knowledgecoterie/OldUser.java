package com.lantadex.knowledgecoterie;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;

import org.lantadex.knowledgecoterie.TestUser;

import java.util.Arrays;
import java.util.stream.Stream;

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

    public static String sendCode(String phone) {
        return TestUser.code(() -> call("users/mobile/user/verificationCode.htm", "phone", phone, "validPhone", 0));
    }

    /** A POST of the older API ("a/b.htm", name, value …), with the signed-in user's token when there is one. */
    public static JSONObjectResult call(String path, Object... fields) {
        FormBuilder form = HttpUtil.newClient().newRequest().url("https://service.example/" + path).newFormBuilder();
        if (QQTApplication.getToken() != null) {
            form.addEncoded("token", QQTApplication.getToken());
        }
        for (int i = 0; i < fields.length; i += 2) {
            form.add((String) fields[i], fields[i + 1]);
        }
        return form.post(JSONResultConverter.val).execute();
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
        org.lantadex.knowledgecoterie.Screens.idle();
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        a.findViewById(id).performClick();
    }

    public static void fill(android.app.Activity a, int id, String text) {
        ((android.widget.EditText) a.findViewById(id)).setText(text);
    }

    /** confirms the ConfirmDialog shown last */
    public static void sure() {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
    }

    /** the rows of a list, less its header and footer views */
    public static int count(android.widget.ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** the list's row view at position (after its header views), once the list holds more than position rows */
    public static android.view.View row(android.widget.ListView list, int position) {
        org.lantadex.knowledgecoterie.Background.until(() -> count(list) > position);
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    public static void clickRow(android.widget.ListView list, int position) {
        android.view.View view = row(list, position);
        int at = position + list.getHeaderViewsCount();
        list.performItemClick(view, at, list.getAdapter().getItemId(at));
    }

    public static void longClickRow(android.widget.ListView list, int position) {
        android.view.View view = row(list, position);
        int at = position + list.getHeaderViewsCount();
        list.getOnItemLongClickListener().onItemLongClick(list, view, at, list.getAdapter().getItemId(at));
    }

    /** a new coterie of the signed-in user's, through the older API */
    public static long newCoterie(String name, int isPublic) {
        return call("knowledge/mobile/coterie/createCoterie.htm", "name", name, "briefIntroduction", "about " + name,
                "headCloudId", 0, "isPublic", isPublic, "unitId", 0, "apiVer", "1.1").getDataObject().getLongValue("coterieId");
    }

    /** a public knowledge released in the coterie through the older API, with these fields (name, value …) besides; its id */
    public static long release(long coterieId, String title, Object... fields) {
        Object[] knowledge = {"target", "[{\"coterieId\":" + coterieId + "}]", "title", title, "isPublic", 1, "content", "[]",
                "exercise", "[]", "apiVer", "1.1"};
        return call("knowledge/mobile/knowle/releaseKnowledge.htm", Stream.concat(Arrays.stream(knowledge), Arrays.stream(fields)).toArray())
                .getDataObject().getLongValue("knowledgeId");
    }

    /** the screen's activity started with intent, set up */
    public static <T extends android.app.Activity> T open(Class<T> type, android.content.Intent intent) {
        // Robolectric drops the main looper's messages between tests; EventBus's main-thread poster, whose message was
        // dropped so, would wait for it for good and deliver no event on the main thread again
        Object poster = org.robolectric.util.ReflectionHelpers.getField(org.greenrobot.eventbus.EventBus.getDefault(), "mainThreadPoster");
        org.robolectric.util.ReflectionHelpers.setField(poster, "handlerActive", false);
        return org.robolectric.Robolectric.buildActivity(type, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup().get();
    }
}
