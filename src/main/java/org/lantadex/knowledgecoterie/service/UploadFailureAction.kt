/*
 * When invoked, passes a Complete.Error with the localized upload-failure text to the wrapped
 * completion callback.
 */
package org.lantadex.knowledgecoterie.service

import com.lantadex.knowledgecoterie.R
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.model.Complete

private class UploadFailureAction(private val complete: (Complete<*>) -> Unit) {
    operator fun invoke() {
        complete(Complete.Error<Any>(App.app.getString(R.string.upload_fail)))
    }
}
