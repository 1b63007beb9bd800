/*
 * Binds HandWritePage's four view fields from its inflated layout and clears them again. Each
 * lookup throws if the view is missing or of another class. No listeners are attached, so unbind
 * only has to null the fields.
 */
package com.lantadex.knowledgecoterie.writing;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class HandWritePage_ViewBinding implements Unbinder {
    private HandWritePage target;

    public HandWritePage_ViewBinding(HandWritePage target, View source) {
        this.target = target;

        target.drawView = Utils.findRequiredViewAsType(source, R.id.drawView, "field 'drawView'", HandWriteView.class);

        target.penHand = Utils.findRequiredViewAsType(source, R.id.penHand, "field 'penHand'", FontTextView.class);

        target.eraserHand = Utils.findRequiredViewAsType(source, R.id.eraserHand, "field 'eraserHand'", FontTextView.class);

        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    }

    /**
     * A second call finds target null and throws. After the first call, the page's view fields
     * read null, and the page's drawView null checks depend on that.
     */
    @Override
    public void unbind() {
        HandWritePage target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawView = null;

        target.penHand = null;

        target.eraserHand = null;

        target.constraintLayout = null;
    }
}
