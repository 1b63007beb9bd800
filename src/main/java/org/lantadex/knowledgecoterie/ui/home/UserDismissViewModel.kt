/*
 * Validates a verification code and password, then submits the password's MD5 hash with the code
 * as a dismissal request, calling the caller's callback only on success.
 */
package org.lantadex.knowledgecoterie.ui.home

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
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.ui.user.VerificationCodeSend

class UserDismissViewModel : UserInfoViewModel() , VerificationCodeSend {
    override val model: ViewModel by lazy { this }

    val verifyCode by lazy { ObservableString("") }
    val password by lazy { ObservableString("") }

    /**
     * Recomputed on each read from the current password text, so it always hashes the latest
     * input.
     */
    val passwordMd5: String get() = MD5Util.encode(password.get())

    /**
     * Each blank check shows a toast and returns before any request is sent; any result other than
     * Complete.Success shows its message instead of calling complete.
     */
    fun dismissSubmit(context: Context, complete: () -> Unit) = viewModelScope.launch {
        if (verifyCode.get().isBlank()) { ToastDialog(context).setText(R.string.invalid_code).show(); return@launch }
        if (password.get().isBlank()) { ToastDialog(context).setText(R.string.please_password).show(); return@launch }

        val result = Https.request(true) {
            App.userService.dismiss(passwordMd5, verifyCode.get())
        }

        when(result) {
            is Complete.Success -> complete()
            else -> result.showMessage(context)
        }
    }

    /**
     * Each read builds a new ObservableString from mobile, so changes made to a returned instance
     * are not kept.
     */
    override val code get() = ObservableString(mobile.code)
    override val number get() = ObservableString(mobile.number)
}
