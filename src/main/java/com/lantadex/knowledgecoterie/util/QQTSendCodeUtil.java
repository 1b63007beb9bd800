/*
 * Checks a phone number, asks a web service to send it a verification code, and turns the given
 * button into a 60-second countdown. The chained setters must all be called before request, since
 * each step reads those fields. request validates on the UI thread, requestBack makes the HTTP
 * call on a background thread and returns to the UI thread with the reply, and requestAfter counts
 * down once per second.
 */
package com.lantadex.knowledgecoterie.util;

import android.widget.TextView;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.dialog.ToastDialog;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.lang.StringUtil;
import com.dalvorio.util.thread.ScheduledThreadExecutor;
import com.lantadex.knowledgecoterie.R;

public final class QQTSendCodeUtil {

    private BaseActivity activity;

    private TextView button;

    private String phone;

    private int valid;

    public QQTSendCodeUtil setValid(int valid) {
        this.valid = valid;
        return this;
    }

    public QQTSendCodeUtil setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public QQTSendCodeUtil setButton(TextView button) {
        this.button = button;
        return this;
    }

    public QQTSendCodeUtil setActivity(BaseActivity activity) {
        this.activity = activity;
        return this;
    }

    public void request() {
        UiThreadExecutor.post(() -> {
            // Accepts only 11 digits starting with 1 and a second digit from the listed set; a
            // null phone gets the same toast and the button stays enabled.
            if (phone == null || !phone.matches("[1][3,4,5,7,8,9][0-9]{9}")) {
                new ToastDialog(activity).setText(R.string.please_right_phone_number).show();
                return;
            }
            // Disabled so a second tap cannot send a second code; the failure path in requestBack
            // enables it again.
            button.setEnabled(false);
            requestBack();
        });
    }

    public void requestBack() {
        ScheduledThreadExecutor.schedule(() -> {
            JSONObjectResult result = HttpUtil.newClient().newRequest()
                    .url("https://cm.service.example/users/mobile/user/verificationCode.htm")
                    .newFormBuilder().addEncoded("phone", phone).addEncoded("validPhone", valid)
                    .get(JSONResultConverter.val).execute();
            UiThreadExecutor.post(() -> {
                if (result != null && result.isSuccessful()) {
                    requestAfter(60);
                    return;
                }
                ToastDialog dialog = new ToastDialog(activity);
                if (result != null && result.getMessage() != null && result.getMessage().trim().length() > 0)
                    dialog.setText(result.getMessage());
                else
                    dialog.setText(R.string.get_verification_code_error);
                dialog.show();
                button.setEnabled(true);
            });
        });
    }

    /**
     * Each call waits one second, shows its count, then calls itself with one less;
     * requestAfter(60) shows 60 down to 1 and restores the label and button about 61 seconds
     * later.
     */
    public void requestAfter(int second) {
        UiThreadExecutor.post(() -> {
            button.setText(StringUtil.format(activity.getResources().getString(R.string.num_second), second));
            if (second > 0) {
                requestAfter(second - 1);
                return;
            }
            button.setText(R.string.get_verification_code);
            button.setEnabled(true);
        }, 1000);
    }
}
