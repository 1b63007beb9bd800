/*
 * Login screen that binds LoginViewModel to the layout and wires its controls: a country-code
 * picker, a password visibility toggle, verification-code sending, switching the model's type
 * between 0 and 1, and links to password reset and registration. The login button's callback opens
 * MainActivity. One second after creation an agreement window is opened, and the back key shows an
 * exit prompt instead of leaving.
 */
package org.lantadex.knowledgecoterie.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalvorio.common.dialog.ToastDialog
import com.dalvorio.util.lang.Function
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityLoginBinding
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.ui.main.MainActivity
import org.lantadex.knowledgecoterie.util.AgreementUtil
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor
import kotlin.system.exitProcess

/**
 * 登录页面
 */
class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding

    companion object {
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                // If a LoginActivity is already in the task, the activities above it are cleared
                // rather than stacking a second login screen.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    internal val model: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentView(R.layout.activity_login) {
            // Type is reset to 0 before binding, so the layout always starts in the type-0 form.
            this@LoginActivity.model.type.value = 0
            lifecycleOwner = this@LoginActivity
            model = this@LoginActivity.model
        }
        // The picked code is written into model.code, which the bound layout reads.
        binding.mobileInput.codeView.setOnClickListener { PhoneCodeActivity.Companion.start(this) { model.code.set(it) } }
        binding.passwordInput.iconView.setOnClickListener {
            // Only the plain-text state switches to masked; any other state, including the initial
            // one, switches to plain text.
            binding.passwordInput.valueView.transformationMethod =
                if (binding.passwordInput.valueView.transformationMethod == HideReturnsTransformationMethod.getInstance())
                    PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        }
        binding.verifyCodeInput.buttonView.setOnClickListener {
            model.send(this, it)
        }
        binding.toCodeLogin.setOnClickListener {
            model.type.value = 1
            // This refreshes the bindings that read type so the form switches; setting the value
            // alone may not redraw them.
            model.notifyChange()
        }
        binding.toLogin.setOnClickListener {
            model.type.value = 0
            model.notifyChange()
        }
        binding.toResetPassword.setOnClickListener {
            ResetPasswordActivity.Companion.start(this)
        }
        binding.toRegister.setOnClickListener {
            RegisterActivity.start(this)
        }
        binding.loginButton.setOnClickListener {
            model.login(this) {
                MainActivity.start(this)
            }
        }

        //延迟打开协议窗口
        ThreadExecutor.postUi(1000) {
            lifecycleScope.launch {
                AgreementUtil.openAgreementWindow(this@LoginActivity, lifecycleScope)
            }
        }
    }

    //重新实现返回动作
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val toastDialog = ToastDialog(this).apply {
                setText(R.string.press_the_exit_procedure_again)
                setOnBackCallback {
                    val homeIntent = Intent(Intent.ACTION_MAIN)
                    homeIntent.addCategory(Intent.CATEGORY_HOME)
                    startActivity(homeIntent)
                    exitProcess(0)
                }
            }
            toastDialog.show()
            // The prompt closes itself after 2000 ms; its back callback only exits while it is
            // still showing.
            ThreadExecutor.postUi(2000) {
                if (toastDialog.isShowing) toastDialog.dismiss()
            }
            // Super is skipped for back, so this press does not finish the activity.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
