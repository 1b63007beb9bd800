/*
 * Public callback that does nothing, for callers that need a completion action.
 */
package org.lantadex.knowledgecoterie.ui.answer

object SaveCacheNoOp : () -> Unit {
    override fun invoke() {

    }
}
