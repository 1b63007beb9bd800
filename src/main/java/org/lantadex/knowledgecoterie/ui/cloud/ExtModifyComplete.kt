/*
 * Adapter that forwards each invocation to the wrapped complete callback.
 */
package org.lantadex.knowledgecoterie.ui.cloud

class ExtModifyComplete(private val complete: () -> Unit) : () -> Unit {
    override fun invoke() {
        complete()
    }
}
