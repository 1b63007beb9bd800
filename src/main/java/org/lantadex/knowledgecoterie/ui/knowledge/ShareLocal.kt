/*
 * Does no local work for sharing; it just runs the completion callback.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

internal suspend inline fun shareLocal(crossinline complete: () -> Unit) {
    complete()
}
