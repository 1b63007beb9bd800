/*
 * Shows a progress dialog with a bar, a percentage label, a message line and a cancel control,
 * whose views are found by id on first use after the base class sets the layout. setProgress
 * clamps the value and updates the label and the bar together, while setTitle writes to the
 * message line. Tapping cancel runs a replaceable listener and then dismisses the dialog if it is
 * still showing.
 */
package org.lantadex.knowledgecoterie.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lantadex.knowledgecoterie.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ProgressDialog extends BaseDialog {

    private final Lazy progressTextUiLazy = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public TextView invoke() {
            return ProgressDialog.this.findViewById(R.id.progressTextUi);
        }
    });
    private final Lazy progressUiLazy = LazyKt.lazy(new Function0<ProgressBar>() {
        @Override
        public ProgressBar invoke() {
            return ProgressDialog.this.findViewById(R.id.progressUi);
        }
    });
    private final Lazy cancelUiLazy = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public TextView invoke() {
            return ProgressDialog.this.findViewById(R.id.cancelUi);
        }
    });
    private final Lazy textUiLazy = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public TextView invoke() {
            return ProgressDialog.this.findViewById(R.id.textUi);
        }
    });

    /**
     * Replaced by setOnCancelClickListener and read at click time, so a listener set after
     * construction still applies.
     */
    private Function1<? super ProgressDialog, Unit> onCancelClickListener =
        NoOpCancelListener.INSTANCE;

    public ProgressDialog(Context context) {
        super(context, R.layout.dialog_progress_new);

        getCancelUi().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClickListener.invoke(ProgressDialog.this);
                // This check skips the dismiss when the listener has already closed the dialog.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    private TextView getProgressTextUi() {
        return (TextView) progressTextUiLazy.getValue();
    }

    private ProgressBar getProgressUi() {
        return (ProgressBar) progressUiLazy.getValue();
    }

    private TextView getCancelUi() {
        return (TextView) cancelUiLazy.getValue();
    }

    private TextView getTextUi() {
        return (TextView) textUiLazy.getValue();
    }

    public ProgressDialog setProgress(int pro) {
        // Clamps the value to 0..100 so that the label and the bar agree: 150 becomes 100 and -5
        // becomes 0.
        int progress = Math.min(100, Math.max(0, pro));
        getProgressTextUi().setText(getContext().getString(R.string.progress_num, progress));
        getProgressUi().setProgress(progress);
        return this;
    }

    public int getProgress() {
        // Reads back from the bar, so it returns the clamped value rather than the value that was
        // passed in.
        return getProgressUi().getProgress();
    }

    @Override
    public void setTitle(int id) {
        // Writes the text to the message line rather than to the dialog's window title.
        getTextUi().setText(id);
    }

    @Override
    public void setTitle(CharSequence text) {
        getTextUi().setText(text);
    }

    public ProgressDialog setOnCancelClickListener(Function1<? super ProgressDialog, Unit> listener) {
        // Returns this so that calls can be chained; it replaces the previous listener rather than
        // adding to it.
        onCancelClickListener = listener;
        return this;
    }
}
