/*
 * When invoked, finishes the activity held by the given BackClickListener.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

class FinishActivityAction(private val listener: BackClickListener) : () -> Unit {
    override fun invoke() {
        listener.activity.finish()
    }
}
