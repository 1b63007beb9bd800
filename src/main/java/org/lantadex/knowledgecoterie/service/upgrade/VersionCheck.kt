/*
 * Launches a version check on the global coroutine scope. The first VersionInfo the server
 * returns, if there is one, goes to the caller's callback; otherwise nothing is reported.
 */
package org.lantadex.knowledgecoterie.service.upgrade

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.VersionInfo
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.model.Complete

object VersionCheck {
    @JvmStatic
    fun checked(success: (VersionInfo) -> Unit) = GlobalScope.launch {
        val result = Https.request(true) {
            App.versionService.check()
        }
        if (result is Complete.Success) {
            // Any result other than Success, or a null or empty list, skips the callback.
            result.data?.firstOrNull()?.let {
                success(it)
            }
        }
    }
}
