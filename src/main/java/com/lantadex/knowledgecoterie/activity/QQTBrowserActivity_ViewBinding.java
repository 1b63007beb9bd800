/*
 * Connects QQTBrowserActivity's seven annotated view fields and its three click methods to views
 * from the activity layout, and undoes it in unbind. Three ids get debounced click listeners: back
 * calls back, refreshBtn calls refresh and closeBtn calls close; titleView, titleBar, webView and
 * progressBar are only looked up and cast. The one-argument constructor searches under the window
 * decor view, so the layout must already be set when ButterKnife.bind runs in onCreate.
 */
package com.lantadex.knowledgecoterie.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTBrowserActivity_ViewBinding implements Unbinder {
    private QQTBrowserActivity target;

    private View backView;
    /**
     * Each clickable view is kept so unbind can remove its listener after the activity's fields
     * are nulled.
     */
    private View refreshBtnView, closeBtnView;

    public QQTBrowserActivity_ViewBinding(QQTBrowserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QQTBrowserActivity_ViewBinding(QQTBrowserActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView requires the id to be in the layout, and castView then requires the
        // view to be a FontTextView, so changing the widget type in the layout breaks binding.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.refreshBtn, "field 'refreshBtn' and method 'refresh'");
        target.refreshBtn = Utils.castView(view, R.id.refreshBtn, "field 'refreshBtn'", FontTextView.class);
        refreshBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refresh(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'close'");
        target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", FontTextView.class);
        closeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    /**
     * Can run once: target is cleared before anything else, so a repeat call throws
     * IllegalStateException. After it, every listed field of the activity is null, webView
     * included.
     */
    @Override
    public void unbind() {
        QQTBrowserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.titleView = null;
        target.refreshBtn = null;
        target.closeBtn = null;
        target.titleBar = null;
        target.webView = null;
        target.progressBar = null;

        backView.setOnClickListener(null);
        backView = null;
        refreshBtnView.setOnClickListener(null);
        refreshBtnView = null;
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
    }
}
