/*
 * Wraps an operation's outcome as either a Success carrying data or an Error carrying an optional
 * message and status code. Both subclasses show their message in an error ToastDialog and then run
 * the given callback, falling back to shared localized strings when no message is given.
 */
package org.lantadex.knowledgecoterie.model

import android.content.Context
import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.dialog.ToastDialog

sealed class Complete<T> {
	companion object {
		/**
		 * Read from the App string resources on first access, so App.app must be set before this
		 * runs.
		 */
		val unknownMessage: String by lazy { App.app.getString(R.string.unknown) }
		val networkMessage: String by lazy { App.app.getString(R.string.network) }
	}
	
	abstract fun getMessage(): String
	
	abstract fun showMessage(context: Context, complete: () -> Unit = {})
	
	class Success<T>(val data: T) : Complete<T>() {
		override fun getMessage(): String = unknownMessage
		
		override fun showMessage(context: Context, complete: () -> Unit) {
			ToastDialog(context).error(getMessage(), complete)
		}
	}
	
	class Error<T>(private val errorMessage: String? = null, val status: Int = 0) : Complete<T>() {
		//空白的错误信息按未知错误处理
		override fun getMessage(): String = errorMessage?.takeIf { it.isNotBlank() } ?: unknownMessage
		
		override fun showMessage(context: Context, complete: () -> Unit) {
			ToastDialog(context).error(getMessage(), complete)
		}
	}
}
