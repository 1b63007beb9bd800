/*
 * Shows a short message in a transparent, full-screen dialog that closes itself two seconds after
 * show, or sooner when its layout is tapped. An optional callback runs when the back key is
 * pressed, before the dialog's default key handling.
 */
package com.dalvorio.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;

public class ToastDialog extends BaseDialog {
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.textView)
    TextView textView;
    private Function.F0 onBackCallback;

    public ToastDialog(Context context) {
        super(context, R.layout.dialog_toast);
        // Fills the @BindView fields before the window styling below.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // The window is laid out behind a transparent status bar, so the message layout can cover
        // the whole screen.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The callback only adds to the back key handling; the event still goes on to the default
        // handler afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && onBackCallback != null) {
            onBackCallback.apply();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.linearLayout)
    public void onLinearLayoutClicked() {
        // A tap anywhere on the layout closes the dialog early.
        if (this.isShowing()) {
            dismiss();
        }
    }

    public ToastDialog setOnBackCallback(Function.F0 callback) {
        this.onBackCallback = callback;
        return this;
    }

    public ToastDialog setText(int resId) {
        this.textView.setText(resId);
        return this;
    }

    public ToastDialog setText(CharSequence text) {
        this.textView.setText(text);
        return this;
    }

    @Override
    public void show() {
        // The close is scheduled before the dialog appears and runs 2000 ms later; the isShowing
        // check skips it if the dialog is already closed, and any exception from dismiss is
        // dropped.
        UiThreadExecutor.post(() -> {
            try {
                if (this.isShowing()) {
                    dismiss();
                }
            } catch (Exception e) {

            }
        }, 2000);
        super.show();
    }
}
