/*
 * Checks the settings screen against the server. Notification switches start from the user's
 * settings and save each change at once. The two agreement rows open reachable HTML pages in
 * QQTBrowserActivity. Logging out clears the local session and opens the login screen. With a live
 * token the server also ends the session; with a token it already refuses, the screen still logs
 * out.
 */
package org.lantadex.knowledgecoterie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.activity.QQTBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.model.Results;
import org.lantadex.knowledgecoterie.ui.user.LoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import retrofit2.HttpException;

@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "org.lantadex.knowledgecoterie.ui")
public class SettingActivityTest {
    /** Job 19: the switches show the server's settings and a change is saved there through UserService.setting. */
    @Test
    public void savesTheNotificationSwitches() {
        TestUser.login("86-13820000005");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each switch is the valueView inside its setting row.
        CompoundButton push = activity.findViewById(R.id.pushService).findViewById(R.id.valueView);
        CompoundButton sound = activity.findViewById(R.id.hasSound).findViewById(R.id.valueView);
        // A new user's push and sound settings both start on, so the switches must show checked
        // once loaded.
        Background.until(Duration.ofSeconds(1), () -> push.isChecked() && sound.isChecked());
        push.performClick();
        // A click switches push off, and the server must then report 0.
        Background.until(() -> Integer.valueOf(0).equals(Calls.info().getPushService()));
        sound.performClick();
        Background.until(() -> Integer.valueOf(0).equals(Calls.info().getHasSound()));
        // Vibration was never touched and stays 1, so one switch's save leaves the other settings
        // alone.
        assertEquals(Integer.valueOf(1), Calls.info().getHasVibration());
    }

    /** Job 20: the agreement rows open the server's pages in QQTBrowserActivity. */
    @Test
    public void opensTheAgreements() throws Exception {
        TestUser.login("86-13820000006");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        int[] rows = {R.id.serviceUi, R.id.privacyUi};
        // Expected URLs come from App, in the same order as rows.
        String[] urls = {App.Companion.getServiceAgreementUrl(), App.Companion.getPrivacyAgreementUrl()};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(QQTBrowserActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra("url"));
            // Fetches each page over the network to check it really serves HTML, not just that the
            // URL was passed on.
            try (InputStream in = new URL(page.getStringExtra("url")).openStream()) {
                assertTrue(new String(in.readAllBytes()).contains("<html"));
            }
        }
    }

    /** Job 21: log out ends the session on the server and opens the login screen. */
    @Test
    public void logsOut() {
        TestUser.login("86-13820000007");
        // The token is kept before logout so the server can be asked whether it still accepts it.
        String token = App.Companion.getApp().getToken();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.exitLoginButton).performClick();
        assertEquals(LoginActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        // Logout clears the token to an empty string and the user id to 0.
        assertEquals("", App.Companion.getApp().getToken());
        assertEquals(0L, App.Companion.getApp().getUserId());
        try {
            // The old token must now be refused with 401. If the call returns, the AssertionError
            // below is thrown, and the HttpException catch does not swallow it.
            Screens.<Results<?>>await((scope, c) -> App.Companion.getUserService().info(token, "zh", "2.0", c));
            throw new AssertionError("the old token still works");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    /** Log out clears the session and opens the login screen even when the server refuses the call (an ended session). */
    @Test
    public void logsOutOfAnEndedSession() {
        TestUser.login("86-13820000008");
        // A token the server refuses makes the logout call fail, and the screen must still clear
        // the session and open the login screen.
        App.Companion.getApp().setToken("ended");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.exitLoginButton).performClick();
        assertEquals(LoginActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        assertEquals("", App.Companion.getApp().getToken());
    }
}
