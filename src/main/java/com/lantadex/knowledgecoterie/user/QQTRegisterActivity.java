/*
 * Runs the registration screen. It collects name, phone, region, school, SMS code and password,
 * checks them in a fixed order and posts them as a form, closing the screen on success. The region
 * has two sources that share regionCode. A location client started in onCreate fills it from the
 * device's address while it is still unset, and the region picker overwrites it whenever the user
 * chooses a region. The school comes from a selection screen through startForResult, and the
 * location client is stopped in onDestroy.
 */
package com.lantadex.knowledgecoterie.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.util.Logger;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.digest.MD5Util;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.util.QQTSendCodeUtil;

import org.lantadex.knowledgecoterie.ui.user.UnitSelectionActivity;

public class QQTRegisterActivity extends QQTUserBaseActivity {

    @BindView(R.id.back)
    protected FontTextView back;

    @BindView(R.id.title)
    protected TextView title;

    @BindView(R.id.realNameText)
    protected EditText realNameText;

    @BindView(R.id.phoneText)
    protected EditText phoneText;

    @BindView(R.id.locationText)
    protected TextView locationText;

    @BindView(R.id.locationLayout)
    protected RelativeLayout locationLayout;

    @BindView(R.id.schoolText)
    protected TextView schoolText;

    @BindView(R.id.schoolLayout)
    protected RelativeLayout schoolLayout;

    @BindView(R.id.numberText)
    protected EditText numberText;

    @BindView(R.id.getCodeButton)
    protected TextView getCodeButton;

    @BindView(R.id.passwordText)
    protected EditText passwordText;

    @BindView(R.id.passwordIcon)
    protected FontTextView passwordIcon;

    @BindView(R.id.registerButton)
    protected TextView registerButton;

    @BindView(R.id.agreement)
    protected TextView agreement;

    @BindString(R.string.register)
    protected String register;

    @BindString(R.string.register_success)
    protected String register_success;

    @BindString(R.string.registration_agreement)
    protected String registration_agreement;

    @BindString(R.string.registration_agreement_link)
    protected String registration_agreement_link;

    /**
     * School chosen on the selection screen; null until one is picked, which registration rejects.
     */
    protected String schoolName;

    /**
     * Region code sent as adCode. Zero means none yet, and both the location callback and the
     * checks treat it as unset.
     */
    protected long regionCode;

    /**
     * Kept so onDestroy can stop the client started in initLocationOption.
     */
    private LocationClient locationClient;

    public static void start(final BaseActivity activity) {
        activity.startActivity(new Intent(activity, QQTRegisterActivity.class));
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_activity);
        ButterKnife.bind(this);

        // Binding must come first, because it fills registration_agreement and its link from
        // resources. The link text is wrapped in a coloured font tag, formatted into the agreement
        // string and rendered as HTML.
        final String href = StringUtil.format("<font color=#007DFB>%s</font>", registration_agreement_link);
        agreement.setText(Html.fromHtml(StringUtil.format(registration_agreement, href)));
        initLocationOption();
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so no further results reach onReceiveLocation, which
        // writes to this screen's views.
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        super.onDestroy();
    }

    public void initLocationOption() {
        final LocationClient locationClient = new LocationClient(getApplicationContext());
        this.locationClient = locationClient;
        // The listener forwards each location result to this activity's private onReceiveLocation.
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                QQTRegisterActivity.this.onReceiveLocation(location);
            }
        });

        // The options request high-accuracy mode, GCJ-02 coordinates, address and description
        // details, and GPS; the client starts only after setLocOption has applied them.
        final LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("gcj02");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);
        option.setIsNeedAltitude(false);
        option.setOpenAutoNotifyMode();
        option.setOpenAutoNotifyMode(3000, 1, 1);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    private void onReceiveLocation(BDLocation bdLocation) {
        final Address address = bdLocation.getAddress();
        try {
            // Only fill in the region from location if none was chosen yet
            if (regionCode <= 0) {
                // adcode is parsed as a long; for example, adcode 110105 sets regionCode to
                // 110105. A non-numeric value throws before the label is set, the catch logs it,
                // and regionCode stays unchanged.
                regionCode = Long.valueOf(address.adcode);
                locationText.setText(address.district);
            }
        } catch (final Exception e) {
            Logger.e("TAG", e.getMessage(), e);
        }
        // Logs every address part on each result, whether or not the region was filled.
        Logger.e("TAG", StringUtil.format("country:%s,countryCode:%s,province:%s,city:%s, " +
                        "cityCode:%s, district:%s,street:%s, streetNumber:%s,address:%s,adCode:%s ",
                address.country, address.countryCode, address.province, address.city,
                address.cityCode, address.district, address.street, address.streetNumber, address.address, address.adcode));
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @OnClick(R.id.passwordIcon)
    public void onPasswordIconClicked() {
        // A field currently shown as plain text becomes masked, and any other transformation state
        // becomes plain text.
        if (passwordText.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            passwordText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            passwordText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    @OnClick(R.id.locationLayout)
    public void onLocationBtnClicked(final View view) {
        // The picker's callback replaces both the label and regionCode; once regionCode is
        // positive, later location results no longer overwrite it.
        QQTSelectRegionActivity.startForResult(this, (regionId, regionName) -> {
            locationText.setText(regionName);
            QQTRegisterActivity.this.regionCode = regionId;
        });
    }

    @OnClick(R.id.schoolLayout)
    public void onSchoolLayoutClicked(final View view) {
        // Passes the current school as the unitName extra; when a result arrives, its unitName
        // sets both the label and schoolName.
        startForResult(new Intent(this, UnitSelectionActivity.class).putExtra("unitName", this.schoolName), data -> {
            final String unitName = data.getStringExtra("unitName");
            schoolText.setText(unitName);
            QQTRegisterActivity.this.schoolName = unitName;
        });
    }

    @OnClick(R.id.getCodeButton)
    public void onGetCodeButtonClicked(final View view) {
        final String phone = phoneText.getText().toString();
        final QQTSendCodeUtil sendCodeUtil = new QQTSendCodeUtil();
        sendCodeUtil.setActivity(this).setButton(getCodeButton);
        // Unlike the login screen, this request sets valid to 1 before sending.
        sendCodeUtil.setPhone(phone).setValid(1).request();
    }

    @OnClick(R.id.registerButton)
    public void onRegisterButtonClicked(final View view) {
        final String realName = realNameText.getText().toString();
        // The checks run in order, and the first failure shows its toast and stops, so later
        // fields are not examined.
        if (realName.trim().length() == 0) {
            new ToastDialog(this).setText(R.string.real_name_cannot_empty).show();
            return;
        }
        // Length counts untrimmed characters: "Al" passes, while "A" or a 21-character name fails.
        if (realName.length() > 20 || realName.length() < 2) {
            new ToastDialog(this).setText(R.string.real_name_input_error).show();
            return;
        }
        final String phone = phoneText.getText().toString();
        if (!phone.matches("[1][3,4,5,7,8,9][0-9]{9}")) {
            new ToastDialog(this).setText(R.string.please_right_phone_number).show();
            return;
        }
        // Rejects when neither the location result nor the picker has produced a positive code.
        if (regionCode <= 0) {
            new ToastDialog(this).setText(R.string.please_choose_region).show();
            return;
        }
        if (schoolName == null || schoolName.trim().length() == 0) {
            new ToastDialog(this).setText(R.string.school_can_not_empty).show();
            return;
        }
        // The school must be 2 to 100 characters; this runs after the null test, so length()
        // cannot throw here.
        if (schoolName.length() > 100 || schoolName.length() < 2) {
            new ToastDialog(this).setText(R.string.school_input_error).show();
            return;
        }
        final String number = numberText.getText().toString();
        // Any six characters pass.
        if (number.length() != 6) {
            new ToastDialog(this).setText(R.string.please_right_validate_code).show();
            return;
        }
        final String inputPassword = passwordText.getText().toString();
        // The password must be 6 to 18 characters; 5 or 19 characters are rejected.
        if (inputPassword.length() < 6 || inputPassword.length() > 18) {
            new ToastDialog(this).setText(R.string.password_must_limit_6_18).show();
            return;
        }
        // The typed password is MD5-hashed here, and only the hash is passed on.
        final String password = MD5Util.encode(inputPassword);
        registerRequest(realName, phone, number, password);
    }

    protected void registerRequest(final String realName, final String phone, final String validateCode, final String passwordMd5) {
        final QQTRegisterActivity activity = this;
        // Builds the form from the arguments plus the regionCode field as adCode and the
        // schoolName field as school.
        final FormBuilder formBuilder = HttpUtil.newClient().newRequest()
                .url("https://api.learning-app.example/users/mobile/user/register.htm")
                .newFormBuilder().addEncoded("phone", phone);
        formBuilder.addEncoded("name", realName).addEncoded("password", passwordMd5)
                .addEncoded("code", validateCode).addEncoded("adCode", regionCode);
        formBuilder.addEncoded("school", schoolName)
                .get(JSONResultConverter.val).execute(jsonObjectResult -> {
            // A null result, or one that isSuccessful rejects, does nothing more here;
            // isSuccessful receives the activity and the result's message.
            if (jsonObjectResult != null && jsonObjectResult.isSuccessful(activity, jsonObjectResult.getMessage())) {
                new ToastDialog(activity).setText(R.string.register_success).show();
                // On success the toast is shown and the screen closes, returning to the screen
                // that started it.
                finish();
            }
        });
    }
}
