/*
 * Shows the message held by any Complete result, of whatever data type, in the outer object's
 * context.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import org.lantadex.knowledgecoterie.model.Complete

private class KnowledgeReleaseViewModelModify2ShowResult(
    private val outer: KnowledgeReleaseViewModelModify2,
    private val result: Complete<*>
) : () -> Unit {
    override fun invoke() {
        result.showMessage(outer.context)
    }
}
