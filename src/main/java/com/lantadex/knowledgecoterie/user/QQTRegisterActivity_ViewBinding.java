/*
 * Binds QQTRegisterActivity to its layout and resources. The constructor finds each required view
 * under a root, checks its type and assigns it to the activity. It forwards clicks on six views to
 * their handlers and finally loads four strings into the activity's @BindString fields. unbind()
 * clears the view fields and detaches those listeners, and it throws if called a second time.
 * Because the strings are set during binding, the activity's onCreate can format the agreement
 * text only after ButterKnife.bind.
 */
package com.lantadex.knowledgecoterie.user;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value afterwards marks the bindings as released.
     */
    private QQTRegisterActivity target;

    /**
     * The viewNNN fields hold the six clickable views so unbind() can detach their listeners.
     */
    private View view2131230816;

    private View view2131231119;

    private View view2131231286;

    private View view2131231028;

    private View view2131231208;

    private View view2131231258;

    @UiThread
    public QQTRegisterActivity_ViewBinding(QQTRegisterActivity target) {
        // Searches from the window's decor view, which covers the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QQTRegisterActivity_ViewBinding(final QQTRegisterActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming this field and method if the layout lacks the id; castView
        // then checks that the view is a FontTextView.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FontTextView.class);
        view2131230816 = view;
        // Debounced so a rapid repeated tap on back triggers the handler once; the listener keeps
        // a reference to target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.realNameText = Utils.findRequiredViewAsType(source, R.id.realNameText, "field 'realNameText'", EditText.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", EditText.class);
        target.locationText = Utils.findRequiredViewAsType(source, R.id.locationText, "field 'locationText'", TextView.class);
        // The location row is bound as a RelativeLayout, so any other view type under this id
        // makes castView fail.
        view = Utils.findRequiredView(source, R.id.locationLayout, "field 'locationLayout' and method 'onLocationBtnClicked'");
        target.locationLayout = Utils.castView(view, R.id.locationLayout, "field 'locationLayout'", RelativeLayout.class);
        view2131231119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLocationBtnClicked(p0);
            }
        });
        target.schoolText = Utils.findRequiredViewAsType(source, R.id.schoolText, "field 'schoolText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.schoolLayout, "field 'schoolLayout' and method 'onSchoolLayoutClicked'");
        target.schoolLayout = Utils.castView(view, R.id.schoolLayout, "field 'schoolLayout'", RelativeLayout.class);
        view2131231286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSchoolLayoutClicked(p0);
            }
        });
        target.numberText = Utils.findRequiredViewAsType(source, R.id.numberText, "field 'numberText'", EditText.class);
        // Uses the same id name as the login screen's get-code button, but with its own binding
        // and handler.
        view = Utils.findRequiredView(source, R.id.getCodeButton, "field 'getCodeButton' and method 'onGetCodeButtonClicked'");
        target.getCodeButton = Utils.castView(view, R.id.getCodeButton, "field 'getCodeButton'", TextView.class);
        view2131231028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetCodeButtonClicked(p0);
            }
        });
        target.passwordText = Utils.findRequiredViewAsType(source, R.id.passwordText, "field 'passwordText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.passwordIcon, "field 'passwordIcon' and method 'onPasswordIconClicked'");
        target.passwordIcon = Utils.castView(view, R.id.passwordIcon, "field 'passwordIcon'", FontTextView.class);
        view2131231208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onPasswordIconClicked takes no view, so the clicked view is not passed on.
                target.onPasswordIconClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.registerButton, "field 'registerButton' and method 'onRegisterButtonClicked'");
        target.registerButton = Utils.castView(view, R.id.registerButton, "field 'registerButton'", TextView.class);
        view2131231258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegisterButtonClicked(p0);
            }
        });
        // The agreement text has no listener; the activity sets its content after binding.
        target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);

        // The strings come from the resources of the root view's context, so they follow that
        // context's configuration, such as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.register = res.getString(R.string.register);
        target.register_success = res.getString(R.string.register_success);
        target.registration_agreement = res.getString(R.string.registration_agreement);
        target.registration_agreement_link = res.getString(R.string.registration_agreement_link);
    }

    @Override
    @CallSuper
    public void unbind() {
        QQTRegisterActivity target = this.target;
        // A second unbind() hits this, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; the four strings stay set on the activity.
        target.back = null;
        target.title = null;
        target.realNameText = null;
        target.phoneText = null;
        target.locationText = null;
        target.locationLayout = null;
        target.schoolText = null;
        target.schoolLayout = null;
        target.numberText = null;
        target.getCodeButton = null;
        target.passwordText = null;
        target.passwordIcon = null;
        target.registerButton = null;
        target.agreement = null;

        // Detaching the listeners drops the references that the anonymous listeners hold from each
        // view back to target.
        view2131230816.setOnClickListener(null);
        view2131230816 = null;
        view2131231119.setOnClickListener(null);
        view2131231119 = null;
        view2131231286.setOnClickListener(null);
        view2131231286 = null;
        view2131231028.setOnClickListener(null);
        view2131231028 = null;
        view2131231208.setOnClickListener(null);
        view2131231208 = null;
        view2131231258.setOnClickListener(null);
        view2131231258 = null;
    }
}
