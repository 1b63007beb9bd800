/*
 * Default no-op completion callback for commentLike.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

object CommentLikeAction : () -> Unit {
    override fun invoke() {}
}
