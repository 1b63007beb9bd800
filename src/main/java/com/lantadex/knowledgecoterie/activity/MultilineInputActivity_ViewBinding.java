/*
 * Connects MultilineInputActivity's annotated fields and click methods to views from the activity
 * layout, and undoes that in unbind. ButterKnife.bind finds this class by its _ViewBinding name
 * suffix, so the activity must call setContentView first; the one-argument constructor looks up
 * ids under the window decor view. Two views get click listeners: back runs onBackClicked and
 * textButton runs onViewClicked.
 */
package com.lantadex.knowledgecoterie.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class MultilineInputActivity_ViewBinding implements Unbinder {
    private MultilineInputActivity target;

    /**
     * Kept only so unbind can detach the click listeners after the target's fields are cleared.
     */
    private View backView;
    private View textButtonView;

    public MultilineInputActivity_ViewBinding(MultilineInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MultilineInputActivity_ViewBinding(MultilineInputActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
        backView = view;
        // The debouncing listener ignores further clicks until a posted re-enable runs, so a quick
        // double tap calls onBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked(p0);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textButton, "field 'textButton' and method 'onViewClicked'");
        target.textButton = Utils.castView(view, R.id.textButton, "field 'textButton'", TextView.class);
        textButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.keywordUi, "field 'editText'", EditText.class);
    }

    /**
     * One-shot: target is nulled first, so a second call throws IllegalStateException instead of
     * touching already-cleared views.
     */
    @Override
    public void unbind() {
        MultilineInputActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.titleView = null;
        target.textButton = null;
        target.editText = null;

        backView.setOnClickListener(null);
        backView = null;
        textButtonView.setOnClickListener(null);
        textButtonView = null;
    }
}
