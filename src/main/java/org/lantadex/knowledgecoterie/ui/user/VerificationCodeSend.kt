package org.lantadex.knowledgecoterie.ui.user

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantadex.knowledgecoterie.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete

/**
 * The "send code" button of a form: sends a verification code to the form's number, then counts
 * down 60 seconds on the button before it can be pressed again.
 */
interface VerificationCodeSend {
    val number: ObservableString
    val code: ObservableString
    val model: ViewModel

    // Stored and sent as "code-number", e.g. "86-123".
    fun mobiles() = "${code.get()}-${number.get()}"

    fun send(context: Context, view: View) = model.viewModelScope.launch {
        view.isEnabled = false
        val result = Https.request(false) { App.captchaService.sendPhone(mobiles()) }
        if (result !is Complete.Success) {
            result.showMessage(context)
            view.isEnabled = true
            return@launch
        }
        for (second in 60 downTo 1) {
            (view as TextView).text = context.getString(R.string.num_second, second)
            delay(1000)
        }
        (view as TextView).setText(R.string.get_verification_code)
        view.isEnabled = true
    }
}
