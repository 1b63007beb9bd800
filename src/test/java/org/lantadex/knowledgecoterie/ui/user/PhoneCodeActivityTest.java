/*
 * Robolectric tests of PhoneCodeActivity, the dial-code picker that the login form opens from its
 * code view. The first test opens the picker from the intent LoginActivity started, filters the
 * list by typing, picks a row, then feeds the result back to the login form as Android would and
 * checks that the form shows it. The second test empties the local area table and makes the server
 * refuse a login first, then checks that the picker still loads its list.
 */
package org.lantadex.knowledgecoterie.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.entity.AreaList;
import org.robolectric.Robolectric;

/** Job 11: pick a dial code for the login form from the list that AreaService serves. */
@RunWith(AppTestRunner.class)
public class PhoneCodeActivityTest {
    @Test
    public void picksADialCodeForTheLoginForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A click on the code part of the phone row starts PhoneCodeActivity for a result.
        login.findViewById(R.id.mobileInput).findViewById(R.id.codeView).performClick();
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(PhoneCodeActivity.class.getName(), started.getComponent().getClassName());

        // The picker is built from the intent that the login form started, so it gets the extras
        // the form sent.
        PhoneCodeActivity picker = Robolectric.buildActivity(PhoneCodeActivity.class, started).setup().get();
        RecyclerView list = picker.findViewById(R.id.codeList);
        // The served list has two areas; rows bind in the background, so the count is polled.
        Background.until(() -> list.getChildCount() == 2);
        ((TextView) picker.findViewById(R.id.searchUi).findViewById(R.id.keywordUi)).setText("+852");
        // "+852" leaves one row, the Hong Kong one.
        Background.until(() -> list.getChildCount() == 1);
        assertEquals(picker.getString(R.string.HKG), ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        list.getChildAt(0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The code comes back without the plus sign: "852", not "+852".
        assertEquals("852", shadowOf(picker).getResultIntent().getStringExtra("code"));
        // After the pick, the local area table holds the 852 entry with its number rule, exactly
        // eight digits.
        assertEquals("^\\d{8}$", Screens.<AreaList>await((s, c) -> App.Companion.getAreaListDao().findByCode("852", c)).getRegex());
        // receiveResult hands the picker's result intent to the login form's result handling.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Background.until(() -> ((TextView) login.findViewById(R.id.mobileInput).findViewById(R.id.codeView)).getText().toString().contains("852"));
    }

    @Test
    public void theListStillShowsAfterTheServerRefusedALogin() {
        // With the local table empty, the picker can only show rows that it fetches again.
        Screens.await((s, c) -> App.Companion.getAreaListDao().deleteAll(c));
        // consent given before, so that no late consent dialog covers the refusal's toast
        Screens.await((s, c) -> App.Companion.getConfigDao().setAgreement(App.app.getVersionName(), c));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.mobileInput).findViewById(R.id.numberView)).setText("13810000040");
        ((TextView) login.findViewById(R.id.passwordInput).findViewById(R.id.valueView)).setText("secret1");
        login.findViewById(R.id.loginButton).performClick();
        Background.until(() -> "wrong account or password".equals(Screens.toast()));

        // This time the picker is built with no intent, so nothing from the login form reaches it.
        PhoneCodeActivity picker = Robolectric.buildActivity(PhoneCodeActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.codeList);
        Background.until(() -> list.getChildCount() == 2);
    }
}
