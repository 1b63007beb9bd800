/*
 * Progress callback that passes each upload progress value straight to the dialog.
 */
package org.lantadex.knowledgecoterie.ui.answer

import org.lantadex.knowledgecoterie.dialog.ProgressDialog

internal class DoUploadProgress(private val dialog: ProgressDialog) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        dialog.setProgress(progress)
    }
}
