/*
 * Wires QQTLoginCodeActivity to its layout. The constructor looks up each required view under a
 * root view, checks its type and stores it in the activity's field. For clickable views it also
 * attaches a listener that forwards to the activity's handler and keeps the view in a field of its
 * own. unbind() reverses this by clearing the activity's fields and detaching the listeners, and
 * it may run only once per instance. ButterKnife.bind(this) in the activity's onCreate creates
 * this object, so the layout must already be set by then.
 */
package com.lantadex.knowledgecoterie.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTLoginCodeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind() sets it to null, which is how a second unbind() is detected.
     */
    private QQTLoginCodeActivity target;

    /**
     * Each viewNNN field keeps one clicked view so unbind() can remove its listener after the
     * activity's own fields are cleared.
     */
    private View view2131230816;

    private View view2131231028;

    private View view2131231430;

    private View view2131231432;

    private View view2131231431;

    private View view2131231122;

    @UiThread
    public QQTLoginCodeActivity_ViewBinding(QQTLoginCodeActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QQTLoginCodeActivity_ViewBinding(final QQTLoginCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and this description goes into
        // the error message; castView then checks that the view is a FontTextView.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
        view2131230816 = view;
        // The debouncing listener filters rapid repeated clicks, so a double tap does not run the
        // handler twice. The anonymous class captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked(p0);
            }
        });
        // Views without a click handler are looked up and type-checked in one call and need no
        // stored reference.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.logoImage = Utils.findRequiredViewAsType(source, R.id.logoImage, "field 'logoImage'", ImageView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", EditText.class);
        target.numberText = Utils.findRequiredViewAsType(source, R.id.numberText, "field 'numberText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.getCodeButton, "field 'getCodeButton' and method 'onGetCodeButtonClicked'");
        target.getCodeButton = Utils.castView(view, R.id.getCodeButton, "field 'getCodeButton'", TextView.class);
        view2131231028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetCodeButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toLogin, "field 'toLogin' and method 'onToLoginClicked'");
        target.toLogin = Utils.castView(view, R.id.toLogin, "field 'toLogin'", TextView.class);
        view2131231430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToLoginClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toResetPassword, "field 'toResetPassword' and method 'onToResetPasswordClicked'");
        target.toResetPassword = Utils.castView(view, R.id.toResetPassword, "field 'toResetPassword'", TextView.class);
        view2131231432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToResetPasswordClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toRegister, "field 'toRegister' and method 'onToRegisterClicked'");
        target.toRegister = Utils.castView(view, R.id.toRegister, "field 'toRegister'", TextView.class);
        view2131231431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToRegisterClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onLoginButtonClicked'");
        target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", TextView.class);
        view2131231122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginButtonClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QQTLoginCodeActivity target = this.target;
        // Guards against a second call, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any handler that runs later must not
        // touch them.
        target.back = null;
        target.titleView = null;
        target.logoImage = null;
        target.phoneText = null;
        target.numberText = null;
        target.getCodeButton = null;
        target.toLogin = null;
        target.toResetPassword = null;
        target.toRegister = null;
        target.loginButton = null;

        // Removing the listeners drops the references that the anonymous listeners hold from each
        // view back to target.
        view2131230816.setOnClickListener(null);
        view2131230816 = null;
        view2131231028.setOnClickListener(null);
        view2131231028 = null;
        view2131231430.setOnClickListener(null);
        view2131231430 = null;
        view2131231432.setOnClickListener(null);
        view2131231432 = null;
        view2131231431.setOnClickListener(null);
        view2131231431 = null;
        view2131231122.setOnClickListener(null);
        view2131231122 = null;
    }
}
