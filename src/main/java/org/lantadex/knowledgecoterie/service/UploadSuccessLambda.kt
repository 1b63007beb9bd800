/*
 * Reports a finished upload by passing the stored upload info to the callback inside a success
 * Complete.
 */
package org.lantadex.knowledgecoterie.service

import org.lantadex.knowledgecoterie.entity.FileUploadInfo
import org.lantadex.knowledgecoterie.model.Complete

class UploadSuccessLambda(
    private val uploadInfo: FileUploadInfo,
    private val complete: (Complete<FileUploadInfo>) -> Unit
) {

    operator fun invoke() {
        complete(Complete.Success(uploadInfo))
    }
}
