/*
 * Shows a message with a progress bar, a percent label and a cancel button. The progress only
 * moves forward and is capped at 100. Cancel closes the dialog first and then calls the listener
 * given to setCancelClickListener, if there is one.
 */
package com.dalvorio.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.R;

import java.io.Serializable;

public class ProgressDialog extends BaseDialog {

    private View.OnClickListener cancelClickListener;
    private final TextView textView;
    private final ProgressBar progressBar;
    private final TextView progressText;

    public ProgressDialog(Context context) {
        super(context, R.layout.dialog_progress);
        this.textView = this.findViewById(R.id.textView);
        this.progressBar = this.findViewById(R.id.progressBar);
        this.progressText = this.findViewById(R.id.progressText);
        TextView cancelBtn = this.findViewById(R.id.cancelBtn);
        // The cancel button is only looked up here, so the listener field below is the only way to
        // react to it.
        cancelBtn.setOnClickListener(this::onCancelButtonClicked);
    }

    public int getProgress() {
        return this.progressBar.getProgress();
    }

    protected void onCancelButtonClicked(View v) {
        // Closes first, then notifies; a null listener means cancelling just closes the dialog.
        if (this.isShowing()) {
            dismiss();
        }
        View.OnClickListener listener = this.cancelClickListener;
        if (listener != null) {
            listener.onClick(v);
        }
    }

    public ProgressDialog setCancelClickListener(View.OnClickListener listener) {
        this.cancelClickListener = listener;
        return this;
    }

    public ProgressDialog setProgress(int progress) {
        int old = this.progressBar.getProgress();
        // Progress never goes back and never passes 100: with the bar at 40, a call with 30 keeps
        // 40 and a call with 120 gives 100.
        progress = Math.max(progress, old);
        progress = Math.min(progress, 100);
        // The label is built from the clamped value, so it always matches the bar.
        String text = StringUtil.join("", new Serializable[]{progress, "%"});
        this.progressBar.setProgress(progress);
        this.progressText.setText(text);
        return this;
    }

    public ProgressDialog setText(int resId) {
        this.textView.setText(resId);
        return this;
    }

    public ProgressDialog setText(CharSequence text) {
        this.textView.setText(text);
        return this;
    }
}
