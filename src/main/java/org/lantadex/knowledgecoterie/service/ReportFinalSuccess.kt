/*
 * Hands the success value held in the reference, unchanged, to the completion callback.
 */
package org.lantadex.knowledgecoterie.service

import kotlin.jvm.internal.Ref
import org.lantadex.knowledgecoterie.model.Complete

private suspend fun reportFinalSuccess(
    success: Ref.ObjectRef<Complete.Success<String>>,
    complete: (Complete<String>) -> Unit
) {
    complete(success.element)
}
