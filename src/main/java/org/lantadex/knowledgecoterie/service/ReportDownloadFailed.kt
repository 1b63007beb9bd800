/*
 * Reports a failure by passing an error with the localized download_fail text to the completion
 * callback.
 */
package org.lantadex.knowledgecoterie.service

import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.model.Complete

private suspend fun reportDownloadFailed(complete: (Complete<String>) -> Unit) {
    complete(Complete.Error(App.app.getString(R.string.download_fail)))
}
