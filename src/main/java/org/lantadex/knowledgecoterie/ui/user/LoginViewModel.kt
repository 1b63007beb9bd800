/*
 * Runs the login form: it checks that the phone number and password are filled in, then chooses
 * the password value to upload based on type and sends it with the device id through the user
 * service. An error result shows its message. Any other result calls complete, after updating the
 * app's session fields on success and, for every type but 1, saving a login cache record.
 */
package org.lantadex.knowledgecoterie.ui.user

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvorio.common.dialog.ToastDialog
import com.dalvorio.util.digest.MD5Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.entity.cache.LoginCache
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.util.AESCrypt

class LoginViewModel : ObservableViewModel(), VerificationCodeSend {
    private val passwordMd5 by lazy { MutableLiveData("") }
    val password by lazy { ObservableString("") }
    override val number by lazy { ObservableString("") }
    override val code by lazy { ObservableString("86") }
    val type by lazy { MutableLiveData<Int>(0) };
    /**
     * Returns this view model itself to meet the VerificationCodeSend contract.
     */
    override val model: ViewModel by lazy { this }

    // Type 1 uploads the password as entered, any other type uploads its MD5.
    internal fun initUploadPassword() {
        passwordMd5.value = if (passwordMd5Raw()) password.get() else MD5Util.encode(password.get())
    }

    private fun passwordMd5Raw() = type.value == 1

    fun login(context: Context, complete: () -> Unit) = viewModelScope.launch(Dispatchers.Main) {
        // The number check comes first, so when both fields are blank only the phone number toast
        // is shown.
        when {
            number.get().isNullOrBlank() -> ToastDialog(context).setText(com.lantadex.knowledgecoterie.R.string.please_right_phone_number)
                .show()
            password.get().isNullOrBlank() -> ToastDialog(context).setText(com.lantadex.knowledgecoterie.R.string.please_password)
                .show()
            else -> {
                // This must run before the request, because the request reads passwordMd5.value.
                initUploadPassword()
                when (val result = Https.request(false) {
                    App.userService.login(
                        mobiles(),
                        passwordMd5.value ?: "",
                        type.value ?: 0,
                        App.app.deviceId
                    )
                }) {
                    is Complete.Error -> {
                        result.showMessage(context)
                    }
                    else -> {
                        // Non-Error results other than Success still reach the caching step and
                        // complete, but leave the session fields unchanged.
                        if (result is Complete.Success) {
                            // Each field keeps its current value when data or that field is null;
                            // the time falls back to the device clock instead.
                            App.app.resetTime(result.data?.time ?: System.currentTimeMillis())
                            App.app.userId = result.data?.userId ?: App.app.userId
                            App.app.token = result.data?.token ?: App.app.token
                        }
                        // This reads as (type.value ?: 0) != 1, so logins that upload the raw
                        // password are never cached.
                        if (type.value ?: 0 != 1) App.loginCacheDao.saveToCurrent(LoginCache().apply {
                            // The cached password is the uploaded value, AES-encrypted, and the
                            // record is flagged as current.
                            password = AESCrypt.encrypt(passwordMd5.value ?: "")
                            deviceId = App.app.deviceId
                            phone = mobiles()
                            current = 1
                        })
                        complete()
                    }
                }
            }
        }
    }
}
