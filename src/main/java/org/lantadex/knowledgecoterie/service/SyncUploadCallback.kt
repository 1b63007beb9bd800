/*
 * Callback for current size, total size and percent that ignores all three.
 */
package org.lantadex.knowledgecoterie.service

private object SyncUploadCallback : (Long, Long, Int) -> Unit {
    override fun invoke(current: Long, total: Long, percent: Int) {
    }
}
