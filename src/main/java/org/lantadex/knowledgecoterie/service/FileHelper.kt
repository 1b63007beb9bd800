/*
 * Uploads local files and downloads remote ones through callback entry points, each paired with a
 * suspending wrapper that resumes with the single result it receives. Input is checked, and
 * sometimes answered, on the caller's thread; the real work then runs in a GlobalScope coroutine
 * on the given context or IO. runUpload and runDownload hold a per-key Mutex from the shared
 * mutexMap while they work. Uploads use the upload cache dao to skip or resume work, then use
 * either the OSS resumable uploader or chunked requests to URLs signed by generateSignUrl.
 * Downloads resolve a URL through getDownloadUrl, resume partial files with a Range header and
 * remember finished files. setImageDrawable and setImageResource build on download and use the
 * view's tag to drop results for a view that has moved on.
 */
package org.lantadex.knowledgecoterie.service

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.lantadex.knowledgecoterie.R
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.util.TreeMap
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.FileTokenInfo
import org.lantadex.knowledgecoterie.entity.FileUploadInfo
import org.lantadex.knowledgecoterie.entity.cache.DownloadCache
import org.lantadex.knowledgecoterie.entity.cache.UploadCache
import org.lantadex.knowledgecoterie.entity.cache.UploadCache.UploadCacheState
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete
import timber.log.Timber

/**
 * 文件操作辅助类
 */
object FileHelper {

    /**
     * No-op callbacks used as parameter defaults, so callers who pass nothing still get a non-null
     * lambda to invoke.
     */
    private val defaultProgress: (position: Long, total: Long, percent: Int) -> Unit = { _, _, _ -> }
    private val defaultImageDrawableComplete: (successful: Boolean) -> Unit = {}
    private val defaultImageResourceComplete: (successful: Boolean) -> Unit = {}

    /**
     * Path appended to the token endpoint by generateSignUrl when sending upload chunks.
     */
    private const val UPLOAD_URL = "upload"

    /**
     * from cloudId to file and record last modified.
     */
    private val DOWNLOAD_CACHE_MAP = java.util.concurrent.ConcurrentHashMap<String, Long>()

    /**
     * Shared by uploads (keys "id-type-path") and downloads (keys "id-url"); only read or written
     * inside synchronized(mutexMap).
     */
    private val mutexMap = mutableMapOf<String, Mutex>()

    /**
     *  Check the last modified attribute of the local file
     *  and the modify time recorded in its upload cache match
     *  to validate the cache.
     */
    private fun eqFileLastModified(file: File?, cachedModified: Long?): Boolean {
        // A file counts as matching the cloud copy when the times differ by under 10 seconds (10 *
        // 1000 ms). For example, lastModified 1,000,000 and cachedModified 1,005,000 differ by 5,000
        // and match. A null, zero or negative cachedModified never matches.
        return file != null
                && cachedModified != null
                && cachedModified > 0
                && abs(file.lastModified() - cachedModified) < 10 * 1000
    }

    /**
     * Suspends until upload reports, then returns that result; every argument is passed to upload
     * unchanged.
     */
    @JvmStatic
    @JvmOverloads
    suspend fun syncUpload(
        context: CoroutineContext? = null,
        localId: Long?,
        type: Int?,
        file: File?,
        call: UploadCall = UploadCall(),
        progress: (position: Long, total: Long, percent: Int) -> Unit = defaultProgress
    ): Complete<FileUploadInfo> {
        // Resumes with whatever complete receives: a success, a token error or a plain
        // Complete.Error.
        return suspendCancellableCoroutine { continuation ->
            upload(
                context,
                localId,
                type,
                file,
                call,
                progress,
                complete = {
                    continuation.resume(it)
                }
            )
        }
    }

    /**
     * upload local file
     */
    @JvmStatic
    @JvmOverloads
    fun upload(
        context: CoroutineContext? = null,
        localId: Long?,
        type: Int?,
        file: File?,
        call: UploadCall = UploadCall(),
        progress: (position: Long, total: Long, percent: Int) -> Unit = defaultProgress,
        complete: (Complete<FileUploadInfo>) -> Unit
    ) {
        // Null, missing, directory, unreadable and empty files are rejected before any coroutine
        // starts, so complete runs synchronously on the caller's thread.
        if (file == null
            || !file.exists()
            || !file.isFile
            || !file.canRead()
            || file.length() <= 0
        ) {
            timber.log.Timber.d("Local fail not exists or can't read ")
            complete.invoke(Complete.Error(App.app.getString(R.string.upload_fail)))
            return
        }

        // Null ids become 0. For example, localId 5, no type and /a/b.png give
        // "5-0-/a/b.png".
        val key = "${localId ?: 0}-${type ?: 0}-${file.absoluteFile}"

        // GlobalScope keeps the upload alive regardless of any caller scope; with no context, the
        // work runs on Dispatchers.IO.
        GlobalScope.launch(context ?: Dispatchers.IO) {
            runUpload(key, localId, type, file, complete, call, progress, context)
        }
    }

    /**
     * upload [file] by [id] and [type], retrying on failure while [call] has retries left
     */
    private suspend fun runUpload(
        key: String,
        id: Long?,
        type: Int?,
        file: File,
        complete: (Complete<FileUploadInfo>) -> Unit,
        call: UploadCall,
        progress: (Long, Long, Int) -> Unit,
        context: CoroutineContext?
    ) {
        // There is one Mutex per key (ids and absolute path), so uploads of the same file run one
        // at a time. Entries are never removed from the map.
        val mutex = synchronized(mutexMap) {
            // getOrPut inside the synchronized block makes two racing callers with the same key
            // receive the same Mutex.
            mutexMap.getOrPut(key) {
                return@getOrPut Mutex()
            }
        }
        // The lock owner is the key, and the unlock in the finally block passes the same
        // owner.
        mutex.lock(key)
        // Any exception thrown up to the chunk loop's end lands in the catch below, which decides
        // between retrying and failing.
        try {
            // query upload cache
            var uploadCache: UploadCache? = App.uploadCacheDao.findById(id ?: 0L, type ?: 0, file.absolutePath)
            // time or size mismatch
            if (!eqFileLastModified(file, uploadCache?.modify)) {
                // remove dirty cache data
                uploadCache?.let { App.uploadCacheDao.delete(it) }
                // From here on a stale or missing cache is treated the same way: as a fresh
                // upload.
                uploadCache = null
            }
            // Only a cache marked SUCCESS that recorded exactly the file's length skips the
            // network; a file of 2,048 bytes with upload 2,048 is answered from the cache, but
            // upload 1,024 is not.
            if (uploadCache?.state == UploadCacheState.SUCCESS && file.length() == uploadCache.upload) {
                // The cached cloudId and url are returned as if just uploaded.
                FileUploadInfo().apply {
                    cloudId = uploadCache.cloudId
                    length = file.length()
                    url = uploadCache.url
                }.also {
                    withContext(Dispatchers.Main) {
                        complete(Complete.Success(it))
                    }
                }
                return
            }
            // if not cache before, build now
            val cache = uploadCache ?: UploadCache.newInstance(id, type, file)
            // retrieve upload token
            val resp = Https.request(true) { UploadTokenRequest(file, id, type, cache)() }
            // A failed or empty token response is passed to complete as it is, so its message
            // reaches the caller.
            if (resp !is Complete.Success || resp.data == null) {
                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    complete(resp as Complete<FileUploadInfo>)
                }
                return
            }
            // Type 1 tokens carry STS credentials for OSS; every other type falls through to the
            // chunked HTTP upload below.
            if (resp.data.type == 1) {
                val ossTokenProvider = OSSStsTokenCredentialProvider(
                    resp.data.accessKeyId,
                    resp.data.accessKeySecret,
                    resp.data.securityToken
                )
                val client = OSSClient(App.app.applicationContext, resp.data.endpoint, ossTokenProvider)
                // The uploader reads from cache.path, not from file directly.
                val request = ResumableUploadRequest(
                    resp.data.bucketName,
                    resp.data.objectName,
                    cache.path
                )
                // Updates only the in-memory cache. For example, 524,288 of 2,097,152 bytes
                // reports 25 percent.
                request.setProgressCallback { _, currentSize, totalSize ->
                    cache.upload = currentSize
                    progress(currentSize, totalSize, (currentSize * 100 / totalSize).toInt())
                }
                // The SDK stores part records in cache.cacheDir, so a later request for the same
                // object can continue rather than restart.
                request.recordDirectory = cache.cacheDir
                // Parts are 1,048,576 bytes (1 MiB).
                request.partSize = 1024L * 1024
                // asyncMultipartUpload returns at once, so runUpload finishes and the finally
                // block unlocks while parts are still being sent.
                val task = client.asyncMultipartUpload(
                    request,
                    object : OSSCompletedCallback<MultipartUploadRequest<*>, CompleteMultipartUploadResult> {
                        override fun onSuccess(
                            request: MultipartUploadRequest<*>?,
                            result: CompleteMultipartUploadResult?
                        ) {
                            // Runs on the SDK's callback thread, not Dispatchers.Main, and changes
                            // only the in-memory cache object.
                            cache.state = UploadCacheState.SUCCESS
                            cache.upload = file.length()
                            complete(Complete.Success(FileUploadInfo().apply {
                                cloudId = resp.data.cloudId
                                // The url reported is the object name from the token, not a full
                                // address.
                                url = resp.data.objectName
                                length = file.length()
                            }))
                        }

                        override fun onFailure(
                            request: MultipartUploadRequest<*>?,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {
                            // Failures here happen after runUpload has returned, so the retry in
                            // the catch block never applies to them.
                            complete(Complete.Error())
                        }
                    }
                )
                // The running OSS task is kept on call, where the caller can reach it.
                call.task = task
            } else {
                // A resumed upload keeps the file id from an earlier run when the token carries no
                // object name.
                val url = resp.data.objectName ?: cache.url
                val info = FileUploadInfo().apply {
                    this.url = url
                    cloudId = resp.data.cloudId
                    // Starting from cache.upload makes the first chunk continue from the saved
                    // offset.
                    length = cache.upload
                }
                // Each pass sends one chunk; the loop ends when every byte is sent or
                // call.cancelVar is set.
                while (!call.cancelVar && cache.upload < file.length()) {
                    // Clamps the offset so a negative stored length is sent as 0.
                    val offset = maxOf(info.length, 0L)
                    val params = mutableMapOf(
                        "offset" to offset.toString(),
                        "fileLength" to "${file.length()}",
                        "fileId" to (info.url ?: "")
                    )
                    // Sorted, signed query over endpoint + "upload".
                    val signUrl = generateSignUrl(resp.data, UPLOAD_URL, params)
                    // The server's answer carries the new total length and the file id to use for
                    // the next chunk.
                    val chunk = Https.request(false) { UploadResultLambda(signUrl, cache, file)() }
                    // A failed chunk ends the upload without retry; the progress saved so far
                    // stays in the dao for the next call.
                    if (chunk !is Complete.Success || chunk.data == null) {
                        withContext(Dispatchers.Main) {
                            complete(Complete.Error())
                        }
                        return
                    }
                    // The server-reported length, not a local count, drives the next offset and
                    // the loop test.
                    info.length = chunk.data.length
                    info.url = chunk.data.url
                    cache.state = UploadCacheState.UPLOADING
                    cache.upload = info.length
                    cache.time = System.currentTimeMillis()
                    cache.url = info.url
                    // Saved after every chunk, so a later call resumes here as long as the file's
                    // modified time still matches.
                    App.uploadCacheDao.replace(cache)
                    // update progress
                    withContext(Dispatchers.Main) {
                        // For example, 3,000,000 of 12,000,000 bytes reports 25 percent.
                        progress(cache.upload, file.length(), (cache.upload * 100 / file.length()).toInt())
                    }
                }
                // Only true when the loop stopped on cancel; this path reports an error.
                if (cache.upload < file.length()) {
                    withContext(Dispatchers.Main) { complete(Complete.Error()) }
                    return
                }
                // Marking SUCCESS with the full length lets the next call for an unchanged file
                // take the shortcut above.
                cache.state = UploadCacheState.SUCCESS
                cache.time = System.currentTimeMillis()
                cache.upload = file.length()
                App.uploadCacheDao.replace(cache)
                withContext(Dispatchers.Main) {
                    complete(Complete.Success(info))
                }
            }
        } catch (e: Throwable) {
            // Exceptions are logged, then either retried or reported.
            Timber.e(e)
            // Post-decrement: with count 2, the first failure sees 2 and retries, the second sees
            // 1 and retries, and the third sees 0 and reports an error, so count N gives N
            // retries.
            if (call.count-- <= 0) {
                withContext(Dispatchers.Main) {
                    complete(Complete.Error())
                }
            } else {
                // Starts a new coroutine that waits on the same Mutex until this call's finally
                // block releases it.
                upload(context, id, type, file, call, progress, complete)
            }
        } finally {
            // Runs on every return path, including the early returns above.
            mutex.unlock(key)
        }
    }

    /**
     * 下载图片并显示到 ImageView
     */
    @JvmStatic
    @JvmOverloads
    fun setImageDrawable(
        view: ImageView,
        localId: Long?,
        url: String?,
        errorDrawable: Drawable? = null,
        complete: (successful: Boolean) -> Unit = defaultImageDrawableComplete
    ) {
        // A null or blank url shows errorDrawable at once and reports false without downloading.
        if (url.isNullOrBlank()) {
            view.setImageDrawable(errorDrawable)
            complete.invoke(false)
        } else {
            // The tag records which url this view is waiting for; a later call on the same view
            // replaces it, so an older download's result is ignored.
            view.tag = url
            // Clears the previous image while the new one loads.
            view.setImageResource(0)
            // Uses the default context, so network work runs on IO; local paths call back
            // synchronously.
            FileHelper.download(
                localId = localId,
                url = url,
                complete = {
                    if (it is Complete.Success && it.data != null) {
                        // Only the download the view still waits for may load into it.
                        val tag = view.tag
                        if (tag != null && tag == url) {
                            // Clearing the tag makes a duplicate result for the same url skip the
                            // load.
                            view.tag = null
                            // Glide decodes the downloaded File, and the overridden target turns
                            // its outcome into the complete callback.
                            Glide.with(view)
                                .load(it.data)
                                .error(errorDrawable)
                                .into(object : DrawableImageViewTarget(view) {
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        complete.invoke(false)
                                    }

                                    override fun setResource(resource: Drawable?) {
                                        super.setResource(resource)
                                        complete.invoke(true)
                                    }
                                })
                        } else {
                            // The view has moved on; the download itself succeeded, so true is
                            // reported with the view untouched.
                            complete.invoke(true)
                        }
                    } else {
                        // The error image is shown only if the view still waits for this url.
                        if (view.tag == url) {
                            view.setImageDrawable(errorDrawable)
                        }
                        complete.invoke(false)
                    }
                }
            )
        }
    }

    /**
     * Resolves errorResId through the application context and delegates; a null id means no error
     * drawable.
     */
    @JvmStatic
    @JvmOverloads
    fun setImageResource(
        view: ImageView,
        localId: Long?,
        url: String?,
        @DrawableRes errorResId: Int? = null,
        complete: (successful: Boolean) -> Unit = defaultImageResourceComplete
    ) {
        setImageDrawable(
            view,
            localId,
            url,
            errorResId?.let { ContextCompat.getDrawable(App.app, it) },
            complete
        )
    }

    /**
     * Suspends until download reports and returns its File result.
     */
    @JvmStatic
    @JvmOverloads
    suspend fun syncDownload(
        context: CoroutineContext? = null,
        localId: Long?,
        url: String?,
        call: DownloadCall = DownloadCall(),
        progress: (position: Long, total: Long, percent: Int) -> Unit = defaultProgress
    ): Complete<File> {
        // A cancelled download never calls complete, so this would not resume in that case.
        return suspendCancellableCoroutine { continuation ->
            download(
                context,
                localId,
                url,
                call,
                progress,
                complete = {
                    continuation.resume(it)
                }
            )
        }
    }

    /**
     * 下载文件
     */
    @JvmStatic
    @JvmOverloads
    fun download(
        context: CoroutineContext? = null,
        localId: Long?,
        url: String?,
        call: DownloadCall = DownloadCall(),
        progress: (position: Long, total: Long, percent: Int) -> Unit = defaultProgress,
        complete: (Complete<File>) -> Unit
    ) {
        // Blank urls fail synchronously with the download_fail message.
        if (url.isNullOrBlank()) {
            timber.log.Timber.d("Download Url is null or blank")
            complete.invoke(Complete.Error(App.app.getString(R.string.download_fail)))
            return
        } else if (localId != null && localId > 0 || url.startsWith("http://", true) || url.startsWith(
                "https://",
                true
            )
        ) {
            // net resource
        } else {
            // local file
            val file = File(url)
            // A local path is answered synchronously: the file itself if it exists and is a
            // regular file.
            if (file.exists() && file.isFile) {
                complete.invoke(Complete.Success(file))
            } else {
                timber.log.Timber.d("The $url not exists or not file.")
                complete.invoke(Complete.Error(App.app.getString(R.string.download_fail)))
            }
            return
        }
        val key = "${localId ?: 0}-$url"
        // Only network resources reach the coroutine.
        GlobalScope.launch(context ?: Dispatchers.IO) {
            runDownload(key, localId, url, complete, context, call, progress)
        }
    }

    /**
     * download [url] into its cache file, resuming a partial file, one download per [key] at a time
     */
    private suspend fun runDownload(
        key: String,
        localId: Long?,
        url: String,
        complete: (Complete<File>) -> Unit,
        context: CoroutineContext?,
        call: DownloadCall,
        progress: (Long, Long, Int) -> Unit
    ) {
        // Shares mutexMap with uploads, so a key used by both would also serialize across them.
        val mutex = synchronized(mutexMap) { mutexMap.getOrPut(key) { Mutex() } }
        // Same owner as the unlock below.
        mutex.lock(key)
        try {
            // The cache decides the local target file for this localId and url.
            val cache = DownloadCache.newInstance(localId, url)
            // A file finished by an earlier download in this run is answered as it is.
            if (cache.fileEffective() && DOWNLOAD_CACHE_MAP[key] == cache.getFile().lastModified()) {
                // DOWNLOAD_CACHE_MAP lives only in memory, so the first request after a restart
                // always goes back to the network.
                withContext(Dispatchers.Main) { complete(Complete.Success(cache.getFile())) }
                return
            }
            // Suspends until a signed or direct URL is ready.
            val downloadUrl = syncGetDownloadUrl(context, localId, url)
            if (downloadUrl !is Complete.Success) {
                withContext(Dispatchers.Main) { complete(Complete.Error(downloadUrl.getMessage())) }
                return
            }
            // Bytes already on disk set the Range start: 4,096 bytes give "bytes=4096-", and an
            // empty or missing file sends no Range header.
            val downloaded = cache.getFile().length()
            val response = Ref.ObjectRef<Response<ResponseBody>>()
            response.element = App.cloudService.download(downloadUrl.data, if (downloaded > 0) "bytes=$downloaded-" else null)
            // Any non-2xx response fails with download_fail.
            if (!response.element.isSuccessful) {
                withContext(Dispatchers.Main) { complete(Complete.Error(App.app.getString(R.string.download_fail))) }
                return
            }
            // A full answer to a range request starts the file again.
            if (response.element.code() != 206) {
                cache.getFile().delete()
            }
            // Wraps the response headers for downloadToCache.
            val headers = Ref.ObjectRef<HttpHeader>()
            headers.element = HttpHeader(response.element.headers())
            // Errors found while writing go to complete through the lambda.
            downloadToCache(response, cache, headers, call, { complete(Complete.Error(it.getMessage())) }, progress)
            // A cancelled download reports nothing at all.
            if (!call.cancelVar) {
                // Recording the file's modified time lets a repeat request for the same key return
                // without the network.
                DOWNLOAD_CACHE_MAP[key] = cache.getFile().lastModified()
                withContext(Dispatchers.Main) { complete(Complete.Success(cache.getFile())) }
            }
        } catch (e: Throwable) {
            // Any exception, including a network failure, is logged and reported as download_fail.
            timber.log.Timber.e(e)
            withContext(Dispatchers.Main) { complete(Complete.Error(App.app.getString(R.string.download_fail))) }
        } finally {
            // Released after every path, including the early returns.
            mutex.unlock(key)
        }
    }

    /**
     * Suspends until getDownloadUrl reports and returns the URL result.
     */
    @JvmStatic
    @JvmOverloads
    suspend fun syncGetDownloadUrl(
        context: CoroutineContext? = null,
        localId: Long?,
        url: String?
    ): Complete<String> {
        return suspendCancellableCoroutine { continuation ->
            getDownloadUrl(
                context,
                localId,
                url,
                complete = {
                    continuation.resume(it)
                }
            )
        }
    }

    /**
     * 获取下载路径
     */
    @JvmStatic
    @JvmOverloads
    fun getDownloadUrl(
        context: CoroutineContext? = null,
        localId: Long?,
        url: String?,
        complete: (Complete<String>) -> Unit
    ) {
        // Blank urls fail synchronously with the get_download_url_fail message.
        if (url.isNullOrBlank()) {
            timber.log.Timber.d("Get download Url is null or blank")
            complete.invoke(Complete.Error(App.app.getString(R.string.get_download_url_fail)))
            return
        }
        // Without a positive localId, or for an http(s) url, no token is needed and the url is
        // returned as given, synchronously.
        if (localId == null
            || localId <= 0
            || url.startsWith("http://", true)
            || url.startsWith("https://", true)
        ) {
            // local file or direct url
            complete.invoke(Complete.Success(url))
            return
        }
        // Results from this coroutine reach complete on the IO thread, not Dispatchers.Main.
        GlobalScope.launch(context ?: Dispatchers.IO) {
            try {
                // Requests a download token for this id and url.
                val ret = Https.request(false) {
                    App.fileService.getDownLoadToken(localId, url)
                }
                if (ret is Complete.Success && ret.data != null) {
                    // Type 1 tokens carry STS credentials, so the OSS client presigns the object
                    // URL itself.
                    if (ret.data.type == 1) {
                        // ali sts
                        val stsTokenCredentialProvider = OSSStsTokenCredentialProvider(
                            ret.data.accessKeyId,
                            ret.data.accessKeySecret,
                            ret.data.securityToken
                        )
                        val ossClient = OSSClient(
                            App.app.applicationContext,
                            ret.data.endpoint,
                            stsTokenCredentialProvider
                        )
                        // The last argument is 3 * 60 * 60 * 1000 = 10,800,000.
                        val presignationUrl = ossClient.presignConstrainedObjectURL(
                            ret.data.bucketName,
                            ret.data.objectName,
                            3 * 60 * 60 * 1000L
                        );
                        complete.invoke(Complete.Success(presignationUrl))
                    } else {
                        // Other token types sign endpoint + url with only the standard key, apiVer
                        // and token parameters.
                        val finalUrl = generateSignUrl(ret.data, url, emptyMap())
                        complete.invoke(Complete.Success(finalUrl))
                    }
                } else {
                    // A failed token request passes its own message on.
                    complete.invoke(Complete.Error(ret.getMessage()))
                }
            } catch (ex: Throwable) {
                // Exceptions become a get_download_url_fail error and are logged.
                complete.invoke(Complete.Error(App.app.getString(R.string.get_download_url_fail)))
                timber.log.Timber.e(ex)
            }
        }
    }

    /**
     * Writes each entry as key=value exactly as given, with no escaping.
     */
    private val queryParamFormatter: (Map.Entry<String, String>) -> String = { entry ->
        "${entry.key}=${entry.value}"
    }

    /**
     * Builds endpoint + url with a sorted query string and appends a sign computed over the path
     * and that query.
     */
    private fun generateSignUrl(
        tokenInfo: FileTokenInfo,
        url: String,
        paramsMap: Map<String, String>
    ): String {
        // Appends a trailing slash to tokenInfo.endpoint in place, so later calls with the same
        // token find it already there.
        if (tokenInfo.endpoint?.endsWith("/") != true) {
            tokenInfo.endpoint = tokenInfo.endpoint + "/"
        }
        // TreeMap sorts the keys, so the query order and the signed text are the same for every
        // call. Upload chunks give apiVer, fileId, fileLength, key, offset, token.
        val newMap = TreeMap(paramsMap)
        // These three keys overwrite any entries of the same name in paramsMap.
        newMap["key"] = tokenInfo.accessKeyId ?: ""
        newMap["apiVer"] = App.API_VER
        newMap["token"] = App.app.token
        val queryParam = newMap.entries.joinToString("&", transform = queryParamFormatter)
        val uri = Uri.parse(tokenInfo.endpoint + url)
        // The sign covers only the path and the query, not the scheme or host.
        val encodeUrlWithQuery = tokenInfo.encode("${uri.path}?$queryParam")
        return "$uri?$queryParam&sign=$encodeUrlWithQuery"
    }
}
