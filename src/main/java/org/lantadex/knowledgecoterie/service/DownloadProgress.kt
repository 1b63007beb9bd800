/*
 * Private no-op callback with the (downloaded, total, percent) progress signature.
 */
package org.lantadex.knowledgecoterie.service

private val DownloadProgress: (Long, Long, Int) -> Unit = { _: Long, _: Long, _: Int ->

}
