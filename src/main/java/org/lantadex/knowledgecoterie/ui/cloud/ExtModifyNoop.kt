/*
 * Zero-argument callback that does nothing when invoked.
 */
package org.lantadex.knowledgecoterie.ui.cloud

class ExtModifyNoop : () -> Unit {
    override fun invoke() {
    }
}
