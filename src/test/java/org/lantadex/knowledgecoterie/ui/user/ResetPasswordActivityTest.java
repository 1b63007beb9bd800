/*
 * Robolectric tests of ResetPasswordActivity: one resets the password with the code sent by SMS,
 * the other walks the local checks and a code the server refuses. The login helper calls
 * UserService.login directly with the MD5 digest of a password, so a test can check which password
 * the account accepts after the screen has done its work.
 */
package org.lantadex.knowledgecoterie.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.lantadex.knowledgecoterie.ui.user.Forms.type;

import com.dalvorio.util.digest.MD5Util;
import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.LoginTokenInfo;
import org.robolectric.Robolectric;

/** Job 15: reset the password with a code sent by SMS. */
@RunWith(AppTestRunner.class)
public class ResetPasswordActivityTest {
    /**
     * The password goes to the server as its MD5 digest; getData gives the token info with the
     * user id.
     */
    private static LoginTokenInfo login(String mobiles, String password) {
        return Screens.<org.lantadex.knowledgecoterie.model.Results<LoginTokenInfo>>await((s, c) -> App.Companion.getUserService()
                .login(mobiles, MD5Util.encode(password), 0, App.app.getDeviceId(), 2, App.app.getLanguage(), "2.0", c)).getData();
    }

    @Test
    public void resetsThePasswordAndCloses() {
        long userId = TestUser.login("86-13810000020");
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(activity, R.id.mobileInput, R.id.numberView, "13810000020");
        String code = TestUser.code(activity.findViewById(R.id.verifyCodeInput).findViewById(R.id.buttonView)::performClick);
        type(activity, R.id.verifyCodeInput, R.id.valueView, code);
        type(activity, R.id.passwordInput, R.id.valueView, "secret2");
        // A reset is only sent after the number, code and password are filled in.
        activity.findViewById(R.id.resetButton).performClick();

        Background.until(activity::isFinishing);
        // The account now logs in with "secret2" and is still the same user.
        assertEquals(userId, (long) login("86-13810000020", "secret2").getUserId());
    }

    @Test
    public void refusesBadFieldsAndAWrongCode() {
        TestUser.login("86-13810000021");
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // An empty number is refused before anything else.
        assertEquals(activity.getString(R.string.please_right_phone_number), Forms.toastAfter(activity.findViewById(R.id.resetButton)));
        type(activity, R.id.mobileInput, R.id.numberView, "13810000021");
        type(activity, R.id.verifyCodeInput, R.id.valueView, "123456");
        type(activity, R.id.passwordInput, R.id.valueView, "short");
        // "short" has five characters and is refused; "secret2", seven characters, passes the same
        // check below.
        assertEquals(activity.getString(R.string.password_input_error), Forms.toastAfter(activity.findViewById(R.id.resetButton)));

        // A code is sent for the number while the form keeps "123456", which the server refuses.
        TestUser.sendCode("86-13810000021");
        type(activity, R.id.passwordInput, R.id.valueView, "secret2");
        activity.findViewById(R.id.resetButton).performClick();
        Background.until(() -> "wrong verification code".equals(Screens.toast()));
        assertFalse(activity.isFinishing());
        // The password the account had before the refused reset, "secret1", is used to log in
        // again.
        login("86-13810000021", "secret1");
    }
}
