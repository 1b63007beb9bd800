/*
 * Uploads one slice of a file, at most 1 MiB, as a multipart "file" part. The slice starts at the
 * offset held in the cache's upload count. The result is whatever cloudService.upload returns.
 */
package org.lantadex.knowledgecoterie.service

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer
import okio.source
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.cache.UploadCache
import java.io.File
import kotlin.math.max
import kotlin.math.min

class UploadResultLambda(
    private val uploadUrl: String,
    private val newCache: UploadCache,
    private val file: File
) {

    suspend operator fun invoke() = let {

        val part = MultipartBody.Part.create(
            Headers.Builder().addUnsafeNonAscii("Content-Disposition", "form-data; name=\"file\"; filename=\"${file.name}\";").build(),
            object : RequestBody() {
                private val sliceLength = 1024 * 1024L
                // The slice is the smaller of 1 MiB and the bytes left after the offset. A
                // negative offset counts as 0. For example, a 2.5 MiB file at offset 2 MiB sends
                // 0.5 MiB.
                private val length = min(
                    sliceLength,
                    file.length() - max(newCache.upload, 0L)
                )

                override fun contentLength() =
                    length

                override fun contentType() =
                    "application/octet-stream".toMediaTypeOrNull()

                override fun writeTo(sink: BufferedSink) {
                    // Each write opens a new source, skips to the offset and copies exactly length
                    // bytes. The use block closes the file afterwards.
                    file.source().buffer().use { source ->
                        if (newCache.upload > 0)
                            source.skip(newCache.upload)
                        sink.write(source, length)
                    }
                }
            })


        App.cloudService.upload(uploadUrl, part)
    }
}
