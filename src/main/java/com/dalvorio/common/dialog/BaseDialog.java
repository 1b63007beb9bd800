/*
 * Base for the app's dialogs. Each constructor inflates the given layout into a dialog with the
 * given theme, or with R.style.BaseDialog when no theme is passed, and then sizes the window to
 * fill the screen, centered.
 */
package com.dalvorio.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.lantadex.knowledgecoterie.R;

public class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context, int contentViewId) {
        this(context, R.style.BaseDialog, contentViewId);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId, int contentViewId) {
        super(context, themeResId);
        setContentView(contentViewId);
        Window window = getWindow();
        // Without a window the content is still set, and only the full-screen sizing is skipped.
        if (window == null) return;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }
}
