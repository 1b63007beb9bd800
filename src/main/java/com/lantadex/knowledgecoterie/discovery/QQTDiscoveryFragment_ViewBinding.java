/*
 * Binds the two views of the discovery fragment by id. The constructor looks up editText and
 * iconButton in the source view and fails if either is missing or of the wrong type. unbind clears
 * both fields again.
 */
package com.lantadex.knowledgecoterie.discovery;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTDiscoveryFragment_ViewBinding implements Unbinder {
    private QQTDiscoveryFragment target;

    @UiThread
    public QQTDiscoveryFragment_ViewBinding(QQTDiscoveryFragment target, View source) {
        this.target = target;
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.iconButton = Utils.findRequiredViewAsType(source, R.id.iconButton, "field 'iconButton'", FontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QQTDiscoveryFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.editText = null;
        target.iconButton = null;
    }
}
