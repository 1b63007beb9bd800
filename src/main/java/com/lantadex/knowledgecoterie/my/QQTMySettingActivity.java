/*
 * Settings screen with switches for push service, sound and vibration, a version label and a
 * logout button. onCreate sets the layout, registers for events, binds the views, takes the
 * current user from the application and then runs the inherited loaders. User-info events
 * delivered on the main thread repaint the switches and replace the held user. Each switch click
 * writes 1 or 0 into that user and sends it through settingRequest. Logout sends a request on a
 * background executor, then clears the session on the UI thread and returns to the start screen.
 */
package com.lantadex.knowledgecoterie.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.EventExecutor;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.QQTStartActivity;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTConfig;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQTMySettingActivity extends QQTUserInfoBaseActivity {

    /**
     * Launches this screen from any BaseActivity without extras; this class reads no intent data.
     */
    public static void start(BaseActivity baseActivity) {
        baseActivity.startActivity(new Intent(baseActivity, QQTMySettingActivity.class));
    }

    @BindView(R.id.back)
    FontTextView back;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.pushServiceVal)
    Switch pushServiceVal;
    @BindView(R.id.pushServiceView)
    LinearLayout pushServiceView;
    @BindView(R.id.hasSoundVal)
    Switch hasSoundVal;
    @BindView(R.id.hasSoundView)
    LinearLayout hasSoundView;
    @BindView(R.id.hasVibrationVal)
    Switch hasVibrationVal;
    @BindView(R.id.hasVibrationView)
    LinearLayout hasVibrationView;
    @BindView(R.id.versionCodeText)
    TextView versionCodeText;
    @BindView(R.id.exitLoginButton)
    TextView exitLoginButton;

    /**
     * Shared by the event handler and the click handlers; each event replaces it, so a toggle
     * edits whichever object the latest event carried.
     */
    private QQTUserInfo userInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which searches the window. Registering
        // before the loaders run lets an event they post reach showLocalData.
        setContentView(R.layout.my_setting_activity);
        EventExecutor.register(this);
        ButterKnife.bind(this);

        userInfo = QQTApplication.getUser_2();

        loadLocalData();
        loadNetData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLocalData(QQTUserInfo.QQTUserInfoEvent event) {
        // The version label is refreshed on every event, not just once at creation.
        versionCodeText.setText(QQTApplication.getVersionName(this));
        userInfo = event.getData();
        // Only the value 1 counts as enabled; for any other value the sound and vibration switches
        // are hidden and their checked state is left as it was.
        if (userInfo.getPushService() == 1) {
            pushServiceVal.setChecked(true);
            hasSoundVal.setVisibility(View.VISIBLE);
            hasVibrationVal.setVisibility(View.VISIBLE);
            hasSoundVal.setChecked(userInfo.getHasSound() == 1 );
            hasVibrationVal.setChecked(userInfo.getHasVibration() == 1 );
        } else {
            pushServiceVal.setChecked(false);
            hasSoundVal.setVisibility(View.GONE);
            hasVibrationVal.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @OnClick(R.id.pushServiceVal)
    protected void onPushServiceClicked(View view) {
        // A Switch toggles itself before the click is delivered, so isChecked is the new state:
        // turning it on stores 1. Sound and vibration visibility is not changed here; it changes
        // only when showLocalData next runs.
        userInfo.setPushService(pushServiceVal.isChecked() ? 1 : 0);
        settingRequest(userInfo);
    }

    @OnClick(R.id.hasSoundVal)
    protected void onHasSoundClicked(View view) {
        userInfo.setHasSound(hasSoundVal.isChecked() ? 1 : 0);
        settingRequest(userInfo);
    }

    @OnClick(R.id.hasVibrationVal)
    protected void onHasVibrationClicked(View view) {
        userInfo.setHasVibration(hasVibrationVal.isChecked() ? 1 : 0);
        settingRequest(userInfo);
    }

    @OnClick(R.id.exitLoginButton)
    protected void exitLoginButtonClicked(View view) {
        exitLoginRequest();
    }

    protected void exitLoginRequest() {
        final QQTMySettingActivity self = this;
        // The HTTP call runs on the scheduled executor, off the UI thread.
        ScheduledThreadExecutor.schedule(() -> {
            JSONObjectResult result = null;
            result = HttpUtil.newClient().newRequest()
                    .url("https://service.example/users/mobile/user/logout.htm")
                    .newFormBuilder()
                    .add("token", QQTApplication.getToken())
                    .add("type", 2)
                    .get(JSONResultConverter.val)
                    .execute();
            // Called with whatever execute returned, including null, so the local logout below
            // still happens when no result object comes back.
            self.exitLoginUi(result);
        });
    }

    protected void exitLoginUi(JSONObjectResult result){
        final QQTMySettingActivity self = this;
        UiThreadExecutor.post(() -> {
            // A null result skips only the isSuccessful call; the session is cleared in both
            // cases.
            if (result != null) {
                result.isSuccessful(result.getMessage());
            }
            // The user, the def value and the stored token are all cleared before the start screen
            // opens.
            QQTApplication.setUser(null);
            QQTApplication.setDef(null);
            QQTConfig.removeToken();
            Intent intent = new Intent(self,QQTStartActivity.class);
            // With CLEAR_TOP, if the start activity is already in the task, every activity above
            // it is finished; otherwise a new one is started on top and this screen stays in the
            // back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            self.startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops showLocalData from running on views that are
        // being torn down.
        EventExecutor.unregister(this);
        super.onDestroy();
    }
}
