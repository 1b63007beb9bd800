/*
 * Checks the phone number, verification code and password a user typed for a password reset, then
 * sends the reset request. Each check shows a toast and stops early on failure, so the request
 * goes out only after all checks pass. The password is hashed inside the request lambda, and the
 * caller's callback is passed on as the request's trailing callback.
 */
package org.lantadex.knowledgecoterie.ui.user

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvorio.common.dialog.ToastDialog
import com.dalvorio.util.digest.MD5Util
import com.lantadex.knowledgecoterie.R
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.http.Https
import java.util.regex.Pattern

class ResetPasswordViewModel : ViewModel(), VerificationCodeSend {
    override val model: ViewModel by lazy { this }
    /**
     * resetPassword uses this area code to look up the phone number's regex.
     */
    override val code: ObservableString by lazy { ObservableString("86") }
    override val number: ObservableString by lazy { ObservableString("") }
    val password: ObservableString by lazy { ObservableString("") }
    val verifyCode: ObservableString by lazy { ObservableString("") }
    /**
     * Stays null until initUploadPassword runs.
     */
    private var passwordMd5: String? = null

    internal fun initUploadPassword() {
        passwordMd5 = MD5Util.encode(password.get())
    }

    fun resetPassword(context: Context, complete: () -> Unit) = viewModelScope.launch {
        if (number.get().isBlank()) {
            ToastDialog(context).setText(R.string.please_right_phone_number).show()
            return@launch
        }
        // If no area row or no regex is found, the number only has to be non-blank.
        App.areaListDao.findByCode(code.get())?.let {
            it.regex?.let { regex ->
                if (!Pattern.matches(regex, number.get())) {
                    ToastDialog(context).setText(R.string.please_right_phone_number).show()
                    return@launch
                }
            }
        }
        // The length must be 3 to 9, so "12" fails and "1234" passes.
        if (verifyCode.get().isBlank() || verifyCode.get().length !in 3..9) {
            ToastDialog(context).setText(R.string.please_right_validate_code).show()
            return@launch
        }
        if (password.get().isBlank() || password.get().length !in 6..20) {
            ToastDialog(context).setText(R.string.password_input_error).show()
            return@launch
        }
        Https.request(context, {
            // The hash is taken right before the call, so it matches the current password.
            initUploadPassword()
            App.userService.passwordReset(mobiles(), verifyCode.get(), passwordMd5 ?: "")
        }) {
            complete()
        }
    }
}
