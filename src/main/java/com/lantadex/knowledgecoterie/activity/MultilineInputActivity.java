/*
 * Shows a full-screen multi-line text editor and hands the typed text back to the caller.
 * startForResult packs title, default text and hint into the Intent; onCreate shows them, and
 * onViewClicked returns the text under the result key, which the startForResult callback reads
 * back.
 */
package com.lantadex.knowledgecoterie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;

public class MultilineInputActivity extends BaseActivity {
    /**
     * Extra key shared by onViewClicked and startForResult; inside startForResult the parameter of
     * the same name hides it, hence the class-qualified reference there.
     */
    private static final String result = "result";

    @BindView(R.id.textButton) protected TextView textButton;
    @BindView(R.id.titleView) protected TextView titleView;
    @BindView(R.id.keywordUi) protected EditText editText;

    @BindView(R.id.back) protected FontTextView back;

    protected String hint;
    protected String title;
    protected String defValue;

    public static void startForResult(BaseActivity owner, String title, String defaultValue, String hint, Function.F1<String> result) {
        Intent intent = new Intent(owner, MultilineInputActivity.class);
        intent.putExtra("defValue", defaultValue);
        intent.putExtra("title", title);
        intent.putExtra("hint", hint);
        // The callback receives null when the returned Intent is null, and otherwise the result
        // extra, which may itself be null if it was never set.
        owner.startForResult(intent, it -> result.apply(it == null ? null : it.getStringExtra(MultilineInputActivity.result)));
    }

    @OnClick
    @Override
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hint = getIntent().getStringExtra("hint");
        title = getIntent().getStringExtra("title");
        defValue = getIntent().getStringExtra("defValue");

        setContentView(R.layout.common_muilt_line_input_activity);
        ButterKnife.bind(this);

        // Missing extras are shown as empty strings rather than passed through as null.
        editText.setText(defValue == null ? "" : defValue);
        titleView.setText(title == null ? "" : title);
        editText.setHint(hint == null ? "" : hint);

        // Focus, caret and keyboard are deferred 250 ms through UiThreadExecutor instead of being
        // set inside onCreate; the caret goes to the end, e.g. position 5 for default text
        // "hello", and toggleSoftInput flips the keyboard state, so it opens only if it was
        // hidden.
        UiThreadExecutor.post(() -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
            InputMethodManager imm = androidx.core.content.ContextCompat.getSystemService(this, InputMethodManager.class);
            if (imm != null) imm.toggleSoftInput(0, 0);
        }, 250);
    }

    @OnClick
    public void onViewClicked() {
        Intent data = new Intent();
        data.putExtra(result, editText.getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }
}
