/*
 * Appends a Retrofit response body to a cache file in 2048-byte chunks. After each chunk it
 * reports the running byte count on the main dispatcher. If the call is cancelled partway, it
 * reports an error instead.
 */
package org.lantadex.knowledgecoterie.service

import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.lantadex.knowledgecoterie.entity.cache.DownloadCache
import org.lantadex.knowledgecoterie.model.Complete
import retrofit2.Response

internal suspend fun downloadToCache(
    downloadResponse: Ref.ObjectRef<Response<ResponseBody>>,
    newCache: DownloadCache,
    downloadHeaders: Ref.ObjectRef<HttpHeader>,
    call: DownloadCall,
    complete: (Complete<String>) -> Unit,
    progress: (Long, Long, Int) -> Unit
) {
    // A null body writes nothing and fires neither callback.
    downloadResponse.element.body()?.byteStream()?.use { inputStream ->
        FileOutputStream(newCache.getFile(), true).use { output ->
            // 已从服务器下载的数据量
            val downloadLength = Ref.LongRef()
            // The count starts at the existing file size because the stream is appended after data
            // already in the file.
            downloadLength.element = newCache.getFile().length()
            val buffer = ByteArray(2048)
            var read: Int
            while (true) {
                read = inputStream.read(buffer)
                if (-1 == read) break
                // 取消下载（下载途中取消）
                if (call.cancelVar) {
                    // Cancellation reports one error and stops the loop, and bytes already written
                    // stay in the file.
                    withContext(Dispatchers.Main) { reportStreamFailed(complete) }
                    break
                }
                output.write(buffer, 0, read)
                downloadLength.element += read
                withContext(Dispatchers.Main) {
                    reportProgress(downloadLength, downloadHeaders, progress)
                }
            }
            output.flush()
        }
    }
}
