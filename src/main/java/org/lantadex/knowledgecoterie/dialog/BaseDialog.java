/*
 * Serves as a base Dialog that shows a given layout in a window stretched to fill the screen and
 * centered. Dismissal is deferred through ThreadExecutor.postUi with 500L before the real dismiss
 * runs. The back key calls a replaceable listener and then the default key handling, and show does
 * nothing if the dialog is already visible.
 */
package org.lantadex.knowledgecoterie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.lantadex.knowledgecoterie.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor;

public abstract class BaseDialog extends Dialog {
    /**
     * Defaults to a no-op so onKeyDown can invoke it before setOnBackClickListener replaces it.
     */
    private Function0<Unit> onBackClickListener = () -> Unit.INSTANCE;

    public BaseDialog(Context context, @LayoutRes int layoutRes) {
        this(context, layoutRes, R.style.BaseDialog);
    }

    public BaseDialog(Context context, @LayoutRes int layoutRes, @StyleRes int style) {
        super(context, style);
        setContentView(layoutRes);
        Window window = getWindow();
        if (window != null) {
            // Overrides only the height, width and gravity of the window's current attributes and
            // leaves the style's other settings in place.
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    @Override
    public final void dismiss() {
        // Because this override is final, every dismiss call, including framework calls, goes
        // through the deferred path.
        dismiss(() -> Unit.INSTANCE);
    }

    public final void dismiss(Function0<Unit> dismissed) {
        // The real dismiss runs first and the callback after it, so the dismissed callback sees
        // the dialog already closed; each call posts its own task.
        ThreadExecutor.postUi(500L, () -> {
            super.dismiss();
            dismissed.invoke();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The listener does not consume the key; super.onKeyDown still runs for back, so the
            // dialog's normal back handling follows.
            onBackClickListener.invoke();
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void setOnBackClickListener(Function0<Unit> listener) {
        onBackClickListener = listener;
    }

    @Override
    public void show() {
        // The isShowing check makes repeated show calls no-ops while the dialog is visible.
        if (!isShowing()) {
            super.show();
        }
    }
}
