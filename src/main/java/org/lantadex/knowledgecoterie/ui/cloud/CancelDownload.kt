/*
 * Progress-dialog cancel handler: it cancels the download call, dismisses the stored dialog rather
 * than the passed one, then sets the shared flag so the caller sees the cancellation.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import kotlin.jvm.internal.Ref
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.service.DownloadCall

class CancelDownload(private val downloadCall: DownloadCall, private val dialog: ProgressDialog, private val cancel: Ref.BooleanRef) :
    (ProgressDialog) -> Unit {
    override fun invoke(it: ProgressDialog) {
        downloadCall.cancel()
        dialog.dismiss()
        cancel.element = true
    }
}
