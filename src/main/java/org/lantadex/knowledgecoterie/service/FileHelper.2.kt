package org.lantadex.knowledgecoterie.service

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.lantadex.knowledgecoterie.R
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import java.io.File
import java.util.TreeMap
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.FileTokenInfo
import org.lantadex.knowledgecoterie.entity.FileUploadInfo
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete

/**
 * 文件操作辅助类
 */
object FileHelper {

    private val defaultProgress: (position: Long, total: Long, percent: Int) -> Unit = { _, _, _ -> }
    private val defaultImageDrawableComplete: (successful: Boolean) -> Unit = {}
    private val defaultImageResourceComplete: (successful: Boolean) -> Unit = {}

    private const val UPLOAD_URL = "upload"

    /**
     * from cloudId to file and record last modified.
     */
    private val DOWNLOAD_CACHE_MAP = mutableMapOf<String, Long>()

    private val mutexMap = mutableMapOf<String, Mutex>()

    /**
     *  Check the last modified attribute of the local file
     *  and cloudUpdateAtMills of the cloud resource match
     *  to validate the cache.
     */
    private fun eqFileLastModified(file: File?, cloudId: Long?): Boolean {
        // A file counts as matching the cloud copy when the times differ by under 10 seconds (10 *
        // 1000 ms). For example, lastModified 1,000,000 and cloudId 1,005,000 differ by 5,000 and
        // match. A null, zero or negative cloudId never matches.
        return file != null
                && cloudId != null
                && cloudId > 0
                && abs(file.lastModified() - cloudId) < 10 * 1000
    }

    @JvmStatic
    @JvmOverloads
    suspend fun syncUpload(
        context: CoroutineContext? = null,
        localId: Long?,
        cloudUpdateAtMills: Int?,
        file: File?,
        call: UploadCall = UploadCall(),
        progress: (position: Long, total: Long, percent: Int) -> Unit = defaultProgress
    ): Complete<FileUploadInfo> {
        // The continuation is resumed from the complete callback, so upload must call complete
        // exactly once. A second resume would throw IllegalStateException.
        return suspendCancellableCoroutine { continuation ->
            upload(
                context,
                localId,
                cloudUpdateAtMills,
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
        cloudUpdateAtMills: Int?,
        file: File?,
        call: UploadCall = UploadCall(),
        progress: (position: Long, total: Long, percent: Int) -> Unit = defaultProgress,
        complete: (Complete<FileUploadInfo>) -> Unit
    ) {
        // Missing, unreadable or zero-length files are rejected before any coroutine starts, so
        // complete runs synchronously on the caller's thread.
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

        // Null ids become 0. For example, localId 5, no cloud time and /a/b.png give
        // "5-0-/a/b.png".
        val key = "${localId ?: 0}-${cloudUpdateAtMills ?: 0}-${file.absoluteFile}"

        // Without a context the work runs on Dispatchers.IO, so callers must not assume complete
        // arrives on the main thread.
        GlobalScope.launch(context ?: Dispatchers.IO) {
            runUpload(key, localId, cloudUpdateAtMills, file, complete, call, progress, context)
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
        if (url.isNullOrBlank()) {
            view.setImageDrawable(errorDrawable)
            complete.invoke(false)
        } else {
            // The tag records which url this view is waiting for. If the view is rebound to
            // another url before the download finishes, the tag no longer matches and the stale
            // image is not shown.
            view.tag = url
            // Clears the previous image while the download is in progress.
            view.setImageResource(0)
            FileHelper.download(
                localId = localId,
                url = url,
                complete = {
                    if (it is Complete.Success && it.data != null) {
                        val tag = view.tag
                        if (tag != null && tag == url) {
                            view.tag = null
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
                            // A superseded request still reports success, because its download
                            // itself succeeded.
                            complete.invoke(true)
                        }
                    } else {
                        view.setImageDrawable(errorDrawable)
                        complete.invoke(false)
                    }
                }
            )
        }
    }

    @JvmStatic
    @JvmOverloads
    fun setImageResource(
        view: ImageView,
        localId: Long?,
        url: String?,
        @DrawableRes errorResId: Int? = null,
        complete: (successful: Boolean) -> Unit = defaultImageResourceComplete
    ) {
        // A null resource id yields a null error drawable.
        setImageDrawable(
            view,
            localId,
            url,
            errorResId?.let { ContextCompat.getDrawable(App.app, it) },
            complete
        )
    }

    @JvmStatic
    @JvmOverloads
    suspend fun syncDownload(
        context: CoroutineContext? = null,
        localId: Long?,
        url: String?,
        call: DownloadCall = DownloadCall(),
        progress: (position: Long, total: Long, percent: Int) -> Unit = defaultProgress
    ): Complete<File> {
        // The continuation is resumed from the complete callback, so download must call complete
        // exactly once.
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
        // A positive localId or an http/https url is fetched remotely. Any other string is treated
        // as a local path and answered synchronously.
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
            if (file.exists() && file.isFile) {
                complete.invoke(Complete.Success(file))
            } else {
                timber.log.Timber.d("The $url not exists or not file.")
                complete.invoke(Complete.Error(App.app.getString(R.string.download_fail)))
            }
            return
        }
        val key = "${localId ?: 0}-$url"
        GlobalScope.launch(context ?: Dispatchers.IO) {
            runDownload(key, localId, url, complete, context, call, progress)
        }
    }

    @JvmStatic
    @JvmOverloads
    suspend fun syncGetDownloadUrl(
        context: CoroutineContext? = null,
        localId: Long?,
        url: String?
    ): Complete<String> {
        // The continuation is resumed from the complete callback, so getDownloadUrl must call
        // complete exactly once.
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
        if (url.isNullOrBlank()) {
            timber.log.Timber.d("Get download Url is null or blank")
            complete.invoke(Complete.Error(App.app.getString(R.string.get_download_url_fail)))
            return
        }
        // Without a positive localId, or for an absolute http/https url, the url is returned
        // unchanged and no token is requested.
        if (localId == null
            || localId <= 0
            || url.startsWith("http://", true)
            || url.startsWith("https://", true)
        ) {
            // local file or direct url
            complete.invoke(Complete.Success(url))
            return
        }
        GlobalScope.launch(context ?: Dispatchers.IO) {
            try {
                val ret = Https.request(false) {
                    App.fileService.getDownLoadToken(localId, url)
                }
                if (ret is Complete.Success && ret.data != null) {
                    // Type 1 tokens are temporary STS credentials, so the url is presigned by the
                    // OSS client. All other types use this class's own signing.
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
                        val presignationUrl = ossClient.presignConstrainedObjectURL(
                            ret.data.bucketName,
                            ret.data.objectName,
                            3 * 60 * 60 * 1000L
                        );
                        complete.invoke(Complete.Success(presignationUrl))
                    } else {
                        val finalUrl = generateSignUrl(ret.data, url, emptyMap())
                        complete.invoke(Complete.Success(finalUrl))
                    }
                } else {
                    complete.invoke(Complete.Error(ret.message))
                }
            } catch (ex: Throwable) {
                complete.invoke(Complete.Error(App.app.getString(R.string.get_download_url_fail)))
                timber.log.Timber.e(ex)
            }
        }
    }

    private val queryParamFormatter: (Map.Entry<String, String>) -> String = { entry ->
        "${entry.key}=${entry.value}"
    }

    private fun generateSignUrl(
        tokenInfo: FileTokenInfo,
        url: String,
        paramsMap: Map<String, String>
    ): String {
        // Mutates the token's endpoint in place so that endpoint + url is joined by exactly one
        // slash.
        if (tokenInfo.endpoint?.endsWith("/") != true) {
            tokenInfo.endpoint = tokenInfo.endpoint + "/"
        }
        // TreeMap sorts keys, so the query order is fixed: apiVer, key, token. The same string is
        // signed and sent. Caller params with these names are overwritten.
        val newMap = TreeMap(paramsMap)
        newMap["key"] = tokenInfo.accessKeyId ?: ""
        newMap["apiVer"] = "2.0"
        newMap["token"] = App.app.token
        // For example, "apiVer=2.0&key=AK&token=T". Values are joined as they are.
        val queryParam = newMap.entries.joinToString("&", transform = queryParamFormatter)
        val uri = Uri.parse(tokenInfo.endpoint + url)
        // The signature covers only the path and the sorted query, not the endpoint host. sign is
        // appended last, outside the signed string.
        val encodeUrlWithQuery = tokenInfo.encode("${uri.path}?$queryParam")
        return "$uri?$queryParam&sign=$encodeUrlWithQuery"
    }
}
