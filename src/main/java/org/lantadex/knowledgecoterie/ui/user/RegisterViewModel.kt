/*
 * Holds the registration form as observable fields for data binding and checks them in a fixed
 * order in register. The first field that fails shows a toast and ends the coroutine. If every
 * check passes, the password is hashed and the form is sent through Https.request, with complete
 * passed along as its last lambda. The code, number and model members are overrides from
 * VerificationCodeSend.
 */
package org.lantadex.knowledgecoterie.ui.user

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalvorio.common.dialog.ToastDialog
import com.dalvorio.util.digest.MD5Util

import com.lantadex.knowledgecoterie.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.regex.Pattern

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.http.Https

class RegisterViewModel : ObservableViewModel(), VerificationCodeSend {

    /**
     * Stays null until initUploadPassword runs inside the request block, so it is only set once a
     * request is being sent.
     */
    private var passwordMd5: String? = null
    /**
     * Defaults to "86". This value is the key used to find the number-format regex in the area
     * list DAO.
     */
    override val code: ObservableString by lazy { ObservableString("86") }
    override val number: ObservableString by lazy { ObservableString("") }
    val verifyCode: ObservableString by lazy { ObservableString("") }
    val password: ObservableString by lazy { ObservableString("") }
    val fullName: ObservableString by lazy { ObservableString("") }
    val unitName: ObservableString by lazy { ObservableString("") }
    /**
     * Starts at 0, which register rejects until a positive region id is set.
     */
    val regionId: ObservableLong by lazy { ObservableLong() }
    val regionNames: ObservableString by lazy { ObservableString("") }
    val agreementChecked: ObservableBoolean by lazy { ObservableBoolean(false) }
    /**
     * Returns this same instance as the interface's view model.
     */
    override val model: ViewModel by lazy { this }

    private fun initUploadPassword() {
        passwordMd5 = MD5Util.encode(password.get())
    }

    /** 注册 */
    fun register(context: Context, complete: () -> Unit): Job = viewModelScope.launch {

        // 手机号码
        if (number.get().isBlank()) {
            ToastDialog(context).setText(R.string.please_right_phone_number).show()
            return@launch
        }

        // 验证手机号码是否正确
        val areaList = App.areaListDao.findByCode(code.get())
        // If there is no area entry for the code, or the entry has no regex, the format check is
        // skipped and only the blank check applies.
        val regex = areaList?.regex
        if (regex != null && !Pattern.matches(regex, number.get())) {
            ToastDialog(context).setText(R.string.please_right_phone_number).show()
            return@launch
        }

        // 验证码
        if (verifyCode.get().isBlank() || verifyCode.get().length !in 3..9) {
            ToastDialog(context).setText(R.string.please_right_validate_code).show()
            return@launch
        }

        // 密码
        if (password.get().isBlank() || password.get().length !in 6..20) {
            ToastDialog(context).setText(R.string.password_input_error).show()
            return@launch
        }

        // 真实姓名
        if (fullName.get().isBlank() || fullName.get().length !in 1..21) {
            ToastDialog(context).setText(R.string.real_name_cannot_empty).show()
            return@launch
        }

        // 地区
        if (regionId.get() <= 0L) {
            ToastDialog(context).setText(R.string.please_choose_region).show()
            return@launch
        }

        // 单位
        if (unitName.get().isBlank()) {
            ToastDialog(context).setText(R.string.school_can_not_empty).show()
            return@launch
        }
        // Empty values were caught above, so only names longer than 101 characters reach this
        // toast.
        if (unitName.get().length !in 1..101) {
            ToastDialog(context).setText(R.string.school_input_error).show()
            return@launch
        }

        // 勾选用户协议
        if (!agreementChecked.get()) {
            ToastDialog(context).setText(R.string.agreement_error).show()
            return@launch
        }

        // 发送服务器
        Https.request(
            context,
            {
                // The hash is taken inside the request block, so it uses the password as it is
                // when the block runs.
                initUploadPassword()
                App.userService.register(
                    mobiles(),
                    verifyCode.get(),
                    passwordMd5 ?: "",
                    fullName.get(),
                    regionId.get(),
                    unitName.get()
                )
            }
        ) { complete() }
    }
}
