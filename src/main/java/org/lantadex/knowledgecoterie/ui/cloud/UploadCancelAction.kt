/*
 * Cancel handler for the upload dialog that cancels the upload call, dismisses the constructor's
 * dialog rather than the passed one, and raises the shared cancel flag.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import com.dalvorio.util.lang.Size
import java.io.File
import kotlin.jvm.internal.Ref
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.service.UploadCall

internal class UploadCancelAction(private val uploadCall: UploadCall, private val thumbFile: File, private val size: Size, private val extModify: CloudViewModelExtModify, private val dialog: ProgressDialog, private val content: ContentJson, private val cancel: Ref.BooleanRef) : (ProgressDialog) -> Unit {
    override fun invoke(it: ProgressDialog) {
        uploadCall.cancel()
        dialog.dismiss()
        // The Ref object is shared with the code that created this action, so that code sees true
        // once this returns.
        cancel.element = true
    }
}
