/*
 * Internal callback that does nothing, usable wherever a completion function is required.
 */
package org.lantadex.knowledgecoterie.ui.answer

internal object SaveNoOp : () -> Unit {
    override fun invoke() {

    }
}
