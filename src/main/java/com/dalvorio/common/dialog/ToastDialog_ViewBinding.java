/*
 * Connects ToastDialog's text field and its tap-to-close handler to the views in its layout, and
 * undoes that in unbind. The text view is found by id under a root view. The layout view is cast
 * to its field's type and given a click listener that calls onLinearLayoutClicked.
 */
package com.dalvorio.common.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantadex.knowledgecoterie.R;

public class ToastDialog_ViewBinding implements Unbinder {
    private ToastDialog target;

    private View linearLayoutView;

    public ToastDialog_ViewBinding(ToastDialog target) {
        // Uses the dialog window's decor view as the root, so the window must exist.
        this(target, target.getWindow().getDecorView());
    }

    public ToastDialog_ViewBinding(ToastDialog target, View source) {
        this.target = target;

        View view;
        // Required lookup: ButterKnife throws with this description if the view is missing or has
        // another type.
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout' and method 'onLinearLayoutClicked'");
        target.linearLayout = Utils.castView(view, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        // Kept so unbind can detach the click listener later.
        linearLayoutView = view;
        // Repeat taps that come too close together are dropped before they reach the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinearLayoutClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ToastDialog target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.linearLayout = null;

        // The listener references the dialog, so it is removed along with the stored view.
        linearLayoutView.setOnClickListener(null);
        linearLayoutView = null;
    }
}
