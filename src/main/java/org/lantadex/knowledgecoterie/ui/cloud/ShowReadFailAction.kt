/*
 * No-argument callback that shows an error toast with the file-read-failure string, using the
 * context held by extModify.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.dialog.ToastDialog

internal class ShowReadFailAction(private val extModify: CloudViewModelExtModify) : () -> Unit {
    override fun invoke() {
        ToastDialog(extModify.context).error(R.string.file_read_fail)
    }
}
