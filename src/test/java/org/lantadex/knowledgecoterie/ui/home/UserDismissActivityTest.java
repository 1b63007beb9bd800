/*
 * Checks the account-deletion form. A sent code and the password delete the account, and the login
 * screen opens. After that the server refuses to sign the number in. Missing input is caught
 * locally in a fixed order, code before password. A wrong password comes back from the server, and
 * then the screen stays and the account still exists.
 */
package org.lantadex.knowledgecoterie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.lantadex.knowledgecoterie.R;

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

import retrofit2.HttpException;

@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "org.lantadex.knowledgecoterie.ui")
public class UserDismissActivityTest {
    /** Job 22: code and password delete the account on the server, and the login screen opens. */
    @Test
    public void deletesTheAccount() {
        TestUser.login("86-13820000020");
        UserDismissActivity activity = Robolectric.buildActivity(UserDismissActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.verifyCode).findViewById(R.id.valueView)).setText(TestUser.sendCode("86-13820000020"));
        ((TextView) activity.findViewById(R.id.passwordInput).findViewById(R.id.valueView)).setText("secret1");
        // On success the login screen opens, which Screens.next reads as the started intent.
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals(LoginActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        try {
            // Signing in with the account's password must now fail with 400. A successful return
            // reaches the AssertionError, which the HttpException catch does not swallow.
            Screens.<Results<?>>await((scope, c) -> App.Companion.getUserService().login("86-13820000020", TestUser.PASSWORD_MD5, 0, "d", 2, "zh", "2.0", c));
            throw new AssertionError("the account still signs in");
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
    }

    /** A missing code or password sends nothing; a wrong password is refused by the server and the account stays. */
    @Test
    public void refusesAMissingCodeOrPasswordAndAWrongPassword() {
        // The id is kept so the account can be shown to survive the refused deletion.
        long userId = TestUser.login("86-13820000021");
        UserDismissActivity activity = Robolectric.buildActivity(UserDismissActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.verifyCode).findViewById(R.id.valueView);
        TextView password = activity.findViewById(R.id.passwordInput).findViewById(R.id.valueView);
        // With both fields empty, the code check fails first.
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals(activity.getString(R.string.invalid_code), Screens.toast());
        code.setText(TestUser.sendCode("86-13820000021"));
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals(activity.getString(R.string.please_password), Screens.toast());
        // A password other than the account's passes the local check and reaches the server.
        password.setText("secret2");
        activity.findViewById(R.id.submitButton).performClick();
        // This text comes from the server, so the wait covers the round trip.
        Background.until(() -> Screens.toast().equals("wrong password"));
        // No activity was started, so the screen did not move to the login screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Calls.info still returns the same user, so the account was not deleted.
        assertEquals(userId, Calls.info().getId());
    }
}
