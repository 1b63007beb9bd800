/*
 * Shows a ToastDialog error with the upload_fail string in the outer object's context, with no
 * extra arguments.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.dialog.ToastDialog

private class KnowledgeReleaseViewModelModify2UploadFail(
    private val outer: KnowledgeReleaseViewModelModify2
) : () -> Unit {
    override fun invoke() {
        ToastDialog(outer.context).error(R.string.upload_fail)
    }
}
