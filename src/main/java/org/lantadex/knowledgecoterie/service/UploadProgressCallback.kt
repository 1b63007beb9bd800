/*
 * Passes SDK upload progress to the caller on the main thread and adds a whole-number percent.
 */
package org.lantadex.knowledgecoterie.service

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.entity.cache.UploadCache

private class UploadProgressCallback(private val newCache: UploadCache, private val progress: (Long, Long, Int) -> Unit) : OSSProgressCallback<Any> {
    override fun onProgress(request: Any?, currentSize: Long, totalSize: Long) {
        GlobalScope.launch(Dispatchers.Main) {
            // Integer division: 250 of 1000 bytes gives 25, and a total of zero or below gives 0
            // so nothing is divided by zero.
            progress(currentSize, totalSize, if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else 0)
        }
    }
}
