/*
 * Reports the FileUploadInfo in a shared Ref holder as Complete.Success, reading element only when
 * invoked.
 */
package org.lantadex.knowledgecoterie.service

import kotlin.jvm.internal.Ref
import org.lantadex.knowledgecoterie.entity.FileUploadInfo
import org.lantadex.knowledgecoterie.model.Complete

private class UploadSuccessAction(private val uploadInfo: Ref.ObjectRef<FileUploadInfo>, private val complete: (Complete<*>) -> Unit) {
    operator fun invoke() {
        complete(Complete.Success(uploadInfo.element))
    }
}
