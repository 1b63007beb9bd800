/*
 * Reports a failed upload by passing the callback an error Complete that holds the localized
 * file_upload_fail string.
 */
package org.lantadex.knowledgecoterie.service

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.FileUploadInfo
import org.lantadex.knowledgecoterie.model.Complete
import com.lantadex.knowledgecoterie.R

class UploadFailLambda(
    private val complete: (Complete<FileUploadInfo>) -> Unit
) {

    operator fun invoke() {
        complete(Complete.Error(App.app.getString(R.string.file_upload_fail)))
    }
}
