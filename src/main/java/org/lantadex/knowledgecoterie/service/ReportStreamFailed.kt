/*
 * Reports an error with the localized download_fail text to the completion callback; the stream
 * copy calls it when cancelled mid-download.
 */
package org.lantadex.knowledgecoterie.service

import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.model.Complete

internal suspend fun reportStreamFailed(complete: (Complete<String>) -> Unit) {
    complete(Complete.Error(App.app.getString(R.string.download_fail)))
}
