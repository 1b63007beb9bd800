/*
 * Passes each Int it is invoked with to the wrapped ProgressDialog as its new progress.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.dialog.ProgressDialog

internal class KnowledgeReleaseViewModelDoUploadImageJson2(
    private val dialog: ProgressDialog
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        dialog.setProgress(value)
    }
}
