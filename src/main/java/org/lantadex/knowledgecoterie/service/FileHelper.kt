package org.lantadex.knowledgecoterie.service

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.FileUploadInfo
import org.lantadex.knowledgecoterie.entity.cache.UploadCache
import org.lantadex.knowledgecoterie.entity.cache.UploadCache.UploadCacheState
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import timber.log.Timber

/**
 * file upload helper
 */
object FileHelper {
    /**
     * upload locks, one per key
     */
    private val mutexMap = mutableMapOf<String, Mutex>()

    /**
     * upload [file] by [id] and [type] in a new coroutine started in [context],
     * retrying on failure while [call] has retries left
     * @param context [CoroutineContext]
     * @param id [Long]
     * @param type [Int]
     * @param file [File]
     * @param call [UploadCall]
     * @param progress [Function3]<[Long], [Long], [Boolean], [Unit]>
     * @param complete [Function1]<[Complete]<[FileUploadInfo]>, [Unit]>
     */
    @JvmStatic
    fun upload(
        context: CoroutineContext,
        id: Long?,
        type: Int?,
        file: File,
        call: UploadCall,
        progress: (Long, Long, Boolean) -> Unit,
        complete: (Complete<FileUploadInfo>) -> Unit
    ) {
        val key = file.absolutePath
        CoroutineScope(context).launch {
            // There is one Mutex per absolute path, so uploads of the same file run one at a time.
            // Entries are never removed from the map.
            val mutex = mutexMap.getOrPut(key) {
                return@getOrPut Mutex()
            }
            // The lock owner is the path, and the unlock in the finally block passes the same
            // owner.
            mutex.lock(key)
            try {
                // query upload cache
                var uploadCache: UploadCache? = App.uploadCacheDao.findById(id ?: 0L, type ?: 0, file.absolutePath)
                // time or size mismatch
                if (!eqFileLastModified(file, uploadCache?.modify)) {
                    // remove dirty cache data
                    uploadCache?.let { App.uploadCacheDao.delete(it) }
                    uploadCache = null
                }
                // A finished upload whose byte count still matches the file is answered from the
                // cache without any network call.
                if (uploadCache?.state == UploadCacheState.SUCCESS && file.length() == uploadCache.upload) {
                    FileUploadInfo().apply {
                        cloudId = uploadCache.cloudId
                        length = file.length()
                        url = uploadCache.url
                    }.also {
                        withContext(Dispatchers.Main) {
                            complete(Complete.Success(it))
                        }
                    }
                    return@launch
                }
                // if not cache before, build now
                val cache = uploadCache ?: UploadCache.newInstance(id, type, file)
                // retrieve upload token
                val resp = Https.request(true) { service.fetchUploadToken(cache) }
                // A failed or empty token response is passed on to complete as it is. The cast is
                // unchecked.
                if (resp !is Complete.Success || resp.data == null) {
                    withContext(Dispatchers.Main) {
                        @Suppress("UNCHECKED_CAST")
                        complete(resp as Complete<FileUploadInfo>)
                    }
                    return@launch
                }
                // Type 1 uploads straight to OSS with STS credentials. Any other type sends chunks
                // through signed URLs.
                if (resp.data.type == 1) {
                    val ossTokenProvider = OSSStsTokenCredentialProvider(
                        resp.data.accessKeyId,
                        resp.data.accessKeySecret,
                        resp.data.securityToken
                    )
                    val client = OSSClient(App.app.applicationContext, resp.data.endpoint, ossTokenProvider)
                    val request = ResumableUploadRequest(
                        resp.data.bucketName,
                        resp.data.objectName,
                        cache.path
                    )
                    // This runs on the SDK's callback thread, not on Main, unlike the chunked
                    // path's progress.
                    request.setProgressCallback { _, currentSize, totalSize ->
                        cache.upload = currentSize
                        progress(currentSize, totalSize, false)
                    }
                    // Part records kept here let a later request resume from the parts already
                    // sent.
                    request.recordDirectory = cache.cacheDir
                    // Parts are 1 MiB, so a 5.5 MiB file goes in 6 parts.
                    request.partSize = 1024L * 1024
                    // This call returns at once and the result comes later through the callback.
                    // The finally block therefore unlocks before the OSS upload finishes.
                    val task = client.asyncMultipartUpload(
                        request,
                        object : OSSCompletedCallback<MultipartUploadRequest<*>, CompleteMultipartUploadResult> {
                            override fun onSuccess(
                                request: MultipartUploadRequest<*>?,
                                result: CompleteMultipartUploadResult?
                            ) {
                                cache.state = UploadCacheState.SUCCESS
                                cache.upload = file.length()
                                complete(Complete.Success(FileUploadInfo().apply {
                                    cloudId = resp.data.cloudId
                                    url = resp.data.objectName
                                    length = file.length()
                                }))
                            }

                            override fun onFailure(
                                request: MultipartUploadRequest<*>?,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                complete(Complete.Error())
                            }
                        }
                    )
                    // This is kept so the caller can reach the running task.
                    call.task = task
                } else {
                    // The server's object name is preferred. Otherwise the url saved by an earlier
                    // partial upload is used.
                    val url = resp.data.objectName ?: cache.url
                    val info = FileUploadInfo().apply {
                        this.url = url
                        cloudId = resp.data.cloudId
                        // Starting from the cached byte count resumes where the last run stopped.
                        length = cache.upload
                    }
                    while (!call.cancelVar && cache.upload < file.length()) {
                        // A negative stored length is clamped to 0, so the upload restarts from
                        // the beginning.
                        val offset = maxOf(info.length, 0L)
                        val params = mutableMapOf(
                            "offset" to offset.toString(),
                            "fileLength" to "${file.length()}",
                            "fileId" to (info.url ?: "")
                        )
                        val signUrl = generateSignUrl(resp.data, "upload", params)
                        val chunk = Https.request(false) { service.fetchChunkResult(signUrl, cache) }
                        if (chunk !is Complete.Success || chunk.data == null) {
                            withContext(Dispatchers.Main) {
                                complete(Complete.Error())
                            }
                            return@launch
                        }
                        // The server returns the new total length, which becomes the next offset.
                        info.length = chunk.data.length
                        info.url = chunk.data.url
                        cache.state = UploadCacheState.UPLOADING
                        cache.upload = info.length
                        cache.time = System.currentTimeMillis()
                        cache.url = info.url
                        // The cache is saved after each chunk, so an interrupted upload can resume
                        // from the last acknowledged offset.
                        App.uploadCacheDao.replace(cache)
                        // update progress
                        withContext(Dispatchers.Main) {
                            progress(cache.upload, file.length(), false)
                        }
                    }
                    cache.state = UploadCacheState.SUCCESS
                    cache.time = System.currentTimeMillis()
                    cache.upload = file.length()
                    App.uploadCacheDao.replace(cache)
                    withContext(Dispatchers.Main) {
                        complete(Complete.Success(info))
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
                // Post-decrement means a count of 2 allows two retries, three attempts in all. A
                // count of 0 or less reports the error straight away.
                if (call.count-- <= 0) {
                    withContext(Dispatchers.Main) {
                        complete(Complete.Error())
                    }
                } else {
                    // The retry starts a new coroutine in the same context. This attempt's finally
                    // block still releases the lock afterwards.
                    upload(context, id, type, file, call, progress, complete)
                }
            } finally {
                mutex.unlock(key)
            }
        }
    }
}
