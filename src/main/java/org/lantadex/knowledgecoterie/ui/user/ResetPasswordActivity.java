/*
 * Shows the reset-password form bound to a lazily created ResetPasswordViewModel and wires its
 * controls. Back finishes the screen, the mobile code view opens PhoneCodeActivity, the verify
 * button asks the model to send, the icon toggles password visibility, and the reset button asks
 * the model to reset, passing an action that finishes the screen when the model invokes it.
 */
package org.lantadex.knowledgecoterie.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.databinding.ActivityResetPasswordBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.lantadex.knowledgecoterie.context.BaseActivity;

public final class ResetPasswordActivity extends BaseActivity {

    public ResetPasswordActivity() {
        super();
        // Scoped to this activity's ViewModelStore with the default factory; the model is built on
        // the first getModel call.
        this.modelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), (new ResetPasswordViewModelStoreProvider(
                this
        )), (new ResetPasswordViewModelFactoryProvider(
                this
        )));
    }

    private final Lazy modelLazy;

    private ActivityResetPasswordBinding binding;

    /**
     * Package-visible so the listener and callback classes in this package can reach the model.
     */
    final ResetPasswordViewModel getModel() {
        return (ResetPasswordViewModel) this.modelLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = this.setContentView(R.layout.activity_reset_password, (ActivityResetPasswordBinding binding) -> {
            binding.setLifecycleOwner(this);
            binding.setModel(getModel());
            return Unit.INSTANCE;
        });
        this.binding.toolbar.backButton.setOnClickListener(view -> finish());
        this.binding.mobileInput.codeView.setOnClickListener(new PhoneCodeClickListener(this));
        this.binding.verifyCodeInput.buttonView.setOnClickListener((view) -> {
            // The model receives both the activity and the clicked view.
            this.getModel().send(this, (View) view);
        });
        // Toggles between showing and hiding the password text
        this.binding.passwordInput.iconView.setOnClickListener((view) -> {
            // Compared by identity with the shared instance, so any other state, including the
            // masking transformation or none at all, switches to shown text.
            if (this.binding.passwordInput.valueView.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                this.binding.passwordInput.valueView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {

                this.binding.passwordInput.valueView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
        this.binding.resetButton.setOnClickListener(new ResetPasswordClickListener(this));
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Started without a result; the screen closes itself only when the model invokes
         * ResetPasswordFinishAction.
         */
        public static void start(BaseActivity activity) {
            activity.startActivity(new Intent(activity, ResetPasswordActivity.class));
        }
    }

    public static final Companion Companion = new Companion();
}
