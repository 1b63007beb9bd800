/*
 * An empty callback for places where complete needs no action.
 */
package org.lantadex.knowledgecoterie.ui.cloud

internal object UploadFileNoOp : () -> Unit {
    override fun invoke() {}
}
