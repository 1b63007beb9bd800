/*
 * Shared do-nothing callback, for wherever a () -> Unit is required.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

//noop
internal object ReleaseNoop : () -> Unit {
    override fun invoke() = Unit
}
