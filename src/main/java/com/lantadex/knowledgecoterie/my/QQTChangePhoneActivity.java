/*
 * Lets the user replace the account phone number by proving control of both the old and the new
 * number with six-digit SMS codes. start() passes the current number in the "phone" extra;
 * onCreate masks it for display, and the old-number code button sends its code to it. On save, the
 * three inputs are checked locally. submitRequest then sends them on a background executor. It
 * returns to the UI thread to report the result, update the stored QQTUserInfo phone and close the
 * screen a second later.
 */
package com.lantadex.knowledgecoterie.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.dalvorio.util.lang.StringUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.QQTApplication;
import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;
import com.lantadex.knowledgecoterie.util.QQTSendCodeUtil;

public class QQTChangePhoneActivity extends BaseActivity {

    @BindView(R.id.back)
    protected FontTextView back;
    @BindView(R.id.saveButton)
    protected TextView saveButton;
    @BindView(R.id.oldPhoneText)
    protected TextView oldPhoneText;
    @BindView(R.id.oldNumberText)
    protected EditText oldNumberText;
    @BindView(R.id.oldNumberButton)
    protected TextView oldNumberButton;
    @BindView(R.id.newPhoneText)
    protected EditText newPhoneText;
    @BindView(R.id.newNumberText)
    protected EditText newNumberText;
    @BindView(R.id.newNumberButton)
    protected TextView newNumberButton;
    @BindView(R.id.toUnableSms)
    protected TextView toUnableSms;
    /**
     * Current number from the launching Intent; null if the activity was started without the
     * extra.
     */
    private String phone;

    public static void start(BaseActivity activity, String phone) {
        Intent intent = new Intent(activity, QQTChangePhoneActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = getIntent().getStringExtra("phone");
        setContentView(R.layout.my_change_phone_activity);
        ButterKnife.bind(this);
        // ButterKnife.bind has to come after setContentView, otherwise the required views are not
        // found and binding throws.
        oldPhoneText.setText(StringUtil.phoneEncode(phone));

        toUnableSms.setVisibility(View.GONE);
    }
    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }
    @OnClick(R.id.saveButton)
    protected void onTextButtonClicked() {
        String phoneCode = oldNumberText.getText().toString();
        // Only the length is checked here, so any six characters pass; whether the code matches is
        // left to the server.
        if(phoneCode.length() != 6) {
            new ToastDialog(this) .setText(R.string.invalid_code) .show();
            return;
        }
        String newPhone = newPhoneText.getText().toString();
        // matches() needs the whole string to fit: a leading 1, one character from the class, then
        // nine digits, so "13812345678" passes and "12812345678" fails on its second digit.
        if(!newPhone.matches("[1][3,4,5,7,8,9][0-9]{9}")) {
            new ToastDialog(this) .setText(R.string.invalid_phone_number) .show();
            return;
        }
        String newPhoneCode = newNumberText.getText().toString();
        if(newPhoneCode.length() != 6) {
            new ToastDialog(this) .setText(R.string.invalid_code) .show();
            return;
        }
        submitRequest(phoneCode, newPhone, newPhoneCode);
    }
    protected void submitRequest(String phoneCode, String newPhone, String newPhoneCode) {
        // Captured so the lambdas, which run later on other threads, can reach the activity.
        QQTChangePhoneActivity activity = this;
        // The blocking HTTP call runs off the UI thread; anything touching views or dialogs has to
        // go back through UiThreadExecutor.
        ScheduledThreadExecutor.schedule(() -> {
            FormBuilder builder = HttpUtil.newClient()
                    .newRequest()
                    .url("https://service.example/users/mobile/user/modifyPhone.htm")
                    .newFormBuilder()
                    .add("token", QQTApplication.getToken());
            builder.add("phoneCode", phoneCode) .add("newPhone", newPhone);
            builder.add("newPhoneCode", newPhoneCode);
            JSONObjectResult result = builder.get(JSONResultConverter.val) .execute();
            UiThreadExecutor.post(() -> {
                // A null result, or one that isSuccessful rejects, ends here and leaves the screen
                // open with its inputs intact.
                if(result == null || !result.isSuccessful(activity, result.getMessage())) {
                    return;
                }
                new ToastDialog(activity).setText(R.string.change_phone_success).show();
                // Keeps the locally stored user record in step with the new number.
                QQTUserInfo.updatePhone(QQTApplication.getUserId_2(), newPhone);
                // finish runs 1000 ms later, so the success toast appears while the screen is
                // still open.
                UiThreadExecutor.post(() -> {
                    activity.finish();
                }, 1000);
            });
        });
    }
    @OnClick(R.id.oldNumberButton)
    protected void onOldNumberButtonClicked() {
        // Always targets the number from the Intent, not anything the user typed.
        new QQTSendCodeUtil().setPhone(phone) .setButton(oldNumberButton) .setActivity(this) .request();
    }
    @OnClick(R.id.newNumberButton)
    protected void onNewNumberButtonClicked() {
        // Uses whatever is in newPhoneText at click time; the format check in onTextButtonClicked
        // is not applied here.
        new QQTSendCodeUtil().setPhone(newPhoneText.getText().toString()) .setButton(newNumberButton) .setActivity(this) .request();
    }
    @OnClick(R.id.toUnableSms)
    public void onToUnableSmsClicked() {

    }
}
