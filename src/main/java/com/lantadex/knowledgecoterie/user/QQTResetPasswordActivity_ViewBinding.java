/*
 * Wires QQTResetPasswordActivity to its layout. Each annotated field is looked up by id in the
 * source view, the three clickable views get listeners that forward to the activity's handlers,
 * and the success string is read from resources. unbind reverses this, clearing the fields and
 * detaching each listener so the views no longer reference the activity. A binding can be unbound
 * once; a second call throws.
 */
package com.lantadex.knowledgecoterie.user;

import android.content.Context;
import android.content.res.Resources;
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

public class QQTResetPasswordActivity_ViewBinding implements Unbinder {
	private QQTResetPasswordActivity target;

	/**
	 * Clicked views are kept so unbind can detach their listeners. The back view has no field in
	 * the activity, so its entry here is the only reference to it.
	 */
	private View view7f080134;

	private View view7f0801e8;

	private View view7f080221;

	private View view7f080060;

	@UiThread public QQTResetPasswordActivity_ViewBinding(final QQTResetPasswordActivity target) {
		// The window's decor view is the root in which every id is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread public QQTResetPasswordActivity_ViewBinding(final QQTResetPasswordActivity target, final View source) {

		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the layout or the view has
		// another type, so a layout change that drops a view fails here, at bind time.
		target.logoImage = Utils.findRequiredViewAsType(source, R.id.logoImage, "field 'logoImage'", ImageView.class);

		target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", EditText.class);

		target.numberText = Utils.findRequiredViewAsType(source, R.id.numberText, "field 'numberText'", EditText.class);

		view7f080134 = Utils.findRequiredView(source, R.id.getCodeButton, "field 'getCodeButton' and method 'onGetCodeButtonClicked'");
		target.getCodeButton = Utils.castView(view7f080134, R.id.getCodeButton, "field 'getCodeButton'", TextView.class);
		// DebouncingOnClickListener ignores a click that comes while another is still being
		// handled, so a fast double tap does not send two code requests.
		view7f080134.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(final View view) {
				target.onGetCodeButtonClicked(view);
			}
		});

		target.passwordText = Utils.findRequiredViewAsType(source, R.id.passwordText, "field 'passwordText'", EditText.class);

		view7f0801e8 = Utils.findRequiredView(source, R.id.passwordIcon, "field 'passwordIcon' and method 'onPasswordIconClicked'");
		target.passwordIcon = Utils.castView(view7f0801e8, R.id.passwordIcon, "field 'passwordIcon'", FontTextView.class);
		view7f0801e8.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(final View view) {
				target.onPasswordIconClicked();
			}
		});

		view7f080221 = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onResetButtonClicked'");
		target.resetButton = Utils.castView(view7f080221, R.id.resetButton, "field 'resetButton'", TextView.class);
		// Debounced like the others, so a fast double tap on reset does not start two reset
		// requests.
		view7f080221.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(final View view) {
				target.onResetButtonClicked(view);
			}
		});

		// back is bound only for its click; the activity declares no field for it.
		view7f080060 = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
		view7f080060.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(final View view) {
				target.onBackClicked(view);
			}
		});

		Context context = source.getContext();
		Resources res = context.getResources();
		// Resolved once at bind time, so the text follows the locale in effect then.
		target.reset_password_success = res.getString(R.string.reset_password_success);
	}

	@Override @CallSuper public void unbind() {
		QQTResetPasswordActivity target = this.target;
		// target is cleared just below, so a second unbind lands here and throws instead of
		// clearing fields twice.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.logoImage = null;
		target.phoneText = null;
		target.numberText = null;
		target.getCodeButton = null;
		target.passwordText = null;
		target.passwordIcon = null;
		target.resetButton = null;

		// The listeners reach the target through the anonymous classes, so they are removed before
		// the view references are dropped.
		view7f080134.setOnClickListener(null);
		view7f080134 = null;
		view7f0801e8.setOnClickListener(null);
		view7f0801e8 = null;
		view7f080221.setOnClickListener(null);
		view7f080221 = null;
		view7f080060.setOnClickListener(null);
		view7f080060 = null;
	}
}
