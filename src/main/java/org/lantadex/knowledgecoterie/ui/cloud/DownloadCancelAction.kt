/*
 * Cancel handler for a progress dialog that cancels the download call, dismisses the constructor's
 * dialog rather than the passed one, and sets the shared cancel flag.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import kotlin.jvm.internal.Ref
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.service.DownloadCall

internal class DownloadCancelAction(private val downloadCall: DownloadCall, private val dialog: ProgressDialog, private val cancel: Ref.BooleanRef) : (ProgressDialog) -> Unit {
    override fun invoke(it: ProgressDialog) {
        downloadCall.cancel()
        dialog.dismiss()
        cancel.element = true
    }
}
