/*
 * Turns the running byte count and the header's file length into a whole percentage for the
 * progress callback.
 */
package org.lantadex.knowledgecoterie.service

import kotlin.jvm.internal.Ref

internal suspend fun reportProgress(
    downloadLength: Ref.LongRef,
    downloadHeaders: Ref.ObjectRef<HttpHeader>,
    progress: (Long, Long, Int) -> Unit
) {
    val total = downloadHeaders.element.fileLength
    // A length of 0 or less gives 0, and 512 of 2048 bytes gives 25.
    val percent = if (total > 0L) (downloadLength.element * 100 / total) else 0L
    progress(downloadLength.element, total, percent.toInt())
}
