/*
 * Exercises the older account screens end to end. Each test sets up or clears the signed-in user
 * through OldUser and QQTApplication, then opens a screen and fills fields and taps buttons by
 * view id. It then checks the next started screen, a toast, the stored user or a follow-up server
 * call. Verification codes come from TestUser.code, which is handed the tap that requests one.
 * Background.until waits for work that finishes off the main thread before anything is asserted.
 */
package com.lantadex.knowledgecoterie.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.lantadex.knowledgecoterie.Screens.next;
import static org.lantadex.knowledgecoterie.Screens.toast;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lantadex.knowledgecoterie.OldUser;
import static com.lantadex.knowledgecoterie.OldUser.click;
import static com.lantadex.knowledgecoterie.OldUser.fill;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.QQTMainActivity;
import com.lantadex.knowledgecoterie.QQTStartActivity;
import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.ui.user.LoginActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The older account screens against the server stand-in: code login, register, reset password, quick login, the tabs. */
@RunWith(AppTestRunner.class)
public class QQTUserScreensTest {
    @Test
    public void logsInWithAnSmsCode() {
        // Signs this number in once, then clears the app's user so the code screen starts with
        // nobody signed in.
        OldUser.login("13870000001");
        QQTApplication.setUser(null);
        QQTLoginCodeActivity a = OldUser.open(QQTLoginCodeActivity.class, new Intent());
        fill(a, R.id.phoneText, "13870000001");
        // TestUser.code runs the get-code tap and gives back the code it produced, so the field
        // holds a code for this number.
        fill(a, R.id.numberText, TestUser.code(() -> click(a, R.id.getCodeButton)));
        click(a, R.id.loginButton);
        assertEquals(QQTStartActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("13870000001", QQTApplication.getUser_2().getPhone());
        // A settings call made after the login must succeed with the session this login stored.
        assertTrue(OldUser.call("users/mobile/user/getSetting.htm").isSuccessful());
    }

    @Test
    public void aWrongNumberOrCodeIsRefused() {
        QQTApplication.setUser(null);
        QQTLoginCodeActivity a = OldUser.open(QQTLoginCodeActivity.class, new Intent());
        // A ten-digit number is refused at once: the toast is read right after the tap with no
        // waiting.
        fill(a, R.id.phoneText, "2387000000");
        click(a, R.id.loginButton);
        assertEquals(a.getString(R.string.please_right_phone_number), toast());
        fill(a, R.id.phoneText, "13870000001");
        fill(a, R.id.numberText, "000000");
        click(a, R.id.loginButton);
        // The answer to a wrong code comes later, so the test waits for the toast to change from
        // the phone-number message; otherwise the earlier toast would be read as the result.
        Background.until(() -> !a.getString(R.string.please_right_phone_number).equals(toast()));
        assertEquals("wrong verification code", toast());
        // A refused code leaves no token stored.
        assertNull(QQTApplication.getToken());
    }

    @Test
    public void registersANewNumber() {
        QQTRegisterActivity a = OldUser.open(QQTRegisterActivity.class, new Intent());
        fill(a, R.id.realNameText, "Zhao Yun");
        fill(a, R.id.phoneText, "13870000002");
        click(a, R.id.locationLayout);
        // The location and school pickers are not run; their started intents get a result
        // directly: region id 1002 with its name, then a school name.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result_id", 1002L).putExtra("result_name", "Beijing"));
        click(a, R.id.schoolLayout);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("unitName", "No. 5 School"));
        fill(a, R.id.numberText, TestUser.code(() -> click(a, R.id.getCodeButton)));
        fill(a, R.id.passwordText, "secret1");
        click(a, R.id.registerButton);
        // The screen finishes once registration is done, and logging in as the new number shows
        // the school kept on the account.
        Background.until(a::isFinishing);
        assertEquals("No. 5 School", OldUser.login("13870000002").getSchool());
    }

    @Test
    public void registeringAsksForAFreeNumber() {
        // Signing this number in first makes it an existing account, so asking for a registration
        // code must be refused.
        OldUser.login("13870000006");
        QQTRegisterActivity a = OldUser.open(QQTRegisterActivity.class, new Intent());
        fill(a, R.id.phoneText, "13870000006");
        click(a, R.id.getCodeButton);
        Background.until(() -> "the phone number is registered already".equals(toast()));
        // After the refusal the get-code button is enabled again, so another number can be tried.
        assertTrue(a.findViewById(R.id.getCodeButton).isEnabled());
    }

    @Test
    public void resetsThePassword() {
        OldUser.login("13870000003");
        QQTResetPasswordActivity a = OldUser.open(QQTResetPasswordActivity.class, new Intent());
        fill(a, R.id.phoneText, "13870000003");
        fill(a, R.id.numberText, TestUser.code(() -> click(a, R.id.getCodeButton)));
        fill(a, R.id.passwordText, "secret2");
        click(a, R.id.resetButton);
        Background.until(a::isFinishing);
        // Checks the new password with a direct login call that sends its MD5 digest with type 0.
        assertTrue(OldUser.call("users/mobile/user/login.htm", "account", "13870000003",
                "password", com.dalvorio.util.digest.MD5Util.encode("secret2"), "type", 0)
                .isSuccessful());
    }

    @Test
    public void quickLoginWithTheStoredTokenOpensTheTabs() {
        String token = OldUser.login("13870000004").getToken();
        QQTApplication.setUser(null);
        // An empty user holding only the token; the start screen must fill in the rest, which the
        // phone check below shows.
        QQTApplication.setUser(new com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo());
        QQTApplication.getUser_2().setToken(token);
        QQTStartActivity a = OldUser.open(QQTStartActivity.class, new Intent());
        // the start screen stays a second (on the wall clock)
        Background.until(Duration.ofMillis(100), () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent main = next(a);
        assertEquals(QQTMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("type", 0));
        assertEquals("13870000004", QQTApplication.getUser_2().getPhone());

        // With a token that no longer resolves, the start screen sends the user to the newer
        // LoginActivity instead of the tabs.
        QQTApplication.getUser_2().setToken("stale");
        QQTStartActivity b = OldUser.open(QQTStartActivity.class, new Intent());
        assertEquals(LoginActivity.class.getName(), next(b).getComponent().getClassName());
    }

    @Test
    public void theTabsShowTheSignedInUserOnTheMyTab() {
        OldUser.login("13870000005");
        QQTMainActivity a = OldUser.open(QQTMainActivity.class, new Intent());
        click(a, R.id.mainMyTab);
        // Tapping the My tab moves the view pager to index 2.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.mainViewPager)).getCurrentItem());
        TextView name = a.findViewById(R.id.nameText);
        // The name arrives in the background, so the test waits for it; the school text is
        // expected to be set by then.
        Background.until(() -> "Wang 0005".equals(name.getText().toString()));
        assertEquals("No. 3 School", ((TextView) a.findViewById(R.id.schoolText)).getText().toString());
    }
}
