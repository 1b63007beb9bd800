/*
 * A do-nothing share callback, usable wherever a () -> Unit is expected.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

internal object EmptyShareAction : Function0<Unit> {
    override fun invoke() {

    }
}
