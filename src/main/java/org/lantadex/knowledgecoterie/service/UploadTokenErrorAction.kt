/*
 * Passes the message of a token result to the completion callback as a Complete.Error.
 */
package org.lantadex.knowledgecoterie.service

import org.lantadex.knowledgecoterie.model.Complete

private class UploadTokenErrorAction(private val uploadToken: Complete<*>, private val complete: (Complete<*>) -> Unit) {
    operator fun invoke() {
        complete(Complete.Error<Any>(uploadToken.getMessage()))
    }
}
