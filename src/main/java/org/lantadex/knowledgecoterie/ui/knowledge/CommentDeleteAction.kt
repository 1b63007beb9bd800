/*
 * Default no-op completion callback for commentDelete.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

object CommentDeleteAction : () -> Unit {
    override fun invoke() {}
}
