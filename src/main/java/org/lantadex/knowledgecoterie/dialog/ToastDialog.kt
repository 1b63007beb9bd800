/*
 * Shows a short message in a transparent dialog that closes 1.5 seconds after each show, or at
 * once when its layout is tapped. Every info, success and error overload fills the same text view,
 * either from text or from a formatted string resource, then calls show(dismissed), which bumps a
 * token and schedules the timed close on the UI thread.
 */
package org.lantadex.knowledgecoterie.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager.LayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor

/**
 * [ToastDialog] - Custom Toast dialog.
 */
class ToastDialog(context: Context) : BaseDialog(context, R.layout.dialog_toast_new) {

    private val layout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout)!! }
    private val textUi: TextView by lazy { findViewById<TextView>(R.id.textUi)!! }
    /**
     * Counts show calls; a pending timer closes the dialog only if no later show has happened
     * since it was posted.
     */
    private var showToken = 0

    init {
        ViewCompat.getWindowInsetsController(layout)?.hide(WindowInsetsCompat.Type.statusBars())
        window?.apply {
            addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setStatusBarColor(Color.TRANSPARENT)
        }
        // A tap closes the dialog at once but leaves the pending timer in place, and that timer
        // still runs its check later.
        layout.setOnClickListener { super.dismiss() }
    }

    @JvmOverloads
    fun info(text: CharSequence, dismissed: () -> Unit = {}) {
        textUi.text = text.toString()
        show(dismissed = dismissed)
    }

    @JvmOverloads
    fun info(@StringRes resId: Int, vararg args: Any, dismissed: () -> Unit = {}) {
        textUi.text = context.getString(resId, *args)
        show(dismissed = dismissed)
    }

    @JvmOverloads
    fun success(text: CharSequence, dismissed: () -> Unit = {}) {
        textUi.text = text.toString()
        show(dismissed = dismissed)
    }

    @JvmOverloads
    fun success(@StringRes resId: Int, vararg args: Any,
                dismissed: () -> Unit = {}) {
        textUi.text = context.getString(resId, *args)
        show(dismissed = dismissed)
    }

    /**
     * A null text becomes the string "null" through toString.
     */
    @JvmOverloads
    fun error(text: CharSequence?, dismissed: () -> Unit = {}) {
        textUi.text = text.toString()
        show(dismissed = dismissed)
    }

    @JvmOverloads
    fun error(@StringRes resId: Int, vararg args: Any, dismissed: () -> Unit = {}) {
        textUi.text = context.getString(resId, *args)
        show(dismissed = dismissed)
    }

    override fun show() {
        show(dismissed = {})
    }

    fun show(dismissed: () -> Unit) {
        val token = ++showToken
        // Example: a show at 0 ms gets token 1 and a show at 1000 ms gets token 2. The first
        // timer, at 1500 ms, sees 2 and skips; the second, at 2500 ms, closes the dialog and runs
        // the callback.
        ThreadExecutor.postUi(1500) { if (token == showToken) super.dismiss(dismissed) }
        super.show()
    }

    /**
     * Titles go into the message view, so setTitle replaces the toast text.
     */
    override fun setTitle(titleId: Int) {
        textUi.setText(titleId)
    }

    override fun setTitle(title: CharSequence?) {
        textUi.text = title
    }

}
