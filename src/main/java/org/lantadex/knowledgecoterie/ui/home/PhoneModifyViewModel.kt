/*
 * Changes the signed-in user's phone number once both the old and new verification codes are
 * given. Two VerificationCodeSend objects drive code sending: one from the stored mobile, one from
 * the editable new code and number. mobileModify checks input in order and stops with a toast at
 * the first failure. It then calls the service and, on success, updates the cached user.
 */
package org.lantadex.knowledgecoterie.ui.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvorio.common.dialog.ToastDialog
import com.lantadex.knowledgecoterie.R
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.ui.user.VerificationCodeSend

class PhoneModifyViewModel : UserInfoViewModel() {
    val oldVerifyCode by lazy { ObservableString("") }
    /**
     * Area code defaults to 86 and also picks the regex that newNumber must match.
     */
    val newCode by lazy { ObservableString("86") }
    val newNumber by lazy { ObservableString("") }
    val newVerifyCode by lazy { ObservableString("") }

    val oldVerifyCodeSend = object : VerificationCodeSend {
        // A new ObservableString is built from mobile on every read.
        override val code get() = ObservableString(mobile.code)
        override val number get() = ObservableString(mobile.number)
        override val model: ViewModel by lazy { this@PhoneModifyViewModel }
    }

    val newVerifyCodeSend = object : VerificationCodeSend {
        override val code get() = newCode
        override val number get() = newNumber
        override val model: ViewModel by lazy { this@PhoneModifyViewModel }
    }

    fun mobileModify(context: Context, complete: () -> Unit) = viewModelScope.launch {
        if (oldVerifyCode.get().isBlank()) {
            ToastDialog(context).setText(R.string.invalid_code).show()
            return@launch
        }
        if (newNumber.get().isBlank()) {
            ToastDialog(context).setText(R.string.please_right_phone_number).show()
            return@launch
        }
        // Runs only when the area record exists and has a regex. For an unknown code, any
        // non-blank number passes on to the new-code check.
        App.areaListDao.findByCode(newCode.get())?.regex?.let { regex ->
            if (!Pattern.matches(
                    regex,
                    newNumber.get()
                )
            ) {
                ToastDialog(context).setText(R.string.please_right_phone_number).show()
                return@launch
            }
        }
        if (newVerifyCode.get().isBlank()) {
            ToastDialog(context).setText(R.string.invalid_code).show()
            return@launch
        }
        val result = Https.request(true) {
            App.userService.mobileModify(
                oldVerifyCode.get(),
                newVerifyCodeSend.mobiles(),
                newVerifyCode.get(),
            )
        }
        if (result !is Complete.Success) {
            result.showMessage(context)
            return@launch
        }
        // Read before the mutation because it keys the login cache entry to remove. A null phone
        // becomes an empty id.
        val oldPhone = dataLoader.value.phone
        dataLoader.value.apply {
            phone = newCode.get() + "-" + newNumber.get()
        }.run {
            App.loginCacheDao.deleteById(oldPhone ?: "")
            App.userInfoDao.replace(this)
        }
        complete()
    }
}
