/*
 * A do-nothing likes callback, usable wherever a () -> Unit is expected.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

internal object EmptyLikesAction : Function0<Unit> {
    override fun invoke() {

    }
}
