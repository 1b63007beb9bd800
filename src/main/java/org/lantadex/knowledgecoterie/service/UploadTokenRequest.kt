/*
 * Suspends while it asks the file service for an upload token, passing the optional id and type,
 * the cache URL and the suffix taken from the file's absolute path.
 */
package org.lantadex.knowledgecoterie.service

import java.io.File
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.FileTokenInfo
import org.lantadex.knowledgecoterie.entity.cache.UploadCache
import org.lantadex.knowledgecoterie.model.Results

internal class UploadTokenRequest(private val file: File, private val id: Long?, private val type: Int?, private val newCache: UploadCache) {
    suspend operator fun invoke(): Results<FileTokenInfo> {
        val fileSuffix = App.app.getFileSuffix(file.absolutePath)
        return App.fileService.getUploadToken(id, type, newCache.url, fileSuffix)
    }
}
