/*
 * Base activity that adds shortcuts for finishing with an OK or canceled result and a back handler
 * that only finishes. Its setContentView inflates the layout through data binding, runs the given
 * setup block on the binding, and returns the binding.
 */
package org.lantadex.knowledgecoterie.context

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity : com.dalvorio.common.context.BaseActivity() {

    /**
     * 设置当前Activity的结果码为OK，并结束
     *
     * @param resultIntent 返回值
     */
    fun setResultOkAndFinish(resultIntent: Intent? = null) {
        // The result is set before finish so that it is in place when the activity closes.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * 设置当前Activity的结果码为CANCELED, 并结束
     */
    fun setResultCanceledAndFinish() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * 返回
     */
    open fun onBackClickListener(view: View) {
        finish()
    }

    /**
     * 设置layout文件，并使用dataBinding
     */
    fun <B : ViewDataBinding> setContentView(layoutId: Int, callback: B.() -> Unit): B {
        val b = DataBindingUtil.setContentView<B>(this, layoutId)
        callback(b)
        return b
    }
}
