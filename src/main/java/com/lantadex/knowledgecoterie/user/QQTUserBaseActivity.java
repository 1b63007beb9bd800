/*
 * Shared login handling for user screens. loginRequestLogin sends the credentials and
 * loginRequestAfter checks the reply. saveLoginUserInfo then stores the returned user in the
 * application, the token config and the local store, and saveLoginUserInfoAfter opens the start
 * screen. Each step is a protected method called from the one before, so subclasses can override
 * any later step.
 */
package com.lantadex.knowledgecoterie.user;

import android.content.Intent;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.util.http.HttpUtil;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.QQTStartActivity;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.sys.QQTConfig;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;
import com.umeng.analytics.MobclickAgent;

public abstract class QQTUserBaseActivity extends BaseActivity {
	protected void loginRequestLogin(final String account, final String password, final int userType) {
		HttpUtil.newClient().newRequest()
			.url("https://service.example/users/mobile/user/login.htm").newFormBuilder()
			.addEncoded("account", account).addEncoded("password", password).add("type", userType)
			.get(JSONResultConverter.val).execute(this::loginRequestAfter);
	}

	protected void loginRequestAfter(final JSONObjectResult result) {
		if(result == null) {
			new ToastDialog(this).setText(R.string.login_fail).show();
			return;
		}
		var message = result.getMessage();
		// A blank or missing server message is replaced with the generic login failure text before
		// isSuccessful sees it.
		if(message == null || message.trim().length() == 0) message = getString(R.string.login_fail);
		if(!result.isSuccessful(this, message)) return;
		// The analytics event is sent only after the success check passes.
		MobclickAgent.onEvent(this, "Login");
		final var userInfo = result.getData(new TypeReference<QQTUserInfo>() {});
		saveLoginUserInfo(userInfo);
	}

	protected void saveLoginUserInfo(final QQTUserInfo userInfo) {
		QQTApplication.setUser(userInfo);
		QQTConfig.updateToken(userInfo.getToken());
		final var list = userInfo.getCloudList();
		// Only the first cloud entry becomes the default. With a null or empty list, the default
		// is not touched.
		if(list != null && !list.isEmpty()) {
			QQTApplication.setDef(list.get(0));
			CloudInfo.put(list.get(0));
		}
		QQTApplication.setTime(userInfo.getServerTime());
		final var userInfo_old = QQTUserInfo.query(userInfo.getUserId());
		// Vibration, push and sound settings are copied from the stored record for the same user,
		// so a fresh login does not replace them with the server's values. On a first login
		// nothing is stored yet, so the server's values stay.
		if(userInfo_old != null) {
			userInfo.setHasVibration(userInfo_old.getHasVibration());
			userInfo.setPushService(userInfo_old.getPushService());
			userInfo.setHasSound(userInfo_old.getHasSound());
		}
		QQTUserInfo.replace(userInfo);
		saveLoginUserInfoAfter();
	}

	protected void saveLoginUserInfoAfter() {
		final var intent = new Intent(this, QQTStartActivity.class);
		// FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing start screen in the
		// task, so the login screens do not stay on the back stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
}
