/*
 * Turns the end of an object storage multipart upload into a Complete result and hands it to the
 * caller on the main thread. On failure it sends a localized upload-failure error. On success it
 * builds a FileUploadInfo from the token data, the file size and the cache URL, then sends a final
 * 100 percent progress before the success. Both paths launch on Dispatchers.Main through
 * GlobalScope, whatever thread the SDK calls back on.
 */
package org.lantadex.knowledgecoterie.service

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.lantadex.knowledgecoterie.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.FileTokenInfo
import org.lantadex.knowledgecoterie.entity.FileUploadInfo
import org.lantadex.knowledgecoterie.entity.cache.UploadCache
import org.lantadex.knowledgecoterie.model.Complete

class UploadCompletedCallback(
        private val uploadToken: Complete<*>,
        private val newCache: UploadCache,
        private val file: File,
        private val progress: (Long, Long, Int) -> Unit,
        private val complete: (Complete<*>) -> Unit
) : OSSCompletedCallback<MultipartUploadRequest<*>, CompleteMultipartUploadResult> {
    override fun onFailure(request: MultipartUploadRequest<*>, clientException: ClientException?, serviceException: ServiceException?) {
        // Both exception arguments are ignored, so every failure gives the same message.
        val error = Complete.Error<Any>(App.app.getString(R.string.upload_fail))
        GlobalScope.launch(Dispatchers.Main) {
            complete(error)
        }
    }

    override fun onSuccess(request: MultipartUploadRequest<*>, result: CompleteMultipartUploadResult) {
        val uploadInfo = FileUploadInfo()
        // Needs uploadToken to be a Complete.Success, and a null objectName falls back to the
        // cache URL.
        uploadInfo.url = (uploadToken as Complete.Success<FileTokenInfo>).data.objectName ?: newCache.url
        uploadInfo.cloudId = (uploadToken as Complete.Success<FileTokenInfo>).data.cloudId
        uploadInfo.length = file.length()
        GlobalScope.launch(Dispatchers.Main) {
            // Progress is sent first so that listeners reach 100 percent before the completion
            // arrives.
            progress(file.length(), file.length(), 100)
            complete(Complete.Success(uploadInfo))
        }
    }
}
