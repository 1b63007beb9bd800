/*
 * Text-entry dialog with a title, one editor and save and cancel buttons, configured through
 * chained setters. Cancel dismisses the dialog and then passes the clicked view and the editor's
 * current text to its listener. Save passes the same pair but leaves the dialog open, so the save
 * listener decides when to dismiss. show also focuses the editor and opens the keyboard after a
 * short delay.
 */
package com.dalvorio.common.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;

public class InputDialog extends BaseDialog {
    private final EditText textEdit;
    private final TextView titleView;
    private final TextView saveBtn;
    private final TextView cancelBtn;
    /**
     * Both listeners receive the clicked button and the editor's text at click time, and either
     * may stay null.
     */
    private Function.F2<View, String> saveListener;
    private Function.F2<View, String> cancelListener;

    public InputDialog(@NonNull Context context) {
        super(context, R.layout.dialog_input);

        textEdit = findViewById(R.id.textEdit);
        titleView = findViewById(R.id.titleView);
        saveBtn = findViewById(R.id.saveBtn);
        cancelBtn = findViewById(R.id.cancelBtn);

        saveBtn.setOnClickListener(this::onSaveBtnClicked);
        cancelBtn.setOnClickListener(this::onCancelBtnClicked);
    }

    private void onCancelBtnClicked(View view) {
        if (isShowing()) dismiss();
        if (cancelListener == null) return;
        // The text is read after dismiss, and the editor still holds what was typed.
        String text = textEdit.getText().toString();
        cancelListener.apply(view, text);
    }

    private void onSaveBtnClicked(View view) {
        // No dismiss happens here, so the dialog stays up after save, e.g. the listener can reject
        // empty input and leave the dialog open, and it must call dismiss itself.
        if (saveListener == null) return;
        String text = textEdit.getText().toString();
        saveListener.apply(view, text);
    }

    public InputDialog setCancelButtonText(@StringRes int resId) {
        cancelBtn.setText(resId);
        return this;
    }

    public InputDialog setCancelButtonText(CharSequence text) {
        cancelBtn.setText(text);
        return this;
    }

    public InputDialog setCancelListener(Function.F2<View, String> cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public InputDialog setHint(@StringRes int resId) {
        textEdit.setHint(resId);
        return this;
    }

    public InputDialog setHint(CharSequence text) {
        textEdit.setHint(text);
        return this;
    }

    public InputDialog setSaveButtonText(@StringRes int resId) {
        saveBtn.setText(resId);
        return this;
    }

    public InputDialog setSaveButtonText(CharSequence text) {
        saveBtn.setText(text);
        return this;
    }

    public InputDialog setSaveListener(Function.F2<View, String> saveListener) {
        this.saveListener = saveListener;
        return this;
    }

    public InputDialog setText(int resId) {
        titleView.setText(resId);
        return this;
    }

    public InputDialog setText(CharSequence text) {
        titleView.setText(text);
        return this;
    }

    /**
     * Sets the editor's initial content, unlike setText, which sets the title.
     */
    public InputDialog setValue(int resId) {
        textEdit.setText(resId);
        return this;
    }

    public InputDialog setValue(CharSequence value) {
        textEdit.setText(value);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Focus the editor and raise the soft keyboard shortly after the dialog appears
        UiThreadExecutor.post(() -> {
            textEdit.setFocusable(true);
            textEdit.setFocusableInTouchMode(true);
            textEdit.requestFocus();
            // The cursor goes after the last character, so text the user types is added after any
            // value from setValue rather than in front of it.
            textEdit.setSelection(textEdit.getText().toString().length());

            InputMethodManager manager = ContextCompat.getSystemService(getContext(), InputMethodManager.class);
            // toggleSoftInput flips the keyboard state rather than forcing it open, and a null
            // manager just skips this step.
            if (manager != null) manager.toggleSoftInput(0, 0);
        }, 250L);
    }
}
