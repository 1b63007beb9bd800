/*
 * Turns each Int handed to invoke into a setProgress call on the held ProgressDialog, which lets a
 * progress-reporting callback update that dialog without knowing its type.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import kotlin.coroutines.Continuation
import org.lantadex.knowledgecoterie.dialog.ProgressDialog
import org.lantadex.knowledgecoterie.service.UploadCall

private class KnowledgeReleaseViewModelDoUploadForEachLambda1(
    private val viewModel: KnowledgeReleaseViewModel,
    private val continuation: Continuation<*>,
    private val uploadCall: UploadCall,
    private val dialog: ProgressDialog,
) : (Int) -> Unit {
    /**
     * The value is forwarded unchanged, so any range limits are left to the dialog itself.
     */
    override fun invoke(value: Int) {
        dialog.setProgress(value)
    }
}
