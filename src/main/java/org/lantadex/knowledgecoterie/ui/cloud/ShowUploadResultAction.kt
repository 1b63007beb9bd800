/*
 * No-argument callback that passes the extModify context to the upload result's own showMessage,
 * so the text shown, for success or failure, comes from the Complete value itself.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import com.dalvorio.util.lang.Size
import java.io.File
import kotlin.jvm.internal.Ref
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.model.Complete

internal class ShowUploadResultAction(private val result: Complete<*>, private val thumbFile: File, private val size: Size, private val extModify: CloudViewModelExtModify, private val dialog: ProgressDialog, private val content: ContentJson, private val cancel: Ref.BooleanRef) : () -> Unit {
    override fun invoke() {
        result.showMessage(extModify.context)
    }
}
