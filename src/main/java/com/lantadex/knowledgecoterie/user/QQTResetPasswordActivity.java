/*
 * Lets a user reset a password by phone. A tap on the code button asks QQTSendCodeUtil to send a
 * verification code. A tap on the reset button checks the phone, code and password fields locally,
 * then sends them. The request runs on a background thread through ScheduledThreadExecutor, and
 * resetRequestAfter handles its result on the UI thread, showing a success toast and closing the
 * screen. The eye icon toggles whether the password field is masked.
 */
package com.lantadex.knowledgecoterie.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.digest.MD5Util;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.util.QQTSendCodeUtil;

public class QQTResetPasswordActivity extends QQTUserBaseActivity {
	@BindString(R.string.reset_password_success) protected String reset_password_success;
	@BindView(R.id.logoImage) ImageView logoImage;
	@BindView(R.id.phoneText) EditText phoneText;
	@BindView(R.id.numberText) EditText numberText;
	@BindView(R.id.getCodeButton) TextView getCodeButton;
	@BindView(R.id.passwordText) EditText passwordText;
	@BindView(R.id.passwordIcon) FontTextView passwordIcon;
	@BindView(R.id.resetButton) TextView resetButton;

	/**
	 * No extras are passed, so the screen needs nothing from its caller.
	 */
	public static void start(final BaseActivity activity) {
		activity.startActivity(new Intent(activity, QQTResetPasswordActivity.class));
	}

	@Override protected void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_reset_password_activity);
		// Binding must follow setContentView because the views are looked up in the inflated
		// layout, and the click handlers below are wired here as well.
		ButterKnife.bind(this);
	}

	@OnClick(R.id.back) @Override public void onBackClicked(final View view) {
		super.onBackClicked(view);
	}

	@OnClick(R.id.passwordIcon) public void onPasswordIconClicked() {
		// Plain text switches to masked. Any other state switches to plain, including no
		// transformation at all, so on an unset field the first tap shows the text.
		if(passwordText.getTransformationMethod() == HideReturnsTransformationMethod.getInstance())
			passwordText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		else passwordText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
	}

	@OnClick(R.id.getCodeButton) public void onGetCodeButtonClicked(final View view) {
		final var phone = phoneText.getText().toString();
		// A fresh helper is built for each tap and tied to this activity and the code button. The
		// phone goes in as typed, without the format check that the reset button applies.
		final var sendCodeUtil = new QQTSendCodeUtil();
		sendCodeUtil.setActivity(this).setButton(getCodeButton);
		sendCodeUtil.setPhone(phone).setValid(0).request();
	}

	@OnClick(R.id.resetButton) public void onResetButtonClicked(final View view) {
		final var phoneNumber = phoneText.getText().toString();
		// Eleven digits: a 1, then one of the listed second digits, then nine more. For example
		// 13812345678 passes, while 12812345678 and 1381234567 fail.
		if(!phoneNumber.matches("[1][3,4,5,7,8,9][0-9]{9}")) {
			new ToastDialog(this).setText(R.string.please_right_phone_number).show();
			return;
		}
		final var number = numberText.getText().toString();
		// Only the length is checked, so any six characters pass here and the server decides
		// whether the code is right.
		if(number.length() != 6) {
			new ToastDialog(this).setText(R.string.please_right_validate_code).show();
			return;
		}
		final var password = passwordText.getText().toString();
		// Bounds are inclusive: 6 and 18 characters pass, 5 and 19 are rejected.
		if(password.length() < 6 || password.length() > 18) {
			new ToastDialog(this).setText(R.string.password_must_limit_6_18).show();
			return;
		}
		// The password leaves the device only as its MD5 digest.
		resetRequest(phoneNumber, number, MD5Util.encode(password));
	}

	protected void resetRequest(final String phone, final String code, final String password) {
		ScheduledThreadExecutor.schedule(() -> {
			final var builder = HttpUtil.newClient().newRequest()
				.url("https://service.example/users/mobile/user/resetPassword.htm").newFormBuilder();
			builder.addEncoded("phone", phone).addEncoded("password", password).add("code", code);
			// execute blocks this background thread until the server answers, then the result is
			// handed to the UI thread.
			final var result = builder.get(JSONResultConverter.val).execute();
			resetRequestAfter(result);
		});
	}

	protected void resetRequestAfter(final JSONObjectResult result) {
		UiThreadExecutor.post(() -> {
			// A null result ends here with no toast. A failed one stops at isSuccessful, which
			// leaves the form filled for another try.
			if(result == null) return;
			if(!result.isSuccessful(this, result.getMessage())) return;
			final var dialog = new ToastDialog(this).setText(R.string.reset_password_success);
			dialog.show();
			// After a successful reset the screen closes and the user returns to the previous one.
			finish();
		});
	}
}
