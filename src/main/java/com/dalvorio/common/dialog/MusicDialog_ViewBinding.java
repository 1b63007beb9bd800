/*
 * Connects MusicDialog's annotated fields and click handlers to the views in its layout, and
 * undoes that in unbind. Each view is found by id under a root view and cast to its field's type.
 * The cancel and play buttons get click listeners that call the dialog's handler methods. Two
 * string resources are copied into the glyph fields.
 */
package com.dalvorio.common.dialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class MusicDialog_ViewBinding implements Unbinder {
    private MusicDialog target;

    private View cancelButtonView;

    private View playButtonView;

    public MusicDialog_ViewBinding(MusicDialog target) {
        // Uses the dialog window's decor view as the root, so the window must exist and hold the
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public MusicDialog_ViewBinding(MusicDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups: ButterKnife throws if a view is missing or has the wrong type, and the
        // quoted description names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.playText = Utils.findRequiredViewAsType(source, R.id.playText, "field 'playText'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.maxText = Utils.findRequiredViewAsType(source, R.id.maxText, "field 'maxText'", TextView.class);
        target.playLayout = Utils.findRequiredViewAsType(source, R.id.playLayout, "field 'playLayout'", LinearLayout.class);
        // A single lookup serves both the field and the click binding; the view is kept so unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'onCancelButtonClicked'");
        target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", FontTextView.class);
        cancelButtonView = view;
        // ButterKnife's debouncing listener drops repeat clicks that come too close together
        // before reaching the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'play'");
        target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", FontTextView.class);
        playButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.play();
            }
        });

        // The glyph strings are resolved once, from the root view's resources, at bind time.
        Resources res = source.getContext().getResources();
        target.icon_pause = res.getString(R.string.icon_pause);
        target.icon_play = res.getString(R.string.icon_play);
    }

    @Override
    public void unbind() {
        MusicDialog target = this.target;
        // A second unbind throws; target is cleared first, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.playText = null;
        target.seekBar = null;
        target.maxText = null;
        target.playLayout = null;
        target.cancelButton = null;
        target.playButton = null;

        // The listeners reference the dialog, so they are removed and the stored views dropped.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        playButtonView.setOnClickListener(null);
        playButtonView = null;
    }
}
