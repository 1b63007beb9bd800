/*
 * Robolectric tests that drive LoginActivity through its form views and then check what it leaves
 * behind: the activity it starts, the user id and token on App.app, the current LoginCache row,
 * the consent dialog and the push service's device id. Most tests first call TestUser.login for a
 * phone number of their own, which gives the account's user id, and then set the token to empty so
 * the screen starts without a session. Work that runs in the background is waited for with
 * Background.until, which polls a condition, while Screens.await runs a DAO or service suspend
 * call until it returns its value.
 */
package org.lantadex.knowledgecoterie.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.lantadex.knowledgecoterie.ui.user.Forms.type;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;

import com.dalvorio.util.digest.MD5Util;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.QQTBrowserActivity;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.dialog.ConfirmDialog;
import org.lantadex.knowledgecoterie.entity.cache.LoginCache;
import org.lantadex.knowledgecoterie.ui.main.MainActivity;
import org.lantadex.knowledgecoterie.util.AESCrypt;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/** Jobs 2, 9 and 10: the consent dialog, and logging in with a password or with a code sent by SMS. */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {
    /** Opens the screen with no current login cached (the database lives as long as the test JVM). */
    private LoginActivity open() {
        // Every cached login is marked not current, so a row left by an earlier test cannot be
        // what the findCurrent checks below find.
        Screens.await((scope, c) -> App.Companion.getLoginCacheDao().updateAllToNotCurrent(c));
        // setup() takes the activity through create, start and resume, so its views exist before
        // the test types into them.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void logsInWithThePasswordAndCachesTheLogin() {
        long userId = TestUser.login("86-13810000001");
        // The token that TestUser.login left is cleared; the refused-login test later checks that
        // it is still the empty token.
        App.app.setToken("");
        LoginActivity activity = open();
        // Only the number part is typed; with the form's dial code it makes the account
        // "86-13810000001", as the cache check below shows.
        type(activity, R.id.mobileInput, R.id.numberView, "13810000001");
        type(activity, R.id.passwordInput, R.id.valueView, "secret1");
        activity.findViewById(R.id.loginButton).performClick();


        // A password login that succeeds goes on to MainActivity and sets App.app's user id to the
        // account's id.
        assertEquals(MainActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        assertEquals(userId, App.app.getUserId());
        LoginCache cache = Screens.await((scope, c) -> App.Companion.getLoginCacheDao().findCurrent(c));
        assertEquals("86-13810000001", cache.getPhone());
        // The cache holds the password as the MD5 digest of what was typed, encrypted with
        // AESCrypt, so decrypting gives the digest back and not "secret1".
        assertEquals(MD5Util.encode("secret1"), AESCrypt.INSTANCE.decrypt(cache.getPassword()));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        // The account's password is "secret1" (ResetPasswordActivityTest still logs it in with
        // that), so "secret2" typed below is wrong.
        TestUser.login("86-13810000002");
        App.app.setToken("");
        LoginActivity activity = open();
        type(activity, R.id.mobileInput, R.id.numberView, "13810000002");
        type(activity, R.id.passwordInput, R.id.valueView, "secret2");
        activity.findViewById(R.id.loginButton).performClick();

        // The toast text is the server's reply, so the test polls for it while the request
        // finishes in the background.
        Background.until(() -> "wrong account or password".equals(Screens.toast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", App.app.getToken());
        // A refused login writes no current cache row.
        assertNull(Screens.await((scope, c) -> App.Companion.getLoginCacheDao().findCurrent(c)));
    }

    @Test
    public void logsInWithAnSmsCodeAndCachesNothing() {
        long userId = TestUser.login("86-13810000003");
        App.app.setToken("");
        LoginActivity activity = open();
        activity.findViewById(R.id.toCodeLogin).performClick();
        // The main looper runs the posted work of the switch, so the code row is shown before the
        // test types into it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.verifyCodeInput).isShown());
        type(activity, R.id.mobileInput, R.id.numberView, "13810000003");
        // TestUser.code gets the click on the code row's button, runs it and returns the code that
        // the click had sent.
        String code = TestUser.code(activity.findViewById(R.id.verifyCodeInput).findViewById(R.id.buttonView)::performClick);
        type(activity, R.id.verifyCodeInput, R.id.valueView, code);
        activity.findViewById(R.id.loginButton).performClick();

        assertEquals(MainActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        assertEquals(userId, App.app.getUserId());
        // Unlike the password login, a code login leaves no current row in the login cache.
        assertNull(Screens.await((scope, c) -> App.Companion.getLoginCacheDao().findCurrent(c)));
    }

    @Test
    public void anEmptyNumberOrPasswordIsRefusedBeforeAnyRequest() {
        LoginActivity activity = open();
        // With both fields empty, the number is the first thing refused.
        assertEquals(activity.getString(R.string.please_right_phone_number), Forms.toastAfter(activity.findViewById(R.id.loginButton)));

        type(activity, R.id.mobileInput, R.id.numberView, "13810000004");
        // Once a number is present, the password is the next check to fail.
        assertEquals(activity.getString(R.string.please_password), Forms.toastAfter(activity.findViewById(R.id.loginButton)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theConsentOpensTheAgreementsAndAgreeingStartsPush() {
        // A value other than the app's version name is stored as the agreement, which here makes
        // the screen show the consent dialog; the last test stores the version name and gets no
        // dialog.
        Screens.await((scope, c) -> App.Companion.getConfigDao().setAgreement("", c));
        LoginActivity activity = open();
        // The main looper's clock moves on a second, so tasks posted with a delay of up to that
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Background.until(() -> ShadowDialog.getLatestDialog() != null);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The dialog's URL callback is called directly with a built request for the privacy
        // agreement URL, and it starts QQTBrowserActivity.
        dialog.getShouldOverrideUrlLoadingCallback().invoke(dialog, request(App.Companion.getPrivacyAgreementUrl()));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(QQTBrowserActivity.class.getName(), browser.getComponent().getClassName());

        // The view with id cancelButton is the one that records consent: after its click the test
        // waits for isAgreement to become true.
        dialog.findViewById(R.id.cancelButton).performClick();
        Background.until(() -> Screens.await((scope, c) -> App.Companion.getConfigDao().isAgreement(c)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(dialog.isShowing());
        // Agreeing starts the push service with the app's own device id.
        assertEquals(App.app.getDeviceId(), PushServiceFactory.getCloudPushService().getDeviceId());
    }

    @Test
    public void anAgreementGivenForThisVersionIsNotAskedAgain() {
        Screens.await((scope, c) -> App.Companion.getConfigDao().setAgreement(App.app.getVersionName(), c));
        open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The push service may still be null until it is started, so the condition checks for null
        // before it reads the device id.
        Background.until(() -> App.app.getDeviceId().equals(PushServiceFactory.getCloudPushService() == null ? null
                : PushServiceFactory.getCloudPushService().getDeviceId()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * A minimal request for the dialog's callback: only the URL carries data, and every other
     * field holds a fixed plain value.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
