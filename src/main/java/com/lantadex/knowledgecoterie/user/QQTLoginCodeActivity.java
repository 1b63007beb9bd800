/*
 * Shows a login screen that uses a phone number and a verification code. start() passes a number
 * in the "phone" extra, and onCreate pre-fills the phone field from it. Click handlers, wired by
 * the binding class, request a code, check both inputs and pass them to the inherited login
 * request, or open the password-reset and registration screens. The handlers read the phone field
 * when clicked, not the extra, so edits made by the user take effect.
 */
package com.lantadex.knowledgecoterie.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.util.QQTSendCodeUtil;

public class QQTLoginCodeActivity extends QQTUserBaseActivity {

    @BindView(R.id.back)
    protected FontTextView back;

    @BindView(R.id.titleView)
    protected TextView titleView;

    @BindView(R.id.logoImage)
    protected ImageView logoImage;

    @BindView(R.id.phoneText)
    protected EditText phoneText;

    @BindView(R.id.numberText)
    protected EditText numberText;

    @BindView(R.id.getCodeButton)
    protected TextView getCodeButton;

    /**
     * Phone number from the launching intent; null if the extra was absent. Only used to pre-fill
     * phoneText.
     */
    protected String phone;

    @BindView(R.id.toLogin)
    protected TextView toLogin;

    @BindView(R.id.toResetPassword)
    protected TextView toResetPassword;

    @BindView(R.id.toRegister)
    protected TextView toRegister;

    @BindView(R.id.loginButton)
    protected TextView loginButton;

    public static void start(final BaseActivity activity, final String phone) {
        activity.startActivity(new Intent(activity, QQTLoginCodeActivity.class).putExtra("phone", phone));
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_login_code_activity);
        phone = getIntent().getStringExtra("phone");
        ButterKnife.bind(this);
        // The extra can be read before binding, but setText must wait until ButterKnife.bind has
        // assigned phoneText, or phoneText would still be null.
        phoneText.setText(phone);
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(final View view) {
        super.onBackClicked(view);
    }

    @OnClick(R.id.getCodeButton)
    public void onGetCodeButtonClicked(final View view) {
        final String phone = phoneText.getText().toString();
        // Each click builds a fresh sender and gives it the activity and this button before
        // request() runs with the current phone text.
        final QQTSendCodeUtil sendCodeUtil = new QQTSendCodeUtil();
        sendCodeUtil.setActivity(this).setButton(getCodeButton);
        sendCodeUtil.setPhone(phone).request();
    }

    @OnClick(R.id.toLogin)
    public void onToLoginClicked(final View view) {
        finish();
    }

    @OnClick(R.id.toResetPassword)
    public void onToResetPasswordClicked(final View view) {
        QQTResetPasswordActivity.start(this);
    }

    @OnClick(R.id.toRegister)
    public void onToRegisterClicked(final View view) {
        QQTRegisterActivity.start(this);
    }

    @OnClick(R.id.loginButton)
    public void onLoginButtonClicked(final View view) {
        final String phone = phoneText.getText().toString();
        // Accepts exactly eleven characters: a leading 1, one character from the bracketed set,
        // then nine digits. For example, 13912345678 passes and 12912345678 fails on its second
        // character.
        if (!phone.matches("[1][3,4,5,7,8,9][0-9]{9}")) {
            new ToastDialog(this).setText(R.string.please_right_phone_number).show();
            return;
        }
        final String number = numberText.getText().toString();
        // Only the length is checked, so 123456 and abcdef both pass.
        if (number.length() != 6) {
            new ToastDialog(this).setText(R.string.please_right_validate_code).show();
            return;
        }
        // Passes phone and code to the inherited loginRequestLogin, with 1 as the third argument.
        loginRequestLogin(phone, number, 1);
    }
}
