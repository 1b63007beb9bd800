/*
 * Callback that takes a success flag and ignores it.
 */
package org.lantadex.knowledgecoterie.service

private object SetImageDrawableCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
    }
}
