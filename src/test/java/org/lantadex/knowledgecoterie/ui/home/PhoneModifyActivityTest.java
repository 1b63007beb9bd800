package org.lantadex.knowledgecoterie.ui.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.TestUser;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class PhoneModifyActivityTest {
    private static TextView field(PhoneModifyActivity activity, int row, int view) {
        return activity.findViewById(row).findViewById(view);
    }

    /** Job 18: with the codes sent to the old and the new number, the account moves to the new number. */
    @Test
    public void movesTheAccountToANewNumber() {
        TestUser.login("86-13820000010");
        PhoneModifyActivity activity = Robolectric.buildActivity(PhoneModifyActivity.class).setup().get();
        field(activity, R.id.oldVerifyCode, R.id.valueView).setText(TestUser.sendCode("86-13820000010"));
        field(activity, R.id.newMobile, R.id.numberView).setText("13820000011");
        field(activity, R.id.newVerifyCode, R.id.valueView).setText(TestUser.sendCode("86-13820000011"));
        activity.findViewById(R.id.submitButton).performClick();
        Background.until(activity::isFinishing);
        assertEquals("86-13820000011", Calls.info().getPhone());
    }
}
