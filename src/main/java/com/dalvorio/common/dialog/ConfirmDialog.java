/*
 * Message dialog with up to three buttons: sure, cancel and an extra one. Callers chain setters
 * for text, visibility and click listeners, then show it. Each button click first dismisses the
 * dialog and then passes the clicked view to the listener set for that button, if there is one.
 */
package com.dalvorio.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lantadex.knowledgecoterie.R;

public class ConfirmDialog extends BaseDialog {
    private final TextView textView;
    private final TextView sureButton;
    private final TextView cancelButton;
    private final TextView buttonButton;
    /**
     * Listeners may stay null, and then the matching button only closes the dialog.
     */
    private View.OnClickListener sureListener;
    private View.OnClickListener cancelListener;
    private View.OnClickListener buttonListener;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.layout.dialog_confirm);

        // The layout must contain all four ids, because a missing one leaves its field null and
        // the listener wiring below throws.
        textView = findViewById(R.id.textView);
        sureButton = findViewById(R.id.sureButton);
        cancelButton = findViewById(R.id.cancelButton);
        buttonButton = findViewById(R.id.buttonButton);

        sureButton.setOnClickListener(this::onSureButtonClicked);
        buttonButton.setOnClickListener(this::onButtonButtonClicked);
        cancelButton.setOnClickListener(this::onCancelButtonClicked);
    }

    private void onButtonButtonClicked(View view) {
        // The dialog is dismissed before the callback runs, so the listener already sees it
        // closed.
        if (isShowing()) dismiss();
        if (buttonListener != null) buttonListener.onClick(view);
    }

    private void onCancelButtonClicked(View view) {
        if (isShowing()) dismiss();
        if (cancelListener != null) cancelListener.onClick(view);
    }

    private void onSureButtonClicked(View view) {
        if (isShowing()) dismiss();
        if (sureListener != null) sureListener.onClick(view);
    }

    /**
     * Each setter returns this so calls chain, e.g. new
     * ConfirmDialog(ctx).setText(msg).setSureListener(l).show(), and setting a listener again
     * replaces the earlier one.
     */
    public ConfirmDialog setButtonListener(View.OnClickListener buttonListener) {
        this.buttonListener = buttonListener;
        return this;
    }

    public ConfirmDialog setButtonText(int resId) {
        buttonButton.setText(resId);
        return this;
    }

    public ConfirmDialog setButtonText(String text) {
        buttonButton.setText(text);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE, e.g. to hide the extra button when only
     * two choices are needed.
     */
    public ConfirmDialog setButtonVisibility(int visibility) {
        buttonButton.setVisibility(visibility);
        return this;
    }

    public ConfirmDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmDialog setCancelText(int resId) {
        cancelButton.setText(resId);
        return this;
    }

    public ConfirmDialog setCancelText(String text) {
        cancelButton.setText(text);
        return this;
    }

    public ConfirmDialog setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    public ConfirmDialog setSureText(int resId) {
        sureButton.setText(resId);
        return this;
    }

    public ConfirmDialog setSureText(String text) {
        sureButton.setText(text);
        return this;
    }

    public ConfirmDialog setSureVisibility(int visibility) {
        sureButton.setVisibility(visibility);
        return this;
    }

    /**
     * Sets the message body, not a button label.
     */
    public ConfirmDialog setText(int resId) {
        textView.setText(resId);
        return this;
    }

    public ConfirmDialog setText(CharSequence text) {
        textView.setText(text);
        return this;
    }
}
