/*
 * Callback that takes a success flag and does nothing with it.
 */
package org.lantadex.knowledgecoterie.service

private object SetImageResourceCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
    }
}
