/*
 * Robolectric tests of RegisterActivity: one fills the whole form and registers an account, the
 * other walks its checks field by field. pick opens the region and unit pickers from the form and
 * feeds results back to it, as Android would after a pick, and shanghai fetches the Shanghai
 * region from RegionService so that the region's id matches the server's. After a registration the
 * test logs the new account in and reads its profile back from UserService to check the stored
 * name, unit and region.
 */
package org.lantadex.knowledgecoterie.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.lantadex.knowledgecoterie.ui.user.Forms.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import com.lantadex.knowledgecoterie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Background;
import org.lantadex.knowledgecoterie.Screens;
import org.lantadex.knowledgecoterie.TestUser;
import org.lantadex.knowledgecoterie.entity.AreaList;
import org.lantadex.knowledgecoterie.entity.RegionList;
import org.lantadex.knowledgecoterie.entity.UserInfo;
import org.lantadex.knowledgecoterie.model.Results;
import org.robolectric.Robolectric;

/** Job 12: register a new account from the form, with the region and unit pickers. */
@RunWith(AppTestRunner.class)
public class RegisterActivityTest {
    /**
     * Clicks the view and returns the toast text that the click brings up.
     */
    private static String click(Activity activity, int id) {
        return Forms.toastAfter(activity.findViewById(id));
    }

    /** Picks the region and the unit through their screens, the results fed back as Android would. */
    private static void pick(RegisterActivity activity, RegionList region, String unit) {
        activity.findViewById(R.id.regionInput).performClick();
        Intent regionPicker = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegionSelectionActivity.class.getName(), regionPicker.getComponent().getClassName());
        // receiveResult delivers the region as the result of the picker the form started, so the
        // form's own result handling runs.
        shadowOf(activity).receiveResult(regionPicker, Activity.RESULT_OK, new Intent().putExtra("region", region));
        activity.findViewById(R.id.unitInput).performClick();
        Intent unitPicker = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnitSelectionActivity.class.getName(), unitPicker.getComponent().getClassName());
        shadowOf(activity).receiveResult(unitPicker, Activity.RESULT_OK, new Intent().putExtra("unitName", unit));
        // The main looper runs the work that the two results posted, so the form shows them before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RegionList shanghai() {
        // The service list is asked for with null as the first argument; the element is taken from
        // the reply, and get() throws when no entry is named "Shanghai".
        return Screens.<Results<List<RegionList>>>await((s, c) -> App.Companion.getRegionService().list(null, App.app.getLanguage(), "2.0", c))
                .getData().stream().filter(r -> "Shanghai".equals(r.getName())).findFirst().get();
    }

    @Test
    public void registersTheAccountAndCloses() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.nameInput, R.id.valueView, "Han Meimei");
        type(activity, R.id.mobileInput, R.id.numberView, "13810000010");
        // The code is fetched by clicking the code button of the form itself, so it is sent for
        // the number typed above.
        String code = TestUser.code(activity.findViewById(R.id.verifyCodeInput).findViewById(R.id.buttonView)::performClick);
        type(activity, R.id.verifyCodeInput, R.id.valueView, code);
        type(activity, R.id.passwordInput, R.id.valueView, "secret1");
        RegionList region = shanghai();
        pick(activity, region, "No. 2 School");
        // The region row shows the picked region's name.
        assertEquals("Shanghai", ((TextView) activity.findViewById(R.id.regionInput).findViewById(R.id.valueView)).getText().toString());
        ((CheckBox) activity.findViewById(R.id.agreementChecked)).setChecked(true);
        activity.findViewById(R.id.registerButton).performClick();

        // A registration that succeeds ends the screen, so the test polls until it is finishing.
        Background.until(activity::isFinishing);
        // Logging the new account in puts a token on App.app for the info call that follows.
        TestUser.login("86-13810000010");
        UserInfo info = Screens.<Results<UserInfo>>await((s, c) -> App.Companion.getUserService().info(App.app.getToken(), App.app.getLanguage(), "2.0", c)).getData();
        assertEquals("Han Meimei", info.getName());
        assertEquals("No. 2 School", info.getUnitName());
        // getRegionId returns a boxed number, so it is cast to long before the comparison.
        assertEquals(region.getId(), (long) info.getRegionId());
    }

    @Test
    public void eachMissingOrWrongFieldIsNamedAndTheServerRefusesAWrongCode() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // With every field empty, the phone number is refused first.
        assertEquals(activity.getString(R.string.please_right_phone_number), click(activity, R.id.registerButton));
        AreaList china = new AreaList();
        china.setCode("86");
        china.setRegex("^1\\d{10}$");
        // The area table now holds one rule for code 86: a 1 and then ten digits, eleven digits in
        // all.
        Screens.await((s, c) -> App.Companion.getAreaListDao().replace(new AreaList[]{china}, c));
        // "2381000001" has ten digits and starts with 2, so the rule refuses it.
        type(activity, R.id.mobileInput, R.id.numberView, "2381000001");
        assertEquals(activity.getString(R.string.please_right_phone_number), click(activity, R.id.registerButton));
        type(activity, R.id.mobileInput, R.id.numberView, "13810000011");
        // With a valid number, the empty code is refused next.
        assertEquals(activity.getString(R.string.please_right_validate_code), click(activity, R.id.registerButton));
        type(activity, R.id.verifyCodeInput, R.id.valueView, "12");
        // "12" is refused as well, so the code is checked for more than being non-empty.
        assertEquals(activity.getString(R.string.please_right_validate_code), click(activity, R.id.registerButton));
        type(activity, R.id.verifyCodeInput, R.id.valueView, "123456");
        type(activity, R.id.passwordInput, R.id.valueView, "12345");
        // A six-digit code gets past this check; the five-character password "12345" is refused,
        // while the seven-character "secret1" below passes.
        assertEquals(activity.getString(R.string.password_input_error), click(activity, R.id.registerButton));
        type(activity, R.id.passwordInput, R.id.valueView, "secret1");
        assertEquals(activity.getString(R.string.real_name_cannot_empty), click(activity, R.id.registerButton));
        type(activity, R.id.nameInput, R.id.valueView, "Li Ming");
        // The name check comes before the region check.
        assertEquals(activity.getString(R.string.please_choose_region), click(activity, R.id.registerButton));
        // A region with an empty unit name makes the unit the field that is refused next.
        pick(activity, shanghai(), "");
        assertEquals(activity.getString(R.string.school_can_not_empty), click(activity, R.id.registerButton));
        pick(activity, shanghai(), "No. 3 School");
        assertEquals(activity.getString(R.string.agreement_error), click(activity, R.id.registerButton));
        activity.findViewById(R.id.privacyLink).performClick();
        // The privacy link starts a screen with the privacy agreement URL in its "url" extra.
        assertEquals(App.Companion.getPrivacyAgreementUrl(), shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        ((CheckBox) activity.findViewById(R.id.agreementChecked)).setChecked(true);

        // A code is sent for this number; the form still holds "123456", which the server refuses
        // as wrong.
        TestUser.sendCode("86-13810000011");
        activity.findViewById(R.id.registerButton).performClick();
        Background.until(() -> "wrong verification code".equals(Screens.toast()));
        // After the server's refusal the screen stays open.
        assertFalse(activity.isFinishing());
    }
}
