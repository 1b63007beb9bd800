/*
 * Checks the form for moving an account to another phone number. Each submit runs local checks in
 * a fixed order: the old code, the new number, then the new code. A failing check shows a toast
 * and sends nothing. Only when all three pass does the server decide, and the server's phone
 * number, read through Calls.info, shows whether the move happened. field() reaches a view nested
 * inside one of the form's row layouts.
 */
package org.lantadex.knowledgecoterie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "org.lantadex.knowledgecoterie.ui")
public class PhoneModifyActivityTest {
    /**
     * Each form row is a layout holding its own input, so the row id is looked up first and the
     * inner view id inside it.
     */
    private static TextView field(PhoneModifyActivity activity, int row, int view) {
        return activity.findViewById(row).findViewById(view);
    }

    /** Job 18: with the codes sent to the old and the new number, the account moves to the new number. */
    @Test
    public void movesTheAccountToANewNumber() {
        TestUser.login("86-13820000010");
        PhoneModifyActivity activity = Robolectric.buildActivity(PhoneModifyActivity.class).setup().get();
        // TestUser.sendCode returns the code the server sent, which stands in for reading the SMS.
        field(activity, R.id.oldVerifyCode, R.id.valueView).setText(TestUser.sendCode("86-13820000010"));
        // The field takes the number without the country prefix, yet the server reports it with
        // the prefix, as the check below shows.
        field(activity, R.id.newMobile, R.id.numberView).setText("13820000011");
        field(activity, R.id.newVerifyCode, R.id.valueView).setText(TestUser.sendCode("86-13820000011"));
        activity.findViewById(R.id.submitButton).performClick();
        // The activity finishes only after the server accepts the change, so finishing marks
        // success.
        Background.until(activity::isFinishing);
        assertEquals("86-13820000011", Calls.info().getPhone());
    }

    /** The form's checks in order (old code, new number, new code) send nothing; the server refuses a wrong code and the screen stays. */
    @Test
    public void refusesIncompleteOrWrongInput() {
        TestUser.login("86-13820000012");
        PhoneModifyActivity activity = Robolectric.buildActivity(PhoneModifyActivity.class).setup().get();
        // With every field empty, the first check, the old code, is the one that fails.
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals(activity.getString(R.string.invalid_code), Screens.toast());
        // Any six digits get past the local check on the old code, so the next failure is the
        // missing new number.
        field(activity, R.id.oldVerifyCode, R.id.valueView).setText("111111");
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals(activity.getString(R.string.please_right_phone_number), Screens.toast());
        field(activity, R.id.newMobile, R.id.numberView).setText("13820000013");
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals(activity.getString(R.string.invalid_code), Screens.toast());
        // A code is sent to the old number but not typed in; the old field still holds 111111, so
        // the server refuses it.
        TestUser.sendCode("86-13820000012");
        field(activity, R.id.newVerifyCode, R.id.valueView).setText(TestUser.sendCode("86-13820000013"));
        activity.findViewById(R.id.submitButton).performClick();
        // This text comes from the server, so the wait covers the round trip.
        Background.until(() -> Screens.toast().equals("wrong verification code"));
        assertFalse(activity.isFinishing());
        // The number is unchanged after the refusal.
        assertEquals("86-13820000012", Calls.info().getPhone());
    }
}
