/*
 * A do-nothing delete callback, usable wherever a () -> Unit is expected.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

internal object EmptyDeleteAction : Function0<Unit> {
    override fun invoke() {

    }
}
