/*
 * Reports upload progress to the callback as uploaded bytes, total bytes and a whole-number
 * percent.
 */
package org.lantadex.knowledgecoterie.service

import org.lantadex.knowledgecoterie.entity.cache.UploadCache
import java.io.File

class UploadProgressLambda(
    private val newCache: UploadCache,
    private val file: File,
    private val progress: (Long, Long, Int) -> Unit
) {
    operator fun invoke() = let {
        // For example, 512 of 2048 bytes gives 25. An empty file gives 0, which avoids division by
        // zero.
        val percent = (if (file.length() > 0) newCache.upload * 100 / file.length() else 0L).toInt()
        progress(newCache.upload, file.length(), percent)
        Unit
    }
}
