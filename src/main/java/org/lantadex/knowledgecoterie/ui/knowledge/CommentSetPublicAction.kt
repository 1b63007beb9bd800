/*
 * Default no-op completion callback for commentSetPublic.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

object CommentSetPublicAction : () -> Unit {
    override fun invoke() {}
}
