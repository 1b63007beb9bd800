/*
 * On every call, a fresh ToastDialog on the held context displays the file-read-failure error.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.content.Context
import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.dialog.ToastDialog

class ReadFailToast6(private val context: Context) : () -> Unit {
    override fun invoke() {
        ToastDialog(context).error(R.string.file_read_fail)
    }
}
